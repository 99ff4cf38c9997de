/*
 * Decides whether the common interstitial should be loaded or shown, and whether the share dialog
 * should reopen when the screen resumes. It bases these decisions on subscription state, stored
 * counts of shared postcards and app entries, remote-config limits, and a cooldown timer.
 * needToInit uses a share threshold one lower than needToShow, so the ad can be loaded one share
 * before it becomes showable.
 */
package ru.alnenor.pozdravleniya.app.services.ads;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.utils.ShareUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class CommInterstAdServiceImpl implements CommInterstAdService {

    private final Context mContext;
    private final RemoteConfigService frcService;
    private final AdsTimerHelper timerHelper;

    public CommInterstAdServiceImpl(Context mContext, RemoteConfigService frcService, AdsTimerHelper timerHelper) {
        this.mContext = mContext;
        this.frcService = frcService;
        this.timerHelper = timerHelper;
    }

    @Override
    public boolean needToInit(boolean on_click) {
        // on_click forces a load even when a common_interstitial ad is already loaded; without it,
        // loading happens only when none is cached. Example: with countPostcardSharesMinLimit 3,
        // loading is allowed from 2 shares.
        return (!SubsPreferenceUtil.isSubscribed() && (on_click || !InterstitialAdUtil.isInterstitialLoaded("common_interstitial"))
                && (AppRatePreferenceUtil.getActualSentPostcards(mContext) >= (frcService.countPostcardSharesMinLimit() - 1))
                && (AppRatePreferenceUtil.getActualAppEnters(mContext) >= frcService.getShowCommInterstAppSessions()));
    }

    @Override
    public boolean needToShowOnClick() {
        int counter = InterstitialAdUtil.getCountClicks("common_interstitial");
        // The required click count depends on the first-display flag: 5 clicks when
        // isDisplayedFirstTime is true, otherwise 3. A counter of 4 passes only while the flag is
        // false.
        return InterstitialAdUtil.isDisplayedFirstTime("common_interstitial") ? counter >= 5 : counter >= 3;
    }

    @Override
    public boolean needToShowOnFirstClick() {
        // True until the first click has been recorded.
        return !InterstitialAdUtil.isClickedFirstTime();
    }

    /**
     * The null-or-empty test comes first, so the equals calls below never see a null action. The
     * computed boolean is passed on every call, false included. The last clause lets
     * interstitial_before_share set the flag even when close_share_view is allowed.
     */
    @Override
    public void setNeedToOpenShareDialogOnResume(String action) {
        /* On postcard details screen, excluding postcard and stickers pack click interstitials */
        ShareUtil.setNeedToOpenShareOnResume(StringUtil.isNotNullOrEmpty(action)
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment")
                && !action.equals("interst_on_postcard_click")
                && !action.equals("interst_on_stickers_pack_click")
                && (!frcService.allowAction("close_share_view")
                || action.equals("interstitial_before_share")
        ));
    }

    /**
     * adAction must not be null here, because equals is called on it directly. Returns true only
     * for the before-share and after-share actions, and only while share_with_native_ad is
     * allowed; needToShow negates it.
     */
    private boolean isDisabledOnShareWithNativeAd(String action) {
        return (action.equals("interstitial_after_share")
                || action.equals("interstitial_before_share"))
                && frcService.allowAction("share_with_native_ad");
    }

    @Override
    public boolean needToShow(String adAction) {
        // The cooldown is read under the common_interstitial key, so a show is refused until the
        // timer set for that key expires. The share threshold here is the full limit, one more
        // than needToInit uses.
        return (!SubsPreferenceUtil.isSubscribed()
                && frcService.allowAction(adAction)
                && !isDisabledOnShareWithNativeAd(adAction)
                && timerHelper.isTimeToShow("common_interstitial")
                && (AppRatePreferenceUtil.getActualSentPostcards(mContext) >= frcService.countPostcardSharesMinLimit())
                && (AppRatePreferenceUtil.getActualAppEnters(mContext) >= frcService.getShowCommInterstAppSessions()));
    }
}
