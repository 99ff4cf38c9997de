// Stand-in for Yandex Mobile Ads: FeedAd; a load reports no fill, so the feed holds no ads.
package com.yandex.mobile.ads.feed;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;

public final class FeedAd {
    private FeedAdLoadListener listener;

    private FeedAd() {
    }

    public void setAdLoadListener(FeedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        FeedAdLoadListener l = listener;
        if (l != null) {
            AdRequestError.postNoFill(l::onAdFailedToLoad);
        }
    }

    public static final class Builder {
        public Builder(Context context, FeedAdRequestConfiguration configuration, FeedAdAppearance appearance) {
        }

        public FeedAd build() {
            return new FeedAd();
        }
    }
}
