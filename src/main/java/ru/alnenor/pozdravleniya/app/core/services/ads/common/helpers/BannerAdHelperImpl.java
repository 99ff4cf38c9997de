/*
 * Drives the views inside a banner ad FrameLayout and decides whether a banner may appear. Callers
 * pass the container as a plain Object. Each view method acts only when it is a FrameLayout and
 * finds children by id, skipping any that are missing. setAdVisibility picks between the custom
 * banner, four native provider views and the plain ad layout, while showPlaceholder and
 * hidePlaceholder swap a placeholder in and out. isBannerAdValid combines the current fragment,
 * remote config flags and stored usage counters.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.utils.OOKGroupAdPreferencesUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;

public class BannerAdHelperImpl implements BannerAdHelper {

    /**
     * Used only for preference reads in isBannerAdValid.
     */
    private final Context mContext;
    private final RemoteConfigService frcService;

    public BannerAdHelperImpl(Context context, RemoteConfigService frcService) {
        this.mContext = context;
        this.frcService = frcService;
    }

    private void clearSimpleBanner(FrameLayout adView) {
        // Removing the children drops any previously loaded simple banner before the layout is
        // shown again.
        LinearLayout adViewLayout = adView.findViewById(R.id.ad_view_layout);
        if (adViewLayout != null) adViewLayout.removeAllViews();
    }

    public static String getCommonBannerKey(String fragment) {
        if (fragment == null) {
            return "";
        }

        // Null and unrecognized names give an empty key. Some screens share a key:
        // AnniversaryFragment and NameFragment both map to "show_common_banner_anniversary", and
        // my_postcards, the category list and the author screen all map to
        // "show_common_banner_category".
        switch (fragment) {
            case "ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment":
                return "show_common_banner_anniversary";
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail":
                return "show_common_banner_stickers_pack";
            case "ru.alnenor.pozdravleniya.app.screens.names.NameFragment":
                return "show_common_banner_anniversary";
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                return "show_common_banner_sticker_packs";
            case "my_postcards":
            case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
            case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment":
                return "show_common_banner_category";
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                return "show_common_banner_postcard";
            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
                return "show_common_banner_subcategories";
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
                return "show_common_banner_categories";
            case "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment":
                return "show_common_banner_holidays";
            case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                return "show_common_banner_home";
            default:
                return "";
        }
    }

    private void setViewVisibility(FrameLayout adView, int viewID, boolean visible) {
        View v = adView.findViewById(viewID);
        if (v != null) {
            // Hidden views become INVISIBLE rather than GONE, so they keep their layout space.
            v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void hidePlaceholder(Object adView) {
        if (adView instanceof FrameLayout) {
            FrameLayout banner = (FrameLayout) adView;
            View adPlaceholder = banner.findViewById(R.id.ad_placeholder);
            if (adPlaceholder != null) {
                // Only the placeholder is removed here; the ad layout and card that
                // showPlaceholder hid stay GONE until setAdVisibility sets them again.
                adPlaceholder.setVisibility(View.GONE);
            }
        }
    }

    public boolean isBannerAdValid() {
        String currentFragment = MainConfigs.getCurrentFragment();
        // A null current fragment counts as the home screen.
        boolean mainFragment = currentFragment == null || currentFragment.equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment");
        // && binds tighter than ||, so the result is true off the home screen, or when
        // "show_common_banner_home" is allowed. Otherwise all five remaining conditions must hold:
        // "hide_home_banner_ad" not allowed, no next-enter flag, at least 3 sent postcards, enough
        // app enters for the "bannerAds" threshold, and PreferenceUtil.isOverDate passing for
        // "banner_date". On home with 2 sent postcards and "show_common_banner_home" not allowed,
        // it returns false.
        return !mainFragment
                || frcService.allowAction("show_common_banner_home")
                || !frcService.allowAction("hide_home_banner_ad")
                && !BannerAdUtil.showBannerHomeAdOnNextAppEnter()
                && AppRatePreferenceUtil.getActualSentPostcards(mContext) >= 3
                && AppRatePreferenceUtil.getActualAppEnters(mContext) >= OOKGroupAdPreferencesUtil.getShowAdOn(mContext, "bannerAds")
                && PreferenceUtil.isOverDate(mContext, -1, PrefFile.BANNER_PREF_KEY.getKey(), "banner_date");
    }

    @Override
    public void setAdVisibility(Object object,
                                boolean needToShowCustom,
                                boolean needToShowAdMobNative,
                                boolean needToShowFacebookNative,
                                boolean needToShowYandexNative,
                                boolean needToShowMyTargetNative) {
        if (object instanceof FrameLayout) {
            FrameLayout adView = (FrameLayout) object;
            // The container itself is always shown; its children decide what is visible.
            adView.setVisibility(View.VISIBLE);
            // Native parent visibility follows the requested flags, before provider availability is checked
            boolean isNative = needToShowAdMobNative || needToShowMyTargetNative || needToShowFacebookNative || needToShowYandexNative;
            // A requested native provider is kept only if NativeBannerUtil also allows it. The
            // Yandex flag is gated by needToShowMaxNative and drives the native_banner_max view.
            needToShowFacebookNative = needToShowFacebookNative && NativeBannerUtil.needToShowFacebookNative();
            needToShowAdMobNative = needToShowAdMobNative && NativeBannerUtil.needToShowGoogleNative();
            needToShowYandexNative = needToShowYandexNative && NativeBannerUtil.needToShowMaxNative();
            needToShowMyTargetNative = needToShowMyTargetNative && NativeBannerUtil.needToShowMyTargetNative();
            // When nothing survives, the plain ad layout is cleared and shown. Example: only AdMob
            // is requested, but needToShowGoogleNative is false. isNative stays true, so the card
            // and native parent become visible and the Google view invisible, and the cleared
            // ad_view_layout is shown as well.
            boolean needToShowAdViewLayout = !needToShowCustom && !needToShowAdMobNative && !needToShowFacebookNative && !needToShowYandexNative && !needToShowMyTargetNative;
            if (needToShowAdViewLayout) {
                clearSimpleBanner(adView);
            }
            setViewVisibility(adView, R.id.custom_banner, needToShowCustom);
            setViewVisibility(adView, R.id.common_ad_card_view, needToShowCustom || isNative);
            setViewVisibility(adView, R.id.native_banner_parent, isNative);
            setViewVisibility(adView, R.id.native_banner_google, needToShowAdMobNative);
            setViewVisibility(adView, R.id.native_banner_facebook, needToShowFacebookNative);
            setViewVisibility(adView, R.id.native_banner_max, needToShowYandexNative);
            setViewVisibility(adView, R.id.native_banner_my_target, needToShowMyTargetNative);
            setViewVisibility(adView, R.id.ad_view_layout, needToShowAdViewLayout);
        }
    }

    @Override
    public void setNativeBannerContentDescription(View currentView, String text, int elementID) {
        // Null views and missing elements are ignored.
        if (currentView != null) {
            View element = currentView.findViewById(elementID);
            if (element != null) element.setContentDescription(text);
        }
    }

    public void showPlaceholder(Object adView) {
        if (adView instanceof FrameLayout) {
            FrameLayout adContainer = (FrameLayout) adView;
            LinearLayout adViewLayout = adContainer.findViewById(R.id.ad_view_layout);
            View adPlaceholder = adContainer.findViewById(R.id.ad_placeholder);
            FrameLayout cardViewLayout = adContainer.findViewById(R.id.common_ad_card_view);

            // Uses GONE, unlike setViewVisibility, so the hidden ad layout and card take no space
            // while the placeholder shows.
            if (adViewLayout != null) adViewLayout.setVisibility(View.GONE);
            if (adPlaceholder != null) adPlaceholder.setVisibility(View.VISIBLE);
            if (cardViewLayout != null) cardViewLayout.setVisibility(View.GONE);
        }
    }
}
