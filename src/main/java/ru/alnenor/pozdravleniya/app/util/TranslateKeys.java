/*
 * Defines the string keys for the app's user-facing texts as public static final constants,
 * grouped loosely by screen or feature: titles, sticker instructions, ad banners, complaints,
 * invites, FAQ, empty and error states, ratings and subscriptions. The class holds no state and
 * has no methods, so callers read the constants directly. Many values do not match their constant
 * names in spelling, word order or prefix. When looking up or adding a key, go by the quoted
 * string rather than the identifier.
 */
package ru.alnenor.pozdravleniya.app.util;

public class TranslateKeys {

    /**
     * Each value below is a compile-time constant, so Java inlines it into any class that reads
     * it. After changing a value, recompile those classes or they keep the old string.
     */
    public static final String CATEGORIES = "categories";
    public static final String ACTUAL_CATEGORIES = "actual_categories";
    public static final String TITLE_CATEGORIES = "title_categories";
    public static final String TITLE_CATEGORIES_SUB = "title_categories_sub";
    public static final String TITLE_NAMES = "title_names";
    public static final String TITLE_FREE = "title_free";
    /**
     * The value is plural ("title_bd_names") while the constant name is singular, so anything
     * matching on the string must use the value as written.
     */
    public static final String TITLE_BD_NAME = "title_bd_names";
    public static final String TITLE_HOLIDAYS = "title_holidays";
    public static final String TITLE_ANNIVERSARY = "title_anniversary";
    public static final String TITLE_NEW = "title_new";
    public static final String TITLE_STICKERS = "title_stickers";
    public static final String VIP_TITLE = "vip_title";
    public static final String MENU_TITLE_STICKERS = "menu_title_stickers";
    public static final String STICKERS_INVITE_FRIENDS = "stickers_invite_friends";
    public static final String DISABLE_ADS_TEXT = "disable_ads_text";
    /**
     * Word order differs between name and value: ACTUAL_TITLE_HOME maps to "actual_home_title",
     * unlike TITLE_HOME beside it, which matches its name.
     */
    public static final String ACTUAL_TITLE_HOME = "actual_home_title";
    public static final String TITLE_HOME = "title_home";
    public static final String SETTINGS_TITLE = "settings_title";
    public static final String RATE_TITLE = "rate_title";
    public static final String SHARE_POP_UP_TEXT = "share_pop_up_text";
    public static final String UPDATE_POP_UP_TEXT = "update_pop_up_text";
    public static final String OTKRITKI = "otkritki";
    public static final String PRIVACY_ADS_TITLE = "privacy_ads_title";
    public static final String RELOAD = "reload";
    public static final String OK = "ok";
    public static final String COPY = "copy";
    /**
     * SHARE_DIALOG_TITLE carries the longer value "share_postcard_dialog_title".
     */
    public static final String SHARE_DIALOG_TITLE = "share_postcard_dialog_title";
    public static final String SHARE_SUCCESS_TITLE = "share_success_title";
    public static final String SHARE_SUCCESS_OK = "share_success_ok";
    /**
     * The four sticker instruction keys share the "sticker_instruction_" prefix, but their
     * suffixes (add_provider, ok, dont_show) do not follow the constant names.
     */
    public static final String STICKER_INSTRUCTION_ADD = "sticker_instruction_add";
    public static final String STICKER_INSTRUCTION_PROVIDER_TEXT_VIEW = "sticker_instruction_add_provider";
    public static final String STICKER_INSTRUCTION_BUTTON_ACCEPT = "sticker_instruction_ok";
    public static final String STICKER_INSTRUCTION_TEXT_VIEW_DONT_SHOW = "sticker_instruction_dont_show";
    /**
     * This value starts with "add_pack_fail_", the same prefix as ADD_STICKER_PACK_FAILED further
     * down.
     */
    public static final String STICKER_PACK_ALREADY_ADDED = "add_pack_fail_already_added";
    public static final String OK_CONNECTED = "ok_connected";
    public static final String VK_CONNECTED = "vk_connected";
    public static final String ERROR_MESSAGE = "error_message";
    /**
     * APP_TITLE resolves to "app_name_release", not to an "app_title" key.
     */
    public static final String APP_TITLE = "app_name_release";
    /**
     * The three forced popup keys share one prefix and cover the title, the message and the button
     * text.
     */
    public static final String FORCED_POPUP_TITLE =  "forced_popup_title";
    public static final String FORCED_POPUP_MESSAGE =  "forced_popup_message";
    public static final String FORCED_POPUP_BTN_TEXT =  "forced_popup_btn_text";


    public static final String ADS_INFO_BANNER_TITLE =  "ads_info_banner_title";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_TITLE = "notification_permissions_dialog_title";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_SUBTITLE = "notification_permissions_dialog_subtitle";
    public static final String NOTIFICATION_PERMISSIONS_DIALOG_ACTION_BUTTON_TITLE = "notification_permissions_dialog_action_button_title";

    /**
     * Two banner sizes each have a title key and a description key: the plain pair here and the
     * "big" pair below.
     */
    public static final String ADS_DISABLE_BANNER_TITLE =  "ads_disable_banner_title";
    public static final String ADS_DISABLE_BANNER_DESCRIPTION =  "ads_disable_banner_description";

    public static final String ADS_DISABLE_BIG_BANNER_TITLE =  "ads_disable_big_banner_title";
    public static final String ADS_DISABLE_BIG_BANNER_DESCRIPTION =  "ads_disable_big_banner_description";

    public static final String POSTCARD_TITLE = "postcard_title";
    public static final String MAKING_MAGIC = "making_magic";

    public static final String COMPLAINT_TITLE = "complaint_title";
    /**
     * Complaint keys mix the "complaint_" and "complain_" prefixes, and COMPLAINT_COPIED_TITLE has
     * no prefix at all ("copied_title"). Copy each value exactly when adding a neighbour.
     */
    public static final String COMPLAINT_COPIED_TITLE = "copied_title";
    public static final String COMPLAINT_COPY_TITLE = "complain_copy_title";
    public static final String COMPLAINT_SEND_TITLE = "complaint_send_title";
    public static final String COMPLAINT_CONTINUE_TITLE = "complain_continue_title";
    public static final String COMPLAINT_SENDED_TITLE = "complaint_sended_title";
    /**
     * Name and value differ in word order: INFO_LINK in the name versus "link_info" in the value.
     */
    public static final String COMPLAINT_INFO_LINK_TITLE = "complaint_link_info_title";
    public static final String ERROR_MESSAGE_POPUP_FIND_ERROR_SEND_US = "error_message_popup_find_error_send_us";
    public static final String ERROR_MESSAGE_POPUP_THANKS = "error_message_popup_thanks";

    /**
     * INVITE_TO_FRIEND_TITLE and INVITE_FRIEND_DESC_OLD use the "invite_to_friend_first_string"
     * and "invite_to_friend_second_string" values. INVITE_FRIEND_TITLE and INVITE_FRIEND_DESC_NEW
     * use values that match their constants. Both pairs are defined side by side.
     */
    public static final String INVITE_TO_FRIEND_TITLE = "invite_to_friend_first_string";
    public static final String INVITE_FRIEND_TITLE = "invite_friend_title";
    public static final String INVITE_FRIEND_DESC_OLD = "invite_to_friend_second_string";
    public static final String INVITE_FRIEND_DESC_NEW = "invite_friend_desc_new";
    public static final String INVITE_TITLE = "invite_title";

    /**
     * Four FAQ text keys and three FAQ title keys are declared, each numbered from 1.
     */
    public static final String FAQ_TEXT_1 = "faq_text_1";
    public static final String FAQ_TEXT_2 = "faq_text_2";
    public static final String FAQ_TEXT_3 = "faq_text_3";
    public static final String FAQ_TEXT_4 = "faq_text_4";

    public static final String FAQ_TITLE_1 = "faq_title_1";
    public static final String FAQ_TITLE_2 = "faq_title_2";
    public static final String FAQ_TITLE_3 = "faq_title_3";

    public static final String ALL_TITLE = "all_title";
    public static final String SEND_POSTCARD = "send_postcard";
    public static final String MORE_POSTCARDS = "more_postcards";
    public static final String BACK = "back";

    public static final String NOT_HAVE_OTHER_POSTCARDS = "not_have_other_postcards";

    public static final String TODAY_TITLE = "today_title";
    public static final String NO_HOLIDAYS_DESCRIPTION = "no_holidays_description";

    public static final String NO_HOLIDAYS_BTN = "no_holidays_btn";
    public static final String NO_POSTCARDS_DESCRIPTION = "no_postcards_description";

    public static final String UPLOAD_POSTCARDS = "upload_postcards";
    /**
     * The value repeats the constant's spelling letter for letter. Renaming the constant would not
     * change the key; only editing the string would.
     */
    public static final String UPLLOAD_SUCCES_MSG = "uplload_succes_msg";
    public static final String FOR_FREE = "for_free";
    /**
     * NOT_FOUND_POSTCARD adds "_title" in its value.
     */
    public static final String NOT_FOUND_POSTCARD = "not_found_postcard_title";
    public static final String GO_HOME_TEXT = "go_home_text";
    public static final String NO_CONTENT_HEADER_TEXT = "no_content_header_text";
    /**
     * The NO_CONTENT_ title and message keys use "not_found_" values, while NO_CONTENT_HEADER_TEXT
     * keeps "no_content_".
     */
    public static final String NO_CONTENT_TITLE_TEXT = "not_found_title_text";
    public static final String NO_CONTENT_MESSAGE_TEXT = "not_found_message_text";

    /**
     * These are the time unit keys. Their values are plural ("hours_key", "minutes_key",
     * "seconds_key") while the constant names are singular.
     */
    public static final String HOUR_KEY = "hours_key";
    public static final String MINUTE_KEY = "minutes_key";
    public static final String SECOND_KEY = "seconds_key";

    public static final String RESPONSE_FAIL_TITLE_TEXT = "response_fail_title_text";
    public static final String RESPONSE_FAIL_MESSAGE_TEXT = "response_fail_message_text";


    public static final String CANCEL = "cancel";
    public static final String OPEN = "open";
    public static final String BOTTOM_TXT = "bottom_txt";
    public static final String POLL_THANK_MSG = "poll_thank_msg";
    public static final String RATE_DIALOG_MESSAGE = "rate_dialog_message";
    public static final String RATE_DIALOG_UPDATE_LATER = "rate_dialog_update_later";
    public static final String RATING_DIALOG_POSITIVE = "rating_dialog_positive";
    public static final String RATING_DIALOG_NEGATIVE = "rating_dialog_negative";
    public static final String LANGUAGE_TITLE = "language_title";
    public static final String AUTHORS_TITLE = "authors_title";
    public static final String COPY_TEXT_SUCCESS = "copy_text_success";
    public static final String HAS_ERROR = "has_error";

    /* for empty native ad */
    public static final String EMPTY_NATIVE_AD = "empty_native_ad";
    public static final String CHECK_INTERNET_CONNECTION = "check_internet_connection";
    /**
     * The sticker add keys are short: ADD_PACK_FREE is "sticker_add" and ADD_STICKERS_PACK_FREE is
     * "sticker_add_free".
     */
    public static final String ADD_PACK_FREE = "sticker_add";
    public static final String ADD_STICKERS_PACK_FREE = "sticker_add_free";
    public static final String AD_TITLE = "ad_title";
    public static final String GO_TO_AD_TITLE = "go_to_ad_title";
    public static final String NO_INTERNET_RELOAD = "no_internet_reload";
    public static final String SERVICE_UNAVAILABLE_CODE = "service_unavailable_code";
    public static final String UPDATE_FALLBACK_MESSAGE = "update_fallback_message";
    public static final String PRIVACY = "privacy";
    public static final String SOMETHING_WENT_WRONG = "something_went_wrong";
    public static final String ALL_CATEGORY_TEXT = "all_category_text";
    public static final String ALL_YEAR = "all_year";
    public static final String FAVORITE_TITLE = "favorite_title";
    /**
     * The value "add_pack_fail_prompt_update_whatsapp" is much longer than the constant name.
     */
    public static final String ADD_STICKER_PACK_FAILED ="add_pack_fail_prompt_update_whatsapp" ;
    public static final String SELECT_APP_LANGUAGE = "select_app_language";
    public static final String RULES = "rules";
    public static final String SIMILAR = "similar";
    public static final String SKIP_TITLE = "skip_title";
    public static final String OTHER_TITLE = "other_title";
    public static final String OTHER = "other";
    public static final String SUBS_ERROR_TITLE = "subs_error_title";
    public static final String CONTINUE_BTN = "continue_btn";
    public static final String SUBS_SUCCESS_TITLE = "subs_success_title";
    public static final String SUBS_SUCCESS_MESSAGE = "subs_success_message";
    public static final String MESSAGE_PRESS_AGAIN_TO_CLOSE_APP = "message_press_again_to_close_app";
    public static final String SEE_TITLE = "see_title";
    public static final String SETTINGS_PREMIUM_ACCOUNT_ERROR = "settings_premium_account_error";
    public static final String ADD_STICKER_PACK_ACCOUNT_ERROR = "add_sticker_pack_account_error";
    public static final String STICKERS_PACK_TITLE = "stickers_pack_title";
    /**
     * INTERSTITIAL_HEADER_TITLE maps to "interstitial_title", without "header".
     */
    public static final String INTERSTITIAL_HEADER_TITLE = "interstitial_title";
    public static final String ADDED_TO_FAVORITE = "added_to_favorite";
    public static final String ADD_TO_FAVORITE_DESCRIPTION_1 = "add_to_favorite_description_1";
    public static final String FAVORITE_TEXT = "favorite_text";
    public static final String CONDITIONS_TITLE = "conditions_title";
    public static final String PAYMENT_DISCONNECTED = "payment_disconnected";
    public static final String SEARCH_HINT = "search_hint";
    public static final String EMPTY_NAME_PAGE_TEXT = "empty_name_page_text";
    public static final String SEND_TEXT = "send_text";
    public static final String SEND = "send";
    public static final String INVITE_FRIENDS = "invite_friends";
    public static final String WHERE_IS_INTERNET = "where_is_internet";

    /**
     * The private constructor blocks instantiation, since the class only serves its static
     * constants.
     */
    private TranslateKeys() {
    }
}
