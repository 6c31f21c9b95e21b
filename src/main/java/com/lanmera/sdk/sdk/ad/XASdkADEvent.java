/*
 * Plain data for one ad event; any field that is not set keeps the Java default, so strings are
 * null, revenue is zero and success is false.
 */
package com.lanmera.sdk.sdk.ad;

public class XASdkADEvent {
    public AdInst.InstType adType;
    public String plugName, adChannel;
    public double revenue;
    public String adIdea, adChannelIdeaPos, revenueCurrency, displayName, message;
    public boolean success;
}
