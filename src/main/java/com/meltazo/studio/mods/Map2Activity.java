/*
 * Screen for a second bundled world: button_install copies the asset rar/m2.mcworld into
 * Download/MCWorlds, opens the file named by filemap2 with the prizemaptype MIME type, and
 * continues into the rate case. The other buttons start bb, ww, or the URI in the rate string.
 * onCreate sets the layout, locks portrait, creates and loads an interstitial, asks for
 * WRITE_EXTERNAL_STORAGE and styles three text views with a bundled font. The ad helpers work as
 * on the other screens, using the AdMob ad when loaded and StartApp otherwise.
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

public class Map2Activity extends Activity implements View.OnClickListener {

    private InterstitialAd mInterstitialAd;
    private boolean sDCardReady;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.map2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Ekran her zaman dikey kalır


        // Must precede loadInterstitial, which calls loadAd on mInterstitialAd.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        // Asynchronous request with code 0; nothing here waits for or reads its result.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                0);

        // The font is applied only after setContentView, so the findViewById lookups below return
        // views.
        final String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);

        ((TextView)findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize1)).setTypeface(CF);
        ((TextView)findViewById(R.id.prize)).setTypeface(CF);

        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        // tooltip gets this listener too, but onClick has no case for its id, so its clicks pass
        // through the switch without effect.
        findViewById(R.id.tooltip).setOnClickListener(this);
        findViewById(R.id.button_install).setOnClickListener(this);

	}

    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.start_game_button:
                Intent intent = new Intent(this, bb.class);
                startActivity(intent);
                break;
            case R.id.button_install:
                try {
                    File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS+"/MCWorlds/");
                    // Ensures Download/MCWorlds exists before the copy; a false return for an
                    // existing folder is ignored.
                    destDir.mkdirs();
                    new AssetCopier(this)
                            .withFileScanning()
                            .copy("rar/m2.mcworld", destDir);
                } catch (IOException e) {
                    // A failed copy is reported, and the toast, viewer and rate intents are skipped.
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed.", Toast.LENGTH_LONG).show();
                    break;
                }
                Toast.makeText(this, "Installing succesfull.", Toast.LENGTH_LONG).show();
                // Built the same way as the copy destination: Download/MCWorlds/ followed by the
                // filemap2 string.
                File fil = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +  "/MCWorlds/" + getString(R.string.filemap2));
                // setAction below replaces this constructor action, and setDataAndType sets URI
                // and MIME type together after setType.
                Intent inten = new Intent("com.mojang.minecraftpe");
                inten.setType(getString(R.string.prizemaptype));
                inten.setAction(Intent.ACTION_VIEW);
                Uri ur = Uri.fromFile(fil);
                inten.setDataAndType(ur, getString(R.string.prizemaptype));
                try {
                    startActivity(inten);
                } catch (ActivityNotFoundException e) {
                    // A missing viewer is only logged; because of this catch, control still falls
                    // into the rate case.
                    e.printStackTrace();
                }
                // falls through to the rate page
            case R.id.google_play_button:
                // Shared by google_play_button and a completed install, so a successful install
                // opens the viewer and then the rate URI.
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(getString(R.string.rate)));
                startActivity(rate);
                break;
            case R.id.settings_game_button:
                Intent i = new Intent(this, ww.class);
                startActivity(i);
                break;
        }
    }


    /**
     * Ad unit id comes from the fullscreen string; the empty callbacks mean readiness is seen only
     * through isLoaded.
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
            // Used when mInterstitialAd is null or still loading.
            StartAppAd.showAd(this);

        }
    }

    /**
     * Depends on onCreate having assigned mInterstitialAd first.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
