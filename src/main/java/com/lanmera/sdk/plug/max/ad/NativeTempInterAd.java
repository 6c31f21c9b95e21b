package com.lanmera.sdk.plug.max.ad;

import android.view.ViewGroup;

/** Template native ad that covers the activity content, as an interstitial. */
public class NativeTempInterAd extends NativeTempBigAd {

    @Override
    protected int adHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
