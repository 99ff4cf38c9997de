/*
 * Gates in-stream video ads on subscription state, remote-config actions, and the shared
 * AdsTimerHelper cooldown kept under the in_stream_ad key.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;

public class InStreamAdHelperImpl implements InStreamAdHelper {

    private final RemoteConfigService frcService;
    private final AdsTimerHelper timerHelper;

    public InStreamAdHelperImpl(RemoteConfigService frcService, AdsTimerHelper timerHelper) {
        this.frcService = frcService;
        this.timerHelper = timerHelper;
    }

    @Override
    public boolean needToInitInStreamAd() {
        // Loads only when none is loaded and at least one of the pre-roll, mid-roll or post-roll
        // actions is allowed.
        return !SubsPreferenceUtil.isSubscribed()
                && !InStreamAdUtil.isInStreamLoaded()
                && (frcService.allowAction("instream_pre_roll")
                || frcService.allowAction("instream_mid_roll")
                || frcService.allowAction("instream_post_roll"));
    }

    @Override
    public boolean needToShow(String videoId) {
        // Requires a non-empty current provider, videoId allowed as an action, no in-stream ad
        // already playing, and an elapsed in_stream_ad cooldown.
        return !SubsPreferenceUtil.isSubscribed()
                && !InStreamAdUtil.getInStreamCurrentProvider("in_stream_ad").equals("")
                && frcService.allowAction(videoId)
                && !InStreamAdUtil.isInStreamPlaying()
                && timerHelper.isTimeToShow("in_stream_ad");
    }
}
