/*
 * Keeps a per-feature show flag in static state shared by all instances. setTimer marks a feature
 * blocked and posts a main-thread callback that unblocks it after
 * InterstitialAdUtil.DELAY_MILLS_NUMBER milliseconds. isTimeToShow reads the flag. Because
 * setTimer first calls clear, only the most recently timed feature is tracked.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;

/**
 * Blocks showing an ad feature again until 35 seconds have passed since the timer was set.
 */
public class AdsTimerHelperImpl implements AdsTimerHelper {

    /**
     * Features absent from the map count as showable, so clear unblocks every feature at once.
     */
    private static final Map<String, Boolean> isTimeToShow = new HashMap<>();
    private static Runnable runnable = null;
    private static Handler timerHandler;

    public static void clear() {
        isTimeToShow.clear();
        if (runnable != null) {
            // setTimer sets timerHandler before runnable, so timerHandler is non-null whenever
            // runnable is.
            timerHandler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    private Runnable setRunnableTimer(final String adFeature) {
        return () -> {
            if (adFeature != null) {
                isTimeToShow.put(adFeature, true); // to show next ad
                LogUtil.d("Interstitial", "setIsTimeToShow: " + adFeature);
            }
        };
    }

    @Override
    public boolean isTimeToShow(String adFeature) {
        Boolean condition = isTimeToShow.get(adFeature);
        // Unknown features default to true, so a feature that was never timed may show at once.
        return (condition != null) ? condition : true;
    }

    @Override
    public void setTimer(String adFeature) {
        // Cancels any pending callback and wipes all flags first, so timing one feature unblocks
        // any other. runnable is null after clear, so the block below always runs.
        clear();
        if (runnable == null) {
            LogUtil.d("Interstitial", "resetCountDownForShowInterstitial");
            // Posting to the main looper runs the unblocking callback on the UI thread.
            timerHandler = new Handler(Looper.getMainLooper());
            isTimeToShow.put(adFeature, false); // INFO: do not show twice
            runnable = setRunnableTimer(adFeature);
            timerHandler.postDelayed(runnable, InterstitialAdUtil.DELAY_MILLS_NUMBER);
        }
    }
}
