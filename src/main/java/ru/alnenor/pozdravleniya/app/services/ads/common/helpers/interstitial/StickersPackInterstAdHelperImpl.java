/*
 * Decides sticker-pack interstitial timing from subscription state, remote-config thresholds, the
 * free-pack count, the app session count and the ad timer. needToInit accepts one free pack fewer
 * than needToShow requires, so loading can begin before display is allowed. needToShowOnClick
 * reads only the click counter kept in InterstitialAdUtil.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;

public class StickersPackInterstAdHelperImpl implements StickersPackInterstAdHelper {

    private final Context mContext;
    @NonNull
    private final RemoteConfigService frcService;

    @NonNull
    private final StickersPreferences stickersPref;
    @NonNull
    private final AdsTimerHelper timerHelper;

    public StickersPackInterstAdHelperImpl(Context mContext,
                                           @NonNull RemoteConfigService frcService,
                                           @NonNull StickersPreferences stickersPref,
                                           @NonNull AdsTimerHelper timerHelper) {
        this.mContext = mContext;
        this.frcService = frcService;
        this.stickersPref = stickersPref;
        this.timerHelper = timerHelper;
    }

    @Override
    public boolean needToShowOnClick() {
        // When isDisplayedFirstTime reports true, at least three counted clicks are needed;
        // otherwise one is enough. With a counter of 2 the first branch gives false and the second
        // gives true.
        return InterstitialAdUtil.isDisplayedFirstTime("stickers_pack_interstitial") ?
                InterstitialAdUtil.getCountClicks("stickers_pack_interstitial") >= 3 : InterstitialAdUtil.getCountClicks("stickers_pack_interstitial") >= 1;
    }

    @Override
    public boolean needToInit() {
        // Init needs no subscription, no ad already loaded, and a free-pack count at least one
        // below the show limit: with a remote limit of 3, loading starts at 2 packs while
        // needToShow waits for 3.
        return !SubsPreferenceUtil.isSubscribed() &&
                !InterstitialAdUtil.isInterstitialLoaded("stickers_pack_interstitial") &&
                stickersPref.countAddedFreeStickersPacks() >= countAddFreeStickersPacksMinLimit() - 1 &&
                AppRatePreferenceUtil.getActualAppEnters(mContext) >= getAppSessionsMinLimit();
    }

    @Override
    public boolean needToShow(boolean isFree, String showInterstitialConfig) {
        // Because && short-circuits, a paid pack or a disabled caller-named flag returns false
        // before the timer, session and pack-count reads run.
        return !SubsPreferenceUtil.isSubscribed() && isFree && frcService.allowAction(showInterstitialConfig) &&
                timerHelper.isTimeToShow("stickers_pack_interstitial") &&
                AppRatePreferenceUtil.getActualAppEnters(mContext) >= getAppSessionsMinLimit() &&
                stickersPref.countAddedFreeStickersPacks() >= countAddFreeStickersPacksMinLimit();
    }

    /**
     * Both limits are read from remote config on each call and are not cached here.
     */
    private int countAddFreeStickersPacksMinLimit() {
        return frcService.getIntValue("interst_add_free_stickers_packs_min_limit");
    }

    private int getAppSessionsMinLimit() {
        return frcService.getIntValue("stickers_pack_interst_sessions_nr_min_limit");
    }
}
