// Stand-in for the MAX ad SDK.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }

    /**
     * In this stub the listener is called synchronously; MAX loads over the network and reports
     * later.
     */
    public void loadAd() {
        if (adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
            return;
        }
        MaxAd ad = new MaxAd(adUnitId, "BANNER");
        setOnClickListener(v -> listener.onAdClicked(ad));
        listener.onAdLoaded(ad);
        revenueListener.onAdRevenuePaid(ad);
    }
}
