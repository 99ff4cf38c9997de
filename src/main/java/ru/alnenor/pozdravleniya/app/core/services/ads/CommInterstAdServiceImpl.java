/*
 * Decides when the common interstitial, keyed "common_interstitial", should be loaded and shown.
 * It combines subscription state, sent-postcard and app-entry counts from preferences, remote
 * config thresholds and the shared AdsTimerHelper. needToInit uses a share threshold one lower
 * than needToShow, so loading can start one share before the ad may appear. The click rules read
 * counters from InterstitialAdUtil, and setNeedToOpenShareDialogOnResume stores its decision in
 * ShareUtil.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ShareUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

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
    public boolean needToInit(boolean showInterstBtb) {
        if (SubsPreferenceUtil.isSubscribed()) {
            return false;
        }
        // Thresholds are checked only when the caller forces it or no common interstitial is
        // loaded yet. An already loaded ad with showInterstBtb false gives false.
        if (showInterstBtb || !InterstitialAdUtil.isInterstitialLoaded("common_interstitial")) {
            int actualSentPostcards = AppRatePreferenceUtil.getActualSentPostcards(mContext);
            Integer countPostcardSharesMinLimit = frcService.countPostcardSharesMinLimit();
            // Example: with a minimum share limit of 3, loading may begin at 2 sent postcards,
            // while needToShow waits for 3.
            return actualSentPostcards >= countPostcardSharesMinLimit - 1 &&
                    AppRatePreferenceUtil.getActualAppEnters(mContext) >= frcService.getShowCommInterstAppSessions();
        }
        return false;
    }

    @Override
    public boolean needToShow(String plSource) {
        if (SubsPreferenceUtil.isSubscribed()) {
            return false;
        }
        return frcService.allowAction(plSource) &&
                timerHelper.isTimeToShow("common_interstitial") &&
                AppRatePreferenceUtil.getActualSentPostcards(mContext) >= frcService.countPostcardSharesMinLimit() &&
                AppRatePreferenceUtil.getActualAppEnters(mContext) >= frcService.getShowCommInterstAppSessions();
    }

    @Override
    public boolean needToShowOnClick() {
        int countClicks = InterstitialAdUtil.getCountClicks("common_interstitial");
        // Needs 5 clicks while the interstitial is in its first-display state, otherwise 3. For
        // example, 4 clicks gives false in the first case and true in the second.
        return InterstitialAdUtil.isDisplayedFirstTime("common_interstitial") ? countClicks >= 5 : countClicks >= 3;
    }

    @Override
    public boolean needToShowOnFirstClick() {
        return !InterstitialAdUtil.isClickedFirstTime();
    }

    @Override
    public void setNeedToOpenShareDialogOnResume(String plSource) {
        // Applies only on the postcard details screen and to sources other than the postcard and
        // sticker-pack click interstitials. The share dialog then reopens either when the
        // close_share_view action is disallowed or when the source is interstitial_before_share.
        boolean needToOpenShareDialogOnResume = StringUtil.isNotNullOrEmpty(plSource) &&
                MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment") &&
                !plSource.equals("interst_on_postcard_click") &&
                !plSource.equals("interst_on_stickers_pack_click") &&
                (!frcService.allowAction("close_share_view") ||
                        plSource.equals("interstitial_before_share"));
        ShareUtil.setNeedToOpenShareOnResume(needToOpenShareDialogOnResume);
    }
}
