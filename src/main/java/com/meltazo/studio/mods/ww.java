/*
 * Shows a settings menu whose four buttons lead to the install screen, the about screen, the main
 * menu and a rate link taken from a string resource. onCreate builds one interstitial and requests
 * its load once. After that, every button press and the back key call showInterstitial. It shows
 * that ad if it has loaded and otherwise calls StartApp. mInterstitialAd is the only state these
 * methods share.
 */
package com.meltazo.studio.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Hashtable;

/**
 * Menu screen. Every button opens another screen and requests a full-screen ad along the way.
 */
public class ww extends Activity implements View.OnClickListener {
    private static final int START_LEVEL = 1;
    private TextView mTimer;
    private InterstitialAd mInterstitialAd;
    Hashtable connectFlags;
    String rarPath;
    Button b;
    private static Button spravka, imageView2, login_but, exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        String custom_font = "fonts/9303.ttf";
        // The font is loaded once and applied to every label. If the asset is missing,
        // createFromAsset throws, so the screen does not open.
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        ((TextView)findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView)findViewById(R.id.button3)).setTypeface(CF);
        ((TextView)findViewById(R.id.button4)).setTypeface(CF);
        ((TextView)findViewById(R.id.button5)).setTypeface(CF);
        ((TextView)findViewById(R.id.app_name_text)).setTypeface(CF);
        ((TextView)findViewById(R.id.madeby)).setTypeface(CF);
        ((TextView)findViewById(R.id.privacy)).setTypeface(CF);
        ((TextView)findViewById(R.id.disclaimer)).setTypeface(CF);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The field must be set before loadInterstitial, which calls loadAd on it without a null
        // check.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // Only these four views get this listener. onClick's switch matches exactly their ids, and
        // any other id falls through and does nothing.
        findViewById(R.id.button_install).setOnClickListener(this);
        findViewById(R.id.button3).setOnClickListener(this);
        findViewById(R.id.button4).setOnClickListener(this);
        findViewById(R.id.button5).setOnClickListener(this);

    }



    @Override
    public void onBackPressed() {
        // This runs before super, so the ad is requested while this activity is still in front.
        // super then finishes the activity.
        showInterstitial();
        super.onBackPressed();

    }

    /**
     * Requests the ad before starting MenuActivity, which is the reverse of the button4 order in onClick.
     */
    public void ExitButton() {
        Intent intent = new Intent(this, MenuActivity.class);
        showInterstitial();
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button4:
                // In this case and the other in-app cases, the next screen starts first and the ad
                // is requested second. Only the rate case requests the ad before leaving.
                Intent menu = new Intent(this, MenuActivity.class);
                startActivity(menu);
                showInterstitial();
                break;
            case R.id.button5:
                // The URI is whatever R.string.rate holds. Any app that handles its scheme can
                // open it, and if none can, startActivity throws ActivityNotFoundException.
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(getString(R.string.rate)));
                // The ad is requested before the external viewer opens the rate URI.
                showInterstitial();
                startActivity(rate);
                break;
            case R.id.button3:
                Intent about = new Intent(this, AboutActivity.class);
                startActivity(about);
                showInterstitial();
                break;
            case R.id.button_install:
                Intent install = new Intent(this, InstallActivity.class);
                startActivity(install);
                showInterstitial();
                break;
        }
    }

    /**
     * Builds the ad and sets its unit id from R.string.fullscreen but does not load it, so
     * loadInterstitial must follow before isLoaded can ever turn true.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen));
        // All three callbacks are empty. A failed load, a close or a finished load changes no
        // state here and starts no retry.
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
    /**
     * Each load lets the AdMob ad show only once, and the listener never reloads it. Because this
     * screen calls the method on every button, later calls show the StartApp ad.
     */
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
            // Called with this activity as the context. It is also the path taken while
            // mInterstitialAd is still loading.
            StartAppAd.showAd(this);
        }

    }

    /**
     * The load finishes asynchronously. An ad request made before then falls back to StartApp.
     */
    private void loadInterstitial() {
        // Only a request agent label is set on the request. No keywords or other options are
        // added.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        // Needs mInterstitialAd to be non-null, as onCreate ensures. This is the only load request
        // in this class.
        mInterstitialAd.loadAd(adRequest);
    }

}
