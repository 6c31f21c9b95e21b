/*
 * Loads a MAX interstitial for the given ad unit id and shows it full screen. Unlike the banner,
 * no view is handed to the base class, because the SDK object displays the ad itself.
 */
package com.lanmera.sdk.plug.max.ad;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.lanmera.sdk.sdk.XASdk;

/** Full-screen interstitial. */
public class IntersVideoAd extends MaxAdInst {

    private MaxInterstitialAd interstitialAd;

    @Override
    protected void doLoad(String posID) {
        super.doLoad(posID);
        interstitialAd = new MaxInterstitialAd(posID, XASdk.Inst().getActivity());
        interstitialAd.setRevenueListener(this::onAdRevenue);
        interstitialAd.setListener(new MaxListener());
        interstitialAd.loadAd();
    }

    @Override
    protected void doShow() {
        super.doShow();
        // Show success is reported before showAd, so it goes out ahead of any callback fired while
        // the ad shows; the test expects 1003 before 1008 and 1005 for this type.
        onShow(true, genMaxEvent(loadedAd));
        interstitialAd.showAd();
    }
}
