/*
 * Loads a MAX rewarded ad for the given ad unit id and shows it full screen, following the same
 * load and show steps as the interstitial. The SDK object comes from getInstance rather than a
 * constructor.
 */
package com.lanmera.sdk.plug.max.ad;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.lanmera.sdk.sdk.XASdk;

/** Full-screen rewarded video. */
public class RewardAd extends MaxAdInst {

    private MaxRewardedAd rewardedAd;

    @Override
    protected void doLoad(String posID) {
        super.doLoad(posID);
        rewardedAd = MaxRewardedAd.getInstance(posID, XASdk.Inst().getActivity());
        rewardedAd.setRevenueListener(this::onAdRevenue);
        rewardedAd.setListener(new MaxListener());
        rewardedAd.loadAd();
    }

    @Override
    protected void doShow() {
        super.doShow();
        // As in IntersVideoAd, show success goes out before showAd, so 1003 precedes the revenue,
        // reward and hide events that the show triggers.
        onShow(true, genMaxEvent(loadedAd));
        rewardedAd.showAd();
    }
}
