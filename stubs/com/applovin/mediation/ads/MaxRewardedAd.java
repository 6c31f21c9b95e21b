// Stand-in for the MAX ad SDK.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;

public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAd(String adUnitId) { super(new MaxAd(adUnitId, "REWARDED")); }

    /**
     * This stub always returns a new instance; MAX returns one shared instance per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(adUnitId); }
}
