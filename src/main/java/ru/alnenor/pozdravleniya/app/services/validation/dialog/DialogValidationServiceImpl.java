/*
 * Decides whether each dialog may open by combining counters and dates kept in preferences with
 * flags from the remote config service. The poll check calls the update, app-rate and forced
 * checks, so the poll opens only when none of those would. Every call reads fresh values, and the
 * class holds no state besides its Context and config service.
 */
package ru.alnenor.pozdravleniya.app.services.validation.dialog;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.NotificationsPermissionsDialogPreferencesUtil;

public class DialogValidationServiceImpl implements DialogValidationService {

    /**
     * Upper bound on app rate clicks: counts 0 and 1 pass, and 2 fails.
     */
    private static final int LIMIT_OPENS = 1;

    private final RemoteConfigService frcService;
    private final int PUSH_EXPECTED_SENT_POSTCARDS = 3; //How many sent postcards are expected before the dialog is shown to the user
    private final int PUSH_EXPECTED_APP_ENTERS = 2; //How many app enters are expected before the dialog is shown to the user
    private final int PUSH_OPEN_LIMIT_DIALOG = 2; //How many times the dialog will be shown to the user
    private final Context mContext;

    public DialogValidationServiceImpl(Context context, RemoteConfigService frcService) {
        this.mContext = context;
        this.frcService = frcService;
    }

    /**
     * All four conditions must hold: no more than LIMIT_OPENS clicks, isOverDate called with 3 on
     * the app rate date key, and actual sent postcards and app enters each at least their stored
     * expected values.
     */
    @Override
    public boolean shouldOpenAppRateDialog() {
        return AppRatePreferenceUtil.getAppRateClicks(mContext) <= LIMIT_OPENS &&
                PreferenceUtil.isOverDate(mContext,
                        3,
                        PrefFile.PREF_NAME.getKey(),
                        "app_rate_popup_date_key") && AppRatePreferenceUtil.getActualSentPostcards(mContext) >= AppRatePreferenceUtil.getExpectedSentPostcards(mContext) && AppRatePreferenceUtil.getActualAppEnters(mContext) >= AppRatePreferenceUtil.getExpectedAppEnters(mContext);
    }

    @Override
    public boolean shouldOpenForcedDialog() {
        return frcService.getForcedPopUp().show();
    }

    /**
     * Re-evaluates the update, app rate and forced checks, so the poll never opens together with
     * one of them.
     */
    @Override
    public boolean shouldOpenPollDialog(boolean isAppUpdatesAvailable) {
        return frcService.allowAction("is_poll_enabled") && !shouldOpenUpdateDialog(isAppUpdatesAvailable)
                && !shouldOpenAppRateDialog() && !shouldOpenForcedDialog();
    }

    /**
     * Uses the fixed thresholds in this class, not the stored expected values. For example 3
     * postcards sent, 2 enters and a display count of 1 pass, while a display count of 2 blocks
     * the dialog.
     */
    @Override
    public boolean shouldOpenPushNotificationPermissionDialog() {
        return AppRatePreferenceUtil.getActualSentPostcards(mContext) >= PUSH_EXPECTED_SENT_POSTCARDS && AppRatePreferenceUtil.getActualAppEnters(mContext) >= PUSH_EXPECTED_APP_ENTERS && NotificationsPermissionsDialogPreferencesUtil.getDisplayedCount(mContext) < PUSH_OPEN_LIMIT_DIALOG;
    }

    /**
     * Needs an available update and no hide_update_popup flag; after that, either
     * show_update_popup or the update date check, called with -1, is enough. hide_update_popup
     * therefore overrides show_update_popup.
     */
    @Override
    public boolean shouldOpenUpdateDialog(boolean isAppUpdatesAvailable) {
        return isAppUpdatesAvailable && !frcService.allowAction("hide_update_popup") && (frcService.allowAction("show_update_popup") ||
                PreferenceUtil.isOverDate(mContext,
                        -1,
                        PrefFile.UPDATE_PREF_FILE_NAME.getKey(),
                        "update_popup_date_key"));
    }

}
