// Stand-in for Yandex Mobile Ads: AdRequestConfiguration (an ad unit id).
package com.yandex.mobile.ads.common;

/**
 * Keeps an ad unit id; Yandex's builder adds targeting.
 */
public final class AdRequestConfiguration {
    private final String adUnitId;

    private AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
