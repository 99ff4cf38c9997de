// Stand-in for Yandex Mobile Ads: Rating, the interface a rating view of a native ad implements.
package com.yandex.mobile.ads.nativeads;

public interface Rating {
}
