// Stand-in for AppLovin MAX: AppLovinSdkSettings.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean verboseLogging;

    AppLovinSdkSettings() {
    }

    /**
     * Only stores the flag; AppLovin turns on verbose logging.
     */
    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }
}
