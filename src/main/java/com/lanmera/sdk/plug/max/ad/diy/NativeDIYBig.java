package com.lanmera.sdk.plug.max.ad.diy;

import com.lanmera.sdk.plug.max.ad.NativeTempBigAd;

/** Custom large native ad, served as a MAX template native ad. */
public class NativeDIYBig extends NativeTempBigAd {
}
