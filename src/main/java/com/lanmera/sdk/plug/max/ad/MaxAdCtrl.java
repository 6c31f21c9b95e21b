/*
 * Sets up the AppLovin MAX mediation SDK and creates the MAX ad objects for the shared ad
 * controller. init reads semicolon-separated ad unit id lists from the SDK meta params into the
 * id-list fields inherited from AdCtrl. It then starts the AppLovin SDK, and when the SDK reports
 * it is ready, initAd runs on the UI thread. genAd maps each requested instance type to its MAX ad
 * class. Progress is reported as "xa_init" custom events tagged "start", "success" and "end".
 */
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

public class MaxAdCtrl extends AdCtrl {
    private static final String TAG = "XASdk-MAXAD";
    /**
     * Created eagerly when the class loads, so Inst() never returns null.
     */
    private static final MaxAdCtrl inst = new MaxAdCtrl();

    public static MaxAdCtrl Inst() {
        return inst;
    }

    /**
     * Each key holds ids separated by ";", for example "a;b" becomes ["a","b"]. A missing or empty
     * key leaves that list field as it was. String.split drops trailing empty parts, so "a;" gives
     * ["a"], but ";a" gives ["", "a"].
     */
    public void parseParams(XAParams metaParams) {
        String banner = metaParams.contains("MAX_AD_BANNER_POS_ID") ? metaParams.getString("MAX_AD_BANNER_POS_ID") : "";
        if (banner.length() > 0) {
            bannerIdList = banner.split(";");
        }

        String inters = metaParams.contains("MAX_AD_INTER_POS_ID") ? metaParams.getString("MAX_AD_INTER_POS_ID") : "";
        // Interstitial ids go into intersVideoIdList, the list genAd pairs with IntersVideoAd.
        if (inters.length() > 0) {
            intersVideoIdList = inters.split(";");
        }

        String video = metaParams.contains("MAX_AD_VIDEO_POS_ID") ? metaParams.getString("MAX_AD_VIDEO_POS_ID") : "";
        if (video.length() > 0) {
            videoIdList = video.split(";");
        }

        // The native template and native lists are separate, so each native type can use its own
        // ad unit ids.
        String tmpBig = metaParams.contains("MAX_AD_NATIVE_TEMP_BIG_ID") ? metaParams.getString("MAX_AD_NATIVE_TEMP_BIG_ID") : "";
        if (tmpBig.length() > 0) {
            nativeTmpBigIdList = tmpBig.split(";");
        }
        String tmpInters = metaParams.contains("MAX_AD_NATIVE_TEMP_INTERS_ID") ? metaParams.getString("MAX_AD_NATIVE_TEMP_INTERS_ID") : "";
        if (tmpInters.length() > 0) {
            nativeTmpIntersIdList = tmpInters.split(";");
        }
        String nativeBanner = metaParams.contains("MAX_AD_NATIVE_BANNER_ID") ? metaParams.getString("MAX_AD_NATIVE_BANNER_ID") : "";
        if (nativeBanner.length() > 0) {
            nativeBannerIdList = nativeBanner.split(";");
        }
        String nativeBig = metaParams.contains("MAX_AD_NATIVE_BIG_ID") ? metaParams.getString("MAX_AD_NATIVE_BIG_ID") : "";
        if (nativeBig.length() > 0) {
            nativeBigIdList = nativeBig.split(";");
        }
        String nativeInters = metaParams.contains("MAX_AD_NATIVE_INTERS_ID") ? metaParams.getString("MAX_AD_NATIVE_INTERS_ID") : "";
        if (nativeInters.length() > 0) {
            nativeIntersIdList = nativeInters.split(";");
        }

        String nativeDIY = metaParams.contains("MAX_AD_NATIVE_DIY_ID") ? metaParams.getString("MAX_AD_NATIVE_DIY_ID") : "";
        if (nativeDIY.length() > 0) {
            nativeDIYIdList = nativeDIY.split(";");
        }

    }

    public void init(Activity activity) {
        initEvent("start");
        // Params must be parsed before initAd runs from the callback below, because that is when
        // the id lists are needed.
        parseParams(XASdk.Inst().getMetaParams());

        // The mediation provider is set on the instance before initializeSdk is called, so the SDK
        // starts in MAX mode.
        AppLovinSdk.getInstance(activity.getBaseContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity.getBaseContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                Log.d(TAG, "MaxSdkInit:success ");
                // The init callback may not arrive on the UI thread, so initAd and the "success"
                // event are posted there.
                XASdk.Inst().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initEvent("success");
                        initAd();
                    }
                });
            }
        });
        // Sent as soon as initialization has been requested, without waiting for the callback, so
        // "end" does not mean the SDK is ready.
        initEvent("end");
    }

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
     * A JSONException can only come from put; it is printed and the event is still sent with
     * whatever fields were set.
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
