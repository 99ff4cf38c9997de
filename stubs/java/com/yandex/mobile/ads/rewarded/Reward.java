// Stand-in for Yandex Mobile Ads: Reward.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
