/* Stand-in for the StartApp ad SDK: an ad service is not rebuilt here; it shows nothing. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * Shows nothing here, unlike StartApp, which displays an ad.
     */
    public static void showAd(Context context) {
    }
}
