/* Stand-in for the AdMob SDK's interstitial: an ad service is not rebuilt here; it never loads and shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Fixed at false here, while in AdMob it turns true once a requested ad has loaded.
        return false;
    }

    public void show() {
    }
}
