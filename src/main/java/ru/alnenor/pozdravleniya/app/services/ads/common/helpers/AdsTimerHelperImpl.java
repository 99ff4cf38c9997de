/*
 * Keeps a flag per id. setTimer clears the flag, and a main-looper Handler sets it again 40
 * seconds later.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AdsTimerHelperImpl implements AdsTimerHelper {

    private final Map<String, Boolean> isTimeToShow = new HashMap<>();

    @Override
    public void setTimer(String interstitialUniqueId) {
        Handler handler1 = new Handler(Looper.getMainLooper());
        isTimeToShow.put(interstitialUniqueId, false);
        // 40000 ms is 40 s. The runnable runs on the main thread, so the flag is written there.
        handler1.postDelayed(setRunnableTimer(interstitialUniqueId), 40000L);
    }

    private Runnable setRunnableTimer(final String interstitialUniqueId) {
        return () -> {
            if (interstitialUniqueId != null) {
                isTimeToShow.put(interstitialUniqueId, true);
            }
        };
    }

    @Override
    public boolean isTimeToShow(String interstitialUniqueId) {
        Boolean isTimerExpired = isTimeToShow.get(interstitialUniqueId);
        // An id that was never timed gives null and counts as ready. If setTimer is called twice
        // within 40 s, the earlier runnable still sets the flag true at its own deadline.
        return isTimerExpired == null || isTimerExpired;
    }
}
