/*
 * Holds process-wide static state for interstitial ads: a click counter that callers increment and
 * reset, and a first-display flag that starts true and changes only through setDisplayedFirstTime.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.utils;

public class InterstitialAdUtil {

    /**
     * In milliseconds, which is 35 seconds; nothing in this class reads it.
     */
    public static final int DELAY_MILLS_NUMBER = 35000;
    private static Integer countClicks = 0;
    private static Boolean interstitialDisplayedFirstTime = true;

    private InterstitialAdUtil() {
        /*empty*/
    }

    public static int getCountClicks() {
        return countClicks;
    }

    public static boolean isDisplayedFirstTime() {
        return interstitialDisplayedFirstTime;
    }

    public static void iterateCountClicks() {
        countClicks++;
    }

    public static void resetCount() {
        countClicks = 0;
    }

    public static void setDisplayedFirstTime(boolean val) {
        interstitialDisplayedFirstTime = val;
    }

}
