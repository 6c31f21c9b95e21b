package com.lanmera.sdk.plug.max.ad;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.lanmera.sdk.sdk.XASdk;
import com.lanmera.sdk.sdk.ad.AdInst;
import com.lanmera.sdk.sdk.ad.XASdkAD;
import com.lanmera.sdk.sdk.ad.XASdkADEvent;

/**
 * Base class for MAX ad instances. Every event it builds is tagged with plugName "max_ad".
 */
public class MaxAdInst extends AdInst {

    /**
     * adInfo must be non-null. success is always true here, so failure paths use genErrorEvent or
     * set the message on top.
     */
    protected XASdkADEvent genMaxEvent(MaxAd adInfo){
        XASdkADEvent adEvent = genAdEvent();

        adEvent.adChannel = adInfo.getNetworkName();
        adEvent.revenue = adInfo.getRevenue();
        adEvent.adIdea = adInfo.getAdUnitId();
        adEvent.adChannelIdeaPos = adInfo.getNetworkPlacement();
        adEvent.revenueCurrency = AppLovinSdk.getInstance(XASdk.Inst().getContext()).getConfiguration().getCountryCode();
        adEvent.displayName = adInfo.getFormat().getDisplayName();
        adEvent.success = true;
        return adEvent;
    }

    @Override
    protected XASdkADEvent genAdEvent(){
        XASdkADEvent adEvent = super.genAdEvent();
        adEvent.plugName = "max_ad";
        return adEvent;
    }

    /**
     * Used when no MaxAd exists, such as a load failure. success keeps its base default.
     */
    protected XASdkADEvent genErrorEvent(String errMsg){
        XASdkADEvent adEvent = genAdEvent();
        adEvent.message = errMsg;
        return adEvent;
    }

    protected XASdkADEvent genMaxErrorEvent(MaxAd adInfo, String errMsg){
        XASdkADEvent adEvent = genMaxEvent(adInfo);
        adEvent.message = errMsg;
        return adEvent;
    }

    /**
     * Ad revenue is dispatched as event code 1008.
     */
    protected void onAdRevenue(MaxAd ad){
        Log.d("XASdk-MaxAdInst", "onAdRevenue ");
        XASdkAD.Inst().dispatchEvent(1008, genMaxEvent(ad));
    }

}
