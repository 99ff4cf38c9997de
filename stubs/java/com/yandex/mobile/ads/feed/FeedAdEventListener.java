// Stand-in for Yandex Mobile Ads: FeedAdEventListener.
package com.yandex.mobile.ads.feed;

import com.yandex.mobile.ads.common.ImpressionData;

public interface FeedAdEventListener {
    void onAdClicked();

    void onImpression(ImpressionData impressionData);
}
