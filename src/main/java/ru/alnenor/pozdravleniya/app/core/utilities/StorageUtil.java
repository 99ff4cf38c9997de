/*
 * Builds the locations of remote images and videos. It holds switchable base links for two image
 * and two video storage instances, plus relative paths for each kind of content. Setters replace
 * the base links at runtime, and getCdnLink and getVideoCdnLink pick one by instance number after
 * letting dev-mode switches from MainConfigs override the choice. The path getters return constant
 * strings that start with '/', while the default base links have no trailing slash, so base plus
 * path joins into one URL. deleteCache separately clears the app cache directory recursively.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import static ru.alnenor.pozdravleniya.app.core.utilities.StringUtil.isNotNullOrEmpty;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

public class StorageUtil {

    public static final String ASSETS_PATH = "file:///android_asset/";
    /**
     * These fields can be initialised from constants declared further down because those are
     * compile-time constant strings, which are inlined rather than read in declaration order.
     */
    private static String cdnLink = StorageUtil.BASE_STORAGE_URI;
    private static String secondCdnLink = StorageUtil.SECOND_STORAGE_URI;
    private static final String AUTHORS_URI = "/authors/";
    private static final String BASE_STORAGE_URI = "https://cdn.postcards.example";
    private static final String BIG_HOLIDAY_URI = "/category_bg/v2/";
    private static final String SUBSCRIPTION_IMG_URI = "/subscriptions/images/";
    private static final String CATEGORY_MENU_URI = "/menu/v2/webp/";
    private static final String LANG_IMG_URI = "/languages/webp/";
    private static final String PICTURE_URI = "/posts/big/";
    private static final String STICKER_URI = "/stickers/webp";
    private static final String STICKERS_PROVIDERS_ICON_URL = "/stickers/providers/";
    private static final String POLL_URI = "/poll/";
    private static final String CUSTOM_ADS_ICONS_URI = "/android/custom_ads/icons/";
    private static final String CUSTOM_ADS_BANNERS_URI = "/android/custom_ads/banners/";
    private static final String EDITOR_TUTORIAL = "/android/image-editor/tutorial/";
    /**
     * Both video links start from SECOND_VIDEO_STORAGE_URI until setVideoCdnLink or
     * setSecondVideoCdnLink replaces them.
     */
    private static String videoCdnLink = StorageUtil.SECOND_VIDEO_STORAGE_URI;
    private static String secondVideoCdnLink = StorageUtil.SECOND_VIDEO_STORAGE_URI;
    private static final String SECOND_STORAGE_URI = "https://storage.postcards.example";
    private static final String SECOND_VIDEO_STORAGE_URI = "https://storage.postcards.example";
    private static final String BASE_VIDEO_STORAGE_URI = "https://storage.postcards.example";
    private static final String START_ASSETS_FILE_PATH = "file:///";
    private static final String THUMBS_PATH = "/posts/thumbs/";
    private static final String THUMBS_WEBP_URI = "/posts/webp/thumbs/";
    private static final String ANIMATED_THUMBS_WEBP_URI = "/posts/animatedWebp/thumbs/";
    private static final String MP4_VIDEO_URI = "/video/posts/big/";
    private static final String WEBM_URI = "/video/webm/big/";
    private static final String REELS_VIDEO_URI = "/video/posts/big/";
    private static final String THUMB_REELS_VIDEO_URI = "/video/posts/thumbs/";

    //Default Pack
    public static final String DEFAULT_PACK = "default_stickers";

    private StorageUtil() {
    }

    /**
     * Any exception is printed and swallowed, and the boolean result of deleteDir is ignored, so
     * the caller gets no signal that deletion was partial.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes children depth first, because a directory can only be deleted once it is empty, and
     * then deletes the directory itself, which here includes the cache directory that was passed
     * in.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    // Stops at the first child that fails to delete and returns false, leaving
                    // later siblings and this directory in place.
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // Null, or a path that is neither a directory nor a file (for example one already
            // gone), counts as a failure.
            return false;
        }
    }

    @NonNull
    public static String getAuthorsImgUri() {
        return AUTHORS_URI;
    }

    @NonNull
    public static String getBigHolidayImgUri() {
        return BIG_HOLIDAY_URI;
    }

    @NonNull
    public static String getBigPostcardImgUri() {
        return PICTURE_URI;
    }

    @NonNull
    public static String getCategoryMenuImgUri(@NonNull String imgFileName) {
        // For example, "birthday" gives "/menu/v2/webp/birthday.webp"; the extension is added
        // here, so the caller passes only the bare name.
        return CATEGORY_MENU_URI + imgFileName + ".webp";
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    public static String getCdnLink(int instance) {
        // This local variable shadows the static field, which is why the fallback below has to
        // read the field as StorageUtil.cdnLink.
        String cdnLink = getDevCdnLink(instance);
        // Any non-empty dev result, including the "-" marker, wins over the configured links; only
        // an empty string falls through to them.
        if (isNotNullOrEmpty(cdnLink)) return cdnLink;

        // Any instance below 1, including negative values, selects the first link; every other
        // value selects the second.
        if (instance < 1) {
            return StorageUtil.cdnLink;
        } else {
            return secondCdnLink;
        }
    }

    /**
     * Traced for instances 0 and 1: with only "disableFirstStorageLink" true, 0 gives "-" and 1
     * gives secondCdnLink. With only "disableSecondStorageLink" true, 0 gives cdnLink and 1 gives
     * "-". With both true, both give "-". Outside dev mode, or with neither switch true, the
     * result is "" and getCdnLink makes its normal choice.
     */
    private static String getDevCdnLink(int instance) {
        if (MainConfigs.isDevMode()) {
            String forceFirstStorageLinkOn = MainConfigs.getDevStrAppConfigVal("disableFirstStorageLink");
            String forceSecondStorageLinkOn = MainConfigs.getDevStrAppConfigVal("disableSecondStorageLink");
            // Boolean.parseBoolean accepts "true" in any letter case, and treats every other
            // value, such as "yes", as false.
            if ((isNotNullOrEmpty(forceFirstStorageLinkOn) && Boolean.parseBoolean(forceFirstStorageLinkOn) && instance < 1)
                    || (isNotNullOrEmpty(forceSecondStorageLinkOn) && Boolean.parseBoolean(forceSecondStorageLinkOn) && instance >= 1)) {
                return "-";
            } else if (isNotNullOrEmpty(forceFirstStorageLinkOn) && Boolean.parseBoolean(forceFirstStorageLinkOn)) {
                return secondCdnLink;
            } else if (isNotNullOrEmpty(forceSecondStorageLinkOn) && Boolean.parseBoolean(forceSecondStorageLinkOn)) {
                return cdnLink;
            }
        }
        return "";
    }

    /**
     * Uses the same switches and gives the same outcomes as getDevCdnLink, but returns the video
     * links.
     */
    private static String getDevVideoCdnLink(int instance) {
        if (MainConfigs.isDevMode()) {
            String forceFirstStorageLinkOn = MainConfigs.getDevStrAppConfigVal("disableFirstStorageLink");
            String forceSecondStorageLinkOn = MainConfigs.getDevStrAppConfigVal("disableSecondStorageLink");
            if ((isNotNullOrEmpty(forceFirstStorageLinkOn) && Boolean.parseBoolean(forceFirstStorageLinkOn) && instance < 1)
                    || (isNotNullOrEmpty(forceSecondStorageLinkOn) && Boolean.parseBoolean(forceSecondStorageLinkOn) && instance >= 1)) {
                return "-";
            } else if (isNotNullOrEmpty(forceFirstStorageLinkOn) && Boolean.parseBoolean(forceFirstStorageLinkOn)) {
                return secondVideoCdnLink;
            } else if (isNotNullOrEmpty(forceSecondStorageLinkOn) && Boolean.parseBoolean(forceSecondStorageLinkOn)) {
                return videoCdnLink;
            }
        }
        return "";
    }

    @NonNull
    public static String getEditorTutorialImgUri() {
        return EDITOR_TUTORIAL;
    }

    @NonNull
    public static String getGifThumbsAsWebpUri() {
        return ANIMATED_THUMBS_WEBP_URI;
    }

    @NonNull
    public static String getThumbsWebpUri() {
        return THUMBS_WEBP_URI;
    }

    @NonNull
    public static String getLanguageImgUri() {
        return LANG_IMG_URI;
    }

    @NonNull
    public static String getMp4Uri() {
        return MP4_VIDEO_URI;
    }

    @NonNull
    public static String getOOKGroupAdIconImgUri() {
        return CUSTOM_ADS_ICONS_URI;
    }

    @NonNull
    public static String getOOKGroupAdImgUri() {
        return CUSTOM_ADS_BANNERS_URI;
    }

    @NonNull
    public static String getPollImgUri() {
        return POLL_URI;
    }

    @NonNull
    public static String getReelsThumbsUri(@NonNull String thumbName) {
        // Reels thumbnails share the webp thumbs folder with postcards, so "abc.webp" gives
        // "/posts/webp/thumbs/abc.webp".
        return THUMBS_WEBP_URI + thumbName;
    }

    @NonNull
    public static String getReelsVideoUri(@NonNull String reelsVideoName) {
        // REELS_VIDEO_URI has the same value as MP4_VIDEO_URI.
        return REELS_VIDEO_URI + reelsVideoName;
    }

    @NonNull
    public static String getThumbReelsVideoUri(@NonNull String videoThumbUriName) {
        return THUMB_REELS_VIDEO_URI + videoThumbUriName;
    }

    @NonNull
    public static String getThumbsPath() {
        return THUMBS_PATH;
    }

    @NonNull
    public static String getStickerImgUri() {
        // Unlike most paths here, this one has no trailing slash.
        return STICKER_URI;
    }

    @NonNull
    public static String getStickerProvidersImgUri() {
        return STICKERS_PROVIDERS_ICON_URL;
    }

    @NonNull
    public static String getSubscriptionImgUri() {
        return SUBSCRIPTION_IMG_URI;
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    public static String getVideoCdnLink(int instance) {
        // Follows the same precedence as getCdnLink: a non-empty dev result, including "-", is
        // returned before the instance check.
        String cdnLink = getDevVideoCdnLink(instance);
        if (isNotNullOrEmpty(cdnLink)) return cdnLink;

        if (instance < 1) {
            return videoCdnLink;
        } else {
            return secondVideoCdnLink;
        }
    }

    @NonNull
    public static String getWebmUri() {
        return WEBM_URI;
    }

    /**
     * The setters log the value and store it as given, including null or empty strings, and
     * because the fields are static the change affects every later getter call.
     */
    public static void setCdnLink(String cdnLink) {
        LogUtil.d("setCdnLink", cdnLink);
        StorageUtil.cdnLink = cdnLink;
    }

    public static void setSecondCdnLink(String secondCdnLink) {
        LogUtil.d("setSecondCdnLink", secondCdnLink);
        StorageUtil.secondCdnLink = secondCdnLink;
    }

    public static void setSecondVideoCdnLink(String secondVideoCdnLink) {
        LogUtil.d("setSecondVideoCdnLink", secondVideoCdnLink);
        StorageUtil.secondVideoCdnLink = secondVideoCdnLink;
    }

    public static void setVideoCdnLink(String videoCdnLink) {
        LogUtil.d("setVideoCdnLink", videoCdnLink);
        StorageUtil.videoCdnLink = videoCdnLink;
    }
}
