// Stand-in for the MAX ad SDK.
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
    public String getCountryCode() { return Locale.getDefault().getCountry(); }
}
