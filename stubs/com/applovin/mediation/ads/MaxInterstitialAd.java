// Stand-in for the MAX ad SDK.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxInterstitialAd {
    private final MaxAd ad;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this(new MaxAd(adUnitId, "INTER")); }

    MaxInterstitialAd(MaxAd ad) { this.ad = ad; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }

    public void loadAd() {
        if (ad.getAdUnitId().isEmpty()) {
            listener.onAdLoadFailed(ad.getAdUnitId(), new MaxError("No ad unit id"));
        } else {
            listener.onAdLoaded(ad);
        }
    }

    /**
     * Nothing is displayed in this stub, which fires revenue, reward and hidden at once; MAX shows
     * a full-screen ad first.
     */
    public void showAd() {
        revenueListener.onAdRevenuePaid(ad);
        if (this instanceof MaxRewardedAd) {
            ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
        }
        listener.onAdHidden(ad);
    }
}
