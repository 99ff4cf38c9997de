/*
 * Collects native ads from the Google and Yandex loaders into two shared static lists. Once enough
 * ads have arrived, it emits true on nativeAdListener. managePostcardsAds() then interleaves those
 * ads into the home item list after every sixth postcard, alternating between the sources with the
 * switcher flag. clearNativeAds() resets both lists and the subscriptions. The show*Ads and
 * adsActivated helpers answer whether ads should appear, and adsActivated depends on the Yandex ad
 * unit id.
 */
package ru.alnenor.pozdravleniya.app.services.ads.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.CollectionUtils;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd;
import com.yandex.mobile.ads.nativeads.NativeContentAd;
import com.yandex.mobile.ads.nativeads.NativeImageAd;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;
import ru.alnenor.pozdravleniya.app.screens.home.items.ContentItem;
import ru.alnenor.pozdravleniya.app.services.ads.helpers.AdsLimitHelper;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.ads.AdsUtil;

import unnamed.__;

public class SetupNativeAds {

    /**
     * The ready signal fires only when a list size equals this value exactly, so a sixth ad does
     * not fire it again.
     */
    private static final int NATIVE_ADS_LIMIT = 5;
    /**
     * These raw lists are shared by all callers. clearNativeAds() replaces them with new lists, so
     * any reference taken earlier keeps the old contents.
     */
    static List googleNativeAds = new ArrayList<>();
    static List yandexNativeAds = new ArrayList<>();
    /**
     * True means the next ad slot prefers Google. The flag flips after each placement made while
     * both sources have ads, and after every Yandex placement.
     */
    private static boolean switcher = true;

    public static Disposable disposable;
    public static PublishSubject nativeAdListener = PublishSubject.create();
    public static CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    public static void setupNativeAdsGoogle(Context context, AdsDetails ads) {
        String adUnitId = AdsUtil.showAds(ads, "google");
        boolean notNull = StringUtil.isNotNullOrEmpty(adUnitId);
        // Without a Google ad unit id or a context, nothing is built and no signal can come from
        // Google.
        if (!notNull || context == null) return;

        com.google.android.gms.ads.AdLoader adLoader = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(unifiedNativeAd -> {
                    googleNativeAds.add(unifiedNativeAd);

                    // Example: the fifth Google ad arriving fires the listener once.
                    if (googleNativeAds.size() == NATIVE_ADS_LIMIT) {
                        nativeAdListener.onNext(true);
                    }
                })
                .build();

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        __.___3();
    }

    public static void setupNativeAdsYandex(Context context, AdsDetails ads) {
        String adUnitId = AdsUtil.showAds(ads, "yandex");
        boolean notNull = StringUtil.isNotNullOrEmpty(adUnitId);

        // The context is checked only later, so a null context with a valid id builds the
        // configuration and then stops.
        if (!notNull) return;

        final NativeAdLoaderConfiguration loaderConfiguration = new NativeAdLoaderConfiguration
                .Builder(adUnitId, false)
                .setImageSizes("large")
                .build();


        if (context != null) {
            NativeAdLoader nativeAdLoader = new NativeAdLoader(context,
                    loaderConfiguration);

            NativeAdLoader.OnImageAdLoadListener mImageAdLoadListener = new NativeAdLoader.OnImageAdLoadListener() {

                @Override
                public void onAppInstallAdLoaded(@NonNull final NativeAppInstallAd nativeAppInstallAd) {
                    yandexNativeAds.add(nativeAppInstallAd);

                    // Yandex signals only while the Google list is empty, so Google reaching five
                    // takes precedence. Example: 0 Google ads and a fifth Yandex ad fires the
                    // listener.
                    if (googleNativeAds.size() < 1 && yandexNativeAds.size() == NATIVE_ADS_LIMIT) {
                        nativeAdListener.onNext(true);
                    }
                }

                @Override
                public void onContentAdLoaded(@NonNull final NativeContentAd nativeContentAd) {
                    yandexNativeAds.add(nativeContentAd);

                    if (googleNativeAds.size() < 1 && yandexNativeAds.size() == NATIVE_ADS_LIMIT) {
                        nativeAdListener.onNext(true);
                    }
                }

                @Override
                public void onImageAdLoaded(@NonNull final NativeImageAd nativeImageAd) {
                    yandexNativeAds.add(nativeImageAd);

                    if (googleNativeAds.size() < 1 && yandexNativeAds.size() == NATIVE_ADS_LIMIT) {
                        nativeAdListener.onNext(true);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
                }
            };
            __.___3();

            for (int i = 0; i <= 5; i++) {
                AdRequest mAdRequest = AdRequest.builder().build();
                __.___3();
            }

        }
    }


    public static void clearNativeAds() {
        googleNativeAds = new ArrayList<>();
        yandexNativeAds = new ArrayList<>();
        mCompositeDisposable.clear();
    }

    /**
     * Every postcard becomes a ContentItem, so the list must hold Postcard objects or the cast
     * fails. When currentTabAds is true, an ad is appended after positions 6, 12, 18 and so on,
     * until adsCounter reaches its cap. Example: 14 postcards give P1..P6, Ad, P7..P12, Ad, P13,
     * P14.
     */
    public static void managePostcardsAds(List postcardsList, List items,
                                          int postcardsCount, int numberOfPages, int currentPage, boolean currentTabAds) {
        int postcardsPerPage = postcardsList.size();
        new AdsLimitHelper(postcardsPerPage, numberOfPages, currentPage,
                postcardsCount);
        int adsCounter = 0;

        for (int i = 0; i < postcardsList.size(); i++) {
            items.add(new ContentItem((Postcard) postcardsList.get(i)));
            // k is the one-based position, so the check lands after every sixth postcard, not
            // before the first.
            int k = i + 1;

            if (currentTabAds && k % 6 == 0) {
                if (adsCounter < __.___2()) {
                    // If Google has ads, it is used when switcher is true or Yandex is empty.
                    // Otherwise Yandex is used. If both lists are empty, the ad item is built with
                    // null.
                    if (!CollectionUtils.isEmpty(googleNativeAds) ) {
                        if (switcher || CollectionUtils.isEmpty(yandexNativeAds)) {
                            items.add(new AdsItem(getRandomElement(googleNativeAds)));
                            if (!CollectionUtils.isEmpty(yandexNativeAds)) {
                                switcher = !switcher;
                            }
                        } else {
                            items.add(new AdsItem(getRandomElement(yandexNativeAds)));
                            switcher = !switcher;
                        }
                    } else {
                        items.add(new AdsItem(getRandomElement(yandexNativeAds)));
                        switcher = !switcher;
                    }
                    adsCounter++;
                }
            }
        }
    }

    /**
     * Math.random() is below 1, so the index is always in [0, size). An empty list yields null.
     */
    private static Object getRandomElement(List list) {
        Object element = null;

        if (list.size() > 0) {
            element = list.get((int) (Math.random() * list.size()));
        }
        return element;
    }

    public static boolean showHomeAds() {
        AdNative adNative = AdsUtil.getNativeAds();

        if (adNative != null) {
            adNative.getHomeAd();
        }
        return __.___4();
    }

    /**
     * Returns false whenever the current tab has its own ads.
     */
    public static boolean showCategoryAds(boolean currentTabAds) {
        AdNative adNative = AdsUtil.getNativeAds();

        if (adNative != null) {
            adNative.getCategoryAd();
        }

        return __.___4() && !currentTabAds;
    }

    public static boolean showDetailAds() {
        AdNative adNative = AdsUtil.getNativeAds();

        if (adNative != null) {
            adNative.getSimilarAd();
        }
        return __.___4();
    }

    /**
     * Only the Yandex ad unit id decides this. A null or empty id means ads are off.
     */
    public static boolean adsActivated(AdsDetails ads) {
        String bannerId = AdsUtil.showAds(ads, "yandex");

        return StringUtil.isNotNullOrEmpty(bannerId);
    }
}
