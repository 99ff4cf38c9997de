package ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdInterstitial;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.dto.AdsDTO;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.dto.FinalAdsDTO;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.utils.OOKGroupAdPreferencesUtil;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.LinkUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class OOKGroupAdHelperImpl implements OOKGroupAdHelper {
    private static final HashMap<String, List<OOKGroupAd>> ads = new HashMap<>();
    private final Context mContext;
    private final RemoteConfigService frcService;
    private final ActivityLogService logService;
    private final ShareService shareService;
    private static boolean isPageWithChildren = false;

    DialogManager dialogManager;

    public OOKGroupAdHelperImpl(Context mContext,
                                RemoteConfigService frcService,
                                ActivityLogService logService,
                                ShareService shareService,
                                DialogManager dialogManager) {
        this.mContext = mContext;
        this.frcService = frcService;
        this.logService = logService;
        this.shareService = shareService;
        this.dialogManager = dialogManager;
    }

    private List<OOKGroupAd> getAds(AdDetails adDetail) {
        if (adDetail == null || adDetail.getAds() == null || adDetail.getAds().isEmpty()) {
            return new ArrayList<>();
        }
        return adDetail.getAds();
    }

    private List<OOKGroupAd> getAdsBySlot(AdsDetails adsDetails, int currentTryNumber) {
        if (adsDetails == null || currentTryNumber >= 3) {
            return new ArrayList<>();
        }

        List<OOKGroupAd> ads;
        AdDetails adDetail = adsDetails.getAdDetail(currentTryNumber);
        String mode = adDetail.getMode();
        ads = adDetail.getAds();
        if (!StringUtil.isNotNullOrEmpty(mode) || !mode.equals("ookgroup") || ads.isEmpty()) {
            return getAdsBySlot(adsDetails, currentTryNumber + 1);
        }

        return ads;
    }

    private OOKGroupAd getBannerAd(String adFeature, int currentTryNumber) {
        AdsDetails adsDetails = BannerAdUtil.getBannerAds(adFeature, currentTryNumber);
        List<OOKGroupAd> ads = getSlotAds(adsDetails, currentTryNumber);

        return getAd(new FinalAdsDTO(ads, "bannerAds"));
    }

    private OOKGroupAd getBannerAdByAdType(String adType, int currentTryNumber) {
        AdsDetails adsDetails = BannerAdUtil.getBannerAds(adType, currentTryNumber);
        List<OOKGroupAd> ads = getSlotAds(adsDetails, currentTryNumber);

        return getAd(new FinalAdsDTO(ads, adType));
    }

    private OOKGroupAd getBannerCategoryAd(String redirectCategory, int currentTryNumber) {
        AdsDetails adsDetails = BannerAdUtil.getBannerAds("category", currentTryNumber);
        List<OOKGroupAd> ads = getSlotAds(adsDetails, currentTryNumber);

        FinalAdsDTO finalAdsDTO = filterCategoryViewAds(ads, redirectCategory, "bannerAds");
        return getAd(finalAdsDTO);
    }

    private OOKGroupAd getBannerPostcardAd(String nextRedirectCategory, int currentTryNumber) {
        AdsDetails adsDetails = BannerAdUtil.getBannerAds("postcard", currentTryNumber);
        List<OOKGroupAd> ads = getSlotAds(adsDetails, currentTryNumber);

        FinalAdsDTO finalAdsDTO = filterPostcardViewAds(ads, nextRedirectCategory, "bannerAds");
        return getAd(finalAdsDTO);
    }

    @Override
    public FinalAdsDTO filterCategoryViewAds(List<OOKGroupAd> ads, String redirectCategory, String adFeature) {
        AdsDTO adsDTO = getViewAds(true, ads, redirectCategory, adFeature);
        return new FinalAdsDTO(adsDTO.getAds().isEmpty() ? adsDTO.getOtherAds() : adsDTO.getAds(), adsDTO.getAdType());
    }

    private String getCategoryFullSlug(String postcardFullSlug) {
        int idx = postcardFullSlug.lastIndexOf("/");
        return postcardFullSlug.substring(0, idx == -1 ? 0 : idx);
    }

    private OOKGroupAd getCommInterst(int currentTryNumber) {
        AdInterstitial adInterstitial = InterstitialAdUtil.getInterstitialAds(currentTryNumber >= 3);

        AdsDetails ads = adInterstitial != null ? adInterstitial.getCommonInterstitial() : null;
        return getAd(new FinalAdsDTO(getSlotAds(ads, currentTryNumber), "common_interstitial"));
    }

    private int getDayBuffer(int closeCount) {
        if (frcService.allowAction("show_every_day_home_banner_ad_with_iter")) {
            return closeCount == 1 ? 2 : 3;
        }

        return 1;
    }

    public static boolean isPageWithChildren() {
        return isPageWithChildren;
    }


    private List<OOKGroupAd> getSlotAds(AdsDetails ads, int currentTryNumber) {
        return ads != null ? getAds(ads.getAdDetail(currentTryNumber)) : new ArrayList<>();
    }

    private OOKGroupAd getStickersPackInterst(int currentTryNumber) {
        AdInterstitial adInterstitial = InterstitialAdUtil.getInterstitialAds(currentTryNumber >= 3);

        AdsDetails ads = adInterstitial != null ? adInterstitial.getStickersPackInterst() : null;
        return getAd(new FinalAdsDTO(getSlotAds(ads, currentTryNumber), "stickers_pack_interstitial"));
    }

    private AdsDTO getViewAds(
            boolean categoryAds,
            List<OOKGroupAd> ads,
            String fullslugName,
            String adFeature) {

        List<OOKGroupAd> resAds = new ArrayList<>();
        List<OOKGroupAd> resOtherAds = new ArrayList<>();

        if (ads != null) {
            for (OOKGroupAd ad : ads) {
                if (!isAppInstalled(ad.getAppId())) {
                    for (String slug : ad.getPostsIds(categoryAds)) {
                        if (slug.equals(fullslugName)) {
                            resAds.add(ad);
                        }
                    }

                    if ((ad.getPostsIds(false) == null && ad.getPostsIds(true) == null)
                            || (ad.getPostsIds(false).isEmpty() && ad.getPostsIds(true).isEmpty())) {
                        resOtherAds.add(ad);
                    }
                }
            }
        }

        return new AdsDTO(resAds, resOtherAds, !resAds.isEmpty() ? "special_custom_ad"  + fullslugName : adFeature);
    }

    private void removeAd(String pageType, int adPosition) {
        List<OOKGroupAd> pageAds = ads.get(pageType);
        if (pageAds != null) {
            pageAds.remove(adPosition);
            ads.put(pageType, pageAds);
        }
    }

    private void setBannerClose(Context context) {
        if (!frcService.allowAction("show_every_day_home_banner_ad")) {
            return;
        }

        int closeCount = OOKGroupAdPreferencesUtil.getAdBannerCloses(mContext) + 1;
        int dayBuffer = getDayBuffer(closeCount);
        OOKGroupAdPreferencesUtil.setAdBannerCloses(mContext, closeCount);

        int countAppEnters = AppRatePreferenceUtil.getActualAppEnters(context) + dayBuffer;
        PreferenceUtil.setOpenPopupDate(context, dayBuffer, PrefFile.BANNER_PREF_KEY.getKey(), "banner_date");
    }

    public static void setIsPageWithChildren(boolean isPageWithChildren) {
        OOKGroupAdHelperImpl.isPageWithChildren = isPageWithChildren;
    }

    @Override
    public FinalAdsDTO filterPostcardViewAds(
            List<OOKGroupAd> ads,
            String nextRedirectCategory,
            String adFeature) {

        AdsDTO adsDTO = getViewAds(false, ads, nextRedirectCategory, adFeature);
        List<OOKGroupAd> resAds = adsDTO.getAds();

        if (resAds.isEmpty()) {
            adsDTO = getViewAds(
                    true,
                    ads,
                    getCategoryFullSlug(nextRedirectCategory),
                    adFeature);

            resAds = adsDTO.getAds();
        }

        return new FinalAdsDTO(resAds.isEmpty() ? adsDTO.getOtherAds() : resAds, adsDTO.getAdType());
    }

    @Override
    public List<OOKGroupAd> filterTeaserAds(AdsDetails adsDetails) {
        if (adsDetails == null) {
            return new ArrayList<>();
        }

        boolean isPostcardDetails = MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment");
        List<OOKGroupAd> ads = getOOKAds(adsDetails);
        AdsDTO adsDTO = getViewAds(!isPostcardDetails, ads, MainConfigs.getCurrentRoot(), adsDetails.getAdFeature());

        if (isPostcardDetails && adsDTO.getAds().isEmpty()) {
            adsDTO = getViewAds(true, ads, getCategoryFullSlug(MainConfigs.getCurrentRoot()), adsDetails.getAdFeature());
        }

        return !adsDTO.getAds().isEmpty() ? adsDTO.getAds() : adsDTO.getOtherAds();
    }

    @Override
    public OOKGroupAd getAd(String adTryType, int currentTryNumber) {
        switch (MainConfigs.getCurrentFragment()) {
            case "com.norbeza.group.android.reels.ReelsActivity":
                return getBannerAd("reels_banner", currentTryNumber);

            case "com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity":
                return getBannerAd("editor_banner", currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                if (adTryType != null && adTryType.equals("share_postcard_dialog_banner")) {
                    return getBannerAdByAdType(adTryType, currentTryNumber);
                }

                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_postcard")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerPostcardAd(adTryType, currentTryNumber);

            case "my_postcards":
            case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment":
            case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_category")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return !isPageWithChildren() ? getBannerCategoryAd(adTryType, currentTryNumber) : getBannerAd("anniversary", currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                if (adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_sticker_packs")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerAdByAdType(adTryType, currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail":
                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_stickers_pack")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerAd("stickers_pack_ad", currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_home")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerAd("home", currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment":
                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_holidays")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerAd("holidays", currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment":
            case "ru.alnenor.pozdravleniya.app.screens.names.NameFragment":
                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_anniversary")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerAd("anniversary", currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_categories")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerAd("categories", currentTryNumber);

            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
                if (adTryType != null && adTryType.equals("common_banner") && frcService.allowAction("show_common_banner_subcategories")) {
                    return getBannerAd(adTryType, currentTryNumber);
                }

                return getBannerAd("subcategories", currentTryNumber);

            default:
                return null;
        }
    }

    @Override
    public OOKGroupAd getAd(FinalAdsDTO adsDTO) {
        String pageType = OOKGroupAdPreferencesUtil.getPageType(adsDTO.getAdType());

        List<OOKGroupAd> pageAds = ads.get(pageType);
        if (pageAds == null && !adsDTO.getAds().isEmpty()) {
            ads.put(pageType, adsDTO.getAds());
            pageAds = ads.get(pageType);
        }

        if (pageAds == null) {
            return null;
        }

        int adPosition = OOKGroupAdPreferencesUtil.getAdPosition(mContext, pageAds.size(), adsDTO.getAdType());
        OOKGroupAd resAd = !pageAds.isEmpty() ? pageAds.get(adPosition) : null;

        if (resAd != null && needToHideAd(resAd.getAppId(), adsDTO.getAdType())) {
            removeAd(pageType, adPosition);
            getAd(adsDTO);
        }

        int newPosition = OOKGroupAdPreferencesUtil.getAdPosition(mContext, pageAds.size(), adsDTO.getAdType());
        return !pageAds.isEmpty() ? pageAds.get(newPosition) : null;
    }

    @Override
    public OOKGroupAd getInterstitial(String adType, int currentTryNumber) {
        if (adType == null) {
            return null;
        }

        switch (adType) {
            case "common_interstitial":
                return getCommInterst(currentTryNumber);

            case "stickers_pack_interstitial":
                return getStickersPackInterst(currentTryNumber);
        }

        return null;
    }

    @Override
    public List<OOKGroupAd> getOOKAds(AdsDetails adsDetails) {
        return getAdsBySlot(adsDetails, 0);
    }

    @Override
    public void hideHeaderTitle(TextView headerTitle, Activity activity) {
        if (SizingUtility.getDisplaySize(activity) <= GlobalConst.SMALL_DISPLAY_SIZE && headerTitle != null) {
            headerTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isAppInstalled(String appId) {
        if (appId == null || appId.equals("ru.alnenor.pozdravleniya")) {
            return false;
        }

        try {
            mContext.getPackageManager().getPackageInfo(appId, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    @Override
    public void logOOKGroupAd(int adId, String action) {
        logService.logOOKGroupAd(adId, action);
    }

    @Override
    public boolean needToHideAd(String appId, String adFeature) {
        return isAppInstalled(appId) && (!adFeature.contains("sticker_packs_ad") || adFeature.contains("interstitial"));
    }

    @Override
    public void openLink(String adType, OOKGroupAd ad, Activity activity) {
        if (ad.getAppId() != null && ad.getAppId().equals("ru.alnenor.pozdravleniya")) {
            shareService.initShareTxtDialog(
                    activity,
                    ShareType.APP,
                    null,
                    null,
                    null,
                    null,
                    null);
        } else {
            LinkUtil.openLink(ad.getLink(), activity);
        }
    }

    @Override
    public void setBannerClicks(OOKGroupAd ad, ConstraintLayout bannerWrapper, Activity activity, FrameLayout adContainer) {
        if (ad == null || mContext == null || bannerWrapper == null) {
            return;
        }

        ConstraintLayout clickArea = bannerWrapper.findViewById(R.id.click_area);
        ImageView bannerClose = bannerWrapper.findViewById(R.id.banner_close);

        if (clickArea != null) {
            clickArea.setOnClickListener(v -> {
                openLink("bannerAds", ad, activity);
                logOOKGroupAd(ad.getId(), "click");
            });
        }

        if (bannerClose != null) {
            bannerClose.setOnClickListener(v -> {
                logService.logToYandex("ookBannerClose_" + ad.getId());
                adContainer.setVisibility(View.GONE);
                setBannerClose(mContext);
            });
        }
    }

    @Override
    public void setBannerTxtSize(Activity activity, View banner) {
        if (banner != null && activity != null && SizingUtility.getDisplaySize(activity) < GlobalConst.SMALL_DISPLAY_SIZE) {
            TextView title = banner.findViewById(R.id.banner_title);
            if (title != null) {
                title.setTextSize(12);
            }
        }
    }

    @Override
    public void setText(FrameLayout parent, int id, String text) {
        TextView view = parent.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    @Override
    public void setText(LinearLayout parent, int id, String text) {
        TextView view = parent.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    @Override
    public void showOOKCustomAd(OOKGroupAd adData, Activity activity) {
        try {
            dialogManager.openPopup(
                    activity,
                    InterstitialDialog.newInstance(adData),
                    "interstitialFragment");

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
