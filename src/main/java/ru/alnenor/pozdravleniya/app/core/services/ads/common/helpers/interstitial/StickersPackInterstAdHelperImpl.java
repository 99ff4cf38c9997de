/*
 * Decides, for the "stickers_pack_interstitial" ad key, whether to preload the ad and whether to
 * show it. The checks combine subscription state, two remote config thresholds, the app launch
 * count, the number of free sticker packs added, an ads timer and click counters. Subscribed users
 * never get true from needToInit or needToShow. Loading is allowed one pack earlier than showing,
 * so the ad can be ready when the show threshold is reached.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;

public class StickersPackInterstAdHelperImpl implements StickersPackInterstAdHelper {
    private final Context mContext;
    private final RemoteConfigService frcService;
    private final StickersPreferences stickersPref;
    private final AdsTimerHelper timerHelper;

    public StickersPackInterstAdHelperImpl(Context mContext, RemoteConfigService frcService, StickersPreferences stickersPref,
                                           AdsTimerHelper timerHelper) {
        this.mContext = mContext;
        this.frcService = frcService;
        this.stickersPref = stickersPref;
        this.timerHelper = timerHelper;
    }

    private int countAddFreeStickersPacksMinLimit() {
        return frcService.getIntValue("interst_add_free_stickers_packs_min_limit");
    }

    private int getAppSessionsMinLimit() {
        return frcService.getIntValue("stickers_pack_interst_sessions_nr_min_limit");
    }

    @Override
    public boolean needToInit() {
        boolean isUserNotSubscribed = !(SubsPreferenceUtil.isSubscribed());
        // Skipped when an ad is already loaded for this key, so a ready ad is not requested again.
        if (isUserNotSubscribed && !InterstitialAdUtil.isInterstitialLoaded("stickers_pack_interstitial")) {
            int countAddedStickersPacks = stickersPref.countAddedFreeStickersPacks();
            int countAddFreeStickersPacksMinLimit = countAddFreeStickersPacksMinLimit();
            // Loading starts one pack before showing is allowed: with a remote limit of 3, loading
            // begins after 2 added packs, while needToShow needs 3.
            return countAddedStickersPacks >= (countAddFreeStickersPacksMinLimit - 1)
                    && AppRatePreferenceUtil.getActualAppEnters(mContext) >= getAppSessionsMinLimit();
        }
        return false;
    }

    @Override
    public boolean needToShow(boolean isFree, String screenCode) {
        boolean isUserNotSubscribed = !(SubsPreferenceUtil.isSubscribed());
        // Every condition must hold; the ad timer is consulted only after subscription, isFree and
        // remote permission have passed.
        return isUserNotSubscribed
                && isFree
                && frcService.allowAction(screenCode)
                && timerHelper.isTimeToShow("stickers_pack_interstitial")
                && AppRatePreferenceUtil.getActualAppEnters(mContext) >= getAppSessionsMinLimit()
                && (stickersPref.countAddedFreeStickersPacks() >= countAddFreeStickersPacksMinLimit());
    }

    @Override
    public boolean needToShowOnClick() {
        boolean firstTime = InterstitialAdUtil.isDisplayedFirstTime("stickers_pack_interstitial");
        // The first display needs at least 3 counted clicks, later ones only 1.
        return firstTime ? InterstitialAdUtil.getCountClicks("stickers_pack_interstitial") >= 3
                : InterstitialAdUtil.getCountClicks("stickers_pack_interstitial") >= 1;
    }
}
