package com.lanmera.sdk.plug.max.ad;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lanmera.sdk.plug.max.ad.diy.NativeDIYBig;
import com.lanmera.sdk.sdk.XAParams;
import com.lanmera.sdk.sdk.XASdk;
import com.lanmera.sdk.sdk.ad.AdCtrl;
import com.lanmera.sdk.sdk.ad.AdInst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton MAX ad controller. It fills the ad unit id lists from meta params and creates the MAX
 * ad instance for each type.
 */
public class MaxAdCtrl extends AdCtrl {
    private static final String TAG = "XASdk-MAXAD";
    private static final MaxAdCtrl inst = new MaxAdCtrl();

    public static MaxAdCtrl Inst() {
        return inst;
    }

    /**
     * Each key holds ad unit ids separated by semicolons, so "a;b" gives two entries. A missing or
     * empty key leaves that list as it was. String.split drops trailing empty entries, so "a;"
     * gives just ["a"].
     */
    public void parseParams(XAParams metaParams) {
        String adPos = metaParams.contains("MAX_AD_BANNER_POS_ID") ? metaParams.getString("MAX_AD_BANNER_POS_ID") : "";
        if (adPos.length() > 0) {
            bannerIdList = adPos.split(";");
        }

        String adPos2 = metaParams.contains("MAX_AD_INTER_POS_ID") ? metaParams.getString("MAX_AD_INTER_POS_ID") : "";
        if (adPos2.length() > 0) {
            intersVideoIdList = adPos2.split(";");
        }

        String adPos3 = metaParams.contains("MAX_AD_VIDEO_POS_ID") ? metaParams.getString("MAX_AD_VIDEO_POS_ID") : "";
        if (adPos3.length() > 0) {
            videoIdList = adPos3.split(";");
        }

        String adPos5 = metaParams.contains("MAX_AD_NATIVE_TEMP_BIG_ID") ? metaParams.getString("MAX_AD_NATIVE_TEMP_BIG_ID") : "";
        if (adPos5.length() > 0) {
            nativeTmpBigIdList = adPos5.split(";");
        }
        String adPos6 = metaParams.contains("MAX_AD_NATIVE_TEMP_INTERS_ID") ? metaParams.getString("MAX_AD_NATIVE_TEMP_INTERS_ID") : "";
        if (adPos6.length() > 0) {
            nativeTmpIntersIdList = adPos6.split(";");
        }
        String adPos7 = metaParams.contains("MAX_AD_NATIVE_BANNER_ID") ? metaParams.getString("MAX_AD_NATIVE_BANNER_ID") : "";
        if (adPos7.length() > 0) {
            nativeBannerIdList = adPos7.split(";");
        }
        String adPos8 = metaParams.contains("MAX_AD_NATIVE_BIG_ID") ? metaParams.getString("MAX_AD_NATIVE_BIG_ID") : "";
        if (adPos8.length() > 0) {
            nativeBigIdList = adPos8.split(";");
        }
        String adPos9 = metaParams.contains("MAX_AD_NATIVE_INTERS_ID") ? metaParams.getString("MAX_AD_NATIVE_INTERS_ID") : "";
        if (adPos9.length() > 0) {
            nativeIntersIdList = adPos9.split(";");
        }

        String adPos10 = metaParams.contains("MAX_AD_NATIVE_DIY_ID") ? metaParams.getString("MAX_AD_NATIVE_DIY_ID") : "";
        if (adPos10.length() > 0) {
            nativeDIYIdList = adPos10.split(";");
        }

    }

    /**
     * The "end" event is sent as soon as initializeSdk returns, not when the SDK is ready.
     * "success" arrives later from the callback, and ads are created only then.
     */
    public void init(Activity activity) {
        initEvent("start");
        parseParams(XASdk.Inst().getMetaParams());

        // The mediation provider is set before initializeSdk is called, so that initialization
        // runs with it.
        AppLovinSdk.getInstance(activity.getBaseContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity.getBaseContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                Log.d(TAG, "MaxSdkInit:success ");
                // initAd is posted to the UI thread instead of running on the callback's thread.
                XASdk.Inst().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initEvent("success");
                        initAd();
                    }
                });
            }
        });
        initEvent("end");
    }

    /**
     * Maps each instance type to its MAX class. Any type not listed here yields null.
     */
    @Override
    protected AdInst genAd(AdInst.InstType instType) {
        switch (instType) {
            case AdInstBanner:
                return new BannerAd();
            case AdInstIntersVideo:
                return new IntersVideoAd();
            case AdInstVideo:
                return new RewardAd();
            case AdInstNativeBanner:
                return new NativeBannerAd();
            case AdInstNativeBig:
                return new NativeBigAd();
            case AdInstNativeInters:
                return new NativeIntersAd();
            case AdInstNativeTmpBig:
                return new NativeTempBigAd();
            case AdInstNativeTmpInters:
                return new NativeTempInterAd();
            case AdInstNativeDIY:
                return new NativeDIYBig();
        }
        return null;
    }

    /**
     * Sends an "xa_init" event tagged with the SDK name and init stage. If put throws, the event
     * is still sent with whatever fields were added.
     */
    private void initEvent(String tag) {
        JSONObject data = new JSONObject();
        try {
            data.put("sdk_name", "MAX");
            data.put("init_type", tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XASdk.Inst().customEvent("xa_init", data);
    }

    @Override
    protected void inoutControllerPass() {
        super.inoutControllerPass();
    }
}
