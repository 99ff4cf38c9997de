/*
 * Holds pools of native teaser ads from several ad networks, grouped by page type, and picks one
 * for a slot in a list. All state lives in static maps shared by the process. Callers register the
 * active networks for a page type with addActiveAds and fill the matching pools with the add
 * methods. getAds then alternates between the first and last active network and takes an ad from
 * that network's pool, or cycles through the ookgroup list. Other helpers read remote-config
 * values and ad options to decide whether a screen shows teaser ads and how many items separate
 * them.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.utils;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.my.target.nativeads.NativeAd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsItem;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdNative;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdOpts;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class NativeTeaserAdUtil {
    /**
     * The add methods cap each pool at this count.
     */
    public static final int NATIVE_ADS_LIMIT = 2;

    private static Disposable disposable;

    /**
     * Unlike the other pools, addOOKAds replaces the whole list for a page type instead of adding
     * to it.
     */
    public static final Map<String, List<OOKGroupAd>> ookNativeAds = new TreeMap<>();
    private static final Map<String, Integer> countProvider = new TreeMap<>();
    private static final Map<String, Integer> countAds = new TreeMap<>();

    /**
     * Networks for each page type, in the order they were registered; getAds reads only the first
     * and last entries.
     */
    private static final Map<String, List<String>> activeNativeAds = new TreeMap<>();
    private static final Map<String, List<NativeAd>> mailRuNativeAds = new TreeMap<>();
    private static final Map<String, List<com.google.android.gms.ads.nativead.NativeAd>> googleNativeAds = new TreeMap<>();
    private static final Map<String, List<MaxAd>> maxNativeAds = new TreeMap<>();
    private static final Map<String, List<com.yandex.mobile.ads.nativeads.NativeAd>> yandexNativeAds = new TreeMap<>();

    private static final Map<String, PublishSubject<Boolean>> nativeAdListener = new TreeMap<>();

    private static final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Every getAds call flips this whatever the page type, so the alternation is global, not per
     * page.
     */
    private static boolean switcher;
    /**
     * Position in the ookgroup list, also shared across page types; getOOkAd resets it to 0 once
     * it reaches the list size.
     */
    private static int ookAdCurrentIndex;

    static {
        switcher = true;
        ookAdCurrentIndex = 0;
    }

    private NativeTeaserAdUtil() {
    }

    /**
     * The list is stored back only when a new provider is added; a duplicate leaves the map
     * untouched.
     */
    public static void addActiveAds(String pageType, String provider) {
        List<String> nativeAds = activeNativeAds.get(pageType);
        if (nativeAds == null) {
            nativeAds = new ArrayList<>();
        }
        if (!nativeAds.contains(provider)) {
            nativeAds.add(provider);
            activeNativeAds.put(pageType, nativeAds);
        }
    }

    /**
     * A full pool of two ads is replaced by a new list before adding, so ads are kept in pairs:
     * the third ad starts a new list holding only itself. An ad already in the list isn't added
     * twice, but the list is still stored.
     */
    public static void addGoogleAds(String pageType, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        List<com.google.android.gms.ads.nativead.NativeAd> nativeAds = googleNativeAds.get(pageType);
        if (nativeAds == null || nativeAds.size() == NATIVE_ADS_LIMIT) {
            nativeAds = new ArrayList<>();
        }
        if (nativeAds.size() < NATIVE_ADS_LIMIT) {
            if (!nativeAds.contains(nativeAd)) {
                nativeAds.add(nativeAd);
            }
            googleNativeAds.put(pageType, nativeAds);
        }
    }

    /**
     * Unlike the google, max and yandex add methods, a full pool isn't replaced: once two ads are
     * held, later ads are dropped.
     */
    public static void addMailRuAds(String pageType, NativeAd nativeAd) {
        List<NativeAd> nativeAds = mailRuNativeAds.get(pageType);
        if (nativeAds == null) {
            nativeAds = new ArrayList<>();
        }
        if (nativeAds.size() < NATIVE_ADS_LIMIT) {
            if (!nativeAds.contains(nativeAd)) {
                nativeAds.add(nativeAd);
            }
            mailRuNativeAds.put(pageType, nativeAds);
        }
    }

    /**
     * Same pairing rule as addGoogleAds: the third ad starts a new one-element list.
     */
    public static void addMaxAds(String pageType, MaxAd nativeAd) {
        List<MaxAd> nativeAds = maxNativeAds.get(pageType);
        if (nativeAds == null || nativeAds.size() == NATIVE_ADS_LIMIT) {
            nativeAds = new ArrayList<>();
        }
        if (nativeAds.size() < NATIVE_ADS_LIMIT) {
            if (!nativeAds.contains(nativeAd)) {
                nativeAds.add(nativeAd);
            }
            maxNativeAds.put(pageType, nativeAds);
        }
    }

    public static void addOOKAds(String pageType, List<OOKGroupAd> ookAds) {
        ookNativeAds.put(pageType, ookAds);
    }

    /**
     * Null disposables are skipped; clearCompositeDisposable disposes everything added so far and
     * leaves the container usable for later adds.
     */
    public static void addToCompositeDisposable(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    public static void addYandexAds(String pageType, com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
        List<com.yandex.mobile.ads.nativeads.NativeAd> nativeAds = yandexNativeAds.get(pageType);
        if (nativeAds == null || nativeAds.size() == NATIVE_ADS_LIMIT) {
            nativeAds = new ArrayList<>();
        }
        if (nativeAds.size() < NATIVE_ADS_LIMIT) {
            if (!nativeAds.contains(nativeAd)) {
                nativeAds.add(nativeAd);
            }
            yandexNativeAds.put(pageType, nativeAds);
        }
    }


    public static void clearCompositeDisposable() {
        mCompositeDisposable.clear();
    }

    /**
     * "author" and "category" share the category feature, and any other value gets the similar
     * feature; a null page type throws, as a switch on a null String does.
     */
    public static String getAdFeature(String pageType) {
        switch (pageType) {
            case "home":
                return "home_postcard_teaser";
            case "author":
            case "category":
                return "category_postcard_teaser";
            default:
                return "similar_postcard_teaser";
        }
    }

    /**
     * Returns 6 when there is no current fragment, for any screen not listed, or when the remote
     * value is null or 0. Otherwise it reads the tablet or phone key for the home, detail or
     * category-like screens. On a phone in the author screen, a remote value of 0 gives 6 and a
     * value of 4 gives 4.
     */
    public static int getAdStepLimit(RemoteConfigService frcService) {
        if (Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            return 6;
        }
        Integer stepLimit;
        switch (MainConfigs.getCurrentFragment()) {
            case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                if (ConfigUtil.isTablet()) {
                    stepLimit = frcService.getIntValue("tablet_size_ad_step_home");
                } else {
                    stepLimit = frcService.getIntValue("phone_size_ad_step_home");
                }
                break;
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment":
                if (ConfigUtil.isTablet()) {
                    stepLimit = frcService.getIntValue("tablet_size_ad_step_postcard");
                } else {
                    stepLimit = frcService.getIntValue("phone_size_ad_step_postcard");
                }
                break;
            case "my_postcards":
            case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
            case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment":
                if (ConfigUtil.isTablet()) {
                    stepLimit = frcService.getIntValue("tablet_size_ad_step_category");
                } else {
                    stepLimit = frcService.getIntValue("phone_size_ad_step_category");
                }
                break;
            default:
                stepLimit = 6;
        }
        if (stepLimit == null || stepLimit == 0) {
            stepLimit = 6;
        }
        return stepLimit;
    }

    /**
     * With active networks [a, b], consecutive calls take from a, then b, and so on, as the shared
     * switcher flips; with one network every call uses it. randomItem picks a random element
     * instead of the first, while ookgroup ignores it and goes round-robin. With no networks, or
     * an unlisted network name, the item wraps an empty string.
     */
    public static AdsItem getAds(String pageType, boolean randomItem) {
        List<String> nativeAdsNetworks = activeNativeAds.get(pageType);
        String network = "";
        // alternate between the first and the last active network on each call
        if (!CollectionUtils.isEmpty(nativeAdsNetworks)) {
            if (!switcher && nativeAdsNetworks.size() > 1) {
                network = Iterables.getLast(nativeAdsNetworks);
            } else {
                network = ListUtil.getFirst(nativeAdsNetworks);
            }
        }
        // Flips even when no network was found, so a page with no active networks still moves the
        // alternation on.
        switcher = !switcher;
        AdsItem adsItem;
        if (StringUtil.isNotNullOrEmpty(network)) {
            switch (network) {
                case "ad_manager":
                case "ad_mob":
                    adsItem = new AdsItem(randomItem ?
                            ListUtil.getRandomElement(googleNativeAds.get(pageType)) :
                            ListUtil.getFirst(googleNativeAds.get(pageType)));
                    break;

                case "mailru":
                    adsItem = new AdsItem(randomItem ?
                            ListUtil.getRandomElement(mailRuNativeAds.get(pageType)) :
                            ListUtil.getFirst(mailRuNativeAds.get(pageType)));
                    break;

                case "max":
                    adsItem = new AdsItem(randomItem ?
                            ListUtil.getRandomElement(maxNativeAds.get(pageType)) :
                            ListUtil.getFirst(maxNativeAds.get(pageType)));
                    break;

                case "yandex":
                    adsItem = new AdsItem(randomItem ?
                            ListUtil.getRandomElement(yandexNativeAds.get(pageType)) :
                            ListUtil.getFirst(yandexNativeAds.get(pageType)));
                    break;

                case "ookgroup":
                    adsItem = new AdsItem(getOOkAd(ookNativeAds.get(pageType)));
                    break;

                default:
                    adsItem = new AdsItem("");
            }
        } else {
            adsItem = new AdsItem("");
        }
        return adsItem;
    }

    public static Disposable getDisposable() {
        return disposable;
    }

    /**
     * Creates the subject on the first request for a page type and returns that same instance
     * afterwards, so emitters and subscribers using one page type share it.
     */
    public static PublishSubject<Boolean> getNativeAdListener(String pageType) {
        PublishSubject<Boolean> response = nativeAdListener.get(pageType);
        nativeAdListener.put(pageType, response == null ? PublishSubject.create() : response);
        return nativeAdListener.get(pageType);
    }


    public static AdNative getNativeAds() {
        AdOpts adOpts = AdsUtil.getAdOpts();
        return adOpts != null ? adOpts.getNativeAds() : null;
    }

    private static int getNumberOfLoads(String adFeature) {
        Integer count = countAds.get(adFeature);
        count = count == null ? 1 : count + 1;
        countAds.put(adFeature, count);
        return count;
    }

    /**
     * Round-robin over the list: with three ads, calls return indexes 0, 1, 2, 0. If the list has
     * shrunk below the stored index it restarts at 0. A null or empty list gives null without
     * moving the index.
     */
    private static OOKGroupAd getOOkAd(List<OOKGroupAd> ookGroupAd) {
        if (ookGroupAd != null && !ookGroupAd.isEmpty()) {
            if (ookAdCurrentIndex >= ookGroupAd.size()) {
                ookAdCurrentIndex = 0;
            }
            OOKGroupAd item = ookGroupAd.get(ookAdCurrentIndex);
            ookAdCurrentIndex++;
            return item;
        }
        return null;
    }

    public static void loadAds(String pageType, int adPlaceLimit) {
    }

    public static void setDisposable(Disposable disposable) {
        NativeTeaserAdUtil.disposable = disposable;
    }

    /**
     * Stores one less than the given count, so the next getNumberOfLoads call, which adds one,
     * returns it: passing 5 stores 4 and the next read gives 5.
     */
    public static void setNumberOfLoads(int numberOfLoads, String adFeature) {
        countAds.put(adFeature, numberOfLoads - 1);
    }

    /**
     * Needs both the category ad options to be activated and the remote feature flag to allow it;
     * missing native ad options pass null to adsActivated.
     */
    public static boolean showCategoryNativeAds(RemoteConfigService frcService) {
        AdNative nativeAd = getNativeAds();
        String feature = "enable_category_teaser_ad";
        return AdsUtil.adsActivated(nativeAd != null ? nativeAd.getCategoryAd() : null) &&
                frcService.allowAction(feature);
    }

    public static boolean showDetailNativeAds(RemoteConfigService frcService) {
        AdNative nativeAds = getNativeAds();
        String feature = "enable_similar_teaser_ad";
        return AdsUtil.adsActivated(nativeAds != null ? nativeAds.getSimilarAd() : null) &&
                frcService.allowAction(feature);
    }

    public static boolean showHomeNativeAds(RemoteConfigService frcService) {
        AdNative nativeAds = getNativeAds();
        String feature = "enable_home_teaser_ad";
        return AdsUtil.adsActivated(nativeAds != null ? nativeAds.getHomeAd() : null) &&
                frcService.allowAction(feature);
    }

    /**
     * Depends only on the ad options; no remote-config flag is checked for sticker packs.
     */
    public static boolean showStickerPacksNativeAds() {
        AdNative nativeAds = getNativeAds();
        return AdsUtil.adsActivated(nativeAds != null ? nativeAds.getStickersAd() : null);
    }
}
