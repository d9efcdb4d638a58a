/* Stand-in for the Unity Ads SDK: an ad service is not rebuilt here; only the two enums its listener names. */
package com.unity3d.ads;

public class UnityAds {
    /**
     * Both enums have no constants here, unlike Unity Ads, which defines values for each.
     */
    public enum UnityAdsError {
    }

    public enum FinishState {
    }
}
