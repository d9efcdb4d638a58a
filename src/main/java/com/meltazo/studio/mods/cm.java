/*
 * Shows one map in a portrait screen, applies a bundled font to three labels and starts loading a
 * full-screen ad while the screen is created. Every tap goes through onClick. Two buttons open
 * other screens and one opens the rating link. The install button copies rar/m4.mcworld into
 * Downloads/MCWorlds and then sends a view intent for the copied file. Storage write access is
 * requested in onCreate, but the copy never checks the answer.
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

public class cm  extends Activity implements View.OnClickListener {
    private boolean sDCardReady;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map4);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // newInterstitialAd must run first, because loadInterstitial calls loadAd on the field
        // directly and swapping these two lines would throw a NullPointerException.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // The request is asynchronous, so onCreate carries on at once, and request code 0 is what
        // any result callback would receive.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        ((TextView)findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize1)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize)).setTypeface(CF);
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        // The tooltip view shares this listener, but onClick has no case for its id, so a tap on
        // it leaves the switch without doing anything.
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
                    // The boolean from mkdirs is ignored because it is false both when the folder
                    // already exists and when it cannot be made, so only copy below decides
                    // whether the install worked.
                    destDir.mkdirs();
                    AssetCopier assetCopier = new AssetCopier(this)
                            .withFileScanning();
                    assetCopier.copy("rar/m4.mcworld", destDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed.", Toast.LENGTH_LONG).show();
                    // Leaving the switch here skips the success toast and the open intent.
                    break;
                }
                Toast.makeText(this, "Installing succesfull.", Toast.LENGTH_LONG).show();
                // This path is built from the filemap4 string, not from the asset name passed to
                // copy, so that string must match the file name copy wrote or the view intent
                // points at a file that is not there.
                File fil = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/MCWorlds/" + getString(R.string.filemap4));
                // setAction replaces the action given to the constructor, and setDataAndType
                // overwrites the earlier setType, so the intent that is sent is ACTION_VIEW on a
                // file URI with the prizemaptype MIME type.
                Intent inten = new Intent("com.mojang.minecraftpe");
                inten.setType(getString(R.string.prizemaptype));
                inten.setAction(Intent.ACTION_VIEW);
                Uri ur = Uri.fromFile(fil);
                inten.setDataAndType(ur, getString(R.string.prizemaptype));
                // startActivity throws ActivityNotFoundException when no installed app handles
                // this type. The world stays installed in MCWorlds.
                try {
                    startActivity(inten);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;

        }
    }
    /**
     * The listener's callbacks are empty, so a failed load or a closed ad triggers nothing, and a
     * new ad is requested only when onCreate runs again.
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
