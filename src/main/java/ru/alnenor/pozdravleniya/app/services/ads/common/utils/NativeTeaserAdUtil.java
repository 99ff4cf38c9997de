/*
 * Caches native teaser ads per feature key for several ad networks, records which providers
 * delivered ads for each feature, and returns one ad per call wrapped in an AdsItem. The add
 * methods fill per-feature lists capped at NATIVE_ADS_LIMIT, and addActiveAds records provider
 * order; getAds then alternates between the first and last active provider using one flag shared
 * by all features. It also decides from AdOpts and remote config whether teasers are enabled on a
 * screen and how many items apart they sit. Per-feature PublishSubjects and a shared
 * CompositeDisposable carry the load notifications and subscriptions.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.base.Strings;
import com.my.target.nativeads.NativeAd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdOpts;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class NativeTeaserAdUtil {
    /**
     * Per-feature cap on each network's cached ad list.
     */
    public static final int NATIVE_ADS_LIMIT = 2;
    private static Disposable disposable;
    /**
     * Replaced as a whole per feature by addOOKAds; the round-robin index in getOOkAd walks it.
     */
    public static final Map<String, List<OOKGroupAd>> ookNativeAds = new TreeMap<>();
    private static final Map<String, Integer> countProvider = new TreeMap<>();
    /**
     * Per-feature load counter, advanced by getNumberOfLoads and set by setNumberOfLoads.
     */
    private static final Map<String, Integer> countAds = new TreeMap<>();
    /**
     * Provider names per feature in first-added order with no duplicates; getAds reads only the
     * first and last entries.
     */
    private static final Map<String, List<String>> activeNativeAds = new TreeMap<>();
    private static final Map<String, List<NativeAd>> mailRuNativeAds = new TreeMap<>();
    private static final Map<String, List<com.google.android.gms.ads.nativead.NativeAd>> googleNativeAds = new TreeMap<>();
    private static final Map<String, List<MaxAd>> maxNativeAds = new TreeMap<>();
    private static final Map<String, List<com.yandex.mobile.ads.nativeads.NativeAd>> yandexNativeAds = new TreeMap<>();
    /**
     * One subject per feature, created on first request and then reused.
     */
    private static final Map<String, PublishSubject<Boolean>> nativeAdListener = new TreeMap<>();
    private static final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private NativeTeaserAdUtil() {
        // Util class to implement logic of native teaser ads
    }

    /**
     * Shared by every feature: each getAds call flips it, whatever the feature and whether an ad
     * is found.
     */
    private static boolean switcher = true;
    /**
     * Shared by every feature's OOK list, so rotation position carries across features.
     */
    private static int ookAdCurrentIndex = 0;

    /**
     * Increments and returns the stored count; the first call for a feature returns 1.
     */
    private static int getNumberOfLoads(String adFeature) {
        final Integer result = countAds.get(adFeature);
        final int count = result == null ? 1 : result + 1;

        countAds.put(adFeature, count);
        return count;
    }

    public static void loadAds(final String adFeature, int adsCount) {
    }

    /**
     * Stores one less so the next getNumberOfLoads returns exactly numberOfLoads. Example: setting
     * 5 stores 4, and the next increment returns 5.
     */
    public static void setNumberOfLoads(int numberOfLoads, String adFeature) {
        countAds.put(adFeature, --numberOfLoads);
    }

    /**
     * Once a feature holds two myTarget ads, further ads are ignored; the list is never restarted.
     */
    public static void addMailRuAds(String feature, final NativeAd ookMailRuNativeAds) {
        List<NativeAd> mailRuAdList = mailRuNativeAds.get(feature);

        mailRuAdList = mailRuAdList != null ? mailRuAdList : new ArrayList<>();

        if (mailRuAdList.size() < NATIVE_ADS_LIMIT) {
            // Duplicates are skipped, so the same ad object never fills both slots.
            if (!mailRuAdList.contains(ookMailRuNativeAds)) {
                mailRuAdList.add(ookMailRuNativeAds);
            }

            mailRuNativeAds.put(feature, mailRuAdList);

        }
    }

    public static void addYandexAds(String feature, final com.yandex.mobile.ads.nativeads.NativeAd ookYandexNativeAds) {
        List<com.yandex.mobile.ads.nativeads.NativeAd> yandexAdList = yandexNativeAds.get(feature);

        // A full list of two is swapped for a new empty one. Example: A and B held, adding C
        // leaves only C, then D gives C and D, then E leaves only E.
        yandexAdList = yandexAdList != null && yandexAdList.size() != 2 ? yandexAdList : new ArrayList<>();

        if (yandexAdList.size() < NATIVE_ADS_LIMIT) {
            if (!yandexAdList.contains(ookYandexNativeAds)) {
                yandexAdList.add(ookYandexNativeAds);
            }

            yandexNativeAds.put(feature, yandexAdList);

        }
    }

    /**
     * Stores the given list reference, replacing any earlier one for the feature.
     */
    public static void addOOKAds(String feature, final List<OOKGroupAd> ookGroupAds) {
        ookNativeAds.put(feature, ookGroupAds);
    }

    public static void addGoogleAds(String feature, final com.google.android.gms.ads.nativead.NativeAd googleNativeAds) {
        List<com.google.android.gms.ads.nativead.NativeAd> googleAdList = NativeTeaserAdUtil.googleNativeAds.get(feature);

        // Same restart rule as Yandex: a list already holding two ads is swapped for a fresh one.
        googleAdList = googleAdList != null && googleAdList.size() != 2 ? googleAdList : new ArrayList<>();

        if (googleAdList.size() < NATIVE_ADS_LIMIT) {
            if (!googleAdList.contains(googleNativeAds)) {
                googleAdList.add(googleNativeAds);
            }

            NativeTeaserAdUtil.googleNativeAds.put(feature, googleAdList);

        }
    }

    public static void addMaxAds(String feature, final MaxAd maxAd) {
        List<MaxAd> maxAdList = NativeTeaserAdUtil.maxNativeAds.get(feature);

        // Same restart rule as the Google and Yandex lists.
        maxAdList = maxAdList != null && maxAdList.size() != 2 ? maxAdList : new ArrayList<>();

        if (maxAdList.size() < NATIVE_ADS_LIMIT) {
            if (!maxAdList.contains(maxAd)) {
                maxAdList.add(maxAd);
            }

            NativeTeaserAdUtil.maxNativeAds.put(feature, maxAdList);

        }
    }

    /**
     * Records a provider once per feature; a repeat call keeps its original position.
     */
    public static void addActiveAds(String feature, String adProvider) {
        List<String> activeFeatureList = activeNativeAds.get(feature);

        activeFeatureList = activeFeatureList != null ? activeFeatureList : new ArrayList<>();
        if (!activeFeatureList.contains(adProvider)) {
            activeFeatureList.add(adProvider);
            activeNativeAds.put(feature, activeFeatureList);
        }
    }

    /**
     * Maps a screen name to its teaser feature key; "category" and "author" share a key, and
     * unknown values fall back to the similar-postcard key. A null argument throws, as a switch on
     * a null String does.
     */
    public static String getAdFeature(String ookFeature) {
        switch (ookFeature) {
            case "postcard":
                return "similar_postcard_teaser";
            case "home":
                return "home_postcard_teaser";
            case "category":
            case "author":
                return "category_postcard_teaser";
            default:
                return "similar_postcard_teaser";
        }
    }

    /**
     * Example: active providers ["ad_manager", "yandex"] with switcher true returns a Google ad;
     * the flip makes the next call pick "yandex". With a single provider the first entry is always
     * used. A missing or empty list yields an empty AdsItem.
     */
    public static AdsItem getAds(String feature, boolean needToRandomize) {
        List<String> activeAdList = activeNativeAds.get(feature);
        String activeAd = CollectionUtils.isEmpty(activeAdList)
                ? ""
                : (!switcher && activeAdList.size() > 1 ? ListUtil.getLast(activeAdList) : ListUtil.getFirst(activeAdList));

        // Because the flip happens on every call, calls for other features change which provider
        // this feature gets next.
        switcher = !switcher;

        if (StringUtil.isNotNullOrEmpty(activeAd)) {
            switch (activeAd) {
                case "ad_mob":
                case "ad_manager":
                    // "ad_mob" and "ad_manager" both read the Google map. needToRandomize picks a
                    // random cached ad, otherwise the first.
                    return new AdsItem(needToRandomize ? ListUtil.getRandomElement(googleNativeAds.get(feature)) : ListUtil.getFirst(googleNativeAds.get(feature)));
                case "max":
                    return new AdsItem(needToRandomize ? ListUtil.getRandomElement(maxNativeAds.get(feature)) : ListUtil.getFirst(maxNativeAds.get(feature)));
                case "yandex":
                    return new AdsItem(needToRandomize ? ListUtil.getRandomElement(yandexNativeAds.get(feature)) : ListUtil.getFirst(yandexNativeAds.get(feature)));
                case "mailru":
                    return new AdsItem(needToRandomize ? ListUtil.getRandomElement(mailRuNativeAds.get(feature)) : ListUtil.getFirst(mailRuNativeAds.get(feature)));
                case "ookgroup":
                    // OOK ads ignore needToRandomize and rotate in order instead.
                    return new AdsItem(getOOkAd(ookNativeAds.get(feature)));
                default:
                    return new AdsItem("");
            }
        }
        return new AdsItem("");
    }

    /**
     * Round robin over the list. Example: with three ads, calls return indexes 0, 1, 2, then the
     * index is reset and 0 again. A shorter list from another feature can reset the shared index
     * early.
     */
    private static OOKGroupAd getOOkAd(final List<OOKGroupAd> ookGroupAds) {
        if (ookGroupAds == null || ookGroupAds.isEmpty()) {
            return null;
        }
        if (ookAdCurrentIndex >= ookGroupAds.size()) {
            ookAdCurrentIndex = 0;
        }
        OOKGroupAd ookGroupAd = ookGroupAds.get(ookAdCurrentIndex);
        ookAdCurrentIndex++;
        return ookGroupAd;
    }

    /**
     * Sticker teasers depend only on the config section; the other screen checks also need their
     * remote config flag.
     */
    public static boolean showStickerPacksNativeAds() {
        final AdNative nativeAds = getNativeAds();
        return AdsUtil.adsActivated(nativeAds != null ? nativeAds.getStickersAd() : null);
    }

    public static boolean showHomeNativeAds(final RemoteConfigService remoteConfigService) {
        final AdNative nativeAds = getNativeAds();
        return AdsUtil.adsActivated(nativeAds != null ? nativeAds.getHomeAd() : null)
                && remoteConfigService.allowAction("enable_home_teaser_ad");
    }

    public static boolean showCategoryNativeAds(final RemoteConfigService remoteConfigService) {
        final AdNative nativeAds = getNativeAds();
        return AdsUtil.adsActivated(nativeAds != null ? nativeAds.getCategoryAd() : null)
                && remoteConfigService.allowAction("enable_category_teaser_ad");
    }

    public static boolean showDetailNativeAds(final RemoteConfigService remoteConfigService) {
        final AdNative nativeAds = getNativeAds();
        return AdsUtil.adsActivated(nativeAds != null ? nativeAds.getSimilarAd() : null)
                && remoteConfigService.allowAction("enable_similar_teaser_ad");
    }

    /**
     * The default spacing of 6 applies when no fragment is set or the fragment is not listed.
     * Home, details and the category-like screens read a tablet or phone key, and a null value
     * also falls back to 6.
     */
    public static int getAdStepLimit(RemoteConfigService mRemoteConfigService) {
        Integer adsStep = 6;

        if (Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            return adsStep;
        }

        switch (MainConfigs.getCurrentFragment()) {
            case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                adsStep = ConfigUtil.isTablet() ?
                        mRemoteConfigService.getIntValue("tablet_size_ad_step_home") :
                        mRemoteConfigService.getIntValue("phone_size_ad_step_home");
                break;
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                adsStep = ConfigUtil.isTablet() ?
                        mRemoteConfigService.getIntValue("tablet_size_ad_step_postcard") :
                        mRemoteConfigService.getIntValue("phone_size_ad_step_postcard");
                break;
            case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
            case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment":
            case "favorites":
                adsStep = ConfigUtil.isTablet() ?
                        mRemoteConfigService.getIntValue("tablet_size_ad_step_category") :
                        mRemoteConfigService.getIntValue("phone_size_ad_step_category");
                break;
        }

        return adsStep != null ? adsStep : 6;
    }

    /**
     * Null when AdOpts has not been loaded, which the show checks treat as a null section.
     */
    public static AdNative getNativeAds() {
        final AdOpts adOpts = AdsUtil.getAdOpts();
        return adOpts != null ? adOpts.getNativeAds() : null;
    }

    public static Disposable getDisposable() {
        return disposable;
    }

    public static void setDisposable(Disposable disposable) {
        NativeTeaserAdUtil.disposable = disposable;
    }

    /**
     * Returns the same subject for a feature on every call, so emitters and subscribers of that
     * feature share it.
     */
    public static PublishSubject<Boolean> getNativeAdListener(String feature) {
        PublishSubject<Boolean> nativeAdListener = NativeTeaserAdUtil.nativeAdListener.get(feature);
        nativeAdListener = nativeAdListener != null ? nativeAdListener : PublishSubject.create();

        NativeTeaserAdUtil.nativeAdListener.put(feature, nativeAdListener);
        return NativeTeaserAdUtil.nativeAdListener.get(feature);
    }

    public static void clearCompositeDisposable() {
        // Disposes every added subscription but leaves the container usable for later adds.
        mCompositeDisposable.clear();
    }

    public static void addToCompositeDisposable(Disposable disposable) {
        // Null disposables are skipped.
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

}
