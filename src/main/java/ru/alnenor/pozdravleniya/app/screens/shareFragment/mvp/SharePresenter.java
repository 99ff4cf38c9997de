/*
 * Presenter for the share screen's native ad. subscribeOnLoadNativeAd shows a cached "share" ad at
 * once, or starts a load. It then listens on the main thread for later ad events and updates the
 * attached view from NativeAdUtil's cache. refreshAd optionally starts a repeating one-minute
 * reload, and destroyTimer must be called to stop it.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment.mvp;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;
import ru.alnenor.pozdravleniya.app.screens.shareFragment.ShareView;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public class SharePresenter extends BasePresenter<ShareView> {

    private RemoteConfigService frcService;
    private AdService adService;
    private FragmentActivity activity;
    /**
     * This is null until refreshAd runs with the remote-config action allowed.
     */
    private CountDownTimer countDownTimer;

    public SharePresenter(RemoteConfigService frcService, AdService adService, FragmentActivity activity) {
        this.frcService = frcService;
        this.adService = adService;
        this.activity = activity;
    }

    // Reloads the share native ad once a minute, restarting the timer each time
    public void refreshAd() {
        if(frcService.allowAction("refresh_native_ad_on_share")){
            // The one-second tick interval is unused because onTick is empty, so only the 60000 ms
            // finish matters.
            countDownTimer =  new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {}

                @Override
                public void onFinish() {
                    adService.initShareNativeAd(activity);
                    // Restarting the same timer from onFinish makes the reload repeat every minute
                    // until destroyTimer cancels it.
                    start();
                }
            }.start();
        }
    }

    /**
     * The null check covers the case where refreshAd was never called or its config action was
     * disallowed.
     */
    public void destroyTimer(){
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    public void subscribeOnLoadNativeAd() {
        // When share-screen native ads are turned off, the view shows its no-ad state and no
        // listener is subscribed.
        if(!NativeAdUtil.showShareFragmentNativeAds()){
            view.showNoAd();
            return;
        }

        AdsItem adsItem = NativeAdUtil.getAds("share", false);

        // A ready UnifiedNativeAd is shown immediately, and the cache entry is cleared so the same
        // ad is not shown twice. Otherwise a load is started only if one is not already running.
        if(adsItem.getData() instanceof UnifiedNativeAd){
            view.setupGoogleAdView(adsItem);
            NativeAdUtil.clearNativeAds("share");
        }else if(!NativeAdUtil.isShareNativeAdRunning()){
            adService.initShareNativeAd(activity);
        }
        // The listener still subscribes after an immediate show, so a later load (for example one
        // triggered by refreshAd) replaces the ad.
        NativeAdUtil.setDisposable(
                NativeAdUtil.getNativeAdListener("share")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                // The event value is ignored, and the current "share" cache entry
                                // is re-read on every event.
                                AdsItem adsItem = NativeAdUtil.getAds("share", false);
                                // The view can be detached by the time an event arrives, so
                                // nothing is touched when it is null.
                                if(view != null){
                                    if(adsItem.getData() instanceof UnifiedNativeAd){
                                        view.setupGoogleAdView(adsItem);
                                    }else if(adsItem.getData() == null){
                                        view.showNoAd();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) { }

                            @Override
                            public void onComplete() { }
                        })
        );
        // The stored disposable is also added to NativeAdUtil's composite disposable.
        NativeAdUtil.addToCompositeDisposable(NativeAdUtil.getDisposable());
    }
}
