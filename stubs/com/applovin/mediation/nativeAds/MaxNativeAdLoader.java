// Stand-in for the MAX ad SDK.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }

    /**
     * Both destroy methods do nothing in this stub; MAX releases the loader's or the ad's
     * resources.
     */
    public void destroy() { }

    public void destroy(MaxAd nativeAd) { }

    public void loadAd() { loadAd(new MaxNativeAdView(context)); }

    public void loadAd(MaxNativeAdView nativeAdView) {
        if (adUnitId.isEmpty()) {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
            return;
        }
        MaxAd ad = new MaxAd(adUnitId, "NATIVE");
        nativeAdView.setOnClickListener(v -> listener.onNativeAdClicked(ad));
        listener.onNativeAdLoaded(nativeAdView, ad);
        revenueListener.onAdRevenuePaid(ad);
    }
}
