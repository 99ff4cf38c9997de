/*
 * Tracks how long an opened interstitial has been on screen, decides whether the close tutorial
 * may show, and persists the last interstitial provider. initCountDownTimer starts two reusable
 * countdowns: a long one whose ticks write the elapsed time to a field and to preferences, and a
 * shorter one that runs a caller's action when it finishes. isEnabledCloseInterstitialTutorial
 * compares that elapsed time with INTERSTITIAL_COUNT_DOWN_LIMIT or reads a home-screen flag, and
 * onInterstDismiss cancels both countdowns and clears the stored time. Click counting is gated per
 * screen code by remote config.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial;

import android.app.Activity;
import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.CountDownTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class InterstitialAdHelperImpl implements InterstitialAdHelper {

    private static final String INTERSTITIAL_COUNT_DOWN_TIMER_EVENT = "interstitialCountDownTimer";

    /**
     * Base for both countdown lengths and the tutorial threshold; it shares its unit with the
     * elapsed value recorded on each tick.
     */
    public static final Long INTERSTITIAL_COUNT_DOWN_LIMIT = 20000L;

    private static final String LAST_SHOWN_INTERSTITIAL = "lastShownInterstitial";

    private static final String SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY = "spentTimeOnInterstitialOpened";

    /**
     * Last elapsed value written by the long countdown; it survives onInterstDismiss, which clears
     * only the preference copy, until clearSpentTimeOnOpenedInterstitial resets it.
     */
    private Long spentTimeOnInterstitialOpened = 0L;

    /**
     * Short countdown of 20000 + 10000 = 30000 whose finish runs the action passed to
     * initCountDownTimer.
     */
    private CountDownTimerHelper countDownTimerOnInterstitialOpenedWith30SecLimit = null;

    /**
     * Long countdown of 20000 + 1000000 = 1020000; it only records elapsed time and does nothing
     * on finish.
     */
    private CountDownTimerHelper countDownTimerOnInterstitialOpenedWith1000SecLimit = null;

    private boolean isCloseInterstitialDisplayedOnHomeScreen = false;

    private final RemoteConfigService frcService;

    public InterstitialAdHelperImpl(RemoteConfigService frcService) {
        this.frcService = frcService;
    }

    @Override
    public void cancelSpentTimeOnOpenedInterstitial(Activity activity) {
        // Either timer is still null if initCountDownTimer was never called; the activity argument
        // is not used here.
        if (countDownTimerOnInterstitialOpenedWith30SecLimit != null) {
            countDownTimerOnInterstitialOpenedWith30SecLimit.cancel();
        }
        if (countDownTimerOnInterstitialOpenedWith1000SecLimit != null) {
            countDownTimerOnInterstitialOpenedWith1000SecLimit.cancel();
        }
    }

    @Override
    public void clearSpentTimeOnOpenedInterstitial(Context context) {
        LogUtil.d(INTERSTITIAL_COUNT_DOWN_TIMER_EVENT, "clearSpentTimeOnOpenedInterstitial");
        spentTimeOnInterstitialOpened = 0L;
        isCloseInterstitialDisplayedOnHomeScreen = false;
        PreferenceUtil.setInt(context, 0, PrefFile.PREF_NAME.getKey(), SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY);
    }

    @Override
    public void clearSpentTimeOnOpenedInterstitialFromSharedPreference(Context context) {
        LogUtil.d(INTERSTITIAL_COUNT_DOWN_TIMER_EVENT, "clearSpentTimeOnOpenedInterstitialFromSharedPreference");
        PreferenceUtil.setInt(context, 0, PrefFile.PREF_NAME.getKey(), SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY);
    }

    @Override
    public String getLastShownInterstitial(Context context) {
        return PreferenceUtil.getString(context, PrefFile.PREF_NAME.getKey(), LAST_SHOWN_INTERSTITIAL);
    }

    @Override
    public Long getSpentTimeOnOpenedInterstitial() {
        return spentTimeOnInterstitialOpened;
    }

    @Override
    public Long getSpentTimeOnOpenedInterstitialFromSharedPreference(Context context) {
        int spentTimeSeconds = PreferenceUtil.getInt(context, PrefFile.PREF_NAME.getKey(), SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY, false);
        return (long) spentTimeSeconds;
    }

    @Override
    public void initCountDownTimer(Activity activity, Runnable stuffToDoOnFinish) {
        if (countDownTimerOnInterstitialOpenedWith1000SecLimit == null) {
            countDownTimerOnInterstitialOpenedWith1000SecLimit = new CountDownTimerHelper();
        }
        // The length is 1020000, so ticks keep updating the elapsed time long after it passes the
        // 20000 threshold.
        long countDown = INTERSTITIAL_COUNT_DOWN_LIMIT + 1000000L;
        // Cancelling before starting makes a repeated call restart the count from zero rather than
        // leave two timers ticking.
        countDownTimerOnInterstitialOpenedWith1000SecLimit.cancel();
        countDownTimerOnInterstitialOpenedWith1000SecLimit.startCountDown(countDown, 1000,
                millisUntilFinished -> {
                    // Elapsed is total minus remaining, e.g. 1020000 - 1015000 = 5000; intValue
                    // cannot overflow since the value never exceeds 1020000.
                    Long spentTimeSeconds = countDown - millisUntilFinished;
                    spentTimeOnInterstitialOpened = spentTimeSeconds;
                    PreferenceUtil.setInt(activity, spentTimeSeconds.intValue(), PrefFile.PREF_NAME.getKey(), SPENT_TIME_ON_INTERSTITIAL_OPENED_KEY);
                    LogUtil.d(INTERSTITIAL_COUNT_DOWN_TIMER_EVENT, "onTick: " + spentTimeSeconds);
                    return null;
                },
                () -> {
                    return null;
                });

        if (countDownTimerOnInterstitialOpenedWith30SecLimit == null) {
            countDownTimerOnInterstitialOpenedWith30SecLimit = new CountDownTimerHelper();
        }
        countDownTimerOnInterstitialOpenedWith30SecLimit.cancel();
        long countDownTimer = INTERSTITIAL_COUNT_DOWN_LIMIT + 10000L;
        countDownTimerOnInterstitialOpenedWith30SecLimit.startCountDown(countDownTimer, 1000,
                millisUntilFinished -> {
                    return null;
                },
                () -> {
                    stuffToDoOnFinish.run();
                    return null;
                });
    }

    @Override
    public boolean isCloseInterstitialDisplayedOnHomeScreen() {
        return isCloseInterstitialDisplayedOnHomeScreen;
    }

    @Override
    public boolean isEnabledCloseInterstitialTutorial() {
        // True once elapsed reaches the limit or the flag is set, e.g. 19000 with the flag false
        // gives false, 20000 gives true.
        return getSpentTimeOnOpenedInterstitial() >= INTERSTITIAL_COUNT_DOWN_LIMIT || isCloseInterstitialDisplayedOnHomeScreen;
    }

    @Override
    public void iterateCountClicks(String screenCode, String featureKey) {
        boolean isAllowed = frcService.allowAction(screenCode);
        if (isAllowed) {
            InterstitialAdUtil.iterateCountClicks(featureKey);
        }
    }

    @Override
    public void onInterstDismiss(Activity activity) {
        cancelSpentTimeOnOpenedInterstitial(activity);
        // Timers are cancelled regardless, but the stored value is cleared only for a live
        // activity, which serves as the preferences context.
        if (activity != null && !activity.isDestroyed()) {
            clearSpentTimeOnOpenedInterstitialFromSharedPreference(activity);
        }
    }

    @Override
    public void setCloseInterstitialDisplayedOnHomeScreen(boolean isCloseInterstitialDisplayedOnHomeScreen) {
        this.isCloseInterstitialDisplayedOnHomeScreen = isCloseInterstitialDisplayedOnHomeScreen;
    }

    @Override
    public void setLastShownInterstitial(Context context, AdsDetails adsDetails, int tryNr) {
        String provider = "";
        if (adsDetails != null) {
            provider = adsDetails.getAdDetail(tryNr).getModeForLog();
        }
        // A null AdsDetails or a null or empty mode leaves the previously stored provider in
        // place.
        if (provider != null && !provider.isEmpty()) {
            PreferenceUtil.setString(context, provider, PrefFile.PREF_NAME.getKey(), LAST_SHOWN_INTERSTITIAL);
        }
    }

}
