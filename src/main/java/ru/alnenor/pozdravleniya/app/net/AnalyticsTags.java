/*
 * Holds the fixed string keys and event names used for analytics and logging: screen openings,
 * clicks, dialog events, sticker-pack outcomes, ad slots, timings and error markers. Every member
 * is a public static final String compile-time constant, so javac inlines each value into the
 * classes that reference it, and a changed value takes effect there only after those classes are
 * recompiled. Values mix camelCase, snake_case and capitalised styles. Case and separators are
 * part of each string. A few values are format templates or underscore-ended prefixes that are
 * completed where they are used.
 */
package ru.alnenor.pozdravleniya.app.net;

public class AnalyticsTags {

    public static final String MODE = "mode";

    public static final String EMPTY_UID = "EmptyUID";

    //Ad names
    public static final String INIT_AUDIENCE_NETWORK = "INIT_AUDIENCE_NETWORK";

    //Ad slot id
    public static final String SLOT_ID = "slot";

    //Ad custom
    public static final String CUSTOM_AD = "customAd";

    //Ad placement
    public static final String FIRST_AD = "first";
    /**
     * Placement labels are ordinal words, not digits: FIRST_AD, SECOND_AD and THIRD_AD give
     * "first", "second" and "third".
     */
    public static final String SECOND_AD = "second";
    public static final String THIRD_AD = "third";

    //NAV ITEMS
    public static final String HOME_NAV_BAR_ITEM = "home";
    public static final String CATEGORIES_NAV_BAR_ITEM = "categories";
    public static final String STICKERS_NAV_BAR_ITEM = "stickers";
    public static final String HOLIDAYS_NAV_BAR_ITEM = "holidays";

    //Log Actions
    public static final String VIEW_LOG_ACTION = "view";
    public static final String CLICK_LOG_ACTION = "click";

    //Sharing
    public static final String SHARED = "shared";

    //Postcard keys
    public static final String CATEGORY_IS_EMPTY = "categoryIsEmpty";
    /**
     * The value is just "category", distinct from CATEGORY_IS_EMPTY's "categoryIsEmpty" above, so
     * the constant's name does not appear in it.
     */
    public static final String EMPTY_CATEGORY_KEY = "category";
    public static final String SIMILAR_POSTCARD = "similarPostcard";
    public static final String SHARED_POSTCARD = "sharedPostcard";
    public static final String THUMB_NOT_FOUND = "thumbNotFound";
    public static final String ANIMATED_THUMB_NOT_FOUND = "animatedThumbNotFound";
    public static final String BIG_POSTCARD_NOT_FOUND = "bigPostcardNotFound";
    public static final String BIG_POSTCARD_VIDEO_ERROR = "bigPostcardVideoError";
    public static final String OPEN_SLIDER = "openSlider";
    public static final String OPEN_POSTCARD_FROM_DEEP_LINK = "openPostcardFromDeepLink";
    public static final String SHARE_POSTCARD = "sharePostcardToFriends";
    public static final String SHARE_VIDEO = "shareVideo";
    public static final String SHARED_VIDEO = "sharedVideo";
    public static final String POSTCARD_DETAILS = "postcardDetails";
    public static final String POSTCARD_DETAILS_VIDEO = "postcardDetailsVideo";
    public static final String SHARE_POSTCARD_CHOOSE_ANOTHER = "sharePostcardChooseAnother";
    public static final String SESSION_START = "sessionStart";
    /**
     * Joins two styles: "session_start_" plus POSTCARD_DETAILS's "postcardDetails". SESSION_START
     * itself is camelCase "sessionStart", so a search for that string will not match this one.
     */
    public static final String SESSION_START_POSTCARD_DETAILS = "session_start_postcardDetails";
    /**
     * Same pattern: "session_start_" followed by SHARED_POSTCARD's value "sharedPostcard".
     */
    public static final String SESSION_START_SHARED_POSTCARD = "session_start_sharedPostcard";


    /**
     * The value reads openAnimationPageFromAnimationPage, with no postcard wording, so the string
     * must be mapped back to this constant through its value rather than its name.
     */
    public static final String OPEN_POSTCARD_FROM_POSTCARD_PAGE = "openAnimationPageFromAnimationPage";

    public static final String OPEN_POSTCARDS_DETAIL_PAGE = "openPostcardsDetailPage";

    //ACTIVITY KEYS
    public static final String ACTIVITY_IS_NULL = "activityIsNull";

    public static final String SLIDER_POSITION = "sliderPosition";
    public static final String OPEN_TAG = "openTag";
    public static final String SEND = "send";
    public static final String FULL_SLUG = "fullSlug";
    public static final String OPEN_POSTCARDS_FROM_CATEGORIES = "openPostcardsFromCategories";
    public static final String SETTINGS_PAGE_OPENED = "settingsPageOpened";
    public static final String CATEGORIES_LIST_OPENED = "categoriesListOpened";
    public static final String NAMES_LIST_OPENED = "namesListOpened";
    public static final String HOLIDAYS_OPENED = "holidaysOpened";
    public static final String BD_NAMES_LIST_OPENED = "birthdayNamesListOpened";
    public static final String ANNIVERSARY_LIST_OPENED = "anniversaryListOpened";
    public static final String POSTCARD_LIST_OPENED = "postcardListOpened";
    public static final String SUPPORT_QUESTIONS_OPENED = "supportQuestionsOpened";
    public static final String ERROR_PAGE_OPENED = "errorPageOpened";
    public static final String LANGUAGE_PAGE_OPENED = "languagePageOpened";
    public static final String ERROR_404_PAGE_OPENED = "error404PageOpened";
    public static final String POSTCARDS_BACK = "postCardsBack";
    public static final String OPEN_PAYMENT_PAGE = "openPaymentPage";
    public static final String OPEN_UPLOAD_PAGE = "openUploadPage";
    public static final String OPEN_AUTHOR_PAGE = "openAuthorPage";
    /**
     * The value carries a trailing space, so LANGUAGE_FIELD + "en" gives "language en"; trimming
     * it would change every string built from it.
     */
    public static final String LANGUAGE_FIELD = "language ";
    public static final String ALL_CATEGORY_SLIDER = "allCategoriesSlider";
    public static final String PAGE = "page";

    /* *************************************** Common keys ********************************************/
    public static final String FRESH_INSTALL = "FreshInstall";
    public static final String INDEX_OUT_OF_BOUND_ON_POSTCARD_LIST = "indexOutOfBoundOnPostcardList";
    public static final String ERROR_ON_ANDROID = "errorOccurredOnAndroid";
    public static final String SUCCESS_ADD_FREE_STICKERS_PACK = "successAddFreeStickersPack";
    public static final String SUCCESS_ADD_NOT_FREE_STICKERS_PACK = "successAddNotFreeStickersPack";
    public static final String STICKERS_FROM_PACK_SUCCESSFULLY_LOADED = "stickersPackImagesSuccessfullyLoaded";
    /**
     * The value names the not-free case, failedAddNotFreeStickersPackNoWhatsAppOnPackNull,
     * although the constant name has no NOT_FREE in it.
     */
    public static final String FAILED_ADD_STICKERS_PACK_NO_WHATS_APP_ON_PACK_NULL = "failedAddNotFreeStickersPackNoWhatsAppOnPackNull";
    public static final String FAILED_ADD_STICKERS_PACK_ON_PACK_NULL = "failedAddStickersPackOnPackNull";
    public static final String FAILED_ADD_FREE_STICKERS_PACK_NO_WHATS_APP = "failedAddFreeStickersPackNoWhatsApp";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_NO_WHATS_APP = "failedAddNotFreeStickersPackNoWhatsApp";
    public static final String FAILED_ADD_FREE_STICKERS_PACK = "failedAddFreeStickersPack";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK = "failedAddNotFreeStickersPack";
    public static final String FAILED_ADD_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY = "failedAddFreeStickersPackWithNullActivity";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY = "failedAddNotFreeStickersPackWithNullActivity";
    public static final String CANCELED_ADD_STICKERS_PACK_ON_PACK_NULL = "canceledAddStickersPackOnPackNull";
    public static final String CANCELED_ADD_FREE_STICKERS_PACK = "canceledAddFreeStickersPack";
    public static final String CANCELED_ADD_NOT_FREE_STICKERS_PACK = "canceledAddNotFreeStickersPack";
    /**
     * This value and the next spell the case as WithNotWhitelisted, although the names say WHEN;
     * callers get the strings, not the names.
     */
    public static final String FAILED_ADD_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED = "failedAddFreeStickersPackWithNotWhitelisted";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED = "failedAddNotFreeStickersPackWithNotWhitelisted";
    /**
     * The value starts with "error" rather than "failed", unlike the neighbouring failure keys, so
     * a match on the "failed" prefix does not include it.
     */
    public static final String FAILED_ADD_WHATSAPP_NOT_INSTALLED = "errorWhatsAppIsNotInstalled";
    public static final String FAILED_ADD_STICKERS_PACK_WITH_NULL_PACK = "failedAddStickersPackWithNullPack";
    public static final String FAILED_ADD_STICKERS_PACK_WITH_NULL_ACTIVITY = "failedAddStickersPackWithNullActivity";
    public static final String FAILED_ADD_STICKERS_PACK_WHEN_NOT_WHITELISTED = "failedAddStickersPackWithNotWhitelisted";
    public static final String ADD_FREE_STICKERS_PACK = "addWhatsappFreePackSucces";
    public static final String ADD_NOT_FREE_STICKERS_PACK = "addWhatsappNotFreePackSucces";
    public static final String ADD_FREE_PACK_CLICK = "addFreePackClick";
    public static final String ADD_NOT_FREE_PACK_CLICK = "addNotFreePackClick";
    /**
     * Template with a leading %s: String.format(ADD_PROVIDER_FREE_PACK_CLICK, "Foo") gives
     * "FooAddFreePackClick". Used unformatted, the literal %s stays in the string.
     */
    public static final String ADD_PROVIDER_FREE_PACK_CLICK = "%sAddFreePackClick";
    /**
     * Same template for the not-free pack: an argument of "Foo" yields "FooAddNotFreePackClick".
     */
    public static final String ADD_PROVIDER_NOT_FREE_PACK_CLICK = "%sAddNotFreePackClick";
    /**
     * Here the placeholder comes last, after an underscore: formatting with "2" gives
     * "stickersInstrPopupDialogOpen_2".
     */
    public static final String STICKERS_INSTR_DIALOG_OPEN = "stickersInstrPopupDialogOpen_%s";
    public static final String OPEN_STICKERS_PAGE = "openStickersPage";
    public static final String OPEN_FAVORITE_LIST = "openFavoriteList";
    public static final String OPEN_FREE_STICKERS_PACK = "openFreeStickersPack";
    public static final String OPEN_NOT_FREE_STICKERS_PACK = "openNotFreeStickersPack";
    public static final String SEND_BUTTON = "sendButton";
    public static final String THANKS_BUTTON = "thanksButton";
    public static final String SEND_TEXT_POSTCARD = "sendTextPostcard";
    public static final String SEND_VIDEO = "sendVideo";
    public static final String SHARED_TEXT_POSTCARD = "sharedTextPostcard";
    public static final String CLICK_PREV_BUTTON = "clickPrevBtn";
    public static final String CLICK_NEXT_BUTTON = "clickNextBtn";
    public static final String POSTCARD_SUCCESSFULLY_LOADED = "postcardSuccessfullyLoaded";

    public static final String INIT_APP_FAILED = "initAppFailed";
    public static final String LOAD_HOME_POSTCARDS = "loadHomePostcards";
    public static final String LANGUAGES_DIALOG_OPEN = "languagesDialogOpen";

    //Share dialog key
    public static final String SHARE_DIALOG_OPEN = "openShareDialog";
    public static final String ADS_DIALOG_OPEN = "adsDialogOpen";
    /**
     * Not the same as SHARE_DIALOG_OPEN: this one gives "shareDialogOpen" and that one gives
     * "openShareDialog", so the two are separate strings.
     */
    public static final String GIF_SEND_DIALOG_OPEN = "shareDialogOpen";
    public static final String POLL_DIALOG_OPEN = "pollDialogOpen";
    public static final String UPDATE_DIALOG_OPEN = "updateDialogOpen";
    public static final String FORCED_DIALOG_OPEN = "forceDialogOpen";
    public static final String RATE_DIALOG_OPEN = "ratePopupDialogOpen";
    public static final String SUBS_STATUS_DIALOG_OPEN = "subsStatusDialogOpen";
    public static final String SHARE_DIALOG_BUBBLE_OPEN = "shareDialogBubbleOpen";
    public static final String SHARE_DIALOG_BUBBLE_CLOSE = "shareDialogBubbleClose";
    public static final String SHARE_DIALOG_BUBBLE_CLICK = "shareDialogBubbleClick";
    public static final String DIALOG_FAILED = "dialogFailed";
    public static final String SHARE_DIALOG_DISABLE_TYPE = "DisableAds";
    public static final String SHARE_DIALOG_WHY_TYPE = "whyAds";
    /**
     * SHARE_DIALOG_TYPE is the plain key "type". The two values above differ in case: "DisableAds"
     * versus "whyAds".
     */
    public static final String SHARE_DIALOG_TYPE = "type";

    /**
     * These three end in an underscore so that an appended suffix stays separated:
     * POSTCARD_TIME_LOAD + 3 gives "postcardTimeLoad_3".
     */
    public static final String START_APP_TIME_LOAD = "startAppTimeLoad_";
    public static final String POSTCARD_TIME_LOAD = "postcardTimeLoad_";
    public static final String CATEGORY_TIME_LOAD = "categoryTimeLoad_";
    public static final String OPEN_POSTCARD = "OpenPostcard";
    public static final String INIT_LOAD_POSTCARD = "initLoadPostcard";
    public static final String SECONDS = "sec";

    public static final String COPY_TEXT = "CopyText";

    public static final String NOTIFICATIONS_POPUP = "NotificationsPopUp";
    public static final String RATING_RATE_CLICKED = "ratingRateCLicked";
    public static final String RATING_LATER_CLICKED = "ratingLaterClicked";
    public static final String RATING_FEEDBACK_CLICKED = "ratingFeedbackCLicked";
    public static final String CLICK_ON_SUBSCRIPTION_BTN = "clickOnSubscriptionBtn";
    public static final String BUY_VIP_FROM_SETTINGS = "buyVipFromSettings";
    public static final String INVITE_FRIENDS = "inviteFriends";
    public static final String INVITE_FRIENDS_FROM_CATEGORIES_LIST = "inviteFriendsFromCategoriesList";
    public static final String INVITE_FRIENDS_CHOOSE_ANOTHER = "inviteFriendsChooseAnother";
    public static final String INVITE_FRIEND_FROM_SETTINGS = "inviteFriendFromSettings";
    public static final String HOME_CATEGORY_CLICKED = "homeCategoryClicked";
    public static final String CATEGORIES_BACK = "categoriesBack";
    public static final String CLICK_POSTCARD_IMAGE = "clickPostcardImage";
    public static final String DISABLE_AD_BUTTON = "disableAdButton";

    public static final String OPEN_AUTHOR_POSTCARDS = "openAuthorPostcards";
    public static final String OPEN_HOME_POSTCARDS = "openHomePostcards";
    public static final String OPEN_HOME_SCREEN = "openHomeScreen";
    public static final String RULES_CLICKED = "openRulesScreen";
    public static final String RATE_FROM_SETTINGS = "rateFromSettings";

    public static final String SLOW_DATA_LOADING = "slowDataLoading";

    /**
     * One of the snake_case values, alongside CONFIG_API_REQ_FAILED and the FRC_REQ_ keys; its
     * underscores and lower case are part of the string.
     */
    public static final String BILLING_SERVICE_DISCONNECTED = "billing_service_disconnected";

    public static final String GDPR_DIALOG_DISPLAYED = "GdprDialogDisplayed";
    public static final String NOTIFICATION_DISABLED = "notificationDisabled";
    public static final String NOTIFICATION_ENABLE = "notificationEnable";
    public static final String NOTIFICATIONS_DISABLE = "notificationDisable";
    /**
     * NOTIFICATION_ENABLE and NOTIFICATIONS_ENABLE both hold "notificationEnable", so strings from
     * either cannot be told apart. The disable pair differ: "notificationDisabled" and
     * "notificationDisable".
     */
    public static final String NOTIFICATIONS_ENABLE = "notificationEnable";
    public static final String DECLINE_UPDATE_VERSION = "declineUpdateVersion";
    public static final String ACCEPT_UPDATE_VERSION = "acceptUpdateVersion";
    public static final String GOOGLE_CMP = "googleCMP";
    public static final String GOOGLE_CMP_CLOSE = "googleCMPClose";
    public static final String GOOGLE_CMP_DISPLAY = "googleCMPDisplay";
    public static final String GOOGLE_CMP_FROM_SETTINGS = "googleCMPFromSettings";

    public static final String NET_STATE_CANT_BE_FETCHED = "netStateCantBeFetched";
    public static final String DEFAULT_CONFIGS_EMPTY = "defaultConfigsEmpty";
    public static final String VIDEO_PLAYER_IS_NULL = "videoErrorExoPlayerIsNull";
    public static final String CAUSE = "cause";

    public static final String CLIENT_ID = "client";
    public static final String CONFIG_API_REQ_FAILED = "config_api_req_failed";
    /**
     * The value is "stateLayoutIsNull", which shares no wording with the constant's name, so
     * reading the string back requires this line.
     */
    public static final String CONFIG_REQ_IS_NULL = "stateLayoutIsNull";
    public static final String FRC_REQ_CANCELED = "frc_req_canceled";
    public static final String FRC_REQ_FAILED = "frc_req_failed";

    /**
     * Both end in an underscore, ready for a suffix: OOK_BANNER_CLOSE + "1" gives
     * "ookBannerClose_1".
     */
    public static final String CLOSE_FIELD = "close_";
    public static final String OOK_BANNER_CLOSE = "ookBannerClose_";
    public static final String OOK_AD_FIELD = "OOK";
    public static final String OOK_AD_LOG = "custom_ad_logs";

    /**
     * All four LOG_ values begin with "postcardViewIsNull" and end with the moment: OnTick,
     * OnFinish, OnShare, OnLoad. The last two names say ON_NULL, but their values follow the same
     * pattern.
     */
    public static final String LOG_NULL_VIEW_ON_TICK = "postcardViewIsNullOnTick";
    public static final String LOG_NULL_VIEW_ON_FINISH = "postcardViewIsNullOnFinish";
    public static final String LOG_SHARE_ON_NULL = "postcardViewIsNullOnShare";
    public static final String LOG_VIEW_ON_NULL = "postcardViewIsNullOnLoad";

    public static final String CLICK_HOME_BTN = "clickHomeButton";
    public static final String CLICK_NAV_BAR_ITEM = "clickNavBarItem";

    public static final String YANDEX_METRICA_ID_FAILED = "yandexMetricaIDFailed";
    /**
     * NOTIFICATIONS_POPUP_X, NOTIFICATIONS_POPUP_GOOD and NOTIFICATIONS_POPUP_BACKGROUND extend
     * NOTIFICATIONS_POPUP's "NotificationsPopUp" with an underscore suffix. The reject and allow
     * values drop the PopUp part.
     */
    public static final String NOTIFICATIONS_POPUP_X = "NotificationsPopUp_X";
    public static final String NOTIFICATIONS_POPUP_REJECT = "NotificationsReject";
    public static final String NOTIFICATIONS_POPUP_ALLOW = "NotificationsAllow";
    public static final String NOTIFICATIONS_POPUP_GOOD = "NotificationsPopUp_Good";
    public static final String NOTIFICATIONS_POPUP_BACKGROUND = "NotificationsPopUp_background";

    public static final String COMPLAINT_PAGE_OPENED = "complaintPageOpened";
    public static final String SEND_COMPLAINT = "complaintSend";

    public static final String API_SERVER_SIDE_KEY = "apiServerSide";

    public static final String OOK_INTERSTITIAL_OPENED = "ookInterstitialOpened";

    public static final String TRY_ADD_FREE_STICKERS_PACK = "tryAddFreeStickersPack";
    public static final String TRY_ADD_NOT_FREE_STICKERS_PACK = "tryAddNotFreeStickersPack";

    /**
     * The private constructor stops other classes from creating or extending this class, so its
     * members are reached only statically.
     */
    private AnalyticsTags() {
    }
}
