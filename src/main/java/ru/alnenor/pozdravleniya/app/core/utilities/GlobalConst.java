/*
 * Holds the shared constant values the app compares against and builds with, as static fields
 * instead of repeated literals: preference and field keys, language codes, file extensions, HTTP
 * status codes, date patterns and fully qualified screen class names. Each field except
 * CURRENT_FRAGMENT is final. CURRENT_FRAGMENT is a writable static that any code can reassign, so
 * its value is shared state read by whoever sees it next, and nothing here synchronizes access to
 * it.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

/**
 * Constants used all over the app
 */
public class GlobalConst {

    /**
     * The private constructor blocks instantiation, so members are only reached statically.
     */
    private GlobalConst() {
    }

    public static final String FIRST = "first";
    public static final String LAST = "last";
    /**
     * FIRST_ITEM and FIRST_POSITION both equal 0, so either name yields the same index.
     */
    public static final int FIRST_ITEM = 0;

    public static final String EMPTY_STRING = "";
    // Class name of the screen on display; empty until a screen sets it.
    public static String CURRENT_FRAGMENT = "";
    /**
     * This is the four-letter text "null", not a null reference; it matches what String.valueOf
     * gives for a null object, but comparing a real null against it with equals fails.
     */
    public static final String NULL_STRING = "null";
    public static final String EMPTY_SPACE = " ";
    public static final String DOT = ".";
    /**
     * The name is spelled as it stands and the value is a single forward slash.
     */
    public static final String PATH_DELIMETER = "/";
    public static final String ANDROID = "android";
    public static final String MENU = "menu";
    public static final String EDITOR = "editor";
    public static final String HEIGHT = "height";
    public static final String IDENTIFIER_PACK = "IDENTIFIER";
    public static final String FACEBOOK = "facebook";
    public static final String YANDEX = "yandex";
    public static final String RESTART = "restart";
    /**
     * The value is a boxed Double rather than a primitive, so it is unboxed whenever it takes part
     * in arithmetic or a < or > comparison.
     */
    public static final Double SMALL_DISPLAY_SIZE = 4.9;
    public static final String ID_LANG = "id";
    public static final String PT_LANG = "pt";
    public static final String FR_LANG = "fr";
    /**
     * SP_LANG and ES_LANG hold different strings, as do IN_LANG and ID_LANG, and UA_LANG and
     * UK_LANG, so a check against one never matches a value stored as the other.
     */
    public static final String SP_LANG = "sp";
    public static final String IN_LANG = "in";
    public static final String ES_LANG = "es";
    public static final String DE_LANG = "de";
    public static final String AR_LANG = "ar";
    public static final String EN_LANG = "en";
    public static final String RUSSIAN_LANG = "ru";
    public static final String UA_LANG = "ua";
    public static final String KO_LANG = "ko";
    public static final String TH_LANG = "th";
    public static final String IT_LANG = "it";
    public static final String RO_LANG = "ro";
    public static final String UK_LANG = "uk";
    public static final String PL_LANG = "pl";
    public static final String SMALL_SHARE_DIALOG = "smallShareDialog";
    /**
     * LANG_PREF and SESSION_KEY end in an underscore because they are prefixes to join with a
     * suffix; for example LANG_PREF + EN_LANG gives "lang_en".
     */
    public static final String LANG_PREF = "lang_";
    public static final String SESSION_KEY = "session_key_";
    public static final String SHARE_ITEM_ID = "shareItemId";
    public static final String HOME_FIELD = "home";
    public static final String ACTION = "action";
    public static final String NEXT_FIELD = "next";
    public static final String PREV_FIELD = "prev";
    public static final String NEXT_PREV_FIELD = "nextPrev";
    public static final String PROVIDER_FIELD = "provider";
    public static final String CUSTOM_POSTCARD_TYPE = "custom_postcard_type";
    /**
     * The value names an activity class in a different package, as a plain string.
     */
    public static final String REELS_ACTIVITY = "com.norbeza.group.android.reels.ReelsActivity";
    public static final String PACKAGE = "package";
    public static final String COUNT = "count";
    public static final String AUTHOR_FIELD = "author";
    public static final String CATEGORY_FIELD = "category";
    public static final String STICKERS_FIELD = "stickers";
    public static final String POSTCARD_FIELD = "postcard";
    public static final String SOCIAL_FIELD = "social";
    public static final String PAYMENT_FIELD = "payment";
    public static final String FEATURE_TYPE = "FeatureType";
    public static final String MY_POSTCARDS = "my_postcards";
    public static final String SHARED_POSTCARD_LIST = "shared_postcard_list";
    public static final String SHARED_POSTCARD = "shared_postcard";
    public static final String INTENT_EXTRA = "intent_extra";
    public static final String TELEGRAM_KEY = "telegram";
    public static final String VIBER_KEY = "viber";
    public static final String POSTCARD_IDS_FIELD = "postcardIds";
    public static final String REELS = "reels";
    /**
     * These bare format names have no leading dot, unlike the *_EXT values below; GIF_FIELD is
     * "gif" while GIF_EXT is ".gif".
     */
    public static final String GIF_FIELD = "gif";
    public static final String JPG_FIELD = "jpg";
    public static final String WEBP_FIELD = "webp";
    public static final String MP4_FIELD = "mp4";
    public static final String TXT_FIELD = "txt";
    public static final String APP = "app";
    public static final String OOK_GROUP = "ookgroup";
    public static final String UNKNOWN_FIELD = "unknown";

    /**
     * Each extension keeps its leading dot, so appending one to a base name such as "card" gives
     * "card.gif" with no separator needed.
     */
    public static final String GIF_EXT = ".gif";
    public static final String JPG_EXT = ".jpg";
    public static final String PNG_EXT = ".png";
    public static final String WEBP_EXT = ".webp";
    public static final String WEBM_EXT = ".webm";
    public static final String MP4_EXT = ".mp4";

    public static final String EMAIL_TITLE = "Send Email";
    public static final String OOK_FEEDBACK_EMAIL = "feedback@company.example";

    public static final String EMPTY_UID = "emptyUID";
    public static final int LOAD_TRY_NR_LIMIT = 1;
    /**
     * As a String.format pattern it emits its single argument in string form, so formatting 7
     * gives "7".
     */
    public static final String STRING_FORMAT = "%s";

    public static final String NEW_API_TYPE = "new";
    public static final String OLD_API_TYPE = "old";

    /**
     * These three values are the standard HTTP status codes for OK, Not Found and Internal Server
     * Error.
     */
    public static final int SUCCESS = 200;
    public static final int NOT_FOUND = 404;
    public static final int INTERNAL_SERVER_ERROR = 500;

    public static final String NOT_FOUND_FILE = "not-found";
    public static final String AD_MANAGER = "ad_manager";
    public static final String AD_MOB = "ad_mob";
    public static final String AD_HEIGHT = "ad_height";
    public static final String MY_TARGET = "mailru";
    public static final String SPECIAL_CUSTOM_AD = "special_custom_ad";
    public static final int SUBS_CONTROL_STATUS = 333;
    /**
     * In formatter pattern syntax MM is the month, while mm would be minutes.
     */
    public static final String DATEFORMAT = "yyyy-MM-dd";
    /**
     * HH is the 24-hour field, so half past three in the afternoon formats as 15:30:00.
     */
    public static final String TIMEFORMAT = "HH:mm:ss";
    public static final String TYPE = "type";
    public static final String VALUE_FIELD = "value";
    public static final String MAX = "max";
    public static final String ITEM = "item";
    public static final String SCROLL_FIELD = "Scroll";

    public static final String IMAGE_ORIENTATION = "imageOrientation";
    public static final String SOURCE = "source";
    /**
     * SOURCE_FIELD and SOURCE hold the same string, so either one matches the same key.
     */
    public static final String SOURCE_FIELD = "source";
    /**
     * File provider path part
     * This string should correspond to the attribute android:authorities
     * of the element provider in the AndroidManifest.xml file.
     */
    public static final String FILEPROVIDER = ".fileprovider";
    public static final String TEXT_PLAIN = "text/plain";
    public static final String PLACEHOLDER = "placeholder";
    public static final String IMAGE_FIELD = "image";
    public static final String STICKER_PACK_PROVIDER_KEY = "stickerPackProviderKey_";
    /**
     * The value is spelled out as STICKER_PACK_PROVIDER_KEY followed by "whatsapp", so changing
     * that prefix leaves this key as it is.
     */
    public static final String WHATS_APP_KEY = "stickerPackProviderKey_whatsapp";
    public static final int WHATS_APP_INTENT_REQUEST = 3001;
    /**
     * Despite its name, the value is the MIME type for GIF images.
     */
    public static final String SHARE_IMAGE_RULE = "image/gif";
    /**
     * These strings must match the fully qualified names of the screen classes; renaming or moving
     * a class leaves its string stale and equality checks against it stop matching.
     */
    public static final String HOME_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment";
    public static final String AUTHOR_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment";
    public static final String SUBCATEGORIES_MENU_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment";
    public static final String POSTCARD_DETAIL_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment";
    public static final String CATEGORIES_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment";
    public static final String HOLIDAYS_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment";
    public static final String STICKERS_PACKS_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment";
    /**
     * The value is the StickersFragment class name plus a ".detail" suffix, so it names no class
     * itself but tells the pack detail apart from the list value above.
     */
    public static final String STICKERS_PACK_FRAGMENT = "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail";
    public static final String EDITOR_TUTORIAL_DIALOG = "ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial";
    public static final String INTERSTITIAL_DIALOG = "ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog";
    public static final String GOOGLE_PLAY_PACKAGE_NAME = "ru.alnenor.pozdravleniya";

    public static final int TRACE_COOKIE_ID = 123;
    public static final String FAVORITE_POSTCARD_TYPE = "favorite_postcard_type";
    /**
     * Unlike TEXT_PLAIN, this type carries a charset parameter, with UTF_8 giving the same charset
     * name alone.
     */
    public static final String MIME_TYPE = "text/html; charset=utf-8";
    public static final String UTF_8 = "utf-8";

    public static final String POSTCARD_DEEPLINK_FIELD = "postcard_deeplink";

    public static final String STICKERS_PATH = "stickers";

    public static final int FIRST_POSITION = 0;
    public static final int POSITION_OF_VISIBILITY = 1;

    public static final String REMOTE_POSTCARD_TYPE = "remote_postcard_type";

    public static final String AD_FIELD = "advertisement";

    public static final String TIMEOUT_FIELD = "Timeout";

    /**
     * The underscore is only a digit separator, so the value is 120000.
     */
    public static final int TIMEOUT = 120_000;
}
