// Stand-in for Yandex Mobile Ads: BannerAdSize (an inline banner's width and height in dp).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, maxHeight);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
