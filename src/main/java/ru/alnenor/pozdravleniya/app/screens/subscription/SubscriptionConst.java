/*
 * Argument keys for the subscription screen, page type identifiers compared against slider
 * identifiers, and a process-wide static flag that is read and written through its two accessors.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

public class SubscriptionConst {
    public static String TYPE_KEY = "typeKey";
    public static String SUBS_KEY = "subsKey";
    public static String STICKERS_PAGE = "sticker";
    public static String DISABLE_BTN = "disableAds";
    public static String SETTINGS_PAGE = "settings";

    /**
     * The flag starts false and only changes through setOpenSubsViewIsRunning.
     */
    private static boolean openSubsViewIsRunning = false;

    public static boolean openSubsViewIsRunning(){
        return openSubsViewIsRunning;
    }

    public static void setOpenSubsViewIsRunning(boolean val){
        openSubsViewIsRunning = val;
    }
}
