/*
 * Holds one ad format's type, its list of ad unit ids, and the index of the id to load next. The
 * public load, show and hide methods call the do* hooks, and subclasses report results through the
 * on* methods, which turn them into numbered events for XASdkAD. init must run before load, since
 * load reads the id list that init sets.
 */
package com.lanmera.sdk.sdk.ad;

/** One ad of one type; plug-ins fill the do* hooks. */
public class AdInst {
    public enum InstType {
        AdInstBanner, AdInstIntersVideo, AdInstVideo, AdInstNativeBanner, AdInstNativeBig,
        AdInstNativeInters, AdInstNativeTmpBig, AdInstNativeTmpInters, AdInstNativeDIY
    }

    private InstType instType;
    private String[] idList;
    /**
     * Index into idList for the next load; it starts at 0 and changes only when a load fails.
     */
    private int idIndex;

    void init(InstType instType, String[] idList) {
        this.instType = instType;
        this.idList = idList;
        doInit();
    }

    public void load() {
        // If init has not run, idList is null and this line throws a NullPointerException.
        doLoad(idList[idIndex]);
    }

    public void show() {
        doShow();
    }

    public void hide() {
        doHide();
    }

    /** The user closed the ad. */
    protected void hideBySdk() {
        // Going through hide means a close by the user runs the same doHide as a hide the app asks
        // for.
        hide();
    }

    protected void doInit() {
    }

    protected void doLoad(String posID) {
    }

    protected void doShow() {
    }

    protected void doHide() {
    }

    /** A failed load moves on to the next ad unit id for the next load. */
    protected void onLoad(boolean success, XASdkADEvent e) {
        if (!success) {
            // The index wraps round: with ids {"", "a"}, a failure at index 0 moves it to 1, and a
            // failure at 1 brings it back to 0. A success leaves the index unchanged, so the same
            // id is used again.
            idIndex = (idIndex + 1) % idList.length;
        }
        // Across these methods, 1001 to 1007 mean load success, load failure, show success, show
        // failure, hide, click and reward, in that order.
        XASdkAD.Inst().dispatchEvent(success ? 1001 : 1002, e);
    }

    protected void onShow(boolean success, XASdkADEvent e) {
        XASdkAD.Inst().dispatchEvent(success ? 1003 : 1004, e);
    }

    protected void onHide() {
        // The hide event carries only the ad type, because genAdEvent sets no other field.
        XASdkAD.Inst().dispatchEvent(1005, genAdEvent());
    }

    protected void onAdClick(XASdkADEvent e) {
        XASdkAD.Inst().dispatchEvent(1006, e);
    }

    protected void onReward(XASdkADEvent e) {
        XASdkAD.Inst().dispatchEvent(1007, e);
    }

    protected XASdkADEvent genAdEvent() {
        XASdkADEvent e = new XASdkADEvent();
        e.adType = instType;
        return e;
    }
}
