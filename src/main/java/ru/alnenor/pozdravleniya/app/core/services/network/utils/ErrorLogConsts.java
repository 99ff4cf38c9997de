/*
 * Holds endpoint address strings, most of them format templates whose %s slots are filled
 * positionally with String.format; the private constructor keeps the class from being
 * instantiated.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.utils;

public class ErrorLogConsts {
    private ErrorLogConsts() {}

    public static final String CONFIG_API = "https://api.greetings-app.example/v0/configs/android/phone";
    public static final String ANNIVERSARIES_API = "https://api.greetings-app.example/v0/postcards/categories/anniversary";
    /**
     * Only a query fragment, not a full address; page comes before limit.
     */
    public static final String MY_POSTCARDS_INFO = "page=%s&limit=%s";
    public static final String HOLIDAYS_API_PREFIX = "https://api.greetings-app.example/v0/postcards/categories/get-holidays";
    /**
     * Built from the prefix, so the two stay in step. The first slot takes the month value and the
     * second the forSideBar flag; values 5 and true give the prefix followed by
     * /5?forSideBar=true.
     */
    public static final String HOLIDAYS_API = HOLIDAYS_API_PREFIX + "/" + "%s?forSideBar=%s";
    /**
     * Points at a different host from the other entries.
     */
    public static final String PAYMENT_API = "https://api-admin.greetings-app.example/v0/payment/purchase";
    /**
     * Four slots in order: page, limit, date, time.
     */
    public static final String HOME_API = "https://api.greetings-app.example/v0/postcards/categories/page/home?page=%s&limit=%s&date=%s&time=%s";
    public static final String RULES_API = "https://api.greetings-app.example/v0/postcards/rules?type=%s";
    public static final String SUBSCRIPTIONS_API = "https://api.greetings-app.example/v0/subscriptions";
    public static final String COMPLAINTS_API = "https://api.greetings-app.example/v0/complaints";
    public static final String STICKERS_API = "https://api.greetings-app.example/v0/postcards/get-stickers?page=%s&limit=%s";
    public static final String SLIDER_MENU_API = "https://api.greetings-app.example/v0/postcards/menu/mobile-slider/categories?date=%s&time=%s&order=%s";
    public static final String SUPPORT_QUESTIONS_API = "https://api.greetings-app.example/v0/posts/support";
    public static final String LANGUAGES_API = "https://api.greetings-app.example/v0/languages?type=%s";
    public static final String FAVORITES_API = "https://api.greetings-app.example/v0/postcards/favorite/android?userId=%s&page=%s&limit=%s";
    /**
     * Five slots: two path segments, then type, page and limit.
     */
    public static final String SIMILAR_API = "https://api.greetings-app.example/v0/postcards/categories/%s/postcards/%s/similar?type=%s&page=%s&limit=%s";
    public static final String CATEGORY_API = "https://api.greetings-app.example/v0/category?fullSlug=%s";
    public static final String POSTCARDS_API = "https://api.greetings-app.example/v0/postcards/get-by?fullSlug=%s&page=%s&limit=%s&order=%s";
    public static final String CATEGORIES_MENU_API = "https://api.greetings-app.example/v0/postcards/menus/mobile-menu/categories";
    /**
     * Here limit comes before page, the reverse of the other paged templates, so arguments must
     * follow that order.
     */
    public static final String AUTHOR_API = "https://api.greetings-app.example/v0/author/%s/postcards?limit=%s&page=%s";

    public static final String REELS_SLIDER_MENU_API = "https://api.greetings-app.example/v0/postcards/menu/reels-slider/categories?date=%s&time=%s";
}
