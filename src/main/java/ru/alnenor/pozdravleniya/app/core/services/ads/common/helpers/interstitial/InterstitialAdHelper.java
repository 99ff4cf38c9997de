/*
 * Contract for tracking time spent on an opened interstitial, the close-interstitial tutorial
 * state, the last shown provider and per-feature click counts; InterstitialAdHelperImpl keeps the
 * elapsed time both in memory and in shared preferences.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial;

import android.app.Activity;
import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface InterstitialAdHelper {
    void cancelSpentTimeOnOpenedInterstitial(Activity activity);

    void clearSpentTimeOnOpenedInterstitial(Context context);

    String getLastShownInterstitial(Context context);

    Long getSpentTimeOnOpenedInterstitial();

    /**
     * Restarts the timers; in InterstitialAdHelperImpl, stuffToDoOnFinish runs when the shorter
     * countdown ends.
     */
    void initCountDownTimer(Activity activity, Runnable stuffToDoOnFinish);

    boolean isCloseInterstitialDisplayedOnHomeScreen();

    boolean isEnabledCloseInterstitialTutorial();

    void iterateCountClicks(String screenCode, String featureKey);

    void onInterstDismiss(Activity mContext);

    void setCloseInterstitialDisplayedOnHomeScreen(boolean isCloseInterstitialDisplayedOnHomeScreen);

    void setLastShownInterstitial(Context context, AdsDetails adsDetails, int tryNr);

    Long getSpentTimeOnOpenedInterstitialFromSharedPreference(Context context);

    void clearSpentTimeOnOpenedInterstitialFromSharedPreference(Context context);
}
