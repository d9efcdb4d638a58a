/*
 * Lets the user copy a bundled world file from the app's assets into Download/MCWorlds and open it
 * with whatever app handles its MIME type, and also links to the moreapps URI and to ww. onCreate
 * styles the views, requests WRITE_EXTERNAL_STORAGE, loads a banner and one interstitial, and
 * registers the listeners. In onClick, button11 copies and then opens the file, while
 * button_install only opens the file at that path. Three of the four click handlers, plus back and
 * ExitButton, call showInterstitial, which shows the loaded AdMob interstitial or else a StartApp
 * ad.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import flipagram.assetcopylib.AssetCopier;

import java.io.File;
import java.io.IOException;

public class InstallActivity extends Activity implements View.OnClickListener,IUnityAdsListener {

    private InterstitialAd mInterstitialAd;

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }

    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
    }

    public void onUnityAdsReady(String placementId) {
    }

    public void onUnityAdsStart(String placementId) {
    }

    /**
     * The ad is requested first, then super.onBackPressed finishes the activity as usual.
     */
    @Override
    public void onBackPressed() {
        showInterstitial();

        super.onBackPressed();
    }

    /**
     * Starts MenuActivity with an explicit intent; the ad call comes before startActivity here,
     * unlike the click handlers.
     */
    public void ExitButton() {
        Intent intent = new Intent(this, MenuActivity.class);
        showInterstitial();
        startActivity(intent);
    }


    @Override
    protected void onStart()
    {
        super.onStart();
    }
    @Override
    protected void onStop()
    {
        super.onStop();
    }


    public void onClick(final View v) {
        switch (v.getId()) {
                case R.id.button_install:
                    // Passing Download + /MCWorlds/ + filename as the type argument still yields a
                    // path under external storage, e.g. <storage>/Download/MCWorlds/<filename>;
                    // nothing here checks that the file exists.
                    File fil = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +  "/MCWorlds/" + getString(R.string.filename));
                    // The action given to the constructor is replaced by setAction below, so
                    // resolution uses ACTION_VIEW with the file URI and the filetype string as
                    // MIME type.
                    Intent inten = new Intent("com.mojang.minecraftpe");
                    inten.setType(getString(R.string.filetype));
                    inten.setAction(Intent.ACTION_VIEW);
                    Uri ur = Uri.fromFile(fil);
                    // setType clears the data and setData clears the type, so setDataAndType is
                    // what keeps both on the intent.
                    inten.setDataAndType(ur, getString(R.string.filetype));
                    try {
                        startActivity(inten);
                    } catch (ActivityNotFoundException e) {
                        // With no matching app the stack trace is only logged, and control still
                        // reaches the ad call.
                        e.printStackTrace();
                    }
                    showInterstitial();
                break;
                case R.id.button11:

                    // A failed copy is reported, and the toast and the open intent are skipped.
                    try {
                        File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS+"/MCWorlds/");
                        // Creates Download/MCWorlds if absent; the false it returns when the
                        // folder already exists is ignored.
                        destDir.mkdirs();
                        // Copies the asset named by the fileway string into destDir, with the
                        // copier's file scanning enabled.
                        new AssetCopier(this)
                                .withFileScanning()
                                .copy(getString(R.string.fileway), destDir);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Installing failed.", Toast.LENGTH_LONG).show();
                        break;
                    }
                    // This toast is shown only after a successful copy.
                    Toast.makeText(this, "Installing succesfull - Press bb", Toast.LENGTH_LONG).show();
                    // Same open sequence as button_install, but no ad call follows it.
                    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +  "/MCWorlds/" + getString(R.string.filename));
                    Intent intent = new Intent("com.mojang.minecraftpe");
                    intent.setType(getString(R.string.filetype));
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, getString(R.string.filetype));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                break;
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        final String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);


		super.onCreate(savedInstanceState);
		setContentView(R.layout.install);

        ((TextView)findViewById(R.id.button_install)).setTypeface(CF);
        ((TextView)findViewById(R.id.button11)).setTypeface(CF);
        ((TextView)findViewById(R.id.app_name_text)).setTypeface(CF);
        ((TextView)findViewById(R.id.madeby)).setTypeface(CF);
        ((TextView)findViewById(R.id.share)).setTypeface(CF);
        ((TextView)findViewById(R.id.more)).setTypeface(CF);

        // Request code 0; the request is asynchronous, onCreate carries on at once, and onClick
        // does not check whether access was granted.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                0);

        // Load an ad into the AdMob banner view.
        AdView mAdView = findViewById(R.id.adView);
        // The banner uses a plain request, while the interstitial's request adds a request agent.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        findViewById(R.id.button_install).setOnClickListener(this);
        findViewById(R.id.button11).setOnClickListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //Ekran her zaman dikey kalır

        // Creation must precede loadInterstitial, which calls loadAd on this field.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        // to_see and map are handled by their own anonymous listeners rather than by this
        // activity's onClick switch.
        RelativeLayout to_see = findViewById(R.id.to_see);


        to_see.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent gp = new Intent(Intent.ACTION_VIEW);
                // Opens the moreapps URI through ACTION_VIEW, then requests an ad.
                gp.setData(Uri.parse(getString(R.string.moreapps)));
                startActivity(gp);
                showInterstitial();

            }
        });


        RelativeLayout map = findViewById(R.id.map);


        map.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // v.getContext() is this activity, so this explicit intent for ww is built the
                // same way as one using this.
                Intent i = new Intent(v.getContext(), ww.class);
                startActivity(i);
                showInterstitial();
            }
        });
	}

    /**
     * Sets the ad unit id from the fullscreen string; the empty callbacks mean load results are
     * seen only through isLoaded.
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
            // Taken whenever the field is null or its ad has not finished loading.
            StartAppAd.showAd(this);

        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
