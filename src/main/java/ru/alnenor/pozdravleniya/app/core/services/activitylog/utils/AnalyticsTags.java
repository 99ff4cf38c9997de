/*
 * Holds fixed analytics keys as public static final String constants on a class that cannot be
 * instantiated, so callers read them statically, such as AnalyticsTags.SEND. Most values are
 * complete keys used as they are. A few contain %s, or end in an underscore or a space, and
 * callers must complete those first. There is no shared state and no call order. The value string,
 * not the Java name, is what a caller receives, so a name and its value can differ, and several
 * names hold the same value.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.utils;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it;
 * after changing a value, recompile every dependent class, or older class files will keep the old
 * string.
 */
public class AnalyticsTags {

    public static final String VIEW_LOG_ACTION = "view";
    /**
     * The name is used as it stands; the value is the literal custom_ad_logs, and any lookup of
     * this key must use that exact string.
     */
    public static final String OOK_AD_LOG = "custom_ad_logs";

    /**
     * The session values mix snake_case and camelCase, for example new_session beside
     * sessionStart. Keys are compared as exact strings, so a value must be copied character for
     * character and never re-cased to match its neighbours.
     */
    public static final String NEW_SESSION = "new_session";
    public static final String SESSION_START = "sessionStart";
    public static final String SESSION_START_POSTCARD_DETAILS =
            "session_start_postcardDetails";
    public static final String SESSION_START_SHARED_POSTCARD =
            "session_start_sharedPostcard";

    public static final String INIT_LOAD_POSTCARD = "initLoadPostcard";

    public static final String HOME_PAGE = "home_page";

    public static final String YANDEX_METRICA_ID_FAILED = "yandexMetricaIDFailed";

    public static final String HOME_CATEGORY_CLICKED = "homeCategoryClicked";
    public static final String EDIT_POSTCARD = "editPostcard";
    /**
     * These values, free, name, premium, price and text, are bare single words and not full event
     * names. Their meaning comes only from where a caller puts them, since the class keeps no link
     * between them and EDIT_POSTCARD.
     */
    public static final String EDIT_POSTCARD_STICKER_FREE = "free";
    public static final String EDIT_POSTCARD_STICKER_NAME = "name";
    public static final String EDIT_POSTCARD_STICKER_PREMIUM = "premium";
    public static final String EDIT_POSTCARD_STICKER_PRICE = "price";
    public static final String EDIT_POSTCARD_STICKER_TEXT = "text";
    /**
     * Holds type, the same value as SHARE_DIALOG_TYPE further down, so a reader of the logged
     * string cannot tell which of the two constants produced it.
     */
    public static final String EDIT_POSTCARD_TYPE = "type";

    public static final String LINK = "link";
    public static final String SOURCE = "source";
    public static final String COPY_TEXT = "CopyText";
    public static final String SEND_TEXT_POSTCARD = "sendTextPostcard";
    public static final String INVITE_FRIENDS = "inviteFriends";
    public static final String RATE_FROM_SETTINGS = "rateFromSettings";
    public static final String BUY_VIP_FROM_SETTINGS = "buyVipFromSettings";
    public static final String CONTROL_SUBS_FROM_SETTINGS = "controlSubsFromSettings";
    public static final String NOTIFICATIONS_POPUP_BACKGROUND = "NotificationsPopUp_background";
    /**
     * The value is postcard, not anything built from the word share, so searching recorded data
     * for the Java name finds nothing; search for the value instead.
     */
    public static final String SHARE_POSTCARD = "postcard";

    public static final String EDITOR = "editor";
    /**
     * Most editor values in this block start with Editor_ and a capital E. A case-sensitive filter
     * on that prefix still misses the two entries below that begin with lowercase editor_.
     */
    public static final String EXIT_EDITOR_PAGE = "Editor_exit";
    public static final String STAY_EDITOR_PAGE = "Editor_stay";
    public static final String MESSAGE_EDITED_POSTCARD_SAVED = "messageEditedPostcardSaved";
    public static final String SEND = "send";
    public static final String DISPLAY_LEAVE_POP_UP = "Editor_displayLeavePopUp";
    public static final String EDITOR_SAVE_BUTTON_CLICKED = "Editor_saveButtonClicked";
    public static final String EDITOR_SAVE_AS_DIALOG_DISPLAYED = "Editor_saveAsDialogDisplayed";
    public static final String EDITOR_SAVE_AS_IMAGE_CLICKED = "Editor_saveAsImageClicked";
    /**
     * Starts with lowercase editor_, unlike the clicked and completed keys for the same image
     * save, so the three image-save stages do not share one exact prefix.
     */
    public static final String EDITOR_SAVE_AS_IMAGE_LOADING = "editor_saveAsImageLoading";
    public static final String EDITOR_SAVE_AS_IMAGE_COMPLETED = "Editor_saveAsImageCompleted";
    /**
     * Also lowercase editor_, matching EDITOR_SAVE_AS_IMAGE_LOADING and not the animation-save
     * keys below, which all start with Editor_.
     */
    public static final String EDITOR_SAVE_AS_IMAGE_ERROR = "editor_saveAsImageError";
    public static final String EDITOR_SAVE_AS_ANIMATION_CLICKED = "Editor_saveAsAnimationClicked";
    public static final String EDITOR_SAVE_AS_ANIMATION_LOADING = "Editor_saveAsAnimationLoading";
    public static final String EDITOR_SAVE_AS_ANIMATION_COMPLETED = "Editor_saveAsAnimationCompleted";
    public static final String EDITOR_SAVE_AS_ANIMATION_ERROR = "Editor_saveAsAnimationError";
    public static final String EDITOR_SELECT_DIALOG_DISPLAYED = "Editor_selectDialogDisplayed";
    
    // Tutorial Analytics Events
    public static final String EDITOR_TUTORIAL_DISPLAYED = "Editor_tutorialDisplayed";
    public static final String EDITOR_TUTORIAL_NEXT_CLICKED = "Editor_tutorialNextClicked";
    public static final String EDITOR_TUTORIAL_START_CLICKED = "Editor_tutorialStartClicked";
    public static final String EDITOR_TUTORIAL_CLOSED = "Editor_tutorialClosed";
    public static final String EDITOR_TUTORIAL_COMPLETED = "Editor_tutorialCompleted";
    /**
     * A format template, not a finished key. String.format(EDITOR_STEP_DISPLAYED, 2) yields
     * Editor_step2Displayed; passed on without formatting, the literal %s stays in the key.
     */
    public static final String EDITOR_STEP_DISPLAYED = "Editor_step%sDisplayed";
    public static final String EDITOR_SELECT_LOAD_PHOTO = "Editor_selectLoadPhoto";
    public static final String EDITOR_SELECT_CAMERA = "Editor_selectCamera";
    public static final String EDITOR_CAMERA_PERMISSION_ALLOWED = "Editor_cameraPermissionAllowed";
    public static final String EDITOR_CAMERA_PERMISSION_REJECTED = "Editor_cameraPermissionRejected";
    public static final String EDITOR_CROP_SAVED = "Editor_cropSaved";
    public static final String EDITOR_STICKERS_DIALOG_DISPLAYED = "Editor_stickersDialogDisplayed";
    public static final String EDITOR_STICKER_RESIZED = "Editor_stickerResized";
    public static final String EDITOR_STICKER_REVERSE = "Editor_stickerReverse";
    public static final String EDITOR_PHOTO_RESIZED = "Editor_photoResized";
    public static final String EDITOR_TEXT_DIALOG_DISPLAYED = "Editor_textDialogDisplayed";
    public static final String EDITOR_TEXT_DELETED = "Editor_textDeleted";
    public static final String EDITOR_ADD_TEXT_BTN = "Editor_textAddBtnClicked";
    public static final String EDITOR_TEXT_DIALOG_SAVED = "Editor_textDialogSaved";
    
    // Premium Dialog Analytics Events
    public static final String EDITOR_STICKER_PREMIUM_DIALOG_DISPLAYED = "Editor_stickerPremiumDialogDisplayed";
    public static final String EDITOR_STICKER_PREMIUM_DIALOG_CLOSED = "Editor_stickerPremiumDialogClosed";
    public static final String EDITOR_TEXT_FONT_PREMIUM_DIALOG_DISPLAYED = "Editor_textFontPremiumDialogDisplayed";
    public static final String EDITOR_TEXT_FONT_PREMIUM_DIALOG_CLOSED = "Editor_textFontPremiumDialogClosed";
    public static final String EDITOR_TEXT_COLOR_PREMIUM_DIALOG_DISPLAYED = "Editor_textColorPremiumDialogDisplayed";
    public static final String EDITOR_TEXT_COLOR_PREMIUM_DIALOG_CLOSED = "Editor_textColorPremiumDialogClosed";
    public static final String EDITOR_ANIMATION_PREMIUM_DIALOG_DISPLAYED = "Editor_animationPremiumDialogDisplayed";
    public static final String EDITOR_ANIMATION_PREMIUM_DIALOG_CLOSED = "Editor_animationPremiumDialogClosed";
    
    // Unlock Actions Analytics Events
    public static final String EDITOR_STICKER_UNLOCKED = "Editor_stickerUnlocked";
    public static final String EDITOR_SAVE_AS_ANIMATION_UNLOCKED = "Editor_saveAsAnimationUnlocked";
    public static final String EDITOR_EDIT_TEXT_FONT_UNLOCKED = "Editor_textFontUnlocked";
    public static final String EDITOR_EDIT_TEXT_COLOR_UNLOCKED = "Editor_textColorUnlocked";
    public static final String EDITOR_EDIT_TEXT_FONT_SELECTED = "Editor_textFontSelected";
    public static final String EDITOR_EDIT_TEXT_COLOR_SELECTED = "Editor_textColorSelected";
    
    public static final String EDITOR_EDIT_TEXT = "Editor_textEdited";
    public static final String EDITOR_RESIZE_TEXT = "Editor_textResized";
    /**
     * The value is Editor_stepsClosed, plural, while EDITOR_STEP_DISPLAYED formats to the singular
     * step; a search that joins the two must allow for both spellings.
     */
    public static final String EDITOR_STEP_CLOSED = "Editor_stepsClosed";
    public static final String EDITOR_CROP_PAGE_OPENED = "Editor_cropPageOpened";
    public static final String EDITOR_STICKER_SELECTED = "Editor_stickerSelected";
    public static final String EDITOR_STICKER_ICON_CLICKED = "Editor_stickerPackIconClicked";
    public static final String EDITOR_STICKER_SWIPE = "Editor_stickersSwipe";
    public static final String EDITOR_PHOTO_REVERSE = "Editor_photoReverse";
    public static final String EDITOR_PHOTO_DELETED = "Editor_photoDeleted";
    public static final String EDITOR_STICKER_DELETED = "Editor_stickerDeleted";
    public static final String EDITOR_SHARE_PAGE_DISPLAYED = "Editor_sharePageDisplayed";
    public static final String EDITOR_SHARE_PAGE_CLOSED = "Editor_sharePageClosed";
    /**
     * Its value has no Editor_ prefix, so an Editor_ filter leaves out this share event even
     * though its name groups it with the editor keys.
     */
    public static final String EDITOR_SHARE_POSTCARD = "sharePostcardToFriendsFromEditor";

    public static final String OPEN_STICKERS_PAGE = "openStickersPage";
    public static final String OPEN_HOME_SCREEN = "openHomeScreen";
    public static final String RULES_CLICKED = "openRulesScreen";
    public static final String OPEN_CONTENT = "openContent";
    public static final String SUPPORT_QUESTIONS_OPENED = "supportQuestionsOpened";
    public static final String SLIDER_POSITION = "sliderPosition";
    public static final String SLIDER = "slider";

    /**
     * The first two values begin with DynamicFeatureResult, but the canceled and ok values below
     * begin with DynamicResult. Matching all four outcomes needs the shorter common prefix
     * Dynamic.
     */
    public static final String DYNAMIC_FEATURE_RESULT_ALREADY_INSTALLED =
            "DynamicFeatureResultAlreadyInstalled";
    public static final String DYNAMIC_FEATURE_RESULT_INSTALLED_AFTER_DOWNLOAD =
            "DynamicFeatureResultInstalledAfterDownload";
    public static final String DYNAMIC_FEATURE_RESULT_CANCELED = "DynamicResultCanceled";
    public static final String DYNAMIC_FEATURE_RESULT_OK = "DynamicResultOk";
    public static final String EDITOR_DYNAMIC_FEATURE_SUCCESSFULLY_INSTALLED = "Editor_DynamicFeatureSuccessfullyInstalled";
    public static final String EDITOR_DYNAMIC_FEATURE_OPEN_FAILED = "Editor_DynamicFeatureOpenFailed";
    public static final String EDITOR_DYNAMIC_FEATURE_OPEN_FAILED_AFTER_DOWNLOAD =
            "Editor_DynamicFeatureOpenFailedAfterDownload";
    public static final String EDITOR_DYNAMIC_FEATURE_DOWNLOAD_COMPLETED =
            "Editor_DynamicFeatureDownloadingCompleted";
    public static final String EDITOR_DYNAMIC_FEATURE_DOWNLOAD_STARTED =
            "Editor_DynamicFeatureDownloadStarted";
    public static final String EDITOR_DYNAMIC_FEATURE_DOWNLOAD_FAILED =
            "Editor_DynamicFeatureDownloadingFailed";
    /**
     * The value is Editor_saveEditedPostcardFailed, which says nothing about a sticker or a size,
     * so the recorded key and the Java name do not describe the same words.
     */
    public static final String CREATE_SAVE_STICKER_FAILED_ON_INVALID_SIZE =
            "Editor_saveEditedPostcardFailed";
    public static final String EDITOR_PAGE_DISPLAYED = "Editor_editorPageDisplayed";
    
    // Premium related events
    public static final String EDITOR_PREMIUM_DIALOG_STICKER_TYPE = "sticker";
    public static final String EDITOR_PREMIUM_DIALOG_FONT_TYPE = "textFont";
    public static final String EDITOR_PREMIUM_DIALOG_COLOR_TYPE = "textColor";
    public static final String EDITOR_PREMIUM_DIALOG_ANIMATION_TYPE = "animation";
    public static final String EDITOR_PREMIUM_DIALOG_SUBSCRIPTION = "Editor_premiumDialogSubscription";
    public static final String EDITOR_PREMIUM_DIALOG_WATCH_VIDEO = "Editor_premiumDialogWatchVideo";
    public static final String EDITOR_LOADING_DISPLAYED = "Editor_editorLoadingDisplayed";

    /**
     * Written in camelCase with a lowercase editor and no underscore, so it falls outside both the
     * Editor_ and the editor_ prefix groups.
     */
    public static final String EDITOR_TUTORIAL_WAS_NOT_DISPLAYED = "editorTutorialWasNotDisplayed";

    public static final String PAGE = "page";

    public static final String OPEN_UPLOAD_PAGE = "openUploadPage";
    public static final String OPEN_NOT_FREE_STICKERS_PACK = "openNotFreeStickersPack";
    public static final String OPEN_FREE_STICKERS_PACK = "openFreeStickersPack";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_NO_WHATS_APP =
            "failedAddNotFreeStickersPackNoWhatsApp";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED =
            "failedAddNotFreeStickersPackWithNotWhitelisted";
    public static final String SUCCESS_ADD_NOT_FREE_STICKERS_PACK =
            "successAddNotFreeStickersPack";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK =
            "failedAddNotFreeStickersPack";
    /**
     * ADD_NOT_FREE_PACK_CLICK is a finished key; the two provider variants after it are templates
     * whose %s is filled at the start.
     */
    public static final String ADD_NOT_FREE_PACK_CLICK = "addNotFreePackClick";
    /**
     * String.format(ADD_PROVIDER_NOT_FREE_PACK_CLICK, "x") yields xAddNotFreePackClick, so the
     * filled-in text becomes the head of the key and sets its leading case.
     */
    public static final String ADD_PROVIDER_NOT_FREE_PACK_CLICK =
            "%sAddNotFreePackClick";
    /**
     * Same layout as the not-free template: the formatted argument goes first, so
     * String.format(ADD_PROVIDER_FREE_PACK_CLICK, "x") gives xAddFreePackClick.
     */
    public static final String ADD_PROVIDER_FREE_PACK_CLICK =
            "%sAddFreePackClick";
    public static final String ADD_FREE_PACK_CLICK = "addFreePackClick";
    public static final String CANCELED_ADD_NOT_FREE_STICKERS_PACK =
            "canceledAddNotFreeStickersPack";
    public static final String TRY_ADD_NOT_FREE_STICKERS_PACK =
            "tryAddNotFreeStickersPack";
    public static final String TRY_ADD_FREE_STICKERS_PACK =
            "tryAddFreeStickersPack";
    /**
     * Free and not-free packs each get their own try, success, failure, cancel, missing-app,
     * not-whitelisted and null-activity keys. A new outcome needs a value for both pack kinds to
     * keep the two sets parallel.
     */
    public static final String FAILED_ADD_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY =
            "failedAddFreeStickersPackWithNullActivity";
    public static final String FAILED_ADD_NOT_FREE_STICKERS_PACK_WITH_NULL_ACTIVITY =
            "failedAddNotFreeStickersPackWithNullActivity";
    public static final String SUCCESS_ADD_FREE_STICKERS_PACK =
            "successAddFreeStickersPack";
    public static final String FAILED_ADD_FREE_STICKERS_PACK =
            "failedAddFreeStickersPack";
    public static final String FAILED_ADD_FREE_STICKERS_PACK_NO_WHATS_APP =
            "failedAddFreeStickersPackNoWhatsApp";
    public static final String FAILED_ADD_FREE_STICKERS_PACK_WHEN_NOT_WHITELISTED =
            "failedAddFreeStickersPackWithNotWhitelisted";
    public static final String CANCELED_ADD_FREE_STICKERS_PACK =
            "canceledAddFreeStickersPack";

    public static final String OPEN_POSTCARDS_DETAIL_PAGE = "openPostcardsDetailPage";
    public static final String INVITE_FRIENDS_FROM_CATEGORIES_LIST =
            "inviteFriendsFromCategoriesList";
    public static final String OPEN_POSTCARDS_FROM_CATEGORIES =
            "openPostcardsFromCategories";

    public static final String OPEN_CAMERA_ERROR_ON_LAUNCH = "openCameraErrorOnLaunch";
    public static final String OPEN_GALLERY_ERROR_ON_LAUNCH = "openGalleryErrorOnLaunch";

    public static final String ERROR = "error";
    public static final String ERROR_ON_ANDROID = "errorOccurredOnAndroid";
    public static final String ERROR_ON_CROP = "errorOccurredOnCrop";

    public static final String POSTCARD_LIST_OPENED = "postcardListOpened";

    /**
     * These three values end in an underscore and act as prefixes. For example,
     * START_APP_TIME_LOAD + 3 builds startAppTimeLoad_3, and logging the prefix alone leaves a key
     * with a trailing underscore.
     */
    public static final String START_APP_TIME_LOAD = "startAppTimeLoad_";
    public static final String CATEGORY_TIME_LOAD = "categoryTimeLoad_";
    public static final String POSTCARD_TIME_LOAD = "postcardTimeLoad_";
    public static final String NET_STATE_CANT_BE_FETCHED = "netStateCantBeFetched";

    public static final String SIMILAR_POSTCARD = "similarPostcard";
    public static final String SLIDER_VIDEO_POSTCARD = "sliderVideoPostcard";
    public static final String INDEX_OUT_OF_BOUND_ON_POSTCARD_LIST =
            "indexOutOfBoundOnPostcardList";

    public static final String SHARED = "shared";
    public static final String SHARED_VIDEO = "sharedVideo";
    public static final String SHARED_CONTENT = "sharedContent";
    public static final String SHARED_POSTCARD = "sharedPostcard";
    public static final String SHARED_TEXT_POSTCARD = "sharedTextPostcard";

    /**
     * The value is postcardViewIsNullOnShare, a longer phrase than the Java name suggests, and
     * that string is the one callers receive.
     */
    public static final String LOG_SHARE_ON_NULL = "postcardViewIsNullOnShare";
    public static final String RATING_LATER_CLICKED = "ratingLaterClicked";
    /**
     * The value spells CLicked with two capitals, as does RATING_RATE_CLICKED, while
     * RATING_LATER_CLICKED uses Clicked. Case-sensitive comparisons must use each exact form.
     */
    public static final String RATING_FEEDBACK_CLICKED =
            "ratingFeedbackCLicked";
    public static final String RATING_RATE_CLICKED = "ratingRateCLicked";

    /**
     * CAUSE, FAILED and SUCCESS are short generic words. Nothing here ties them to one event, so a
     * caller can combine them with any key.
     */
    public static final String CAUSE = "cause";
    public static final String FAILED = "failed";
    public static final String SUCCESS = "success";

    public static final String MODE = "mode";

    /**
     * Holds category even though the name says EMPTY. The string itself is not empty, so a check
     * on its length or emptiness would not behave as the name suggests.
     */
    public static final String EMPTY_CATEGORY_KEY = "category";
    public static final String THUMB_NOT_FOUND = "thumbNotFound";
    public static final String STICKERS_FROM_PACK_SUCCESSFULLY_LOADED =
            "stickersPackImagesSuccessfullyLoaded";
    /**
     * Three ordinal words, first, second and third. A caller wanting a fourth has no constant here
     * and would need to add one.
     */
    public static final String FIRST_AD = "first";
    public static final String SECOND_AD = "second";
    public static final String THIRD_AD = "third";
    public static final String ANIMATED_THUMB_NOT_FOUND = "animatedThumbNotFound";
    public static final String BIG_POSTCARD_NOT_FOUND = "bigPostcardNotFound";
    public static final String STICKER_NOT_FOUND = "stickerNotFound";
    public static final String ACTIVITY_IS_NULL = "activityIsNull";
    public static final String CLICK_POSTCARD_IMAGE = "clickPostcardImage";
    public static final String COMPLAINT_PAGE_OPENED = "complaintPageOpened";
    public static final String ERROR_404_PAGE_OPENED = "error404PageOpened";
    public static final String INVITE_FRIEND_FROM_SETTINGS =
            "inviteFriendFromSettings";
    public static final String MEDIA_SUCCESSFULLY_LOADED = "mediaSuccessfullyLoaded";
    public static final String MEDIA_DOWNLOAD_COMPLETED = "mediaDownloadCompleted";
    public static final String MEDIA_DOWNLOAD_FAILED = "mediaDownloadFailed";
    public static final String POSTCARD_SUCCESSFULLY_LOADED = "postcardSuccessfullyLoaded";
    public static final String TRIGGER_POINT = "trigger_point";
    public static final String HOLIDAYS_OPENED = "holidaysOpened";
    public static final String BD_NAMES_LIST_OPENED = "birthdayNamesListOpened";
    public static final String NAMES_LIST_OPENED = "namesListOpened";
    public static final String ANNIVERSARY_LIST_OPENED = "anniversaryListOpened";
    public static final String POSTCARD_EDITOR_TUTORIAL_OPENED = "postcardEditorTutorialOpened";
    public static final String CATEGORIES_LIST_OPENED = "categoriesListOpened";
    public static final String LANGUAGE_PAGE_OPENED = "languagePageOpened";
    public static final String SETTINGS_PAGE_OPENED = "settingsPageOpened";
    public static final String ERROR_PAGE_OPENED = "errorPageOpened";

    public static final String DISABLE_AD = "disableAd";
    public static final String DISPLAY_HOW_TO_CLOSE_ADS_MSG =
            "display_how_to_close_ads_message";
    public static final String CLICK_HOW_TO_CLOSE_ADS_MSG =
            "click_how_to_close_ads_message";
    /**
     * The value runs close and common together with no separator, closecommon_interstitial, unlike
     * the other underscore-separated ad keys around it.
     */
    public static final String CLOSE_COMMON_INTERSTITIAL =
            "closecommon_interstitial";
    public static final String INIT_DISPLAY_HOW_TO_CLOSE_ADS_MSG =
            "init_display_how_to_close_ads_message";
    public static final String SHOW = "show";
    public static final String CLICK = "click";

    public static final String FRC_RES_TIMEOUT = "frc_response_timeout";

    /**
     * A mixed group: apiServerSide, key, EmptyUID and fullSlug. Their casing differs, and each
     * must be matched exactly.
     */
    public static final String API_SERVER_SIDE_KEY = "apiServerSide";
    public static final String KEY = "key";
    public static final String EMPTY_UID = "EmptyUID";
    public static final String FULL_SLUG = "fullSlug";

    public static final String DIALOG_FAILED = "dialogFailed";
    public static final String DECRYPTION_EXCEPTION = "DecryptionException";
    public static final String FRESH_INSTALL = "FreshInstall";
    public static final String CLIENT_ID = "client";

    public static final String FORCED_DIALOG_OPEN = "forceDialogOpen";
    public static final String RATE_DIALOG_OPEN = "ratePopupDialogOpen";
    /**
     * A template ending in an underscore before %s. String.format(STICKERS_INSTR_DIALOG_OPEN, 1)
     * gives stickersInstrPopupDialogOpen_1; the other dialog-open keys beside it are finished
     * values.
     */
    public static final String STICKERS_INSTR_DIALOG_OPEN = "stickersInstrPopupDialogOpen_%s";
    public static final String POLL_DIALOG_OPEN = "pollDialogOpen";
    public static final String LANGUAGES_DIALOG_OPEN = "languagesDialogOpen";
    public static final String PREMIUM_DIALOG_OPEN = "premiumPopupDialogOpen";
    public static final String UPDATE_DIALOG_OPEN = "updateDialogOpen";
    public static final String ADS_DIALOG_OPEN = "adsDialogOpen";
    public static final String SUBS_STATUS_DIALOG_OPEN = "subsStatusDialogOpen";

    public static final String INIT_SHOW = "initShow";
    public static final String ACTIVITY_ON_TUTORIAL_IS_NULL = "activityOnTutorialIsNull";

    /**
     * This value and INIT_SHOW_REWARDED_AD each end in a space, which is part of the key. Trimming
     * it, or appending text to it, changes the string that callers receive.
     */
    public static final String NO_REWARDED_ADS_AVAILABLE_MESSAGE =
            "noRewardedAdsAvailableMessage ";
    public static final String INIT_SHOW_REWARDED_AD = "initShow_rewardedAd ";
    public static final String NO_INTERSTITIAL_BANNER = "no_interstitial_banner";
    public static final String POST_INTERSTITIAL = "post_interstitial";
    public static final String CLICK_NO_INTERSTITIAL_BANNER =
            "click_no_interstitial_banner";
    public static final String CLOSE_NO_INTERSTITIAL_BANNER =
            "close_no_interstitial_banner";
    public static final String PLAY_VIDEO_HOW_TO_CLOSE_ADS =
            "play_video_how_to_close_ads";
    public static final String ERROR_ON_DESTROY_EDITOR_DOWNLOADER =
            "errorOnDestroyEditorDownloader";
    /**
     * The value is errorVideoNotAvailable, with no mention of home or slider, so the recorded key
     * and the Java name describe the event differently.
     */
    public static final String HOME_SLIDER_NOT_AVAILABLE = "errorVideoNotAvailable";
    public static final String FETCH_MY_POSTCARDS_FROM_DB =
            "fetchMyPostcardsFromDB";
    public static final String DECLINE_UPDATE_VERSION = "declineUpdateVersion";
    public static final String ACCEPT_UPDATE_VERSION = "acceptUpdateVersion";
    public static final String AUTO_CLOSE_EDITOR_TUTORIAL =
            "autoCloseEditorTutorialOnOtherCases";
    public static final String AUTO_CLOSE_EDITOR_TUTORIAL_ON_POSTCARD_CLICK =
            "autoCloseEditorTutorialOnPostcardClick";
    public static final String AUTO_CLOSE_EDITOR_TUTORIAL_ON_SCROLL =
            "autoCloseEditorTutorialOnScroll";
    public static final String HOW_TO_CLOSE_INTERSTITIAL_TUTORIAL_FROM_SETTINGS =
            "howToCloseInterstitialTutorialFromSettings";

    /**
     * These three are the only values here written fully in upper case, identical to their Java
     * names.
     */
    public static final String ACTIVITY_API = "ACTIVITY_API";
    public static final String POSTCARD_API = "POSTCARD_API";
    public static final String ADMIN_API = "ADMIN_API";

    /**
     * The four navigation values are plain lowercase words. A caller can log them as data
     * alongside CLICK_NAV_BAR_ITEM, whose own value is a full camelCase key.
     */
    public static final String CATEGORIES_NAV_BAR_ITEM = "categories";
    public static final String HOME_NAV_BAR_ITEM = "home";
    public static final String HOLIDAYS_NAV_BAR_ITEM = "holidays";
    public static final String STICKERS_NAV_BAR_ITEM = "stickers";

    public static final String CLICK_NAV_BAR_ITEM = "clickNavBarItem";

    public static final String OPEN_SLIDER = "openSlider";
    public static final String OPEN_TAG = "openTag";
    public static final String OPEN_AUTHOR_PAGE = "openAuthorPage";

    public static final String OPEN_HOME_POSTCARDS = "openHomePostcards";
    public static final String OPEN_AUTHOR_POSTCARDS = "openAuthorPostcards";

    public static final String OPEN_FAVORITE_LIST = "openFavoriteList";

    /**
     * NOTIFICATION_ENABLE and NOTIFICATIONS_ENABLE below both hold notificationEnable, so either
     * name produces the same string. The disable pair differs: notificationDisabled versus
     * notificationDisable.
     */
    public static final String NOTIFICATION_ENABLE = "notificationEnable";
    public static final String NOTIFICATION_DISABLED = "notificationDisabled";
    public static final String NOTIFICATIONS_ENABLE = "notificationEnable";
    public static final String NOTIFICATIONS_DISABLE = "notificationDisable";
    public static final String NOTIFICATIONS_ERROR_ON_LAUNCH = "notificationErrorOnLaunch";
    /**
     * The popup values differ in form: NotificationsPopUp_Good and NotificationsPopUp_X extend the
     * popup name, while NotificationsAllow and NotificationsReject drop the PopUp part. A prefix
     * match on NotificationsPopUp therefore misses allow and reject.
     */
    public static final String NOTIFICATIONS_POPUP = "NotificationsPopUp";
    public static final String NOTIFICATIONS_POPUP_ALLOW = "NotificationsAllow";
    public static final String NOTIFICATIONS_POPUP_GOOD = "NotificationsPopUp_Good";
    public static final String NOTIFICATIONS_POPUP_REJECT = "NotificationsReject";
    public static final String NOTIFICATIONS_POPUP_X = "NotificationsPopUp_X";

    public static final String SHARE_DIALOG = "share_dialog";
    public static final String SHARE_DIALOG_OPEN = "shareDialogOpen";
    public static final String SHARE_DIALOG_OPEN_FAILED = "shareDialogOpenFailed";
    /**
     * Shares the value type with EDIT_POSTCARD_TYPE. DisableAds and whyAds below are the two
     * values this file provides to go with it.
     */
    public static final String SHARE_DIALOG_TYPE = "type";
    public static final String SHARE_DIALOG_DISABLE_TYPE = "DisableAds";
    public static final String SHARE_DIALOG_WHY_TYPE = "whyAds";
    public static final String SHARE_DIALOG_BUBBLE_OPEN = "shareDialogBubbleOpen";
    public static final String SHARE_DIALOG_BUBBLE_CLICK = "shareDialogBubbleClick";
    public static final String SHARE_DIALOG_BUBBLE_CLOSE = "shareDialogBubbleClose";
    public static final String SHARE_PROGRESS_DIALOG_OPEN = "shareProgressDialogOpen";
    public static final String OPEN_POSTCARD_FROM_DEEP_LINK = "openPostcardFromDeepLink";
    public static final String OPEN_PAYMENT_PAGE = "openPaymentPage";
    public static final String CANCELED_ADD_STICKERS_PACK_ON_PACK_NULL =
            "canceledAddStickersPackOnPackNull";
    /**
     * The value includes NotFree although the name does not, so the recorded key says not-free
     * even where the pack could not be identified.
     */
    public static final String FAILED_ADD_STICKERS_PACK_NO_WHATS_APP_ON_PACK_NULL =
            "failedAddNotFreeStickersPackNoWhatsAppOnPackNull";
    public static final String FAILED_ADD_STICKERS_PACK_ON_PACK_NULL =
            "failedAddStickersPackOnPackNull";
    public static final String FAILED_ADD_STICKERS_PACK_WITH_NULL_ACTIVITY =
            "failedAddStickersPackWithNullActivity";
    public static final String FAILED_ADD_STICKERS_PACK_WITH_NULL_PACK =
            "failedAddStickersPackWithNullPack";
    public static final String FAILED_ADD_STICKERS_PACK_WHEN_NOT_WHITELISTED =
            "failedAddStickersPackWithNotWhitelisted";
    public static final String POSTCARDS_BACK = "postCardsBack";
    public static final String CATEGORIES_BACK = "categoriesBack";
    /**
     * The value is stateLayoutIsNull, which shares no words with the Java name, so searches of
     * recorded data must use the value.
     */
    public static final String CONFIG_REQ_IS_NULL = "stateLayoutIsNull";
    public static final String BILLING_SERVICE_DISCONNECTED = "billing_service_disconnected";
    public static final String EXPECTED_SHOWS = "expectedShows";
    public static final String LOAD_TRY_NR = "loadTryNr";
    public static final String EDIT_BTN_IS_NULL = "editBtnIsNull";
    public static final String SETTINGS = "settings";
    public static final String STORAGE = "storage";

    public static final String CATEGORY_IS_EMPTY = "categoryIsEmpty";
    public static final String CLICK_HOME_BTN = "clickHomeButton";
    public static final String CLICK_NEXT_BUTTON = "clickNextBtn";
    public static final String CLICK_PREV_BUTTON = "clickPrevBtn";
    public static final String CLICK_ON_SUBSCRIPTION_BTN = "clickOnSubscriptionBtn";
    public static final String CREATE_CUSTOM_POSTCARD = "openCreatedCustomPostcard";
    /**
     * Ends in a space, so EARNED + 10 gives earned 10. LANGUAGE_FIELD below works the same way:
     * LANGUAGE_FIELD + "ru" gives language ru.
     */
    public static final String EARNED = "earned ";
    public static final String FAILED_TO_SHOW = "failedToShow";
    public static final String LANGUAGE_FIELD = "language ";
    public static final String OPEN_POSTCARD = "OpenPostcard";
    /**
     * The value speaks of animation pages, openAnimationPageFromAnimationPage, while the name
     * speaks of postcards; callers receive only the value.
     */
    public static final String OPEN_POSTCARD_FROM_POSTCARD_PAGE = "openAnimationPageFromAnimationPage";
    public static final String POSITION = "position";
    public static final String POSTCARD_DETAILS = "postcardDetails";
    public static final String POSTCARD_DETAILS_VIDEO = "postcardDetailsVideo";
    public static final String REQUEST = "request";
    public static final String RESOURCE_NOT_FOUND_IN_EDITOR = "resourceNotFoundInEditor";
    public static final String SECONDS = "sec";
    public static final String SEND_BUTTON = "sendButton";
    public static final String SEND_COMPLAINT = "complaintSend";
    public static final String SLOT_ID = "slot";
    public static final String THANKS_BUTTON = "thanksButton";
    public static final String TIME = "time";

    public static final String SLOW_DATA_LOADING = "slowDataLoading";

    /**
     * FRC_REQ_FAILED and FIRE_STORE break the surrounding camelCase: one is snake_case and the
     * other starts with a capital.
     */
    public static final String FRC_REQ_FAILED = "frc_req_failed";
    public static final String FIRE_STORE = "FireStore";

    /**
     * Insert-failure keys all follow the pattern fire_store_<collection>_insert_failed. Each has a
     * matching fire_store_<collection>_req_failed key in the next block, so adding a collection
     * means adding both.
     */
    public static final String FIRE_STORE_COMPLAINT_INSERT_FAILED = "fire_store_complaint_insert_failed";
    public static final String FIRE_STORE_POSTCARDS_INSERT_FAILED = "fire_store_postcards_insert_failed";
    public static final String FIRE_STORE_POSTCARD_INSERT_FAILED = "fire_store_postcard_insert_failed";
    public static final String FIRE_STORE_CATEGORIES_INSERT_FAILED = "fire_store_categories_insert_failed";
    public static final String FIRE_STORE_CONFIGS_INSERT_FAILED = "fire_store_configs_insert_failed";
    public static final String FIRE_STORE_REELS_CATEGORIES_INSERT_FAILED = "fire_store_reels_categories_insert_failed";
    public static final String FIRE_STORE_RULES_INSERT_FAILED = "fire_store_rules_insert_failed";
    public static final String FIRE_STORE_REELS_INSERT_FAILED = "fire_store_reels_insert_failed";
    public static final String FIRE_STORE_HOLIDAYS_INSERT_FAILED = "fire_store_holidays_insert_failed";
    public static final String FIRE_STORE_CATEGORY_CHILDREN_INSERT_FAILED = "fire_store_category_children_insert_failed";
    public static final String FIRE_STORE_ANNIVERSARIES_INSERT_FAILED = "fire_store_anniversaries_insert_failed";
    public static final String FIRE_STORE_LANGUAGES_INSERT_FAILED = "fire_store_languages_insert_failed";
    public static final String FIRE_STORE_NAMES_INSERT_FAILED = "fire_store_names_insert_failed";
    public static final String FIRE_STORE_STICKERS_INSERT_FAILED = "fire_store_stickers_insert_failed";
    public static final String FIRE_STORE_SUPPORT_QUESTIONS_INSERT_FAILED = "fire_store_support_questions_insert_failed";
    public static final String FIRE_STORE_SUBSCRIPTION_INSERT_FAILED = "fire_store_subscription_insert_failed";

    /**
     * The first five request-failure keys start with api_ and have no fire_store_insert partner.
     * The fire_store_ ones after them repeat the insert block's collection list in the same order.
     */
    public static final String API_POSTCARDS_REQ_FAILED = "api_postcards_req_failed";
    public static final String API_CONFIGS_REQ_FAILED = "api_configs_req_failed";
    public static final String API_CATEGORIES_MENU_REQ_FAILED = "api_categories_menu_req_failed";
    public static final String API_CATEGORIES_SLIDER_REQ_FAILED = "api_categories_slider_req_failed";
    public static final String API_REELS_SLIDER_REQ_FAILED = "api_reels_slider_req_failed";
    public static final String FIRE_STORE_COMPLAINT_REQ_FAILED = "fire_store_complaint_req_failed";
    public static final String FIRE_STORE_POSTCARDS_REQ_FAILED = "fire_store_postcards_req_failed";
    public static final String FIRE_STORE_POSTCARD_REQ_FAILED = "fire_store_postcard_req_failed";
    public static final String FIRE_STORE_CATEGORIES_REQ_FAILED = "fire_store_categories_req_failed";
    public static final String FIRE_STORE_CONFIGS_REQ_FAILED = "fire_store_configs_req_failed";
    public static final String FIRE_STORE_REELS_CATEGORIES_REQ_FAILED = "fire_store_reels_categories_req_failed";
    public static final String FIRE_STORE_RULES_REQ_FAILED = "fire_store_rules_req_failed";
    public static final String FIRE_STORE_REELS_REQ_FAILED = "fire_store_reels_req_failed";
    public static final String FIRE_STORE_HOLIDAYS_REQ_FAILED = "fire_store_holidays_req_failed";
    public static final String FIRE_STORE_CATEGORY_CHILDREN_REQ_FAILED = "fire_store_category_children_req_failed";
    public static final String FIRE_STORE_ANNIVERSARIES_REQ_FAILED = "fire_store_anniversaries_req_failed";
    public static final String FIRE_STORE_LANGUAGES_REQ_FAILED = "fire_store_languages_req_failed";
    public static final String FIRE_STORE_NAMES_REQ_FAILED = "fire_store_names_req_failed";
    public static final String FIRE_STORE_STICKERS_REQ_FAILED = "fire_store_stickers_req_failed";
    public static final String FIRE_STORE_SUPPORT_QUESTIONS_REQ_FAILED = "fire_store_support_questions_req_failed";
    public static final String FIRE_STORE_SUBSCRIPTION_REQ_FAILED = "fire_store_subscription_req_failed";

    /**
     * The only constructor is private, so code outside this class cannot create an instance; the
     * static constants are the only way to use it.
     */
    private AnalyticsTags() {}
}
