/*
 * Holds service endpoint URLs as string constants, and the private constructor keeps the class
 * from being instantiated. Constants that contain %s are format templates whose placeholders are
 * filled by position. For example, HOME_API takes four arguments in the order page, limit, date,
 * time.
 */
package ru.alnenor.pozdravleniya.app.util.network;

public class ErrorLogConsts {
    private ErrorLogConsts() {
    }

    public static final String CATEGORIES_MENU_API = "https://api.cards-service.example/v0/postcards/menus/mobile-menu/categories";

    public static final String HOME_API = "https://api.cards-service.example/v0/postcards/categories/page/home?page=%s&limit=%s&date=%s&time=%s";

    public static final String COMPLAINTS_API = "https://api.cards-service.example/v0/complaints";

    public static final String CATEGORY_API = "https://api.cards-service.example/v0/category?fullSlug=%s";

    /**
     * The query order here is limit and then page. FAVORITES_API and POSTCARDS_API put page before
     * limit, so callers must pass arguments in each template's own order.
     */
    public static final String AUTHOR_API = "https://api.cards-service.example/v0/author/%s/postcards?limit=%s&page=%s";

    public static final String HOLIDAYS_API_PREFIX = "https://api.cards-service.example/v0/postcards/categories/get-holidays";

    /**
     * Joining two compile-time constants gives another constant. The prefix has no placeholders,
     * while this template adds a path segment and the forSideBar value.
     */
    public static final String HOLIDAYS_API = HOLIDAYS_API_PREFIX + "/%s?forSideBar=%s";

    public static final String ANNIVERSARIES_API = "https://api.cards-service.example/v0/postcards/categories/anniversary";

    public static final String LANGUAGES_API = "https://api.cards-service.example/v0/languages?type=%s";

    public static final String RULES_API = "https://api.cards-service.example/v0/postcards/rules?type=%s";

    public static final String SUPPORT_QUESTIONS_API = "https://api.cards-service.example/v0/posts/support";

    public static final String FAVORITES_API = "https://api.cards-service.example/v0/postcards/favorite/android?userId=%s&page=%s&limit=%s";

    public static final String POSTCARDS_API = "https://api.cards-service.example/v0/postcards/get-by?fullSlug=%s&page=%s&limit=%s&order=%s";

    /**
     * Five placeholders: the first two fill path segments, and the rest fill type, page and limit.
     */
    public static final String SIMILAR_API = "https://api.cards-service.example/v0/postcards/categories/%s/postcards/%s/similar?type=%s&page=%s&limit=%s";

    /**
     * Only the two path segments are placeholders; random=false is fixed in the template.
     */
    public static final String SIMILAR_POSTCARDS_API = "https://api.cards-service.example/v0/postcards/categories/%s/postcards/%s/similar?random=false";

    public static final String SAVE_TO_FAVORITE_API = "https://api.cards-service.example/v0/postcards/favorite";

    /**
     * Unlike the other endpoints, this one points at a separate admin host.
     */
    public static final String PAYMENT_API = "https://api-admin.cards-service.example/v0/payment/purchase";

    public static final String SUBSCRIPTIONS_API = "https://api.cards-service.example/v0/subscriptions";

    public static final String CONFIG_API = "https://api.cards-service.example/v0/configs/android/phone";

    public static final String SLIDER_MENU_API = "https://api.cards-service.example/v0/postcards/menu/mobile-slider/categories?date=%s&time=%s&order=%s";

    public static final String STICKERS_API = "https://api.cards-service.example/v0/postcards/get-stickers?page=%s&limit=%s";
}
