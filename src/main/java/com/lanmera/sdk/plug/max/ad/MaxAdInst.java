/*
 * Base class for every MAX ad type, turning AppLovin callbacks and ad data into the SDK's
 * XASdkADEvent reports. genMaxEvent copies the network name, revenue, ad unit id, placement and
 * format name from a MaxAd; genAdEvent tags every event with the plug name "max_ad". MaxListener
 * stores the loaded ad in loadedAd and forwards MAX callbacks to the inherited onLoad, onAdClick,
 * onHide and onReward hooks. showView and hideView attach and detach a bottom-anchored view for
 * subclasses.
 */
package com.lanmera.sdk.plug.max.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lanmera.sdk.sdk.XASdk;
import com.lanmera.sdk.sdk.ad.AdInst;
import com.lanmera.sdk.sdk.ad.XASdkAD;
import com.lanmera.sdk.sdk.ad.XASdkADEvent;

public class MaxAdInst extends AdInst {

    /**
     * Written by MaxListener.onAdLoaded and read by showView, so a load must succeed before
     * showView is called.
     */
    protected MaxAd loadedAd;

    protected XASdkADEvent genMaxEvent(MaxAd adInfo){
        XASdkADEvent adEvent = genAdEvent();

        adEvent.adChannel = adInfo.getNetworkName();
        adEvent.revenue = adInfo.getRevenue();
        adEvent.adIdea = adInfo.getAdUnitId();
        adEvent.adChannelIdeaPos = adInfo.getNetworkPlacement();
        adEvent.revenueCurrency = "USD"; // MAX reports all revenue in USD
        adEvent.displayName = adInfo.getFormat().getDisplayName();
        adEvent.success = true;
        return adEvent;
    }

    @Override
    protected XASdkADEvent genAdEvent(){
        // Both success and error events are built through this override, so all of them carry
        // plugName "max_ad".
        XASdkADEvent adEvent = super.genAdEvent();
        adEvent.plugName = "max_ad";
        return adEvent;
    }

    protected XASdkADEvent genErrorEvent(String errMsg){
        XASdkADEvent adEvent = genAdEvent();
        adEvent.message = errMsg;
        return adEvent;
    }

    /**
     * Used when a failure still has a MaxAd, so the error report keeps the network and revenue
     * details.
     */
    protected XASdkADEvent genMaxErrorEvent(MaxAd adInfo, String errMsg){
        XASdkADEvent adEvent = genMaxEvent(adInfo);
        adEvent.message = errMsg;
        return adEvent;
    }

    protected void onAdRevenue(MaxAd ad){
        Log.d("XASdk-MaxAdInst", "onAdRevenue ");
        // Revenue is reported straight to the XASdkAD dispatcher rather than through the AdInst
        // hooks.
        XASdkAD.Inst().dispatchEvent(1008, genMaxEvent(ad));
    }

    protected void showView(View view, int height) {
        // The show is reported before the view is attached to the activity.
        onShow(true, genMaxEvent(loadedAd));
        // The view spans the full width, is pinned to the bottom of the content area, and uses the
        // height given by the caller.
        XASdk.Inst().getActivity().addContentView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    protected void hideView(View view) {
        // The view must have been attached, because the cast parent is used to remove it.
        onHide();
        ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Maps the MAX callbacks to AdInst events. */
    protected class MaxListener implements MaxRewardedAdListener {

        @Override
        public void onAdLoaded(MaxAd ad) {
            loadedAd = ad;
            onLoad(true, genMaxEvent(ad));
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError maxError) {
            // No MaxAd exists on failure, so only the error message goes into the event.
            onLoad(false, genErrorEvent(maxError.getMessage()));
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            onAdClick(genMaxEvent(ad));
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            onHide();
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            onReward(genMaxEvent(ad));
        }
    }
}
