/*
 * Holds the string keys the app passes to TranslatesUtil.translate. That method first looks a key
 * up in the remote config's translation map, then falls back to the Android string resource of the
 * same name in the app language, and finally shows the key itself. The constant's value, not its
 * Java name, is what gets matched, so each value must equal the config key and the resource name
 * exactly. The class holds only static constants and cannot be instantiated from outside.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

/**
 * В файле собраны все актуальные переводы
 */

public class TranslateKeys {

    /**
     * Private so the class serves only as a namespace for the static key constants; nothing
     * outside can create an instance.
     */
    private TranslateKeys() {
    }

    /**
     * Short action labels like this go through the same lookup as every other key: the remote
     * config text wins, a matching local string resource comes next, and the raw value "ok" is
     * shown if both are missing.
     */
    public static final String OK = "ok";

    public static final String CANCEL = "cancel";

    /**
     * The value differs from the constant name: lookups use "app_name_release", so a config entry
     * or resource named after the constant would not be found.
     */
    public static final String APP_TITLE = "app_name_release";

    /**
     * Screen title keys resolve each time they are translated, so a remote config entry for
     * "title_holidays" replaces the bundled text without touching this constant.
     */
    public static final String TITLE_HOLIDAYS = "title_holidays";

    public static final String TITLE_NAMES = "title_names";

    /**
     * The key value is the plural "title_bd_names" although the constant name is singular;
     * translations must be stored under the value.
     */
    public static final String TITLE_BD_NAME = "title_bd_names";
    public static final String TITLE_STICKERS = "title_stickers";
    public static final String TITLE_NEW = "title_new";

    public static final String TITLE_CATEGORIES = "title_categories";

    public static final String TITLE_CATEGORIES_SUB = "title_categories_sub";

    public static final String TITLE_FREE = "title_free";

    public static final String TITLE_ANNIVERSARY = "title_anniversary";

    public static final String TITLE_HOME = "title_home";

    public static final String VIP_TITLE = "vip_title";

    public static final String SELECT_APP_LANGUAGE = "select_app_language";

    public static final String PROGRESS_DIALOG_TITLE = "progress_dialog_title";

    public static final String AUTHORS_TITLE = "authors_title";

    public static final String REFRESH_TITLE = "refresh_title";

    public static final String RULES = "rules";
    public static final String LANGUAGE_TITLE = "language_title";
    public static final String PRIVACY_ADS_TITLE = "privacy_ads_title";

    public static final String PREMIUM_TITLE = "premium_title";

    public static final String FAVORITE_TITLE = "favorite_title";

    public static final String FAVORITE_TEXT = "favorite_text";

    public static final String RATE_TITLE = "rate_title";

    public static final String CONTACT_US_TITLE = "contact_us_title";

    public static final String SETTINGS_TITLE = "settings_title";

    public static final String CHOSE_OTHER_TITLE = "chose_other_title";

    /**
     * Neither sticker-pack failure key (this one and the next) echoes its constant name; both
     * values start with "add_pack_fail_".
     */
    public static final String STICKER_PACK_ALREADY_ADDED = "add_pack_fail_already_added";

    public static final String ADD_STICKER_PACK_FAILED = "add_pack_fail_prompt_update_whatsapp";

    public static final String INTERSTITIAL_HEADER_TITLE = "interstitial_title";

    public static final String DISABLE_ADS_TEXT = "disable_ads_text";

    public static final String FOR_FREE = "for_free";

    public static final String GO_TO_AD_TITLE = "go_to_ad_title";

    public static final String HOW_TO_CLOSE_AD_TITLE = "how_to_close_ad";

    public static final String CONTINUE_BTN = "continue_btn";

    /**
     * ADD_PACK_FREE resolves "sticker_add", while ADD_STICKERS_PACK_FREE further down resolves
     * "sticker_add_free"; they are distinct texts, so swapping the constants changes which label
     * appears.
     */
    public static final String ADD_PACK_FREE = "sticker_add";

    public static final String PRIVACY_ADS_ERROR_TITLE = "privacy_ads_error_title";

    public static final String MESSAGE_PRESS_AGAIN_TO_CLOSE_APP = "message_press_again_to_close_app";

    public static final String PREPARE_FOR_IMAGE_EDITING_FAILED = "prepare_for_image_editing_failed";

    /**
     * экран Ошибки
     */
    public static final String ERROR_PAGE_TITLE = "error_page_title";

    /**
     * Resolved independently of ERROR_PAGE_TITLE; if only one of the pair is translated, the other
     * falls back to its local resource or its raw key.
     */
    public static final String ERROR_PAGE_SUBTITLE = "error_page_subtitle";

    public static final String ERROR_MESSAGE = "error_message";

    /**
     * Kept separate from ERROR_MESSAGE, so each text can be overridden in remote config on its
     * own.
     */
    public static final String ERROR_MESSAGE_POPUP_THANKS = "error_message_popup_thanks";

    public static final String PROGRESS_INFO = "progress_info";

    public static final String PROGRESS_INFO_CONNECTION = "progress_info_connection";

    /**
     * Нет интернет соединения
     */
    public static final String NO_INTERNET_CONN_TITLE_SHORT = "no_internet_conn_title_short";

    /**
     * Together with the short title above and the reload label below, this forms the no-connection
     * texts; each key falls back separately when its translation is missing.
     */
    public static final String NO_INTERNET_CONN_DESC = "no_internet_conn_desc";

    public static final String NO_INTERNET_RELOAD = "no_internet_reload";

    public static final String MORE_INFO = "more_info";

    /**
     * The constant name puts ACTUAL before TITLE_HOME, but the stored key is "actual_home_title".
     */
    public static final String ACTUAL_TITLE_HOME = "actual_home_title";

    public static final String VIDEO_POSTCARDS_TITLE = "video_postcards_title";

    public static final String VIDEO_POSTCARDS_ERROR_TITLE = "video_postcards_error_title";

    public static final String VIDEO_POSTCARDS_ERROR_DESC = "video_postcards_error_desc";


    /**
     * An empty string in the remote translation map still counts as a value, because translate
     * falls back only when the map returns null; this holds for every key here.
     */
    public static final String NO_HOLIDAYS_DESCRIPTION = "no_holidays_description";

    public static final String NO_HOLIDAYS_BTN = "no_holidays_btn";

    /**
     * Used verbatim as "otkritki"; with no config or resource entry, the user would see that
     * lowercase word itself.
     */
    public static final String OTKRITKI = "otkritki";

    public static final String COPY_TEXT_SUCCESS = "copy_text_success";

    public static final String RATE_DIALOG_UPDATE_LATER = "rate_dialog_update_later";

    public static final String RATE_DIALOG_MESSAGE = "rate_dialog_message";

    public static final String RESPONSE_FAIL_MESSAGE_TEXT = "response_fail_message_text";

    /**
     * The NO_CONTENT_ message and title keys use the "not_found_" prefix in their values, while
     * NO_CONTENT_HEADER_TEXT below uses "no_content_"; match translations to the values, not the
     * names.
     */
    public static final String NO_CONTENT_MESSAGE_TEXT = "not_found_message_text";

    public static final String RESPONSE_FAIL_TITLE_TEXT = "response_fail_title_text";

    public static final String NO_CONTENT_TITLE_TEXT = "not_found_title_text";

    public static final String NO_CONTENT_HEADER_TEXT = "no_content_header_text";

    public static final String NOT_FOUND_POSTCARD = "not_found_postcard_title";

    public static final String EMPTY_NAME_PAGE_TEXT = "empty_name_page_text";

    /**
     * COPY and SEND are single words that also start longer keys (COPY_TEXT_SUCCESS, SEND_TEXT);
     * the config map is keyed by the whole value, so "copy" never picks up "copy_text_success".
     */
    public static final String COPY = "copy";

    public static final String SEND = "send";

    public static final String COMPLAINT_TITLE = "complaint_title";

    public static final String SEND_TEXT = "send_text";

    public static final String POSTCARD_TITLE = "postcard_title";

    public static final String SIMILAR = "similar";

    public static final String INVITE_TITLE = "invite_title";

    public static final String SUBS_DIALOG_TITLE = "subs_dialog_title";

    public static final String SUBS_DIALOG_GO_UPDATE_TITLE = "subs_dialog_go_update_title";

    public static final String SUBS_DIALOG_GO_BACK_APP_TITLE = "subs_dialog_go_back_app_title";

    public static final String SUBS_DIALOG_PRIVACY = "subs_dialog_privacy";

    public static final String SUBS_DIALOG_TERMS = "subs_dialog_terms";

    public static final String MAKING_MAGIC = "making_magic";

    public static final String CLOSE = "close";

    /**
     * These two complaint keys use "complain_" without the t in their values, unlike the later
     * COMPLAINT_ keys, which use "complaint_" or, for COMPLAINT_COPIED_TITLE, just "copied_title".
     */
    public static final String COMPLAINT_CONTINUE_TITLE = "complain_continue_title";

    public static final String COMPLAINT_COPY_TITLE = "complain_copy_title";

    public static final String ADD_TO_FAVORITE_DESCRIPTION_1 = "add_to_favorite_description_1";

    public static final String OPEN = "open";

    public static final String SHARE_SUCCESS_TITLE = "share_success_title";

    public static final String RELOAD = "reload";

    public static final String ADDED_TO_FAVORITE = "added_to_favorite";

    /**
     * The custom-sticker favorite message and its button label share the
     * "added_to_favorite_custom_sticker" prefix; the button key adds "_button_text".
     */
    public static final String ADDED_TO_FAVORITE_CUSTOM = "added_to_favorite_custom_sticker";

    public static final String ADDED_TO_FAVORITE_CUSTOM_BTN = "added_to_favorite_custom_sticker_button_text";

    public static final String SHARE_SUCCESS_OK = "share_success_ok";

    /**
     * The value contains "postcard", which the constant name leaves out.
     */
    public static final String SHARE_DIALOG_TITLE = "share_postcard_dialog_title";

    public static final String COMPLAINT_COPIED_TITLE = "copied_title";

    public static final String COMPLAINT_SEND_TITLE = "complaint_send_title";

    public static final String COMPLAINT_SENDED_TITLE = "complaint_sended_title";

    public static final String COMPLAINT_INFO_LINK_TITLE = "complaint_link_info_title";

    public static final String GO_HOME_TEXT = "go_home_text";

    public static final String POLL_THANK_MSG = "poll_thank_msg";

    public static final String ALL_TITLE = "all_title";

    public static final String TODAY_TITLE = "today_title";

    public static final String ALL_CATEGORY_TEXT = "all_category_text";

    public static final String OTHER_TITLE = "other_title";

    public static final String OTHER = "other";

    public static final String SKIP_TITLE = "skip_title";

    public static final String NEXT_BTN_TITLE = "next_btn_title";

    public static final String SEE_TITLE = "see_title";

    public static final String STEPS_TITLE = "steps_title";

    public static final String MORE_POSTCARDS = "more_postcards";

    public static final String PRIVACY = "privacy";

    public static final String AD_TITLE = "ad_title";

    public static final String ALL_YEAR = "all_year";

    /**
     * The editor pager has four titles and four subtitles, numbered 1 to 4 in their values, and
     * they are declared out of order, so check each suffix when adding a page.
     */
    public static final String EDITOR_PAGER_SUBTITLE_1 = "editor_pager_subtitle_1";

    public static final String EDITOR_PAGER_TITLE_1 = "editor_pager_title_1";

    public static final String EDITOR_PAGER_TITLE_2 = "editor_pager_title_2";

    public static final String EDITOR_PAGER_TITLE_3 = "editor_pager_title_3";

    public static final String EDITOR_PAGER_TITLE_4 = "editor_pager_title_4";

    public static final String EDITOR_PAGER_BUTTON_TEXT = "editor_pager_button_text";

    public static final String EDITOR_PAGER_SUBTITLE_2 = "editor_pager_subtitle_2";

    public static final String EDITOR_PAGER_SUBTITLE_3 = "editor_pager_subtitle_3";

    public static final String EDITOR_PAGER_SUBTITLE_4 = "editor_pager_subtitle_4";

    public static final String ADS_DISABLE_BANNER_TITLE = "ads_disable_banner_title";

    public static final String ADS_DISABLE_BANNER_DESCRIPTION = "ads_disable_banner_description";

    public static final String ADS_HOW_TO_CLOSE_INTERSTITIAL_BANNER_TITLE = "ads_how_to_close_interstitial_banner_title";

    public static final String ADS_DISABLE_BIG_BANNER_TITLE = "ads_disable_big_banner_title";

    public static final String ADS_DISABLE_BIG_BANNER_DESCRIPTION = "ads_disable_big_banner_description";

    public static final String ADS_INFO_BANNER_TITLE = "ads_info_banner_title";

    /**
     * FAQ titles are declared for 1 to 3 and texts for 1 to 4, so there is no FAQ_TITLE_4 key to
     * pair with FAQ_TEXT_4.
     */
    public static final String FAQ_TITLE_1 = "faq_title_1";

    public static final String FAQ_TEXT_1 = "faq_text_1";

    public static final String FAQ_TITLE_2 = "faq_title_2";

    public static final String FAQ_TEXT_2 = "faq_text_2";

    public static final String FAQ_TITLE_3 = "faq_title_3";

    public static final String FAQ_TEXT_3 = "faq_text_3";

    public static final String FAQ_TEXT_4 = "faq_text_4";

    public static final String CONTROL_SUBS_TITLE = "control_subs_title";

    public static final String SUBS_DIALOG_CONGRATULATIONS_TITLE = "subs_dialog_congratulations_title";

    public static final String SUBS_DIALOG_CONGRATULATIONS_SUBTITLE = "subs_dialog_congratulations_subtitle";

    /**
     * Five numbered subscription feature keys, 1 through 5, each resolved and overridden on its
     * own.
     */
    public static final String SUBS_DIALOG_FUTURE_1 = "subs_dialog_future_1";

    public static final String SUBS_DIALOG_FUTURE_2 = "subs_dialog_future_2";

    public static final String SUBS_DIALOG_FUTURE_3 = "subs_dialog_future_3";

    public static final String SUBS_DIALOG_FUTURE_4 = "subs_dialog_future_4";

    public static final String SUBS_DIALOG_FUTURE_5 = "subs_dialog_future_5";

    public static final String SUBS_DIALOG_DESCRIPTION = "subs_dialog_description";

    public static final String SUBS_DIALOG_BTN_TITLE = "subs_dialog_btn_title";

    public static final String SUBS_DIALOG_CONDITIONS = "subs_dialog_conditions";

    public static final String SEND_FOR_FREE_TITLE = "send_for_free_title";

    public static final String CHECK_INTERNET_CONNECTION = "check_internet_connection";

    public static final String WHERE_IS_INTERNET = "where_is_internet";

    public static final String INVITE_FRIENDS = "invite_friends";

    public static final String BACK = "back";

    public static final String POSTCARD_TUTORIAL_BANNER_TITLE = "postcard_tutorial_banner_title";
    public static final String SEND_POSTCARD = "send_postcard";
    public static final String NOT_HAVE_OTHER_POSTCARDS = "not_have_other_postcards";
    public static final String NO_POSTCARDS_DESCRIPTION = "no_postcards_description";
    /**
     * The old invite description resolves "invite_to_friend_second_string" and pairs with
     * INVITE_TO_FRIEND_TITLE below ("invite_to_friend_first_string"); the new one uses the
     * unrelated "invite_friend_desc_new".
     */
    public static final String INVITE_FRIEND_DESC_OLD = "invite_to_friend_second_string";
    public static final String INVITE_FRIEND_DESC_NEW = "invite_friend_desc_new";
    public static final String STICKERS_PACK_TITLE = "stickers_pack_title";

    public static final String INVITE_FRIEND_TITLE = "invite_friend_title";

    public static final String INVITE_TO_FRIEND_TITLE = "invite_to_friend_first_string";

    public static final String SEARCH_HINT = "search_hint";

    public static final String ADD_STICKERS_PACK_FREE = "sticker_add_free";

    public static final String CATEGORIES = "categories";

    public static final String MENU_TITLE_STICKERS = "menu_title_stickers";

    public static final String REWARDED_NO_AD_TITLE = "rewarded_no_ad_title";

    public static final String POSTCARD_PAGE_TUTORIAL_TITLE = "postcard_page_tutorial_title";
    public static final String POSTCARD_PAGE_TUTORIAL_BTN = "postcard_page_tutorial_btn";

    public static final String REELS_TUTORIAL_UP_TITLE = "reels_tutorial_up_title";
    public static final String REELS_TUTORIAL_LEFT_TITLE = "reels_tutorial_left_title";

    /**
     * Declared as CTA, description, title; the order has no effect, since each is looked up by its
     * own value.
     */
    public static final String NO_INTERSTITIAL_BANNER_CTA = "no_interstitial_banner_cta";
    public static final String NO_INTERSTITIAL_BANNER_DESCRIPTION = "no_interstitial_banner_description";
    public static final String NO_INTERSTITIAL_BANNER_TITLE = "no_interstitial_banner_title";

    public static final String FORCED_POPUP_TITLE = "forced_popup_title";
    public static final String FORCED_POPUP_MESSAGE = "forced_popup_message";
    public static final String FORCED_POPUP_BTN_TEXT = "forced_popup_btn_text";

    public static final String SETTINGS_PREMIUM_ACCOUNT_ERROR = "settings_premium_account_error";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_TITLE = "notification_permissions_dialog_title";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_SUBTITLE = "notification_permissions_dialog_subtitle";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_ACTION_BUTTON_TITLE = "notification_permissions_dialog_action_button_title";
    public static final String UPDATE_POP_UP_TEXT = "update_pop_up_text";
    public static final String UPDATE_FALLBACK_MESSAGE = "update_fallback_message";
    public static final String DIALOG_DELETE_CUSTOM_POSTCARD_TITLE = "dialog_delete_custom_postcard_title";
    public static final String DIALOG_DELETE_CUSTOM_POSTCARD_TEXT = "dialog_delete_custom_postcard_text";
    public static final String DIALOG_DELETE_CUSTOM_POSTCARD_DELETE = "dialog_delete_custom_postcard_delete";
    public static final String DIALOG_DELETE_CUSTOM_POSTCARD_STAY = "dialog_delete_custom_postcard_stay";
    public static final String RATING_DIALOG_NEGATIVE = "rating_dialog_negative";
    public static final String RATING_DIALOG_POSITIVE = "rating_dialog_positive";
    /**
     * Sticker instruction constants have longer names than their values; for example,
     * STICKER_INSTRUCTION_BUTTON_ACCEPT resolves "sticker_instruction_ok" and
     * STICKER_INSTRUCTION_PROVIDER_TEXT_VIEW resolves "sticker_instruction_add_provider".
     */
    public static final String STICKER_INSTRUCTION_BUTTON_ACCEPT = "sticker_instruction_ok";
    public static final String STICKER_INSTRUCTION_TEXT_VIEW_DONT_SHOW = "sticker_instruction_dont_show";
    public static final String STICKER_INSTRUCTION_ADD = "sticker_instruction_add";
    public static final String STICKER_INSTRUCTION_PROVIDER_TEXT_VIEW = "sticker_instruction_add_provider";
    public static final String STICKERS_INVITE_FRIENDS = "stickers_invite_friends";
}
