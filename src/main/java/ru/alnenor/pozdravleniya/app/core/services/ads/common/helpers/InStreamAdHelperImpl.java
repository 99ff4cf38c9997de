/*
 * Gates in-stream video ads for non-subscribers using remote-config flags, the in-stream state
 * kept by InStreamAdUtil and a shared AdsTimerHelper. needToInitInStreamAd asks whether loading an
 * ad is worthwhile, and needToShow asks whether a given placement may play one now.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;

public class InStreamAdHelperImpl implements InStreamAdHelper {

    private final RemoteConfigService frcService;
    private final AdsTimerHelper timerHelper;

    public InStreamAdHelperImpl(RemoteConfigService frcService, AdsTimerHelper timerHelper) {
        this.frcService = frcService;
        this.timerHelper = timerHelper;
    }

    @Override
    public boolean needToInitInStreamAd() {
        // Loading is requested only if the user is not subscribed, nothing is loaded yet, and at
        // least one of the pre-roll, mid-roll or post-roll flags is allowed.
        return !SubsPreferenceUtil.isSubscribed() && !InStreamAdUtil.isInStreamLoaded() &&
                (frcService.allowAction("instream_pre_roll") ||
                frcService.allowAction("instream_mid_roll") ||
                frcService.allowAction("instream_post_roll"));
    }

    @Override
    public boolean needToShow(String actionName) {
        // An empty provider name for in_stream_ad blocks showing; the conditions stop at the first
        // false, so the timer helper is consulted only when every other check passes.
        return !SubsPreferenceUtil.isSubscribed() && !InStreamAdUtil.getInStreamCurrentProvider("in_stream_ad").equals("") &&
                frcService.allowAction(actionName) &&
                !InStreamAdUtil.isInStreamPlaying() && timerHelper.isTimeToShow("in_stream_ad");
    }
}
