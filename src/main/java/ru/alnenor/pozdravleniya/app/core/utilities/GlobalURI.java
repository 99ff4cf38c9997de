/*
 * Gathers the fixed addresses the app uses: store links for its own listing and for subscriptions,
 * relative API paths, and policy pages. Each one is a final static string.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

/**
 * Keeps all app URIs
 */
public class GlobalURI {
    /**
     * The private constructor blocks instantiation.
     */
    private GlobalURI() {
    }

    /**
     * GOOGLE PLAY URI
     */
    public static final String APP_PACKAGE_PATH = "market://details?id=ru.alnenor.pozdravleniya";
    public static final String PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=ru.alnenor.pozdravleniya";
    /**
     * The value ends at "id=" so a package name must be appended; adding
     * GlobalConst.GOOGLE_PLAY_PACKAGE_NAME yields PLAY_STORE_APP_URL.
     */
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
    public static final String GOOGLE_PLAY_SUBS_URL = "https://play.google.com/store/account/subscriptions";

    /**
     * API URI
     */
    public static final String HOME_URI = "postcards/categories/page/home";
    /**
     * These paths have no scheme or host and only resolve against a base address.
     */
    public static final String WEDDING_URI = "vazhno/godovshina-svadbi";
    public static final String NAMES_URI = "postcards/categories/names";
    public static final String BIRTHDAY_NAMES_URI = "postcards/categories/birthday/names";
    public static final String PRIVACY_URL = "https://company.example/en/privacy-policy/android";
    public static final String TERMS_URL = "https://company.example/terms/android";
}
