// Stand-in for Yandex Mobile Ads: FeedAdRequestConfiguration (an ad unit id).
package com.yandex.mobile.ads.feed;

public final class FeedAdRequestConfiguration {
    private final String adUnitId;

    private FeedAdRequestConfiguration(String adUnitId) {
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

        public FeedAdRequestConfiguration build() {
            return new FeedAdRequestConfiguration(adUnitId);
        }
    }
}
