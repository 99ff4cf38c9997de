/*
 * Holds the app's remote configuration as a Gson-mapped object with one nullable field per JSON
 * key, and turns each field into a ready-to-use value that falls back to a built-in default when
 * the key was absent. Boolean flags use one of two defaults: getters written as field == null ||
 * field treat a missing key as on, and those written as field != null && field treat it as off.
 * Integer switches are mostly on only when equal to 1. Several keys carry nested JSON or
 * comma-separated text that is parsed on each call with Gson or org.json, and the caught JSON
 * exceptions are either logged or replaced by a fresh object. A few getters write their default
 * text back into the field the first time they see null, so later calls reuse it.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import android.content.Context;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubsConfig;
import ru.alnenor.pozdravleniya.app.screens.home.HomeHeaderSliderType;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.preferences.UserPreferenceUtil;

public class ConfigDTO {
    /**
     * Splits comma lists and drops the spaces around each comma, so "/a, /b" yields "/a" and "/b".
     * Only the three page-category checks near the end use it.
     */
    private static final String REGEX = "\\s*,\\s*";
    @SerializedName("need_to_show_interst_white_bg")
    @Expose
    private Boolean needToShowInterstWhiteBG;

    @SerializedName("show_webp_thumb")
    @Expose
    private Boolean showWebpThumb;

    @SerializedName("show_home_header_dots_view")
    @Expose
    private Boolean showHomeHeaderDotsView;

    @SerializedName("refresh_native_ad_on_share")
    @Expose
    private Boolean refreshNativeAdOnShare;

    @SerializedName("show_categories_banner")
    @Expose
    private Boolean showCategoriesBanner;

    @SerializedName("show_sub_categories_banner")
    @Expose
    private Boolean showSubCategoriesBanner;

    @SerializedName("show_holidays_banner")
    @Expose
    private Boolean showHolidaysBanner;

    @SerializedName("show_anniversary_banner")
    @Expose
    private Boolean showAnniversaryBanner;

    @SerializedName("show_only_jpg")
    @Expose
    private Boolean showOnlyJpg;

    /**
     * An Integer, not a Boolean: showSubscription() counts only the value 1 as on, and
     * setShowSubscription can replace what the server sent.
     */
    @SerializedName("show_subscription")
    @Expose
    private Integer showSubscription;

    @SerializedName("subscription")
    @Expose
    private String subscription;

    @SerializedName("video_storage_link")
    @Expose
    private String videoStorageLink;

    /**
     * Mapped from the JSON key storage_link rather than a key named after the field. getCdnLink
     * supplies a built-in address when it is absent.
     */
    @SerializedName("storage_link")
    @Expose
    private String cdnLink;

    @SerializedName("show_every_day_home_banner_ad")
    @Expose
    private Boolean showEveryDayHomeBannerAd;

    @SerializedName("show_every_day_home_banner_ad_with_iter")
    @Expose
    private Boolean showHomeBannerAdWithIter;

    @SerializedName("show_home_slider")
    @Expose
    private Boolean showHomeSlider;

    @SerializedName("home_header_slider_type")
    @Expose
    private String homeHeaderSliderType;

    @SerializedName("home_header_scroll_middle_first_open")
    @Expose
    private Integer homeHeaderScrollMiddleFirstOpen;

    @SerializedName("log_limit")
    @Expose
    private Integer logLimit;

    /**
     * Holds JSON text, not a flag. getForcedPopUp parses it into ForcedPopUpData on every call.
     */
    @SerializedName("forced_popup")
    @Expose
    private String forcedPopUp;

    /**
     * showUpdatePopup and hideUpdatePopup read separate keys and each counts only the value 1 as
     * on, so both can be true at once.
     */
    @SerializedName("show_update_popup")
    @Expose
    private Integer showUpdatePopUp;

    @SerializedName("hide_update_popup")
    @Expose
    private Integer hideUpdatePopUp;

    @SerializedName("show_native_banner_home")
    @Expose
    private Boolean showNativeBannerHome;

    @SerializedName("show_native_banner_categories")
    @Expose
    private Boolean showNativeBannerCategories;

    @SerializedName("show_native_banner_subcategories")
    @Expose
    private Boolean showNativeBannerSubcategories;

    @SerializedName("show_native_banner_category")
    @Expose
    private Boolean showNativeBannerCategory;

    @SerializedName("show_native_banner_holidays")
    @Expose
    private Boolean showNativeBannerHolidays;

    @SerializedName("show_native_banner_anniversary")
    @Expose
    private Boolean showNativeBannerAnniversary;

    @SerializedName("show_native_banner_postcard")
    @Expose
    private Boolean showNativeBannerPostcard;

    @SerializedName("show_native_top_banner_sticker_packs")
    @Expose
    private Boolean showNativeTopBannerStickerPacks;

    @SerializedName("show_native_banner_stickers_pack")
    @Expose
    private Boolean showNativeBannerStickersPack;

    @SerializedName("show_native_banner_on_share_postcard")
    @Expose
    private Boolean showNativeBannerOnSharePostcard;

    @SerializedName("categories_banner_position")
    @Expose
    private Integer categoriesBannerPosition;

    @SerializedName("subcategories_banner_position")
    @Expose
    private Integer subcategoriesBannerPosition;

    @SerializedName("holidays_banner_position")
    @Expose
    private Integer holidaysBannerPosition;

    @SerializedName("sticker_packs_top_banner_position")
    @Expose
    private Integer stickerPacksTopBannerPosition;

    @SerializedName("sticker_packs_banner_ad_position")
    @Expose
    private Integer stickerPacksBannerAdPosition;

    @SerializedName("is_fixed_stickers_banner_ad")
    @Expose
    private Boolean isFixedStickersBannerAd;

    @SerializedName("is_active_stickers_banner_ad")
    @Expose
    private Boolean isActiveStickersBannerAd;

    /**
     * Read as a color int. getNativeBannerBtnBackground falls back to Color.WHITE.
     */
    @SerializedName("nativeBannerBtnBackground")
    @Expose
    private Integer nativeBannerBtnBackground;

    @SerializedName("first_open_categories_page")
    @Expose
    private Integer firstOpenCategoriesPage;

    @SerializedName("postcard_page_views_position")
    @Expose
    private String postcardPageViewsPosition;

    @SerializedName("share_with_native_ad")
    @Expose
    private Boolean shareWithNativeAd;

    @SerializedName("postcardsApiOrderKey")
    @Expose
    private String postcardsApiOrderKey;

    @SerializedName("is_performance_log_active")
    @Expose
    private Boolean isPerformanceLogActive;

    /**
     * getPagesWithCategoryChildren splits this on bare commas, unlike the REGEX used for the
     * category lists, so spaces around commas stay inside the entries.
     */
    @SerializedName("pages_with_category_children")
    @Expose
    private String pagesWithCategoryChildren;

    @SerializedName("phone_size_ad_step_home")
    @Expose
    private Integer phoneSizeAdStepHome;

    @SerializedName("tablet_size_ad_step_home")
    @Expose
    private Integer tabletSizeAdStepHome;

    @SerializedName("phone_size_ad_step_category")
    @Expose
    private Integer phoneSizeAdStepCategory;

    @SerializedName("tablet_size_ad_step_category")
    @Expose
    private Integer tabletSizeAdStepCategory;

    @SerializedName("phone_size_ad_step_postcard")
    @Expose
    private Integer phoneSizeAdStepPostcard;

    @SerializedName("tablet_size_ad_step_postcard")
    @Expose
    private Integer tabletSizeAdStepPostcard;

    @SerializedName("lang_req_type")
    @Expose
    private String langReqType;

    @SerializedName("forcedLoadAddApptrBanner")
    @Expose
    private Boolean forceLoadAddApptrBanner;

    /**
     * Both ad-option fields hold JSON objects with numeric values keyed provider_bannerType_tag.
     * getBannerAdOpt picks one of them by device type and fills in built-in text when it is null.
     */
    @SerializedName("tablet_banner_ad_opts")
    @Expose
    private String tabletBannerAdOpts;

    @SerializedName("mobile_banner_ad_opts")
    @Expose
    private String mobileBannerAdOpts;

    @SerializedName("random_postcards_home")
    @Expose
    private Boolean randomPostcardsHome;

    @SerializedName("is_enabled_native_banner_on_start")
    @Expose
    private Boolean isEnabledNativeBannerOnStart;

    @SerializedName("share_btn_with_icon")
    @Expose
    private Boolean shareBtnWithIcon;

    @SerializedName("instream_pre_roll")
    @Expose
    private Boolean preRoll;

    @SerializedName("instream_mid_roll")
    @Expose
    private Boolean midRoll;

    @SerializedName("instream_post_roll")
    @Expose
    private Boolean postRoll;

    @SerializedName("in_stream_ad")
    @Expose
    private Boolean instreamAd;

    /**
     * Plain text searched with String.contains by isAppDisabled; it is not parsed into a list.
     */
    @SerializedName("is_app_disabled")
    @Expose
    private String isAppDisabled;

    @SerializedName("hide_home_banner_ad")
    @Expose
    private Boolean isHiddenHomeBannerAd;

    @SerializedName("show_favorite")
    @Expose
    private Integer showFavorite;

    /**
     * Language codes checked by substring. The default is filled in by isHolidayNavItemHidden.
     */
    @SerializedName("hide_holiday_nav_item")
    @Expose
    private String hideHolidayNavItem;

    @SerializedName("firebase_remote_config")
    @Expose
    private Boolean firebaseRemoteConfig;

    /**
     * getFrcCacheExpire returns 3600 when this is absent and 0 in dev mode.
     */
    @SerializedName("firebase_remote_config_cache")
    @Expose
    private Long frcCacheExpire;

    @SerializedName("comm_interst_sessions_nr_min_limit")
    @Expose
    private Integer commInterstSessNrMinLimit;

    /**
     * A JSON object that maps an app language code to an index, read by getPollIndex.
     */
    @SerializedName("poll_index")
    @Expose
    private String pollIndexes;

    @SerializedName("smallBannerOnSharePostcard")
    @Expose
    private Boolean smallBannerOnSharePostcard;

    @SerializedName("share_jpg")
    @Expose
    private String shareJpg;

    @SerializedName("showGifAsAnimatedWebpOnThumbs")
    @Expose
    private Boolean showGifAsAnimatedWebpOnThumbs;

    @SerializedName("showGifAsAnimatedWebpOnThumbsOverMobileData")
    @Expose
    private Boolean showGifAsAnimatedWebpOnThumbsOverMobileData;

    @SerializedName("with_big_holidays")
    @Expose
    private Boolean withBigHolidays;

    @SerializedName("comm_interst_postcard_shares_nr_min_limit")
    @Expose
    private Integer interstPostcardSharesNrMinLim;

    @SerializedName("is_disabled_video_gif")
    @Expose
    private Boolean isDisabledVideoGif;

    @SerializedName("enable_api_error_logs")
    @Expose
    private Boolean enableApiErrLogs;

    @SerializedName("enableVideoPostcardsApi")
    @Expose
    private Boolean enableVideoPostcardsApi;

    /**
     * The JSON key enableTextPostcardApi maps to this field. isWithTxt reads it and treats a
     * missing key as off.
     */
    @SerializedName("enableTextPostcardApi")
    @Expose
    private Boolean withTxt;

    @SerializedName("enable_vip_settings_item")
    @Expose
    private Boolean enableVipSettingsItem;

    @SerializedName("close_share_view")
    @Expose
    private Boolean closeShareView;

    @SerializedName("enable_max_mediation_debugger")
    @Expose
    private Boolean enableMaxMediationDebugger;

    @SerializedName("user_custom_log_enabled")
    @Expose
    private Boolean enableUserCustomLogs;

    @SerializedName("appodeal_banner_cache")
    @Expose
    private Boolean appodealBannerCache;

    @SerializedName("appodeal_interstitial_cache")
    @Expose
    private Boolean appodealInterstitialCache;

    @SerializedName("appodeal_native_ad_cache")
    @Expose
    private Boolean appodealNativeAdCache;

    /**
     * These three fields hold comma lists of path strings, split with REGEX by isNamesPage,
     * isAngelsPage and isAnniversaryPage. Each method has its own built-in list for when the field
     * is null.
     */
    @SerializedName("namesCategories")
    @Expose
    private String namesCategories;

    @SerializedName("angelsCategories")
    @Expose
    private String angelsCategories;

    @SerializedName("anniversaryCategories")
    @Expose
    private String anniversaryCategories;

    @SerializedName("enable_new_similar_postcards_api")
    @Expose
    private Boolean enableNewSimilarPostcardsAPI;

    @SerializedName("privacy_policy_link")
    @Expose
    private String privacyPolicyLink;

    @SerializedName("new_invite_friends_img")
    @Expose
    private Boolean isNewInviteFriendsImg;

    @SerializedName("new_invite_friends_text_key")
    @Expose
    private Boolean isNewInviteFriendsTextKey;

    @SerializedName("show_sticker_packs_top_banner")
    @Expose
    private Boolean showStickerPacksTopBanner;

    @SerializedName("show_stickers")
    @Expose
    private Integer showStickers;

    @SerializedName("stickers_pack_interst_sessions_nr_min_limit")
    @Expose
    private Integer stickersPackInterstSessNrMinLimit;

    @SerializedName("interst_add_free_stickers_packs_min_limit")
    @Expose
    private Integer interstAddFreeStickersPacksMinLimit;

    @SerializedName("show_max_gdpr_dialog")
    @Expose
    private Boolean showMaxGdprDialog;

    @SerializedName("interst_after_add_stickers_pack")
    @Expose
    private Boolean interstAfterAddStickersPack;

    @SerializedName("interst_before_add_stickers_pack")
    @Expose
    private Boolean interstBeforeAddStickersPack;

    @SerializedName("interst_on_stickers_pack_click")
    @Expose
    private Boolean interstOnStickersPackClick;

    @SerializedName("show_share_postcard_banner")
    @Expose
    private Boolean showSharePostcardBanner;

    @SerializedName("interstitial_from_postcard")
    @Expose
    private Boolean interstitialFromPostcard;

    @SerializedName("interstitial_before_share")
    @Expose
    private Boolean interstitialBeforeShare;

    @SerializedName("interstitial_after_share")
    @Expose
    private Boolean interstitialAfterShare;

    @SerializedName("showOtherBtnOnShareDialog")
    @Expose
    private Boolean showOtherBtnOnShareDialog;

    @SerializedName("enable_home_teaser_ad")
    @Expose
    private Boolean enableHomeTeaserAd;

    @SerializedName("enable_category_teaser_ad")
    @Expose
    private Boolean enableCategoryTeaserAd;

    @SerializedName("enable_similar_teaser_ad")
    @Expose
    private Boolean enableSimilarTeaserAd;

    @SerializedName("interst_on_first_postcard_click")
    @Expose
    private Boolean interstOnFirstPostcardClick;

    /**
     * Unlike the other Integer switches, a missing value counts as on here. Only a present value
     * other than 1, for example 0 or 2, turns stickers off.
     */
    public boolean showStickers() {
        return showStickers == null || showStickers == 1;
    }

    public boolean isActiveSubCategoriesBanner() {
        return showSubCategoriesBanner != null && showSubCategoriesBanner;
    }

    /**
     * A missing key means on, and only an explicit false disables it. The neighbouring
     * isInterstitialAfterShare uses the opposite default.
     */
    public boolean isInterstitialFromPostcard() {
        return interstitialFromPostcard == null || interstitialFromPostcard;
    }

    public boolean isInterstitialBeforeShare() {
        return interstitialBeforeShare == null || interstitialBeforeShare;
    }

    public boolean isInterstitialAfterShare() {
        return interstitialAfterShare != null && interstitialAfterShare;
    }

    /**
     * The three teaser-ad switches all treat a missing key as off.
     */
    public boolean enableHomeTeaserAd() {
        return enableHomeTeaserAd != null && enableHomeTeaserAd;
    }

    public boolean enableCategoryTeaserAd() {
        return enableCategoryTeaserAd != null && enableCategoryTeaserAd;
    }

    public boolean enableSimilarTeaserAd() {
        return enableSimilarTeaserAd != null && enableSimilarTeaserAd;
    }

    /**
     * Returns 350 when the key is absent. A value that is present, including 0 or a negative
     * number, is returned unchanged with no range check.
     */
    public Integer getLogLimit() {
        if (logLimit == null) return 350;

        return logLimit;
    }

    /**
     * Defaults to 2 when the key is absent. No range check is applied.
     */
    public Integer getHomeHeaderScrollMiddleFirstOpen() {
        if (homeHeaderScrollMiddleFirstOpen == null) return 2;
        return homeHeaderScrollMiddleFirstOpen;
    }

    /**
     * Any value other than 1, including 0 and null, reads as false.
     */
    public boolean hideUpdatePopup() {
        return hideUpdatePopUp != null && hideUpdatePopUp == 1;
    }

    /**
     * The GDPR dialog flag and the share native-ad refresh flag below both default to on when the
     * key is missing.
     */
    public boolean shouldShowMaxGdprDialog() {
        return showMaxGdprDialog == null || showMaxGdprDialog;
    }

    public boolean shouldRefreshShareNativeAd() {
        return refreshNativeAdOnShare == null || refreshNativeAdOnShare;
    }

    /**
     * Reads fields declared further down the class. Java resolves instance fields regardless of
     * declaration order, so their position has no effect.
     */
    public boolean isPollEnabled() {
        return isPollEnabled != null && isPollEnabled;
    }

    public boolean isHomeHeaderWithShadowEnabled() {
        return homeHeaderWithShadowEnabled != null && homeHeaderWithShadowEnabled;
    }

    @SerializedName("home_header_with_shadow")
    @Expose
    private Boolean homeHeaderWithShadowEnabled;
    @SerializedName("is_poll_enabled")
    @Expose
    private Boolean isPollEnabled;


    /**
     * Parses the stored JSON into a new ForcedPopUpData on each call. When the key was absent,
     * built-in JSON with show set to 0 is first stored into the field, so later calls reuse it.
     * Malformed JSON yields a fresh object with show explicitly set to 0. As a result, a normal
     * return is never null.
     */
    public ForcedPopUpData getForcedPopUp() {

        if (forcedPopUp == null) {
            forcedPopUp = "{\"image\":\"https://cdn.cards-app.example/android/forced-popup/webp/img.webp\",\"link\":\"https://cards-app.example\",\"show\":0}";
        }

        Gson gson = new Gson();
        ForcedPopUpData forcedPopUpData;
        try {
            forcedPopUpData = gson.fromJson(forcedPopUp, ForcedPopUpData.class);
        } catch (JsonSyntaxException e) {
            forcedPopUpData = new ForcedPopUpData();
            forcedPopUpData.setShow(0);
        }
        // Gson returns null instead of throwing for empty input, and this guard keeps the result
        // non-null. Unlike the catch branch, it leaves show at whatever ForcedPopUpData sets by
        // default.
        if (forcedPopUpData == null) {
            forcedPopUpData = new ForcedPopUpData();
        }

        return forcedPopUpData;
    }

    public boolean showUpdatePopup() {
        return showUpdatePopUp != null && showUpdatePopUp == 1;
    }

    /**
     * Each native-banner check from here through showNativeBannerAnniversary treats a missing key
     * as off; only an explicit true enables that placement.
     */
    public boolean isActiveNativeBannerHome() {
        return showNativeBannerHome != null && showNativeBannerHome;
    }

    public boolean isActiveNativeBannerCategories() {
        return showNativeBannerCategories != null && showNativeBannerCategories;
    }

    public boolean isActiveNativeBannerSubcategories() {
        return showNativeBannerSubcategories != null && showNativeBannerSubcategories;
    }

    public boolean isActiveNativeBannerPostcard() {
        return showNativeBannerPostcard != null && showNativeBannerPostcard;
    }

    public boolean isActiveNativeTopBannerStickerPacks() {
        return showNativeTopBannerStickerPacks != null && showNativeTopBannerStickerPacks;
    }

    public boolean isActiveNativeBannerStickersPack() {
        return showNativeBannerStickersPack != null && showNativeBannerStickersPack;
    }

    public boolean showNativeBannerOnSharePostcard() {
        return showNativeBannerOnSharePostcard != null && showNativeBannerOnSharePostcard;
    }

    public boolean isActiveNativeBannerCategory() {
        return showNativeBannerCategory != null && showNativeBannerCategory;
    }

    public boolean isActiveNativeBannerHolidays() {
        return showNativeBannerHolidays != null && showNativeBannerHolidays;
    }

    public boolean showNativeBannerAnniversary() {
        return showNativeBannerAnniversary != null && showNativeBannerAnniversary;
    }

    /**
     * These position getters fall back to 0 when the key is absent. Only
     * getStickerPacksBannerAdPosition, below, uses 4.
     */
    public Integer getCategoryMenuBannerPosition() {
        return categoriesBannerPosition != null ? categoriesBannerPosition : 0;
    }

    public Integer getSubcategoryMenuBannerPosition() {
        return subcategoriesBannerPosition != null ? subcategoriesBannerPosition : 0;
    }

    public Integer getHolidaysBannerPosition() {
        return holidaysBannerPosition != null ? holidaysBannerPosition : 0;
    }

    public Integer getStickerPacksTopBannerPosition() {
        return stickerPacksTopBannerPosition != null ? stickerPacksTopBannerPosition : 0;
    }

    public Integer getStickerPacksBannerAdPosition() {
        return stickerPacksBannerAdPosition != null ? stickerPacksBannerAdPosition : 4;
    }

    public boolean isFixedStickersBannerAd() {
        return isFixedStickersBannerAd != null && isFixedStickersBannerAd;
    }

    /**
     * Defaults to on when the key is missing, the reverse of isFixedStickersBannerAd just above.
     */
    public boolean isActiveStickersPackBannerAd() {
        return isActiveStickersBannerAd == null || isActiveStickersBannerAd;
    }

    public Integer getNativeBannerBtnBackground() {
        return nativeBannerBtnBackground != null ? nativeBannerBtnBackground : Color.WHITE;
    }

    public boolean needToShowInterstWhiteBG() {
        return needToShowInterstWhiteBG == null|| needToShowInterstWhiteBG;
    }

    /**
     * The only Integer getter here with no fallback. It returns null when the key is absent, so
     * callers must handle null before unboxing.
     */
    public Integer getFirstOpenCategoriesPage() {
        return firstOpenCategoriesPage;
    }

    /**
     * Returns an empty string instead of null when the key is absent, so callers get a usable
     * String either way.
     */
    public String getPostcardPageViewsPosition() {
        return postcardPageViewsPosition != null ? postcardPageViewsPosition : "";
    }

    public boolean showWebpThumb() {
        return showWebpThumb == null || showWebpThumb;
    }

    public boolean isActiveShareWithNativeAd() {
        return shareWithNativeAd != null && shareWithNativeAd;
    }

    public Integer getCommInterstSessNrMinLimit() {
        return commInterstSessNrMinLimit != null ? commInterstSessNrMinLimit : 2;
    }

    /**
     * Returns the raw server string without checking it against HomeHeaderSliderType. Only the
     * absent case is guaranteed to be one of that enum's names.
     */
    public String getHomeHeaderSliderType() {
        if (homeHeaderSliderType == null) return HomeHeaderSliderType.DEFAULT.name();
        return homeHeaderSliderType;
    }

    public String getPostcardsApiOrderKey() {
        return postcardsApiOrderKey != null ? postcardsApiOrderKey : "";
    }

    public boolean isPerformanceLogActive() {
        return isPerformanceLogActive == null || isPerformanceLogActive;
    }

    /**
     * The plain banner switches, from here through showAnniversaryBanner, default to off when the
     * key is absent.
     */
    public boolean isActiveCategoriesBanner() {
        return showCategoriesBanner != null && showCategoriesBanner;
    }

    public boolean isActiveHolidaysBanner() {
        return showHolidaysBanner != null && showHolidaysBanner;
    }

    public boolean showAnniversaryBanner() {
        return showAnniversaryBanner != null && showAnniversaryBanner;
    }

    /**
     * Splits on bare commas with no trimming. The built-in one-element list is used only when the
     * field is null: an empty string still splits into one empty entry, because String.split keeps
     * a single token when there is no comma, so "" gives [""]. A value of "a, b" gives "a" and "
     * b", with the space kept. Arrays.asList returns a fixed-size list and the fallback is
     * immutable, so callers cannot add to either.
     */
    public List<String> getPagesWithCategoryChildren() {
        String[] array = pagesWithCategoryChildren != null ? pagesWithCategoryChildren.split(",") : new String[]{};
        if (array.length > 0) {
            return Arrays.asList(array);
        }
        return Collections.singletonList("vazhno/godovshina-svadbi");
    }

    /**
     * Phone steps default to 6 and tablet steps to 8 for home, category and postcard alike. Unlike
     * getBannerAdOpt, these getters do not check the device type.
     */
    public Integer getPhoneSizeAdStepHome() {
        return phoneSizeAdStepHome != null ? phoneSizeAdStepHome : 6;
    }

    public Integer getTabletSizeAdStepHome() {
        return tabletSizeAdStepHome != null ? tabletSizeAdStepHome : 8;
    }

    public Integer getPhoneSizeAdStepCategory() {
        return phoneSizeAdStepCategory != null ? phoneSizeAdStepCategory : 6;
    }

    public Integer getTabletSizeAdStepCategory() {
        return tabletSizeAdStepCategory != null ? tabletSizeAdStepCategory : 8;
    }

    public Integer getPhoneSizeAdStepPostcard() {
        return phoneSizeAdStepPostcard != null ? phoneSizeAdStepPostcard : 6;
    }

    public Integer getTabletSizeAdStepPostcard() {
        return tabletSizeAdStepPostcard != null ? tabletSizeAdStepPostcard : 8;
    }

    public boolean isEnabledForceLoadAddApptrBanner() {
        return forceLoadAddApptrBanner == null || forceLoadAddApptrBanner;
    }

    /**
     * Looks up one integer banner option in the JSON chosen by device type: tablet text on
     * tablets, mobile text otherwise. Missing option fields are replaced with built-in JSON that
     * is stored back into the field. The tablet default is an empty object, so every tablet lookup
     * falls through to the default value unless the server sent options. For example, provider x
     * with bannerType categories and tag height builds the key x_categories_height.
     */
    public Integer getBannerAdOpt(String provider, String bannerType, String tag) {
        if (tabletBannerAdOpts == null) {
            tabletBannerAdOpts = "{}";
        }

        if (mobileBannerAdOpts == null) {
            mobileBannerAdOpts = "{\"yandex_categories_height\":\"60\",\"appodeal_categories_height\":\"60\",\"facebook_categories_height\":\"60\",\"ad_mob_categories_height\":\"60\",\"ad_manager_categories_height\":\"60\",\"mailru_categories_height\":\"60\",\"mopub_categories_height\":\"60\",\"yandex_subcategories_height\":\"60\",\"appodeal_subcategories_height\":\"60\",\"facebook_subcategories_height\":\"60\",\"ad_mob_subcategories_height\":\"60\",\"ad_manager_subcategories_height\":\"60\",\"mailru_subcategories_height\":\"60\",\"mopub_subcategories_height\":\"60\",\"facebook_categories_ad_height\":\"50\",\"ad_manager_categories_ad_height\":\"50\",\"facebook_home_ad_height\":\"50\",\"facebook_subcategories_ad_height\":\"50\",\"ad_manager_subcategories_ad_height\":\"50\",\"facebook_postcard_ad_height\":\"50\",\"facebook_category_ad_height\":\"50\",\"facebook_holidays_ad_height\":\"50\",\"facebook_anniversary_ad_height\":\"50\",\"facebook_top_sticker_packs_ad_height\":\"50\",\"facebook_stickers_pack_ad_ad_height\":\"50\"}";
        }

        String preferences = ConfigUtil.isTablet() ? tabletBannerAdOpts : mobileBannerAdOpts;
        Integer value = null;

        // Options are keyed as "<provider>_<bannerType>_<tag>"
        try {
            JSONObject jsonObject = new JSONObject(preferences);
            // getInt throws JSONException when the key is missing or its value cannot be read as a
            // number. Quoted numbers, such as the string 60 in the built-in mobile JSON, are
            // converted. After an exception the value stays null.
            value = jsonObject.getInt(provider + "_" + bannerType + "_" + tag);
        } catch (JSONException e) {
            LogUtil.logException(e);
        }

        // The fallback is 100, lowered to 90 for the ad_height tag unless provider equals the
        // single name compared in the condition. The fallback is also used when the stored value
        // is 0 or negative. For example, tag ad_height with any other provider and a stored -5
        // returns 90.
        int defaultValue = 100;
        if ("ad_height".equals(tag) && !provider.equals("yandex")) {
            defaultValue = 90;
        }

        return value != null && value > 0 ? value : defaultValue;
    }

    /**
     * Uses the tag height, so the result is the stored value when positive and 100 otherwise.
     */
    public Integer getBannerHeight(String provider, String bannerType) {
        return getBannerAdOpt(provider, bannerType, "height");
    }

    /**
     * Uses the tag ad_height, whose fallback is 90 for every provider but the one excluded in
     * getBannerAdOpt, which gets 100.
     */
    public Integer getBannerAdHeight(String provider, String bannerType) {
        return getBannerAdOpt(provider, bannerType, "ad_height");
    }

    /**
     * The server value is returned unchanged with no format check. Only null selects the built-in
     * address, and getVideoCdnLink below follows the same rule.
     */
    public String getCdnLink() {
        if (cdnLink == null) {
            return "https://cdn.cards-app.example";
        }

        return cdnLink;
    }

    public String getVideoCdnLink() {
        if (videoStorageLink == null) {
            return "https://video.cards-app.example";
        }

        return videoStorageLink;
    }

    public boolean isRandomPostcardsHomeEnabled() {
        return randomPostcardsHome != null && randomPostcardsHome;
    }

    public boolean isEnabledNativeBannerOnStart() {
        return isEnabledNativeBannerOnStart == null || isEnabledNativeBannerOnStart;
    }


    public boolean shareBtnWithIcon() {
        return shareBtnWithIcon == null || shareBtnWithIcon;
    }

    /**
     * Pre-roll defaults to on, while mid-roll, post-roll and the overall instream switch default
     * to off. These getters do not combine the flags.
     */
    public boolean isPreRoll() {
        return preRoll == null || preRoll;
    }

    public boolean isPostRoll() {
        return postRoll != null && postRoll;
    }

    public boolean isMidRoll() {
        return midRoll != null && midRoll;
    }

    public boolean isInstreamAdEnabled() {
        return instreamAd != null && instreamAd;
    }

    /**
     * A substring test on the whole text: it is true when id occurs anywhere in it, so a text
     * "a1,b2" matches the id a1. An absent key disables no id.
     */
    public boolean isAppDisabled(String id) {
        return isAppDisabled != null && isAppDisabled.contains(id);
    }

    public boolean isHiddenHomeBannerAd() {
        return isHiddenHomeBannerAd != null && isHiddenHomeBannerAd;
    }

    /**
     * All three conditions must hold: the stored access id passes StringUtil.isNotNullOrEmpty, it
     * does not equal the text emptyUID, and the server switch is absent or equal to 1. Preferences
     * are read through the given Context on every call.
     */
    public boolean showFavorite(Context context) {
        String accessId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);
        return StringUtil.isNotNullOrEmpty(accessId)
                && !accessId.equals("emptyUID")
                && (this.showFavorite == null || this.showFavorite == 1);
    }

    /**
     * Stores a built-in list of language codes on the first null, then checks whether the current
     * app language occurs as a substring of the text. With the built-in list, the language ko
     * gives true and ru gives false.
     */
    public boolean isHolidayNavItemHidden() {
        if (hideHolidayNavItem == null) {
            hideHolidayNavItem = "id,ko,th,pl,ar,th";
        }

        return hideHolidayNavItem.contains(TranslatesUtil.getAppLang());
    }

    /**
     * In dev mode the server value is ignored and the environment config decides. Otherwise a
     * missing key means enabled.
     */
    public boolean isFrcEnabled() {
        if (MainConfigs.isDevMode()) {
            return MainConfigs.getEnvConfig().isRemoteConfigEnabled();
        }

        return firebaseRemoteConfig == null || firebaseRemoteConfig;
    }

    /**
     * Dev mode returns 0 regardless of the server value. Otherwise the result is the server value,
     * or 3600 when it is absent.
     */
    public Long getFrcCacheExpire() {
        if (MainConfigs.isDevMode()) {
            return 0L;
        }

        return frcCacheExpire != null ? frcCacheExpire : 3600L;
    }

    /**
     * Stores {"ru":0} as the default text when the key is absent, then reads the index for the
     * current app language. A language missing from the object, or a value that is not numeric,
     * throws JSONException, which is logged and turns into 0. With the default text, every
     * language therefore yields 0.
     */
    public Integer getPollIndex() {
        if (pollIndexes == null) {
            pollIndexes = "{\"ru\":0}";
        }

        try {
            JSONObject settings = new JSONObject(pollIndexes);

            return settings.getInt(TranslatesUtil.getAppLang());
        } catch (JSONException e) {
            LogUtil.logException(e);
        }

        return 0;
    }

    /**
     * Uses the same substring rule as isAppDisabled. There is no built-in default, so an absent
     * key disables sharing for every id.
     */
    public boolean shareJpgEnabled(String id) {
        return shareJpg != null && shareJpg.contains(id);
    }

    public String getLangReqType() {
        return langReqType != null ? langReqType : "country";
    }

    /**
     * Declared as a boxed Boolean but never null, because the && expression produces a primitive
     * that is then autoboxed. The next method works the same way.
     */
    public Boolean showGifAsAnimatedWebpOnThumbs() {
        return showGifAsAnimatedWebpOnThumbs != null && showGifAsAnimatedWebpOnThumbs;
    }

    public Boolean showGifAsAnimatedWebpOnThumbsOverMobileData() {
        return showGifAsAnimatedWebpOnThumbsOverMobileData != null && showGifAsAnimatedWebpOnThumbsOverMobileData;
    }

    public boolean withBigHolidays() {
        return withBigHolidays == null || withBigHolidays;
    }

    /**
     * Defaults to 3 when the key is absent.
     */
    public Integer getInterstPostcardSharesNrMinLim() {
        return interstPostcardSharesNrMinLim != null ? interstPostcardSharesNrMinLim : 3;
    }

    /**
     * A missing key counts as disabled, so the method returns true in that case.
     */
    public boolean isDisabledVideoGif() {
        return isDisabledVideoGif == null || isDisabledVideoGif;
    }

    public boolean showSharePostcardBanner() {
        return showSharePostcardBanner != null && showSharePostcardBanner;
    }

    public boolean getInterstBeforeAddStickersPack() {
        return interstBeforeAddStickersPack != null && interstBeforeAddStickersPack;
    }

    public boolean getInterstAfterAddStickersPack() {
        return interstAfterAddStickersPack != null && interstAfterAddStickersPack;
    }

    public boolean getInterstOnStickersPackClick() {
        return interstOnStickersPackClick != null && interstOnStickersPackClick;
    }

    /**
     * Defaults to 1 when the key is absent. getStickersPackInterstSessNrMinLimit, below, shares
     * that default.
     */
    public Integer getInterstAddFreeStickersPacksMinLimit() {
        return interstAddFreeStickersPacksMinLimit != null ? interstAddFreeStickersPacksMinLimit : 1;
    }

    /**
     * A missing key keeps API error logging on.
     */
    public boolean isApiErrorLogsEnabled() {
        return enableApiErrLogs == null || enableApiErrLogs;
    }

    public boolean getEnableVideoPostcardsApi() {
        return enableVideoPostcardsApi != null && enableVideoPostcardsApi;
    }

    public boolean isWithTxt() {
        return withTxt != null && withTxt;
    }

    public boolean isEnabledVipSettingsItem() {
        return enableVipSettingsItem != null && enableVipSettingsItem;
    }

    public boolean shouldCloseShareView() {
        return closeShareView == null || closeShareView;
    }

    public boolean isInterstOnFirstPostcardClick() {
        return interstOnFirstPostcardClick != null && interstOnFirstPostcardClick;
    }

    public boolean isEnabledMaxMediationDebugger() {
        return enableMaxMediationDebugger != null && enableMaxMediationDebugger;
    }

    public boolean getEnableUserCustomLogs() {
        return enableUserCustomLogs == null || enableUserCustomLogs;
    }

    public boolean getAppodealInterstitialCache() {
        return appodealInterstitialCache != null && appodealInterstitialCache;
    }

    /**
     * Trims the list text, splits it with REGEX, and asks StringUtil.listContainsPathSegmentString
     * about turl against the entries. The built-in list goes into a local variable, so the field
     * itself stays null, unlike the lazy defaults elsewhere.
     */
    public boolean isNamesPage(String turl) {
        String categories = namesCategories;
        if (categories == null) {
            categories = "/den-rozhdeniya/imena, /den-narodzhenya/imena, /la-multi-ani/nume, /happy-birthday/en-names, /aniversario/pt-nomes, /cumpleanos/sp-nombres, /joyeux-anniversaire/anniversaire-noms, /geburtstag/gute-namen, /buon-compleanno/compleanno-nomi";
        }

        String[] array = categories.trim().split(REGEX);
        return StringUtil.listContainsPathSegmentString(array, turl);
    }

    /**
     * Follows the same steps as isNamesPage, with a one-entry built-in list.
     */
    public boolean isAngelsPage(String turl) {
        String categories = angelsCategories;
        if (categories == null) {
            categories = "/imena";
        }

        String[] array = categories.trim().split(REGEX);
        return StringUtil.listContainsPathSegmentString(array, turl);
    }

    /**
     * The built-in text splits into /yubiley and /yuviley, because REGEX absorbs the space after
     * the comma.
     */
    public boolean isAnniversaryPage(String turl) {
        String categories = anniversaryCategories;
        if (categories == null) {
            categories = "/yubiley, /yuviley";
        }

        String[] array = categories.trim().split(REGEX);
        return StringUtil.listContainsPathSegmentString(array, turl);
    }

    public boolean isEnableNewSimilarApi() {
        return enableNewSimilarPostcardsAPI != null && enableNewSimilarPostcardsAPI;
    }

    /**
     * The null check uses the local copy, but the returned value is read from the field again;
     * both hold the same reference here.
     */
    public String getPrivacyPolicyLink() {
        String link = this.privacyPolicyLink;
        return link != null ? privacyPolicyLink : "https://cards-app.example/privacy-policy/android";
    }

    public boolean isNewInviteFriendsImg() {
        return isNewInviteFriendsImg != null && isNewInviteFriendsImg;
    }

    public boolean isNewInviteFriendsTextKey() {
        return isNewInviteFriendsTextKey != null && isNewInviteFriendsTextKey;
    }

    public boolean isActiveStickerPacksTopBanner() {
        return showStickerPacksTopBanner != null && showStickerPacksTopBanner;
    }

    public Integer getStickersPackInterstSessNrMinLimit() {
        return  stickersPackInterstSessNrMinLimit != null ? stickersPackInterstSessNrMinLimit : 1;
    }

    /**
     * Mirrors getForcedPopUp: when the key is absent, built-in JSON is stored into the field, and
     * Gson then parses it into a new SubsConfig on each call. Malformed JSON and a null parse
     * result both give a default-constructed SubsConfig, so a normal return is never null.
     */
    public SubsConfig getSubsConfig() {
        if (subscription == null) {
            subscription = "{\"leftBgImg\":null,\"bgColor\":\"#F9FEF7\",\"btnTxt\":\"sub_btn_text\",\"btnTxtForFree\":\"sub_btn_text_for_free\",\"rightBgImg\":null,\"disableAdsBtnStartColor\": \"#81CA61\", \"disableAdsBtnEndColor\": \"#57B061\", \"disableAdsBtnIcon\": \"disable_ads_btn_icon.webp\"}";
        }

        Gson gson = new Gson();
        SubsConfig subscription;
        try {
            // The local variable shares its name with the field, so this.subscription is needed to
            // reach the field's JSON text.
            subscription = gson.fromJson(this.subscription, SubsConfig.class);
        } catch (JsonSyntaxException e) {
            subscription = new SubsConfig();
        }

        if (subscription == null) {
            subscription = new SubsConfig();
        }

        return subscription;
    }

    public boolean isSmallBannerOnSharePostcard() {
        return smallBannerOnSharePostcard != null && smallBannerOnSharePostcard;
    }

    public boolean isJpg() {
        return showOnlyJpg != null && showOnlyJpg;
    }
    public boolean showOtherBtnOnShareDialog() {
        return showOtherBtnOnShareDialog != null && showOtherBtnOnShareDialog;
    }

    public boolean isActiveEveryDayHomeBannerAd() {
        return showEveryDayHomeBannerAd != null && showEveryDayHomeBannerAd;
    }

    /**
     * Unlike isActiveEveryDayHomeBannerAd just above, a missing key means on here, as it does for
     * the slider and dots-view flags below.
     */
    public boolean isActiveHomeBannerAdWithIter() {
        return showHomeBannerAdWithIter == null || showHomeBannerAdWithIter;
    }

    public boolean isActiveHomeSlider() {
        return showHomeSlider == null || showHomeSlider;
    }

    public boolean isHomeHeaderDotsViewVisible() {
        return showHomeHeaderDotsView == null || showHomeHeaderDotsView;
    }

    /**
     * Overwrites the server value in this instance only. Only the value 1 makes showSubscription()
     * return true.
     */
    public void setShowSubscription(int showSubscription) {
        this.showSubscription = showSubscription;
    }

    public boolean showSubscription() {
        return showSubscription != null && showSubscription == 1;
    }
}
