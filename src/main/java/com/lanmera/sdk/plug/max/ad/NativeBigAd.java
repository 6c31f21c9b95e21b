package com.lanmera.sdk.plug.max.ad;

/** Large native ad, served as a MAX template native ad. */
public class NativeBigAd extends NativeTempBigAd {
}
