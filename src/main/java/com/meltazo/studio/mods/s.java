/*
 * Shows one skin in a portrait screen, applies a bundled font to three labels and starts loading a
 * full-screen ad during creation. Every tap passes through onClick. Two buttons open other screens
 * and one opens the rating link. The install button copies the bundled rar/s1.png image into
 * Downloads/FortuneWheel and reports the folder in a toast. No storage permission is requested
 * here, and nothing opens the image after the copy.
 */
package com.meltazo.studio.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

public class s extends Activity implements View.OnClickListener {
    private boolean sDCardReady;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The ad must be created before loadInterstitial runs, since that method calls loadAd on
        // the field with no null check.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        ((TextView)findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize1)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize)).setTypeface(CF);
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        // The tooltip is wired to this listener, but onClick has no case for its id, so tapping it
        // does nothing.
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
                    File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/FortuneWheel/");
                    // The mkdirs result is ignored because false means either that the folder
                    // already exists or that it could not be made, and copy below is what decides
                    // success.
                    destDir.mkdirs();
                    AssetCopier assetCopier = new AssetCopier(this)
                            .withFileScanning();
                    assetCopier.copy("rar/s1.png", destDir);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed.", Toast.LENGTH_LONG).show();
                    // Leaving the switch here keeps the success toast from appearing after a
                    // failed copy.
                    break;
                }
               // Reached only when copy did not throw. The message names the folder because,
               // unlike the map screens, nothing opens the file afterwards.
               Toast.makeText(this, "Installing succesfull. You can find skin in FortuneWheel folder in Downloads.", Toast.LENGTH_LONG).show();
                break;

        }
    }
    /**
     * The listener's callbacks are empty, so a failed load or a closed ad causes no further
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
