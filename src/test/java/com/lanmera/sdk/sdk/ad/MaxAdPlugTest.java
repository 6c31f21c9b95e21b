/*
 * Robolectric tests that run MaxAdCtrl against the MAX stubs and record each dispatched event code
 * and event, in order, through the XASdkAD listener. Each test writes ad unit ids into a meta-data
 * Bundle that setUp installs on the activity's package info, so XASdk.init reads them back. The
 * tests check that ads appear only after the main looper runs, that id strings split on
 * semicolons, that the native interstitial's close buttons depend on the network, and that every
 * type loads, shows and hides with the expected codes.
 */
package com.lanmera.sdk.sdk.ad;

import static android.view.ViewGroup.LayoutParams.*;
import static com.lanmera.sdk.sdk.ad.AdInst.InstType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.lanmera.sdk.plug.max.ad.MaxAdCtrl;
import com.lanmera.sdk.plug.max.ad.R;
import com.lanmera.sdk.sdk.XAParams;
import com.lanmera.sdk.sdk.XASdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaxAdPlugTest {
    private final List<Integer> codes = new ArrayList<>();
    private final List<XASdkADEvent> events = new ArrayList<>();
    /**
     * Tests add ids to this bundle after setUp and before init reads the meta-data.
     */
    private final Bundle meta = new Bundle();
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        content = activity.findViewById(android.R.id.content);
        // The bundle goes on the package info served by the shadow package manager, so
        // XASdk.init's getApplicationInfo lookup finds it.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = meta;
        // XASdkAD is a single shared instance, so each test installs a listener that writes into
        // that test's own lists.
        XASdkAD.Inst().setListener((code, event) -> {
            codes.add(code);
            events.add(event);
        });
    }

    private void init(MaxAdCtrl ctrl) {
        XASdk.Inst().init(activity);
        ctrl.init(activity);
    }

    private String initLog() {
        // Keeps the part of each XASdk log message after its last type":" and drops the closing
        // "}, so a message ending in "type":"end"} becomes end.
        return ShadowLog.getLogsForTag("XASdk").stream().map(item -> item.msg.replaceAll(".*type\":\"|\"}", ""))
                .toList().toString();
    }

    @Test
    public void initCreatesAdsOnceReady() {
        MaxAdCtrl ctrl = new MaxAdCtrl(); // as Inst() is before it is first used
        meta.putString("MAX_AD_NATIVE_INTERS_ID", "n");
        init(ctrl);
        // Right after init the log shows start and end, and no ad exists yet, because creating the
        // ads waits on the main looper.
        assertEquals("[start, end]", initLog());
        assertNull(ctrl.getAd(AdInstNativeInters));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[start, end, success]", initLog());
        assertNotNull(ctrl.getAd(AdInstNativeInters));
        // NativeBig has no id in the meta-data, so its slot stays null.
        assertNull(ctrl.getAd(AdInstNativeBig));
    }

    @Test
    public void parseParamsSplitsIds() {
        MaxAdCtrl ctrl = new MaxAdCtrl();
        // "a;b" is expected to give two ids, and "a;" one id with the trailing empty part dropped.
        meta.putString("MAX_AD_BANNER_POS_ID", "a;b");
        meta.putString("MAX_AD_INTER_POS_ID", "a;");
        ctrl.parseParams(new XAParams(meta));
        // After the second parse the banner ids must still be a and b, so an empty value must not
        // clear an earlier list.
        meta.putString("MAX_AD_BANNER_POS_ID", "");
        ctrl.parseParams(new XAParams(meta));
        assertArrayEquals(new String[] {"a", "b"}, ctrl.bannerIdList);
        assertArrayEquals(new String[] {"a"}, ctrl.intersVideoIdList);
    }

    @Test
    public void nativeInterstitialClosesByItsNetworksButton() {
        meta.putString("MAX_AD_NATIVE_INTERS_ID", "n");
        init(MaxAdCtrl.Inst());
        shadowOf(Looper.getMainLooper()).idle();
        for (String network : new String[] {"Facebook", "AppLovin"}) {
            // networkName is static in the stub, so setting it changes the network that every
            // later ad reports.
            MaxAd.networkName = network;
            MaxAdCtrl.Inst().getAd(AdInstNativeInters).load();
            MaxAdCtrl.Inst().getAd(AdInstNativeInters).show();
            View root = content.getChildAt(content.getChildCount() - 1);
            View close = root.findViewById(R.id.xa_inters_close);
            View small = root.findViewById(R.id.xa_inters_close_small);
            boolean facebook = network.equals("Facebook");
            // For Facebook the small close button is hidden and the large one is clicked; for
            // other networks the large one is hidden and the small one is clicked.
            assertEquals(View.GONE, (facebook ? small : close).getVisibility());
            (facebook ? close : small).performClick();
            assertNull(root.getParent());
        }
    }

    @Test
    public void everyTypeLoadsShowsAndHides() {
        String[] keys = {"BANNER_POS", "INTER_POS", "VIDEO_POS", "NATIVE_BANNER", "NATIVE_BIG", "NATIVE_INTERS",
                "NATIVE_TEMP_BIG", "NATIVE_TEMP_INTERS", "NATIVE_DIY"}; // in the order of InstType
        for (String key : keys) {
            // The leading empty id makes the first load fail and moves AdInst's index to the key,
            // which the second load then uses as the ad unit id.
            meta.putString("MAX_AD_" + key + "_ID", ";" + key); // the empty id fails
        }
        init(MaxAdCtrl.Inst());
        shadowOf(Looper.getMainLooper()).idle();
        for (AdInst.InstType type : AdInst.InstType.values()) {
            codes.clear();
            events.clear();
            AdInst ad = MaxAdCtrl.Inst().getAd(type);
            // The first load uses the empty id and gives 1002; the second uses the key and gives
            // 1001.
            ad.load();
            ad.load();
            ad.show();
            ViewGroup shown = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            // The full-screen types add no view to the content, so only the other types are
            // checked, clicked and hidden here.
            if (type != AdInstIntersVideo && type != AdInstVideo) {
                boolean covers = type == AdInstNativeInters || type == AdInstNativeTmpInters;
                assertEquals(covers ? MATCH_PARENT : WRAP_CONTENT, shown.getLayoutParams().height);
                (type == AdInstNativeInters ? shown.getChildAt(0) : shown).performClick();
                ad.hide();
                assertNull(shown.getParent());
            }
            // 1008 is not one of AdInst's codes; its position follows the stub's revenue callback,
            // which fires right after load for view formats and inside showAd for full-screen
            // ones, ahead of the reward.
            assertEquals(type.name(), switch (type) {
                case AdInstIntersVideo -> List.of(1002, 1001, 1003, 1008, 1005);
                case AdInstVideo -> List.of(1002, 1001, 1003, 1008, 1007, 1005);
                default -> List.of(1002, 1001, 1008, 1003, 1006, 1005);
            }, codes);
            // The first event is the failed load, carrying the stub's error message.
            assertEquals("No ad unit id", events.get(0).message);
            // The second event is the successful load, whose adIdea must equal the key used as the
            // ad unit id.
            assertEquals(keys[type.ordinal()], events.get(1).adIdea);
            assertEquals("USD", events.get(1).revenueCurrency);
        }
    }
}
