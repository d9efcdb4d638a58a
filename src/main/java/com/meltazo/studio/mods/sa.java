/*
 * Shows one skin in a portrait screen, applies a bundled font to three labels and begins loading a
 * full-screen ad while it is created. onClick handles all taps. Two buttons open other screens,
 * one opens the rating link, and install copies the bundled rar/s2.png image into
 * Downloads/FortuneWheel and tells the user where it went. This screen requests no storage
 * permission, and the copied image is not opened.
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

public class sa extends Activity implements View.OnClickListener {
    private boolean sDCardReady;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // newInterstitialAd has to come first, because loadInterstitial uses the field without
        // checking it for null.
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
        // No case in onClick matches the tooltip id, so taps on it fall through the switch
        // unhandled.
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
                    // The mkdirs result is ignored because it is false for an existing folder as
                    // well as for a failure, so only copy below decides whether the install
                    // worked.
                    destDir.mkdirs();
                    AssetCopier assetCopier = new AssetCopier(this)
                            .withFileScanning();
                    assetCopier.copy("rar/s2.png", destDir);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed.", Toast.LENGTH_LONG).show();
                    // Exiting the switch here skips the success message when the copy throws.
                    break;
                }
                // Shown only after copy returned normally. The message gives the folder because
                // nothing opens the image for the user.
                Toast.makeText(this, "Installing succesfull. You can find skin in FortuneWheel folder in Downloads.", Toast.LENGTH_LONG).show();


                break;

        }
    }
    /**
     * Every listener callback is empty, so after a failed load or a closed ad no new ad is
     * requested until onCreate runs again.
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
