/*
 * Loads a MAX native ad through a MaxNativeAdLoader, keeps the view that each successful load
 * delivers, and passes it to showView and hideView at a height that subclasses pick through
 * adHeight. The loader's native callbacks are forwarded to a plain MaxListener, so load, failure
 * and click go through the same handling as the other formats. A reload destroys the previous
 * loader, and a successful load destroys the ad it replaces.
 */
package com.lanmera.sdk.plug.max.ad;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.lanmera.sdk.sdk.XASdk;

/** Native ad in a MAX template, shown at the bottom of the activity content. */
public class NativeTempBigAd extends MaxAdInst {

    /**
     * Holds the view from the latest successful load; it is null until a load succeeds, and a
     * failed load leaves the previous view in place.
     */
    private MaxNativeAdView mNativeAdView;
    private MaxNativeAdLoader nativeAdLoader;

    @Override
    protected void doLoad(String posID) {
        super.doLoad(posID);
        // Destroying the old loader before creating a new one keeps a reload from leaving two
        // loaders alive.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MaxNativeAdLoader(posID, XASdk.Inst().getActivity());
        nativeAdLoader.setRevenueListener(this::onAdRevenue);
        // This one MaxListener receives all three forwarded callbacks, so the native path shares
        // the load, failure and click handling of the other formats.
        MaxListener listener = new MaxListener();
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                // On the first load loadedAd is null and nothing is destroyed; the view is stored
                // before onAdLoaded runs, so that handling can already reach it.
                if (loadedAd != null) {
                    nativeAdLoader.destroy(loadedAd); // the ad that this one replaces
                }
                mNativeAdView = maxNativeAdView;
                listener.onAdLoaded(ad);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
                listener.onAdLoadFailed(adUnitId, maxError);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                listener.onAdClicked(ad);
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * Sets the height passed to showView; subclasses that do not override it keep WRAP_CONTENT,
     * and NativeTempInterAd returns MATCH_PARENT.
     */
    protected int adHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void doShow() {
        super.doShow();
        showView(mNativeAdView, adHeight());
    }

    @Override
    protected void doHide() {
        super.doHide();
        hideView(mNativeAdView);
    }
}
