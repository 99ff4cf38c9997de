/*
 * Passes myTarget instream ad events to the app: it mirrors playback into static flags in
 * InStreamAdUtil and reports start or failure to the current VideoInterface. On load it logs
 * success for provider "mailru", records that provider for the ad feature and keeps the loaded ad.
 * On error or no ad it logs a 500 or 404 entry and tells the video no ad is playing. Banner start
 * and resume set the playing flag, pause and banner completion clear it, and completion of the
 * whole ad hands the video to MyTargetAdService.skip.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.instream;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAd;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.MyTargetAdService;

public class InstreamListener implements InstreamAd.InstreamAdListener {

    private final AdsDetails ads;
    /**
     * Not final because updateData swaps in a new video target, so one listener can serve a later
     * player; onBannerStart tolerates it being null.
     */
    private VideoInterface video;
    private final MyTargetAdService myTargetAdService;

    public InstreamListener(AdsDetails ads, VideoInterface video, MyTargetAdService adInitializerService) {
        this.ads = ads;
        this.video = video;
        this.myTargetAdService = adInitializerService;
    }

    @Override
    public void onBannerComplete(InstreamAd instreamAd, InstreamAd.InstreamAdBanner instreamAdBanner) {
        InStreamAdUtil.setInStreamPlaying(false);
    }

    @Override
    public void onBannerPause(InstreamAd instreamAd, InstreamAd.InstreamAdBanner instreamAdBanner) {
        InStreamAdUtil.setInStreamPlaying(false);
    }

    @Override
    public void onBannerResume(InstreamAd instreamAd, InstreamAd.InstreamAdBanner instreamAdBanner) {
        InStreamAdUtil.setInStreamPlaying(true);
    }

    @Override
    public void onBannerShouldClose() {
    }

    @Override
    public void onBannerStart(InstreamAd instreamAd, InstreamAd.InstreamAdBanner instreamAdBanner) {
        if (video != null) {
            InStreamAdUtil.setInStreamPlaying(true);
            InStreamAdUtil.setInstreamVisible(true);
            // The banner's allowCloseDelay is cast to int, so any fractional part is dropped, e.g.
            // 4.8 becomes 4.
            video.onInstreamAdPlaying(true, (int) instreamAdBanner.allowCloseDelay);
        }
    }

    @Override
    public void onBannerTimeLeftChange(float v, float v1, InstreamAd instreamAd) {
    }

    @Override
    public void onComplete(String s, InstreamAd instreamAd) {
        myTargetAdService.skip(video);
    }

    @Override
    public void onError(String s, InstreamAd instreamAd) {
        // Logs under the slot of the first ad detail (index 0); code 500 marks a playback error
        // here, while onNoAd uses 404.
        LogUtil.logErrorToLogCat(ads.getAdFeature(), "mailru", ads.getAdDetail(0).getSlot(), 500, s);
        video.onInstreamAdPlaying(false, 0);
    }

    @Override
    public void onLoad(InstreamAd instreamAd) {
        LogUtil.logSuccessToLogCat(ads.getAdFeature(), "mailru", ads.getAdDetail(0).getSlot());
        InStreamAdUtil.setInStreamCurrentProvider(ads.getAdFeature(), "mailru");
        // Keeps the loaded ad reachable through InStreamAdUtil; the playing flags are set later,
        // by the banner callbacks.
        InStreamAdUtil.setMyTargetInStreamAd(instreamAd);
    }

    @Override
    public void onNoAd(IAdLoadingError iAdLoadingError, InstreamAd instreamAd) {
        LogUtil.logErrorToLogCat(ads.getAdFeature(), "mailru", ads.getAdDetail(0).getSlot(), 404, iAdLoadingError.getMessage());
        video.onInstreamAdPlaying(false, 0);
    }

    @Override
    public void onVideoMotionBannerComplete(InstreamAd instreamAd, InstreamAd.InstreamAdVideoMotionBanner instreamAdVideoMotionBanner) {
    }

    @Override
    public void onVideoMotionBannerShouldClose(InstreamAd instreamAd, InstreamAd.InstreamAdVideoMotionBanner instreamAdVideoMotionBanner) {
    }

    @Override
    public void onVideoMotionBannerStart(InstreamAd instreamAd, InstreamAd.InstreamAdVideoMotionBanner instreamAdVideoMotionBanner) {
    }

    /**
     * Returns this, so a stored listener can be rebound and passed on in one expression.
     */
    public InstreamListener updateData(VideoInterface video) {
        this.video = video;
        return this;
    }
}
