// Stand-in for the MAX ad SDK.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) { return instance; }

    public void setMediationProvider(String mediationProvider) { }

    /**
     * This stub reports initialisation at once; MAX initialises asynchronously.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) { listener.onSdkInitialized(new AppLovinSdkConfiguration()); }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
