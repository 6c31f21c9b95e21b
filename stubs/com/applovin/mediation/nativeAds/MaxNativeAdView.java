// Stand-in for the MAX ad SDK.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    /**
     * Unlike the real MAX view, which also finds and binds the ad's asset views, this stub only
     * adds the binder's main view.
     */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        addView(binder.mainView);
    }

    MaxNativeAdView(Context context) { super(context); }
}
