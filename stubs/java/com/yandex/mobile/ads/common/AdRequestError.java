// Stand-in for Yandex Mobile Ads: AdRequestError; noFill() is what every load reports here.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdRequestError {
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** Hands a no-fill error to a load listener on the main thread, as a load without an ad does. */
    public static void postNoFill(Consumer<AdRequestError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(new AdRequestError(NO_FILL, "No ads available")));
    }
}
