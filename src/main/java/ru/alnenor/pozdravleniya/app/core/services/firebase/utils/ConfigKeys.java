/*
 * Collects configuration key names as string constants in a class that cannot be instantiated, so
 * callers use a constant instead of retyping a key. Each field is a compile-time constant, which
 * the Java compiler copies into every class that reads it; after changing a value, those classes
 * must be recompiled or they keep the old string. The strings, not the Java names, are what a
 * lookup matches, and they mix camelCase and snake_case, so each must be matched exactly.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase.utils;

public class ConfigKeys {

    /**
     * This key is spelled in camelCase; a snake_case form of the same words would be a different
     * key.
     */
    public final static String SHOW_PREVIEW_BUBBLES = "showPreviewBubbles";

    /**
     * The three category keys are camelCase while SHARE_BTN_WITH_ICON below is snake_case; lookups
     * compare exact characters, so the style cannot be normalised.
     */
    public final static String ANGELS_CATEGORIES = "angelsCategories";
    public final static String ANNIVERSARY_CATEGORIES = "anniversaryCategories";
    public final static String NAMES_CATEGORIES = "namesCategories";
    public final static String SHARE_BTN_WITH_ICON = "share_btn_with_icon";

    /**
     * Phone and tablet keys come in pairs, here and in the HOME and CATEGORY groups below; the two
     * strings of a pair differ only in their first word.
     */
    public final static String PHONE_SIZE_AD_STEP_POSTCARD = "phone_size_ad_step_postcard";
    public final static String TABLET_SIZE_AD_STEP_POSTCARD = "tablet_size_ad_step_postcard";

    public final static String ENABLE_CHANGE_ADS_VOLUME = "enable_change_ads_volume";
    public final static String ENABLE_AB_TOKEN = "enableAbToken";
    public final static String ENABLE_TEXT_POSTCARD_API = "enableTextPostcardApi";
    /**
     * The constant name says POSTCARD but the string says Postcards, so a key typed from the name
     * would not match.
     */
    public final static String ENABLE_VIDEO_POSTCARD_API = "enableVideoPostcardsApi";
    public final static String ENABLE_ONLY_RU_EN_LANG = "enableOnlyRuEnLang";
    public final static String SHOW_GIF_AS_ANIMATED_WEBP_ON_THUMBS = "showGifAsAnimatedWebpOnThumbs";
    /**
     * The constant name ends in MOBILE_DATA while the string ends in OverMobileData.
     */
    public final static String SHOW_GIF_AS_ANIMATED_WEBP_ON_THUMBS_MOBILE_DATA = "showGifAsAnimatedWebpOnThumbsOverMobileData";

    public final static String ENABLE_LOWER_RELEASE_VERSION = "enableLowerReleaseVersion";

    /**
     * Of the three keys here only postcardsApiOrderKey is camelCase, and its string itself ends in
     * Key.
     */
    public final static String POSTCARDS_API_ORDER_KEY = "postcardsApiOrderKey";
    public final static String HOME_POSTCARDS_VERSION = "home_postcards_version";
    /**
     * Declared static final rather than final static; the modifier order has no effect, and this
     * class mixes both.
     */
    public static final String FETCH_FAVORITES_FROM_API = "fetch_favorite_postcards_from_api";

    /**
     * The banner option keys follow the device pairing, with mobile rather than phone as the first
     * word.
     */
    public final static String MOBILE_BANNER_AD_OPTS = "mobile_banner_ad_opts";
    public final static String TABLET_BANNER_AD_OPTS = "tablet_banner_ad_opts";
    public final static String HOME_HEADER_SLIDER_TYPE = "home_header_slider_type";
    public final static String HOME_HEADER_SCROLL_MIDDLE_FIRST_OPEN = "home_header_scroll_middle_first_open";

    /**
     * Four size-based ad step keys: phone and tablet, each for home and category.
     */
    public final static String PHONE_SIZE_AD_STEP_HOME = "phone_size_ad_step_home";
    public final static String TABLET_SIZE_AD_STEP_HOME = "tablet_size_ad_step_home";
    public final static String PHONE_SIZE_AD_STEP_CATEGORY = "phone_size_ad_step_category";
    public final static String TABLET_SIZE_AD_STEP_CATEGORY = "tablet_size_ad_step_category";
    /**
     * These two share-related keys go back to camelCase.
     */
    public final static String SMALL_BANNER_ON_SHARE_POSTCARD = "smallBannerOnSharePostcard";
    public final static String SHOW_OTHER_BTN_ON_SHARE_DIALOG = "showOtherBtnOnShareDialog";

    /**
     * The name reads STICKERS_PACK but the string is is_fixed_stickers_banner_ad, without the word
     * pack.
     */
    public final static String IS_FIXED_STICKERS_PACK_BANNER_AD = "is_fixed_stickers_banner_ad";

    public final static String FIRST_OPEN_CATEGORIES_PAGE = "first_open_categories_page";
    public final static String PAGES_WITH_CATEGORY_CHILDREN = "pages_with_category_children";

    public final static String WITH_BIG_HOLIDAYS = "with_big_holidays";

    /**
     * Each common banner string starts with show_common_banner_ and ends in a page word; the
     * string for POSTCARD_DETAIL ends in postcard only.
     */
    public final static String SHOW_COMMON_BANNER_HOME = "show_common_banner_home";
    public final static String SHOW_COMMON_BANNER_SUBCATEGORIES = "show_common_banner_subcategories";
    /**
     * SHOW_COMMON_BANNER_STICKER_PACKS and SHOW_COMMON_BANNER_STICKERS_PACK below are distinct
     * keys whose strings differ only in where the s falls, so they are easy to swap by mistake.
     */
    public final static String SHOW_COMMON_BANNER_STICKER_PACKS = "show_common_banner_sticker_packs";
    public final static String SHOW_COMMON_BANNER_CATEGORY = "show_common_banner_category";
    public final static String SHOW_COMMON_BANNER_CATEGORIES = "show_common_banner_categories";
    public final static String SHOW_COMMON_BANNER_HOLIDAYS = "show_common_banner_holidays";
    public final static String SHOW_COMMON_BANNER_STICKERS_PACK = "show_common_banner_stickers_pack";
    public final static String SHOW_COMMON_BANNER_POSTCARD_DETAIL = "show_common_banner_postcard";
    public final static String SHOW_COMMON_BANNER_LANGUAGE = "show_common_banner_language";
    public final static String SHOW_COMMON_BANNER_SETTINGS = "show_common_banner_settings";
    public final static String SHOW_COMMON_BANNER_REPORT = "show_common_banner_report";
    public final static String SHOW_COMMON_BANNER_NAMES = "show_common_banner_names";
    public final static String SHOW_COMMON_BANNER_ANNIVERSARY = "show_common_banner_anniversary";
    /**
     * From here the keys drop the show_common_banner_ prefix even though they sit in the same
     * block.
     */
    public final static String ENABLE_AD_TESTING_MODE = "enable_ad_testing_mode";
    public final static String HIDE_UPDATE_POPUP = "hide_update_popup";
    public final static String HIDE_HOLIDAY_NAV_ITEM = "hide_holiday_nav_item";

    /**
     * The string is_app_disabled shares no words with the constant name.
     */
    public final static String DISABLED_APPS_FOR_SHARE = "is_app_disabled";
    public final static String SHOW_HOME_HEADER_DOTS_VIEW = "show_home_header_dots_view";

    //Language request
    public final static String LANG_REQ_TYPE = "lang_req_type";

    public final static String ENABLE_EDITOR_TUTORIAL_INTO_POSTCARD_DETAIL = "enable_editor_tutorial_into_postcard_detail";
    public final static String SHOW_ALWAYS_EDIT_POSTCARD_TUTORIAL = "show_always_edit_postcard_tutorial";
    public final static String ENABLE_NEW_SIMILAR_POSTCARDS_API = "enable_new_similar_postcards_api";
    /**
     * The string reverses the name's word order: enable_reels_banner.
     */
    public final static String ENABLE_BANNER_ON_REELS = "enable_reels_banner";
    public final static String REELS_BANNER_HEIGHT = "reels_banner_height";

    /**
     * The first and second open keys differ only in that one word.
     */
    public final static String REELS_INTERSTITIAL_FIRST_OPEN_SWIPE_COUNT = "reels_interstitial_first_open_swipe_count";
    public final static String REELS_INTERSTITIAL_SECOND_OPEN_SWIPE_COUNT = "reels_interstitial_second_open_swipe_count";

    public final static String ENABLE_CONTINUE_WITHOUT_AD = "enable_continue_without_ad";
    public final static String ENABLE_HOME_TEASER_AD = "enable_home_teaser_ad";
    public final static String ENABLE_SIMILAR_TEASER_AD = "enable_similar_teaser_ad";
    public final static String ENABLE_CATEGORY_TEASER_AD = "enable_category_teaser_ad";
    public final static String ENABLE_REELS_HOME_SLIDER = "enable_reels_home_slider";
    public final static String HOME_SLIDER_FORCE_ERROR = "home_slider_force_error";
    public final static String ALLOW_HOME_REELS_SLIDER_FOR_LANGUAGE = "allow_home_reels_slider_for_language";

    // Forced popup
    public final static String FORCED_POPUP = "forced_popup";
    public final static String ENABLE_FLOATING_NAV_ANIMATION = "enable_floating_nav_animation";
    public final static String IS_POLL_ENABLED = "is_poll_enabled";
    public final static String POLL_INDEX = "poll_index";
    public final static String SHOW_DISABLE_ADS_BANNER = "show_disable_ads_banner";
    public final static String SHOW_UPDATE_POPUP = "show_update_popup";
    public final static String SHOW_HOME_SLIDER = "show_home_slider";
    public final static String SHOW_EDITOR_BANNER = "show_editor_banner";
    /**
     * SHOW_FORCED_POPUP is a separate key from FORCED_POPUP above; one string has the show_ prefix
     * and the other does not.
     */
    public final static String SHOW_FORCED_POPUP = "show_forced_popup";
    public final static String ENABLE_NETWORK_SPEED_LOGS = "enable_network_speed_logs";
    public final static String ENABLE_MAX_MEDIATION_DEBUGGER = "enable_max_mediation_debugger";

    public final static String SMALL_COMMON_BANNER = "small_common_banner";
    public final static String SMALL_EDITOR_BANNER = "small_editor_banner";
    public final static String FAKE_CURRENT_DATE = "fake_current_date";

    public final static String ENABLE_NO_INTERSTITIAL_PROMO_BANNER = "enable_no_interstitial_promo_banner";
    /**
     * The string is just rewarded, without the _ad of the constant name.
     */
    public final static String REWARDED_AD = "rewarded";

    /**
     * These two keys and the endpoint keys below are camelCase, while the storage link strings
     * right after them are snake_case.
     */
    public static final String DISABLE_FIRST_STORAGE_LINK = "disableFirstStorageLink";
    public static final String DISABLE_SECOND_STORAGE_LINK = "disableSecondStorageLink";

    /**
     * There are four storage link keys: storage_link, second_storage_link and the two video_
     * variants further down, each a separate string.
     */
    public static final String STORAGE_LINK = "storage_link";
    public static final String SECOND_STORAGE_LINK = "second_storage_link";

    public final static String ENABLE_SHARE_REEL_IN_BOTTOM_SHEET = "enable_share_reel_in_bottom_sheet";
    public final static String ENABLE_VIEW_POSTCARD_LOGS = "enable_view_postcard_logs";

    /**
     * The three endpoint keys are camelCase and end in Endpoint.
     */
    public final static String ACTIVITY_ENDPOINT = "activityEndpoint";
    public final static String POSTCARD_ENDPOINT = "postcardEndpoint";
    public final static String ADMIN_ENDPOINT = "adminEndpoint";

    public final static String COMMON_INTERSTITIAL = "common_interstitial";
    public final static String SECOND_VIDEO_STORAGE_LINK = "second_video_storage_link";
    public final static String VIDEO_STORAGE_LINK = "video_storage_link";
    public final static String IN_STREAM_AD = "in_stream_ad";
    public final static String ENABLE_REELS_INTERSTITIAL = "enable_reels_interstitial";
    public static final String COUNTRY = "country";
    public static final String IS_ENABLED_FIRE_STORE = "is_enabled_fire_store";
    /**
     * The string starts with comm_ although the constant name does not, unlike
     * COMM_INTERST_SESSIONS_NR_MIN_LIMIT further down, whose name keeps it.
     */
    public final static String INTERST_POSTCARD_SHARES_NR_MIN_LIMIT = "comm_interst_postcard_shares_nr_min_limit";
    public final static String ENABLE_FULL_SCREEN_EDITOR_TUTORIAL = "enable_full_screen_editor_tutorial";
    public final static String ENABLE_EDIT_POSTCARD = "enable_edit_postcard";
    /**
     * Another camelCase string among snake_case neighbours.
     */
    public static final String ENABLE_LIFT_UP_ANIMATION = "enableLiftUpAnimation";
    public static final String PRIVACY_POLICY_LINK = "privacy_policy_link";
    public static final String TERMS_LINK = "terms_link";
    public static final String DISABLE_CMP = "disable_cmp";

    /**
     * The name says LOGS, the string says log, singular.
     */
    public static final String USER_CUSTOM_LOGS_ENABLED = "user_custom_log_enabled";
    public static final String ENABLE_API_ERROR_LOGS = "enable_api_error_logs";
    public static final String ENABLE_SUBSCRIPTION_IN_DEV_MODE = "enable_subscription_in_dev_mode";
    public static final String DISABLE_PUSH_NOTIFICATION_PERMISSION = "disable_push_notification_permission";
    public static final String COMM_INTERST_SESSIONS_NR_MIN_LIMIT = "comm_interst_sessions_nr_min_limit";
    public static final String CLOSE_APP_WORK_MANAGER_SCHEDULE = "close_app_work_manager_schedule";
    public static final String NEW_INVITE_FRIENDS_IMG = "new_invite_friends_img";
    public static final String NEW_INVITE_FRIENDS_TEXT_KEY = "new_invite_friends_text_key";
    public static final String ERROR_ON_REELS_PAGE = "error_on_reels_page";
    public static final String ENABLE_REELS_IN_CATEGORY = "enable_reels_in_category";
    public static final String SHOW_WEBP_THUMB = "show_webp_thumb";
    public static final String SHOW_ONLY_JPG = "show_only_jpg";
    public static final String IS_DISABLED_VIDEO_GIF = "is_disabled_video_gif";
    /**
     * Name and string differ: BOTTOM appears only in the name, ad only in the string.
     */
    public static final String STICKER_PACKS_BOTTOM_BANNER_POSITION = "sticker_packs_banner_ad_position";
    public static final String STICKERS_PACK_INTERSTITIAL = "stickers_pack_interstitial";
    public static final String SHOW_FAVORITE = "show_favorite";
    /**
     * The string puts enabled last (feed_ad_enabled) while the name puts ENABLE first.
     */
    public static final String ENABLE_FEED_AD = "feed_ad_enabled";
    public static final String SHOW_BUBBLE_SHARE_BANNERS = "show_bubble_share_banners";
    public static final String SHOW_STICKERS = "show_stickers";
    public static final String SHOW_SHARE_POSTCARD_BANNER = "show_share_postcard_banner";

    /**
     * The private constructor blocks creating instances, and since it is the only constructor, no
     * class outside this one can extend it.
     */
    private ConfigKeys() {
    }
}
