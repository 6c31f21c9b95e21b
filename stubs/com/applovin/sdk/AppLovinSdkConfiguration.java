// Stand-in for the MAX ad SDK.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
