/*
 * Receives myTarget in-stream ad callbacks and mirrors each event into the static flags kept by
 * InStreamAdUtil, while notifying the attached VideoInterface. On load it logs success, marks the
 * ad loaded, records the provider and stores the ad object. On no-ad or error it logs with a 404
 * or 500 code, tells the video no ad is playing, and clears the loaded and running flags. Banner
 * start, pause, resume and complete toggle the playing flag, and overall completion hands the
 * video to MyTargetAdService.skip.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.instream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAd;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.MyTargetAdService;

public class InstreamListener implements InstreamAd.InstreamAdListener {

    @NonNull
    private final AdsDetails ads;
    @Nullable
    private VideoInterface video;
    @NonNull
    private final MyTargetAdService myTargetAdService;

    public InstreamListener(@NonNull AdsDetails ads,
                            @Nullable VideoInterface video,
                            @NonNull MyTargetAdService myTargetAdService) {
        this.ads = ads;
        this.video = video;
        this.myTargetAdService = myTargetAdService;
    }

    /**
     * Rebinds the listener to another video, or to null, without rebuilding it, and returns this
     * so the call can be chained. While video is null, start, no-ad and error callbacks skip the
     * video notification but still update the shared flags.
     */
    public InstreamListener updateData(@Nullable VideoInterface video) {
        this.video = video;
        return this;
    }

    @Override
    public void onLoad(InstreamAd instreamAd) {
        // Every log call here uses the slot of the first ad detail, index 0.
        LogUtil.logSuccessToLogCat(ads.getAdFeature(), "mailru", ads.getAdDetail(0).getSlot());
        InStreamAdUtil.setIsInStreamLoaded(true);
        InStreamAdUtil.setInStreamCurrentProvider(ads.getAdFeature(), "mailru");
        InStreamAdUtil.setMyTargetInStreamAd(instreamAd);
        // The running flag is cleared on success, no-ad and error alike, so any of the three ends
        // a load cycle.
        InStreamAdUtil.setIsInStreamLoadRunning(false);
    }

    @Override
    public void onNoAd(IAdLoadingError iAdLoadingError, InstreamAd instreamAd) {
        LogUtil.logErrorToLogCat(ads.getAdFeature(), "mailru", ads.getAdDetail(0).getSlot(), 404, iAdLoadingError.getMessage());
        if (video != null) {
            video.onInstreamAdPlaying(false, 0);
        }
        InStreamAdUtil.setIsInStreamLoaded(false);
        InStreamAdUtil.setIsInStreamLoadRunning(false);
    }

    @Override
    public void onError(String s, InstreamAd instreamAd) {
        LogUtil.logErrorToLogCat(ads.getAdFeature(), "mailru", ads.getAdDetail(0).getSlot(), 500, s);
        if (video != null) {
            video.onInstreamAdPlaying(false, 0);
        }
        InStreamAdUtil.setIsInStreamLoaded(false);
        InStreamAdUtil.setIsInStreamLoadRunning(false);
    }

    @Override
    public void onBannerStart(InstreamAd instreamAd, InstreamAd.InstreamAdBanner instreamAdBanner) {
        // Playing and visible flags are set only when a video is attached; without one the banner
        // start changes nothing. The cast drops any fraction of allowCloseDelay, so 5.7 becomes 5.
        if (video != null) {
            InStreamAdUtil.setInStreamPlaying(true);
            InStreamAdUtil.setInstreamVisible(true);
            video.onInstreamAdPlaying(true, (int) instreamAdBanner.allowCloseDelay);
        }
    }

    @Override
    public void onBannerShouldClose() {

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
    public void onBannerComplete(InstreamAd instreamAd, InstreamAd.InstreamAdBanner instreamAdBanner) {
        // Completion of a banner clears playing and separately records that an ad has been shown.
        InStreamAdUtil.setInStreamPlaying(false);
        InStreamAdUtil.setIsInStreamShown(true);
    }

    @Override
    public void onComplete(String s, InstreamAd instreamAd) {
        // video is passed as it stands and may be null if updateData cleared it.
        myTargetAdService.skip(video);
    }

    @Override
    public void onBannerTimeLeftChange(float v, float v1, InstreamAd instreamAd) {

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

}
