/*
 * Holds string keys for subscription screens and buttons, plus one process-wide flag for whether
 * the subscription view is being opened. The flag keeps its value until setOpenSubsViewIsRunning
 * changes it, since nothing in this class resets it.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.utils;

public class SubscriptionConst {

    public static final String SUBS_KEY = "subsKey";
    public static final String TYPE_KEY = "typeKey";
    public static final String PREMIUM_DIALOG = "premium_dialog";
    public static final String SETTINGS_PAGE = "settings";
    public static final String STICKERS_PAGE = "sticker";
    public static final String DISABLE_BTN = "disableAds";

    /**
     * Starts false and is shared by every caller in the process.
     */
    private static boolean openSubsViewIsRunning = false;

    private SubscriptionConst() {

    }

    public static boolean openSubsViewIsRunning() {
        return openSubsViewIsRunning;
    }

    public static void setOpenSubsViewIsRunning(boolean val) {
        openSubsViewIsRunning = val;
    }


}
