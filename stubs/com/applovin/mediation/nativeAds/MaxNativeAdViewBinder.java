// Stand-in for the MAX ad SDK.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdViewBinder {
    final View mainView;

    MaxNativeAdViewBinder(View mainView) { this.mainView = mainView; }

    public static class Builder extends MaxNativeAdViewBinder {
        public Builder(View mainView) { super(mainView); }

        /**
         * These setters ignore their view ids in this stub; MAX binds ad assets into those views.
         */
        public Builder setTitleTextViewId(int id) { return this; }

        public Builder setBodyTextViewId(int id) { return this; }

        public Builder setIconImageViewId(int id) { return this; }

        public Builder setMediaContentViewGroupId(int id) { return this; }

        public Builder setCallToActionButtonId(int id) { return this; }

        public MaxNativeAdViewBinder build() { return this; }
    }
}
