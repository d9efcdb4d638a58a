/*
 * Portrait menu whose onClick routes three buttons: start_game_button to bb, settings_game_button
 * to ww, and google_play_button to the URI in the rate string. onCreate sets the layout, creates
 * and loads one AdMob interstitial, styles text2 with a bundled font, and makes this activity the
 * listener of six views. showInterstitial picks the loaded interstitial or falls back to a
 * StartApp ad.
 */
package com.meltazo.studio.mods;

import android.app.Activity;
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

public class MenuActivity extends Activity implements View.OnClickListener {
	
	
	public void onClick(final View v) {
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
				// ACTION_VIEW with the rate string lets whichever app handles that URI open it.
				Intent rate = new Intent(Intent.ACTION_VIEW);
				rate.setData(Uri.parse(getString(R.string.rate)));
				startActivity(rate);
				break;

		}
	}


    private InterstitialAd mInterstitialAd;

    @Override
	protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_fragment);       
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Ekran her zaman dikey kalır

        // Creation comes before loading because loadInterstitial calls loadAd on the field.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        final String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);

        ((TextView)findViewById(R.id.text2)).setTypeface(CF);
        // title, tooltip and centerimg are registered too, but onClick has no case for their ids,
        // so their clicks do nothing.
        findViewById(R.id.title).setOnClickListener(this);
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        findViewById(R.id.tooltip).setOnClickListener(this);
        findViewById(R.id.centerimg).setOnClickListener(this);

	}
    /**
     * The ad unit id is read from the fullscreen string; the callbacks are empty, so only isLoaded
     * reveals readiness.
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
            // Taken when the field is null or the interstitial has not finished loading.
            StartAppAd.showAd(this);

        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
