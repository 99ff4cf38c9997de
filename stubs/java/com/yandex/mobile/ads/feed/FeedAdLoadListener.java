// Stand-in for Yandex Mobile Ads: FeedAdLoadListener.
package com.yandex.mobile.ads.feed;

import com.yandex.mobile.ads.common.AdRequestError;

public interface FeedAdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);
}
