/*
 * Throttles interstitial ads with one countdown that runs on the main thread and keeps its state
 * in static fields, so every instance shares it. setTimer wipes all flags, marks the given feature
 * as not ready and posts a task that sets it back to ready after
 * InterstitialAdUtil.DELAY_MILLS_NUMBER milliseconds. isTimeToShow reads that flag.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.InterstitialAdUtil;

public class AdsTimerHelperImpl implements AdsTimerHelper {

    /**
     * Every setTimer call clears this map, so it holds at most the feature from the latest call.
     */
    private static final Map<String, Boolean> isTimeToShow = new HashMap<>();
    private static Handler timerHandler;
    private static Runnable runnable = null;

    public static void clear(){
        isTimeToShow.clear();
        if (runnable != null) {
            timerHandler.removeCallbacks(runnable);
            runnable = null;
        }
    }

    private Runnable setRunnableTimer(final String booleanKey) {
        return () -> {
            if (booleanKey != null) {
                isTimeToShow.put(booleanKey, true);
                LogUtil.d("Interstitial", "setIsTimeToShow: " + booleanKey);
            }
        };
    }

    @Override
    public boolean isTimeToShow(String adFeature) {
        Boolean value = isTimeToShow.get(adFeature);
        // A feature that was never timed, or whose entry was cleared, counts as ready.
        return value != null ? value : true;
    }

    @Override
    public void setTimer(String booleanKey) {
        clear();
        if (runnable == null) {
            LogUtil.d("Interstitial", "resetCountDownForShowInterstitial");
            timerHandler = new Handler(Looper.getMainLooper());
            isTimeToShow.put(booleanKey, false);
            runnable = setRunnableTimer(booleanKey);
            timerHandler.postDelayed(runnable, InterstitialAdUtil.DELAY_MILLS_NUMBER);
        }
    }
}
