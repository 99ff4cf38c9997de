/*
 * Contract for setting up each ad format from an AdsDetails config: banners into a FrameLayout
 * container, native banners, teaser native ads, interstitials and in-stream video. All but the
 * teaser setup take a tryNr. Banners and interstitials also take a callback, and in-stream setup
 * takes a VideoInterface, matching the parameters of the setup methods in AdService.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;

public interface RemoteProviderHelper {
    void setupBannerAd(AdsDetails ads, String pref, FrameLayout adContainer, FragmentActivity activity, int tryNr, BannerAdCallBack initAdCallBack);
    void setupNativeBannerAd(Activity activity, AdsDetails adsDetails, BannerAdCallBack initAdCallBack, int tryNr);
    void setupTeaserNativeAd(FragmentActivity activity, AdsDetails adsDetails);
    void setupInterstitialAd(AdsDetails ads, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack);
    void setupInStreamAd(Fragment fragment, AdsDetails ads, int tryNr, VideoInterface videoInterface);
}
