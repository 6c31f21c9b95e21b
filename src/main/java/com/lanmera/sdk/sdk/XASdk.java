/*
 * Holds one process-wide instance that stores the activity passed to init and the application's
 * meta-data, read through the package manager. The ad classes get the activity through
 * Inst().getActivity() to build their SDK objects, so init must run before any ad is loaded, or
 * they receive a null activity. runOnUiThread posts work to the main looper, and customEvent only
 * writes the event to the debug log.
 */
package com.lanmera.sdk.sdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

/** Keeps the game's activity and the application's meta-data. */
public class XASdk {
    private static final XASdk inst = new XASdk();

    private Activity activity;
    private XAParams metaParams;

    public static XASdk Inst() {
        return inst;
    }

    public void init(Activity activity) {
        this.activity = activity;
        try {
            metaParams = new XAParams(activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, metaParams keeps its earlier value, which is null on a first
            // call, and getMetaParams returns that.
            Log.e("XASdk", "init", e);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public XAParams getMetaParams() {
        return metaParams;
    }

    public void runOnUiThread(Runnable runnable) {
        // Posting always queues the runnable, even on the main thread, so it runs later rather
        // than inline; the tests idle the main looper to run it.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void customEvent(String name, JSONObject data) {
        Log.d("XASdk", name + " " + data);
    }
}
