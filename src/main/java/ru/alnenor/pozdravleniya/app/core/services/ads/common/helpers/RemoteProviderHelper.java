/*
 * Contract an ad provider implements to set up each ad format: native banner, banner,
 * interstitial, rewarded, native teaser and in-stream. Each call takes the AdsDetails for the
 * placement and the host screen, and most also take a callback or interface through which the
 * provider reports back or reaches the host.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface RemoteProviderHelper {

    void setupNativeBannerAd(Activity activity, AdsDetails adsDetails, BannerAdCallBack callBack, int adCounter);

    /**
     * Besides the details and callback, a banner gets the page name, the FrameLayout to place it
     * in, and an index.
     */
    void setupBannerAd(AdsDetails adsDetails, String pageName, FrameLayout frameLayout, Activity activity, int idx, BannerAdCallBack callBack);

    void setupInterstitialAd(AdsDetails adsDetails, Activity activity, int pictureId, LoadInterstitialCallBack callBack);

    /**
     * Rewarded setup is tied to a postcard id and also takes an isFormat flag.
     */
    void setupRewardedAd(Activity activity, AdsDetails adsDetails, int postcardId, RewardedCallback callback, boolean isFormat);

    void setupTeaserNativeAd(FragmentActivity requireActivity, AdsDetails adsDetails);

    /**
     * In-stream setup reaches the host player through VideoInterface instead of a result callback.
     */
    void setupInStreamAd(Fragment fragment, AdsDetails adsDetails, int postcardId, VideoInterface videoCallback);

}
