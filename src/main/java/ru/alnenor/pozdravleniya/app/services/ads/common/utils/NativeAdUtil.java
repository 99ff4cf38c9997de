/*
 * Keeps process-wide native ad state from several ad networks, keyed by a placement type string,
 * and uses it to interleave ads into postcard lists. Providers register under a type through
 * addActiveAds, and their loaded ads arrive through the add* methods. loadAds counts load rounds
 * and, once enough rounds have finished for the type's providers, emits true on that type's
 * PublishSubject. getAds picks one registered provider for a type and wraps one of its stored ads
 * in an AdsItem. Everything is held in static maps, so all callers share the same state.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.util.CollectionUtils;
import com.my.target.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.alnenor.pozdravleniya.app.common.ui.ViewItem;
import ru.alnenor.pozdravleniya.app.net.models.ConfigDTO;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.net.models.PostcardsData;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdOpts;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.BannerAdType;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;
import ru.alnenor.pozdravleniya.app.screens.home.items.ContentItem;
import ru.alnenor.pozdravleniya.app.screens.home.items.OtherItem;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsLimitHelper;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class NativeAdUtil {

    /**
     * Size cap for each provider's ad list per type; the add* methods never grow a list past this
     * size.
     */
    public static final int NATIVE_ADS_LIMIT = 2;
    private static Disposable disposable;

    /**
     * Per type, how many times loadAds has reached its limit; compared with the number of active
     * providers for that type.
     */
    private static Map<String, Integer> countProvider = new TreeMap<>();
    /**
     * Per type, loadAds calls since the limit was last reached; removing the entry resets the
     * count to zero.
     */
    private static Map<String, Integer> countAds = new TreeMap<>();

    /**
     * Shared across all types and flipped on every getAds call; when false and more than one
     * provider is active, the last provider is used instead of the first.
     */
    private static boolean switcher = true;

    /**
     * Provider names per type, kept in registration order with no duplicates; getAds turns these
     * names into lookups in the per-network maps.
     */
    private static Map<String, List<String>> activeNativeAds = new TreeMap<>();

    private static Map<String, List<NativeAd>> mailRuNativeAds = new TreeMap<>();
    private static Map<String, List<UnifiedNativeAd>> googleNativeAds = new TreeMap<>();
    private static Map<String, List<NativeGenericAd>> yandexNativeAds = new TreeMap<>();
    private static Map<String, List<com.mopub.nativeads.NativeAd>> mopubNativeAds = new TreeMap<>();
    private static Map<String, List<com.appodeal.ads.NativeAd>> appodealNativeAds = new TreeMap<>();

    /**
     * One subject per type, created on first request by getNativeAdListener.
     */
    private static Map<String, PublishSubject<Boolean>> nativeAdListener = new TreeMap<>();


    private static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    //#region Native Ad Loader
    private static boolean shareNativeAdRunning = false;
    /**
     * Keyed flags; a key that has never been set reads as false in the getters below.
     */
    private static Map<String, Boolean> isNativeAdLoadRunning = new HashMap<>();
    private static Map<String, Boolean> isNativeAdLoaded = new HashMap<>();

    public static boolean isShareNativeAdRunning() {
        return shareNativeAdRunning;
    }

    public static void setShareNativeAdRunning(boolean value) {
        shareNativeAdRunning = value;
    }

    public static boolean isNativeAdLoadRunning(String key) {
        Boolean isNativeAd = isNativeAdLoadRunning.get(key);
        return isNativeAd != null && isNativeAd;
    }

    public static void setNativeAdLoadRunning(String key, boolean value) {
        if (key != null)
            isNativeAdLoadRunning.put(key, value);
    }

    public static void setNativeAdLoaded(String key, boolean value) {
        if (key != null)
            isNativeAdLoaded.put(key, value);
    }

    public static boolean isNativeAdLoaded(String key) {
        Boolean isNativeAd = isNativeAdLoaded.get(key);
        return isNativeAd != null && isNativeAd;
    }

    /**
     * Increments and returns the type's call count, starting at 1; three calls for the same type
     * return 1, 2, 3.
     */
    private static int getNumberOfLoads(String type) {
        Integer currentCount = countAds.get(type);
        currentCount = currentCount == null ? 1 : currentCount + 1;
        countAds.put(type, currentCount);
        return currentCount;
    }

    //#region Manage mailRu Ads
    public static void addMailRuAds(String type, NativeAd nativeAd) {
        // Unlike the other networks, a list that is already full keeps its ads and the new ad is
        // dropped; an ad already in the list (by equals) is not added twice.
        List<NativeAd> adsByActiveProvider = mailRuNativeAds.get(type);

        if (adsByActiveProvider == null) {
            adsByActiveProvider = new ArrayList<>();
        }

        if (adsByActiveProvider.size() < NATIVE_ADS_LIMIT) {
            if (!adsByActiveProvider.contains(nativeAd)) {
                adsByActiveProvider.add(nativeAd);
            }

            mailRuNativeAds.put(type, adsByActiveProvider);
        }
    }
    //#endregion

    //#region Manage Yandex Ads
    public static void addYandexAds(String type, NativeGenericAd nativeAd) {
        List<NativeGenericAd> adsByActiveProvider = yandexNativeAds.get(type);

        // A full list is replaced by a new empty one, so with A and B stored, adding C leaves only
        // [C] for that type.
        if (adsByActiveProvider == null || adsByActiveProvider.size() == NATIVE_ADS_LIMIT) {
            adsByActiveProvider = new ArrayList<>();
        }

        if (adsByActiveProvider.size() < NATIVE_ADS_LIMIT) {
            if (!adsByActiveProvider.contains(nativeAd)) {
                adsByActiveProvider.add(nativeAd);
            }

            yandexNativeAds.put(type, adsByActiveProvider);
        }
    }
    //#endregion

    //#region Manage MoPub Ads
    public static void addMoPubAds(String type, com.mopub.nativeads.NativeAd nativeAd) {
        List<com.mopub.nativeads.NativeAd> adsByActiveProvider = mopubNativeAds.get(type);

        // Same rotation as Yandex: once the list is full, the next ad starts a fresh list.
        if (adsByActiveProvider == null || adsByActiveProvider.size() == NATIVE_ADS_LIMIT) {
            adsByActiveProvider = new ArrayList<>();
        }

        if (adsByActiveProvider.size() < NATIVE_ADS_LIMIT) {
            if (!adsByActiveProvider.contains(nativeAd)) {
                adsByActiveProvider.add(nativeAd);
            }

            mopubNativeAds.put(type, adsByActiveProvider);
        }
    }
    //#endregion

    //#region Manage Google Ads
    public static void addGoogleAds(String type, UnifiedNativeAd nativeAd) {
        List<UnifiedNativeAd> adsByActiveProvider = googleNativeAds.get(type);

        // Same rotation as Yandex: once the list is full, the next ad starts a fresh list.
        if (adsByActiveProvider == null || adsByActiveProvider.size() == NATIVE_ADS_LIMIT) {
            adsByActiveProvider = new ArrayList<>();
        }

        if (adsByActiveProvider.size() < NATIVE_ADS_LIMIT) {
            if (!adsByActiveProvider.contains(nativeAd)) {
                adsByActiveProvider.add(nativeAd);
            }

            googleNativeAds.put(type, adsByActiveProvider);
        }
    }

    /**
     * Every limit-th call for a type counts as one finished round and resets the call counter.
     * When rounds reach the number of active providers, the shared running flag is cleared and the
     * listener fires. Example: limit 2 and two providers means calls 2 and 4 raise rounds to 1 and
     * 2, and call 4 emits. Rounds only grow here, so every later limit hit also emits. A limit of
     * 1 or less makes every call a limit hit.
     */
    public static void loadAds(String type, int limit) {
        int numOfLoads = getNumberOfLoads(type);
        if (numOfLoads >= limit) {
            Integer currentCount = countProvider.get(type);

            if (currentCount == null)
                currentCount = 0;
            currentCount++;
            countProvider.put(type, currentCount);

            countAds.remove(type);

            List<String> adsListByType = activeNativeAds.get(type);

            // A type with no registered providers never signals.
            if (adsListByType != null) {
                if (currentCount >= adsListByType.size()) {
                    NativeAdUtil.setShareNativeAdRunning(false);
                    NativeAdUtil.getNativeAdListener(type).onNext(true);
                }
            }
        }
    }

    //#endregion

    public static void addActiveAds(String type, String providerName) {
        List<String> adsByActiveProvider = activeNativeAds.get(type);

        if (adsByActiveProvider == null) {
            adsByActiveProvider = new ArrayList<>();
        }

        if (!adsByActiveProvider.contains(providerName)) {
            adsByActiveProvider.add(providerName);
            activeNativeAds.put(type, adsByActiveProvider);
        }
    }

    /**
     * Appends one ContentItem per postcard to viewItems, adding to whatever it already holds. Ads
     * are counted from where the "other" postcards begin, or from the top when that position is
     * -1. An ad goes after every step-th counted item, and no more are placed once adCount reaches
     * the AdsLimitHelper limit.
     */
    public static void managePostcardsAds(List<Postcard> postcards, List<ViewItem> viewItems, int startLimitAd, int endLimitAd, int step, boolean showAds, String type) {
        int prevOtherListIndex = PostcardsData.getOtherPostcardsStartPos();

        int adTotalCount = postcards.size();
        // Only postcards after the other section's start count toward the ad total; with 20
        // postcards starting at 5, the total is 15.
        adTotalCount = prevOtherListIndex != -1 ? adTotalCount - prevOtherListIndex : adTotalCount;

        AdsLimitHelper adsLimitHelper = new AdsLimitHelper(adTotalCount, endLimitAd, step, startLimitAd, type);

        int adCount = 0;

        // creates new list for tablet/phone
        for (int i = 0; i < postcards.size(); i++) {
            int itemNr = i + 1;
            viewItems.add(new ContentItem(postcards.get(i)));
            addTitleItem(viewItems, itemNr);

            // With the other section starting at 5 and a step of 4, item 9 gives a difference of
            // 4, so an ad follows items 9, 13 and so on. With -1, the itemNr check always passes
            // and ads follow items 4, 8 and so on.
            int adPosDiff = prevOtherListIndex != -1 ? itemNr - prevOtherListIndex : itemNr;
            if (showAds && itemNr > prevOtherListIndex && adPosDiff % getAdStepLimit(type) == 0) {

                if (adCount < adsLimitHelper.get()) {
                    viewItems.add(NativeAdUtil.getAds(type, true));
                    adCount++;
                }
            }
        }
    }
    //#endregion

    private static void addTitleItem(List<ViewItem> viewItems, int position) {
        // position is the 1-based postcard number and is also used as the insert index into
        // viewItems.
        if (position == PostcardsData.getOtherPostcardsStartPos()) {
            viewItems.add(position, new OtherItem(""));
        }
    }

    /**
     * Returns an AdsItem with an empty string when the type has no provider or the name matches no
     * case. "ad_manager" and "ad_mob" share the Google map. isRandom picks a random stored ad;
     * otherwise the first one is used.
     */
    public static AdsItem getAds(String type, boolean isRandom) {
        List<String> adsByActiveProvider = activeNativeAds.get(type);

        String name = "";
        if (!CollectionUtils.isEmpty(adsByActiveProvider)) {
            // With providers [yandex, mailru], successive calls alternate yandex, mailru, yandex,
            // because switcher starts true. With a single provider, that provider is always
            // chosen.
            name = adsByActiveProvider.size() > 1 && !switcher ? ListUtil.getLast(adsByActiveProvider) : ListUtil.getFirst(adsByActiveProvider);
        }
        // Flipped even when no provider is found, so calls for other types shift which provider a
        // type gets next.
        switcher = !switcher;

        if (StringUtil.isNotNullOrEmpty(name)) {
            switch (name) {
                case "ad_manager":
                case "ad_mob":
                    return new AdsItem(isRandom ? ListUtil.getRandomElement(googleNativeAds.get(type)) : ListUtil.getFirst(googleNativeAds.get(type)));
                case "yandex":
                    return new AdsItem(isRandom ? ListUtil.getRandomElement(yandexNativeAds.get(type)) : ListUtil.getFirst(yandexNativeAds.get(type)));
                case "mailru":
                    return new AdsItem(isRandom ? ListUtil.getRandomElement(mailRuNativeAds.get(type)) : ListUtil.getFirst(mailRuNativeAds.get(type)));
                case "appodeal":
                    return new AdsItem(isRandom ? ListUtil.getRandomElement(appodealNativeAds.get(type)) : ListUtil.getFirst(appodealNativeAds.get(type)));
            }
        }

        return new AdsItem("");
    }

    public static boolean showStickerPacksNativeAds() {
        AdNative nativeAd = getNativeAds();
        // A missing AdOpts or AdNative passes null to adsActivated, which then decides the result.
        return AdsUtil.adsActivated(nativeAd != null ? nativeAd.getStickersAd() : null);
    }

    public static boolean showStickerPacksBannerAds() {
        return AdsUtil.adsActivated(BannerAdUtil.getBannerAds(BannerAdType.STICKER_PACKS));
    }

    public static boolean showHomeNativeAds() {
        AdNative nativeAd = getNativeAds();
        return AdsUtil.adsActivated(nativeAd != null ? nativeAd.getHomeAd() : null);
    }

    public static boolean showCategoryNativeAds(boolean showPartOneBulletinButton) {
        AdNative nativeAd = getNativeAds();
        // Category ads are also hidden whenever the part-one bulletin button is shown.
        return AdsUtil.adsActivated(nativeAd != null ? nativeAd.getCategoryAd() : null) && !showPartOneBulletinButton;
    }

    public static boolean showDetailNativeAds() {
        AdNative nativeAd = getNativeAds();
        return AdsUtil.adsActivated(nativeAd != null ? nativeAd.getSimilarAd() : null);
    }

    /**
     * Tablets use the tablet step except for the "postcard" type; every other case uses the phone
     * step.
     */
    public static int getAdStepLimit(String highCpmType) {
        ConfigDTO config = ConfigUtil.getConfigData().getConfigs();
        return ConfigUtil.isTablet && !highCpmType.equals("postcard") ? config.getTabletSizeAdStep() : config.getPhoneSizeAdStep();
    }

    public static AdNative getNativeAds() {
        AdOpts adOpts = AdsUtil.getAdOpts();
        return adOpts != null ? adOpts.getNativeAds() : null;
    }

    public static Disposable getDisposable() {
        return disposable;
    }

    public static void setDisposable(Disposable disposable) {
        NativeAdUtil.disposable = disposable;
    }

    /**
     * Stores the subject it creates, so later calls with the same type return the same instance
     * and subscribers receive loadAds' emission.
     */
    public static PublishSubject<Boolean> getNativeAdListener(String type) {
        PublishSubject<Boolean> adListener = nativeAdListener.get(type);
        adListener = adListener == null ? PublishSubject.create() : adListener;
        nativeAdListener.put(type, adListener);
        return nativeAdListener.get(type);
    }

    public static void clearCompositeDisposable() {
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // usable for later adds.
        if (mCompositeDisposable != null)
            mCompositeDisposable.clear();
    }

    public static void addToCompositeDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null) {
            NativeAdUtil.mCompositeDisposable.add(disposable);
        }
    }

    public static Map<String, List<com.appodeal.ads.NativeAd>> getAppodealNativeAds() {
        return appodealNativeAds;
    }

    //#region Manage Appodeal Ads
    public static void addAppodealNativeAds(String type, List<com.appodeal.ads.NativeAd> nativeAd) {
        // Replaces the type's whole list; a null or empty list leaves the existing entry as it is.
        if (appodealNativeAds != null && nativeAd != null && nativeAd.size() > 0) {
            appodealNativeAds.put(type, nativeAd);
        }
    }

}
