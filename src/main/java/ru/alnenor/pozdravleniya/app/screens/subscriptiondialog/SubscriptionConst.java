/*
 * Holds the Bundle keys and page type values used to open the subscription dialog, plus one static
 * flag that is read and written only through its two accessors.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

public class SubscriptionConst {

    public static final String TYPE_KEY = "typeKey";

    public static final String SETTINGS_PAGE = "settings";
    public static final String STICKERS_PAGE = "sticker";
    public static final String DISABLE_BTN = "disableAds";

    public static final String SUBS_KEY = "subsKey";


    /**
     * Static, so one value is shared by the whole process and starts as false again whenever the
     * process restarts.
     */
    private static boolean openSubsViewIsRunning = false;

    private SubscriptionConst() {

    }

    public static boolean openSubsViewIsRunning() {
        return openSubsViewIsRunning;
    }

    public static void setOpenSubsViewIsRunning(boolean openSubsViewIsRunning) {
        SubscriptionConst.openSubsViewIsRunning = openSubsViewIsRunning;
    }
}
