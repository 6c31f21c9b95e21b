package com.lanmera.sdk.plug.max.ad;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.lanmera.sdk.sdk.XASdk;

/**
 * Shows a MAX native ad as a full-screen interstitial. doInit builds a vertical LinearLayout root.
 * Each doLoad replaces the native loader and asks it to render into a view inflated from the inter
 * layout. NativeAdListener keeps the rendered view and ad, and doShow places that view in root and
 * adds root to the activity. doHide removes root. Because doShow reads nativeAd, mNativeAdView and
 * adView, a load must succeed before each show.
 */
public class NativeIntersAd extends MaxAdInst {

    private MaxNativeAdView mNativeAdView;
    private LinearLayout root;
    private MaxAd nativeAd;
    private View adView;
    private MaxNativeAdLoader nativeAdLoader;

    @Override
    protected void doInit() {
        super.doInit();
        Activity activity = XASdk.Inst().getActivity();
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void doLoad(String posID) {
        super.doLoad(posID);

        // Only one loader is kept; the previous one is destroyed before a new one is made for this
        // ad unit id.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        nativeAdLoader = new MaxNativeAdLoader(posID, XASdk.Inst().getActivity());
        nativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                onAdRevenue(ad);
            }
        });
        nativeAdLoader.setNativeAdListener(new NativeAdListener());
        // MAX fills the given view with the ad's assets, and it comes back in onNativeAdLoaded.
        nativeAdLoader.loadAd(createNativeAdView());
    }

    private MaxNativeAdView createNativeAdView() {
        // Kept in a field because setNativeClose later looks up the close buttons inside this
        // layout.
        adView = LayoutInflater.from(XASdk.Inst().getActivity()).inflate(R.layout.max_ad_native_inter_backups, null);
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(adView)
                .setTitleTextViewId(R.id.xa_inters_title)
                .setBodyTextViewId(R.id.xa_inters_desc)
                .setIconImageViewId(R.id.xa_inters_icon_img)
                .setMediaContentViewGroupId(R.id.xa_media_content)
                .setCallToActionButtonId(R.id.xa_inters_click_btn)
                .build();
        // The streamer view's background must be an AnimationDrawable, or the cast throws
        // ClassCastException.
        View streamer = adView.findViewById(R.id.xa_inters_streamer_img);
        ((AnimationDrawable) streamer.getBackground()).start();
        return new MaxNativeAdView(binder,XASdk.Inst().getActivity());
    }

    @Override
    protected void doShow() {
        super.doShow();
        // The show is reported before root is attached, using the ad stored by the last successful
        // load.
        onShow(true, genMaxEvent(nativeAd));
        LinearLayout.LayoutParams fp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        setNativeClose();

        // removeAllViews clears the ad view left from an earlier show before the current one is
        // added. A clickable root takes touches on empty space, so they do not reach views
        // underneath.
        XASdk.Inst().getActivity().addContentView(root, fp);
        root.removeAllViews();
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setClickable(true);
        root.addView(mNativeAdView);
    }

    /**
     * When the network name is "Facebook Native" or "Facebook", the xa_inters_close control closes
     * the ad and the small button is hidden. Any other network uses the small button and hides the
     * other control. Both call hideBySdk.
     */
    private void setNativeClose() {
        View facebookClose = adView.findViewById(R.id.xa_inters_close);
        View closeBtn = adView.findViewById(R.id.xa_inters_close_small);
        if (nativeAd.getNetworkName().equals("Facebook Native") || nativeAd.getNetworkName().equals("Facebook")) {
            facebookClose.setOnClickListener((v)-> {
                hideBySdk();
            });
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setOnClickListener((v) -> {
                hideBySdk();
            });
            facebookClose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void doHide() {
        super.doHide();
        // root must be attached to a parent from doShow, because that parent is cast and used to
        // remove it.
        onHide();
        ((ViewGroup)(root.getParent())).removeView(root);
    }

    private class NativeAdListener extends MaxNativeAdListener {

        @Override
        public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
            // Keeps the loaded view and ad for doShow, and destroys the ad that this one replaces.
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            mNativeAdView = maxNativeAdView;
            nativeAd = ad;
            onLoad(true, genMaxEvent(ad));
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
            // On failure, nativeAd and mNativeAdView keep the last ad that loaded successfully.
            Log.d("@@@@@@", "onNativeAdLoadFailed: "+maxError.toString());
            onLoad(false, genErrorEvent(maxError.getMessage()));
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            onAdClick(genMaxEvent(ad));
        }
    }

}
