/*
 * Controls which child views of a banner FrameLayout are visible, and decides whether a banner is
 * allowed on the home screen. setAdVisibility first shows the placeholder skeleton, then picks
 * which of the custom banner, the provider native views or the simple banner layout is visible.
 * Nothing in setAdVisibility hides the skeleton again, so hidePlaceholder must be called for that.
 * Arguments that are not a FrameLayout, and child ids missing from the layout, are ignored.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.utils.OOKGroupAdPreferencesUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class BannerAdHelperImpl implements BannerAdHelper {

    private final Context mContext;
    private final RemoteConfigService frcService;

    public BannerAdHelperImpl(Context mContext, RemoteConfigService frcService) {
        this.mContext = mContext;
        this.frcService = frcService;
    }

    /* Set up visibility of ad view and ad type on it */
    @Override
    public void setAdVisibility(Object ad, boolean showCustom, boolean showNativeAdGoogle, boolean showNativeAdFacebook, boolean showNativeAdMax, boolean showNativeAdMyTarget) {
        if(ad instanceof FrameLayout){
            // A provider counts only when its flag is set and NativeBannerUtil also agrees, but
            // checkNative uses the raw flags. This means the native parent can be visible while
            // every provider child is hidden. showAdPlaceholder is true only when nothing custom
            // or native passed its check; in that case the simple layout is emptied and then
            // shown.
            FrameLayout bannerAdView = ((FrameLayout) ad);
            /* Shows placeholder skeleton before receiving an ad from one of the systems */
            showPlaceholder(bannerAdView);
            /* Set visible banner ad parent */
            bannerAdView.setVisibility(View.VISIBLE);
            /* Check if Facebook ad needed to show */
            boolean checkFacebookAd = showNativeAdFacebook
                    && NativeBannerUtil.needToShowFacebookNative();
            /* Check if Google ad needed to show */
            boolean checkGoogleAd = showNativeAdGoogle
                    && NativeBannerUtil.needToShowGoogleNative();
            /* Check if Max ad needed to show */
            boolean checkMaxAd = showNativeAdMax
                    && NativeBannerUtil.needToShowMaxNative();
            /* Check if MyTarget ad needed to show */
            boolean checkMyTargetAd = showNativeAdMyTarget
                    && NativeBannerUtil.needToShowMyTargetNative();
            /* Check if native ad needed to show */
            boolean checkNative = showNativeAdGoogle || showNativeAdFacebook || showNativeAdMax || showNativeAdMyTarget;
            /* Check if simple banner needed to show, when no custom or native ad is shown */
            boolean showAdPlaceholder = !showCustom && !checkGoogleAd && !checkFacebookAd && !checkMaxAd && !checkMyTargetAd;
            /* Clear banner ad if needed */
            if (showAdPlaceholder) clearSimpleBanner(bannerAdView);

            /* Change visibilities */
            setViewVisibility(bannerAdView, R.id.custom_banner, showCustom);
            // Example: showCustom false, showNativeAdGoogle true, and needToShowGoogleNative
            // false. The result is card and native parent visible, the Google child hidden, and
            // the simple banner layout visible.
            setViewVisibility(bannerAdView, R.id.common_ad_card_view, showCustom || checkNative);
            setViewVisibility(bannerAdView, R.id.native_banner_parent, checkNative);
            setViewVisibility(bannerAdView, R.id.native_banner_google, checkGoogleAd);
            setViewVisibility(bannerAdView, R.id.native_banner_facebook, checkFacebookAd);
            setViewVisibility(bannerAdView, R.id.native_banner_max, checkMaxAd);
            setViewVisibility(bannerAdView, R.id.native_banner_my_target, checkMyTargetAd);
            /* Show simple banner layout only when no custom or native ad is shown */
            setViewVisibility(bannerAdView, R.id.ad_view_layout, showAdPlaceholder);
        }
    }

    @Override
    public void showPlaceholder(Object ad) {
        // Acts only when all three child views exist. It hides the simple layout and the card,
        // leaving the skeleton as the only one of the three that is visible.
        if(ad instanceof FrameLayout){
            FrameLayout bannerAdView = ((FrameLayout) ad);
            LinearLayout adViewLayout = bannerAdView.findViewById(R.id.ad_view_layout);
            View placeholder = bannerAdView.findViewById(R.id.ad_placeholder);
            FrameLayout parentCardView = bannerAdView.findViewById(R.id.common_ad_card_view);
            if(adViewLayout != null && placeholder != null && parentCardView != null) {
                placeholder.setVisibility(View.VISIBLE);
                adViewLayout.setVisibility(View.GONE);
                parentCardView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hidePlaceholder(Object ad) {
        if(ad instanceof FrameLayout) {
            View view = ((FrameLayout) ad).findViewById(R.id.ad_placeholder);
            if(view != null)
                view.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden views here use INVISIBLE, so they keep their layout space, whereas the placeholder
     * methods use GONE.
     */
    private void setViewVisibility(FrameLayout bannerAdView, int id, boolean value) {
        View view = bannerAdView.findViewById(id);
        if(view != null)
            view.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setNativeBannerContentDescription(View bannerAdView, String description, int id) {
        // A null view or an id missing from it leaves the description unchanged.
        if(bannerAdView != null) {
            View view = bannerAdView.findViewById(id);
            if(view != null)
                view.setContentDescription(description);
        }
    }

    @Override
    public boolean isBannerAdValid() {
        // homeFragmentOpen is true when a current screen is known and it is not HomeFragment, and
        // then any banner is valid. A null screen falls through to the home rules.
        String currentScreen = MainConfigs.getCurrentFragment();
        boolean homeFragmentOpen = currentScreen != null
                && !currentScreen.equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment");
        if(homeFragmentOpen) return true;
        // By operator precedence, isOverDate binds only to the parenthesised group, so
        // show_common_banner_home alone is enough. Example: 3 shares and 2 app entries against a
        // stored bannerAds threshold of 3 gives false unless show_common_banner_home is allowed.
        return frcService.allowAction("show_common_banner_home")
                || (!frcService.allowAction("hide_home_banner_ad")
                && !BannerAdUtil.showBannerHomeAdOnNextAppEnter()
                && AppRatePreferenceUtil.getActualSentPostcards(mContext) >= 3
                && (AppRatePreferenceUtil.getActualAppEnters(mContext) >= OOKGroupAdPreferencesUtil.getShowAdOn(mContext, "bannerAds")))
                && PreferenceUtil.isOverDate(mContext, -1, "banner_pref_key", "banner_date");
    }

    /**
     * Removes every child of the simple banner layout, so no earlier ad view stays inside it when
     * it is made visible.
     */
    private void clearSimpleBanner(FrameLayout bannerAdView) {
        LinearLayout adViewLayout = bannerAdView.findViewById(R.id.ad_view_layout);
        if(adViewLayout != null) {
            adViewLayout.removeAllViews();
        }
    }
}
