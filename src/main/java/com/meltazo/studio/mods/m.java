/*
 * Shows one map in a portrait screen, applies a bundled font to three labels and begins loading a
 * full-screen ad during creation. onClick handles every tap. Two buttons open other screens, one
 * opens the rating link, and install copies rar/m1.mcworld into Downloads/MCWorlds before sending
 * a view intent for that file. Write access to storage is requested in onCreate, and the copy runs
 * without checking the answer.
 */
package com.meltazo.studio.mods;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import flipagram.assetcopylib.AssetCopier;

import java.io.File;
import java.io.IOException;

public class m extends Activity implements View.OnClickListener {
    private boolean sDCardReady;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The ad object has to exist before loadInterstitial, which calls loadAd on the field
        // without a null check.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // The call returns at once and the user answers later, and request code 0 is the value any
        // result callback would see.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        ((TextView)findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize1)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize)).setTypeface(CF);
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        // onClick has no case for the tooltip id, so taps on it pass through the switch with no
        // effect.
        findViewById(R.id.tooltip).setOnClickListener(this);

        findViewById(R.id.button_install).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.start_game_button:
                Intent intent = new Intent(this, bb.class);
                startActivity(intent);
                break;
            case R.id.settings_game_button:
                Intent i = new Intent(this, ww.class);
                startActivity(i);
                break;
            case R.id.google_play_button:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(getString(R.string.rate)));
                startActivity(rate);
                break;
            case R.id.button_install:

                try {
                    File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MCWorlds/");
                    // mkdirs returns false both for an existing folder and for one that cannot be
                    // made, so its result is ignored and success is judged only by whether copy
                    // throws.
                    destDir.mkdirs();
                    AssetCopier assetCopier = new AssetCopier(this)
                            .withFileScanning();
                    assetCopier.copy("rar/m1.mcworld", destDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed.", Toast.LENGTH_LONG).show();
                    // Breaking out here means a failed copy shows no success toast and launches
                    // nothing.
                    break;
                }
                Toast.makeText(this, "Installing succesfull.", Toast.LENGTH_LONG).show();
                // The file name comes from the filemap1 string rather than from the asset path
                // given to copy, so the two must agree for the intent to reach the copied world.
                File fil = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MCWorlds/" + getString(R.string.filemap1));
                // The constructor's action is overwritten by setAction, and setDataAndType
                // replaces what setType set, leaving ACTION_VIEW on a file URI typed with
                // prizemaptype.
                Intent inten = new Intent("com.mojang.minecraftpe");
                inten.setType(getString(R.string.prizemaptype));
                inten.setAction(Intent.ACTION_VIEW);
                Uri ur = Uri.fromFile(fil);
                inten.setDataAndType(ur, getString(R.string.prizemaptype));
                // startActivity throws ActivityNotFoundException if nothing installed accepts this
                // type. The world stays installed in MCWorlds.
                try {
                    startActivity(inten);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

        }
    }
    /**
     * All three callbacks do nothing, so neither a load failure nor a closed ad leads to another
     * request.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

            }
        });
        return interstitialAd;
    }
    private void showInterstitial() {
        // Show the ad if it's ready, otherwise fall back to a StartApp ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else   if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else     if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else   if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else{
            StartAppAd.showAd(this);
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

}
