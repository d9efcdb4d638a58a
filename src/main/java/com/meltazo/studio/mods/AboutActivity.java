/*
 * Shows a portrait-only about screen whose two buttons either open InstallActivity or hand the
 * mail_to string resource to whichever app handles ACTION_VIEW for it. onCreate styles the text
 * views with a bundled font, wires both buttons to onClick, then creates and starts loading one
 * AdMob interstitial held in mInterstitialAd. Each click starts its target first and then calls
 * showInterstitial, which uses that interstitial if it has loaded and a StartApp ad otherwise.
 */
package com.meltazo.studio.mods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class AboutActivity extends Activity implements View.OnClickListener,IUnityAdsListener{

    private InterstitialAd mInterstitialAd;

	public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.button_install:
                Intent intent = new Intent(this, InstallActivity.class);
                startActivity(intent);
                // startActivity returns before the new screen appears, so the ad call still runs
                // on this activity.
                showInterstitial();
                break;
            case R.id.button6:
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getString(R.string.mail_to)));
                startActivity(i);
                showInterstitial();
                break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Building the Typeface before super.onCreate works because getAssets uses the already
        // attached base context; only the findViewById calls must wait for setContentView.
        final String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);

		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, or the lookups return null and the
		// setTypeface calls throw.
		setContentView(R.layout.about);

        ((TextView)findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView)findViewById(R.id.button6)).setTypeface(CF);
        ((TextView)findViewById(R.id.app_name_text)).setTypeface(CF);
        ((TextView)findViewById(R.id.madeby)).setTypeface(CF);
        ((TextView)findViewById(R.id.privacy)).setTypeface(CF);
        ((TextView)findViewById(R.id.mail)).setTypeface(CF);
        findViewById(R.id.button_install).setOnClickListener(this);
        findViewById(R.id.button6).setOnClickListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Ekran her zaman dikey kalır

        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

	}

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Static entry point that builds an explicit intent for this activity from the caller's
     * context and starts it.
     */
    public static void open(Context context) {
        Intent i = new Intent(context, AboutActivity.class);
        context.startActivity(i);
    }

    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }

    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
    }

    public void onUnityAdsReady(String placementId) {
    }

    public void onUnityAdsStart(String placementId) {
    }

    /**
     * Creates the interstitial with the ad unit id from the fullscreen string resource. Its
     * listener callbacks are empty, so readiness is learned only by polling isLoaded in
     * showInterstitial.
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
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();
        }
        else {
            // Reached when mInterstitialAd is null or not yet loaded, for example on a click made
            // while the request from onCreate is still in flight.
            StartAppAd.showAd(this);

        }
    }

    /**
     * Requires mInterstitialAd to be assigned already, which is why onCreate calls
     * newInterstitialAd just before this.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
