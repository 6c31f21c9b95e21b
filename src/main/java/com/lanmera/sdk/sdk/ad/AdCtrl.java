/*
 * Builds one AdInst for each InstType whose id list is not empty, using the subclass's genAd, and
 * stores it in an array indexed by the type's ordinal. initAd reads the id-list fields when it
 * runs, so a subclass must fill them first. getAd returns null for any type that got no instance.
 */
package com.lanmera.sdk.sdk.ad;

/** One ad instance for each type that has ad unit ids. */
public abstract class AdCtrl {
    protected String[] bannerIdList = {};
    protected String[] intersVideoIdList = {};
    protected String[] videoIdList = {};
    protected String[] nativeBannerIdList = {};
    protected String[] nativeBigIdList = {};
    protected String[] nativeIntersIdList = {};
    protected String[] nativeTmpBigIdList = {};
    protected String[] nativeTmpIntersIdList = {};
    protected String[] nativeDIYIdList = {};

    /**
     * The array is sized to the number of InstType values, so every ordinal is a valid index.
     */
    private final AdInst[] ads = new AdInst[AdInst.InstType.values().length];

    protected abstract AdInst genAd(AdInst.InstType instType);

    protected void initAd() {
        // Lists are picked by ordinal, so adding a type to the enum without adding its list at the
        // same position here would give one type another type's ids.
        String[][] idLists = { // in the order of InstType
                bannerIdList, intersVideoIdList, videoIdList, nativeBannerIdList, nativeBigIdList,
                nativeIntersIdList, nativeTmpBigIdList, nativeTmpIntersIdList, nativeDIYIdList};
        for (AdInst.InstType type : AdInst.InstType.values()) {
            String[] idList = idLists[type.ordinal()];
            // A type with an empty list keeps a null slot; running initAd again replaces the
            // instances of listed types but leaves any earlier instance of a type whose list is
            // now empty.
            if (idList.length > 0) {
                AdInst ad = genAd(type);
                // init runs before the instance is stored, so its doInit hook has finished before
                // getAd can return it.
                ad.init(type, idList);
                ads[type.ordinal()] = ad;
            }
        }
    }

    public AdInst getAd(AdInst.InstType instType) {
        return ads[instType.ordinal()];
    }

    protected void inoutControllerPass() {
    }
}
