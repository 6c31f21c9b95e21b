package com.lanmera.sdk.plug.max.ad;

/** Native banner, served as a MAX template native ad. */
public class NativeBannerAd extends NativeTempBigAd {
}
