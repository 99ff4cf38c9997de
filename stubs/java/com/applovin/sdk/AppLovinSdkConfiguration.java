// Stand-in for AppLovin MAX: AppLovinSdkConfiguration, handed to the initialization listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
