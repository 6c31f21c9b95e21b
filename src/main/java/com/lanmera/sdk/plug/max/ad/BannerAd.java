/*
 * Loads a MAX banner view for the given ad unit id and passes it to the base class's showView and
 * hideView. Each load builds a new MaxAdView, connected to this instance's revenue callback and to
 * a fresh MaxListener, and replaces the reference to the earlier view.
 */
package com.lanmera.sdk.plug.max.ad;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.lanmera.sdk.sdk.XASdk;

/** Banner shown at the bottom of the activity content. */
public class BannerAd extends MaxAdInst {

    private MaxAdView adView;

    @Override
    protected void doLoad(String posID) {
        super.doLoad(posID);
        adView = new MaxAdView(posID, XASdk.Inst().getActivity());
        adView.setRevenueListener(this::onAdRevenue);
        adView.setListener(new MaxListener());
        adView.loadAd();
    }

    @Override
    protected void doShow() {
        super.doShow();
        // WRAP_CONTENT keeps the banner at its own height, where the template interstitial uses
        // MATCH_PARENT to cover the content.
        showView(adView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void doHide() {
        super.doHide();
        hideView(adView);
    }
}
