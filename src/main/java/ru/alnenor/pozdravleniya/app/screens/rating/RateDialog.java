/*
 * Shows a prompt asking the user to rate the app, with three buttons: open the store listing, send
 * feedback by email, or postpone. Each button, and cancelling the dialog, runs prepareShowPopUp
 * first. That method stores the next date the prompt may appear and the number of app enters
 * expected before it, and increments a click counter in preferences. Dependencies are injected in
 * onAttach before super.onAttach, so metricsPref and the inherited log are set before
 * initViewComponents wires the buttons. Each button then logs a remote event and closes with
 * dismissAllowingStateLoss.
 */
package ru.alnenor.pozdravleniya.app.screens.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.safedk.android.utils.Logger;

import javax.inject.Inject;

import ru.alnenor.app.databinding.DialogRatingBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.rating.di.DaggerRateDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.rating.di.RateDialogModule;

public class RateDialog extends BaseDialog<DialogRatingBinding> {

    public static final String TAG = "RATING";

    /**
     * Source of the AppMetrica user id that the feedback button passes to the email redirect.
     */
    @Inject
    MetricaPreferences metricsPref;

    private void initDependencyInjection() {
        DaggerRateDialogComponent.builder()
                .rateDialogModule(new RateDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(requireActivity()))
                .build()
                .inject(this);
    }

    // Logged wrapper around startActivity that ignores a null intent
    public static void safedk_RateDialog_startActivity_167c4fa9dcddf5f8dd8f3c5328aed7b7(RateDialog dialog,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lru/alnenor/pozdravleniya/app/screens/rating/RateDialog;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        dialog.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();

        // The market: URI is tried first; if no installed app can open it,
        // ActivityNotFoundException switches to the https store page and the exception is recorded
        // in Crashlytics.
        binding.rateDialogPositive.setOnClickListener(view -> {
            // Postponement state is saved before leaving the app, so it is written even when
            // navigation to the store fails.
            prepareShowPopUp();
            try {
                safedk_RateDialog_startActivity_167c4fa9dcddf5f8dd8f3c5328aed7b7(this,
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.alnenor.pozdravleniya")));
            } catch (ActivityNotFoundException e) {
                safedk_RateDialog_startActivity_167c4fa9dcddf5f8dd8f3c5328aed7b7(this,
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.alnenor.pozdravleniya")));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            log.logToRemoteProviders("ratingRateCLicked");
            dismissAllowingStateLoss();
        });

        binding.rateDialogNegative.setOnClickListener(view -> {
            prepareShowPopUp();
            UiUtil.redirectToFeedbackEmail(metricsPref.getAppMetricaUserId(), getBaseActivity().get());
            log.logToRemoteProviders("ratingFeedbackCLicked");
            dismissAllowingStateLoss();
        });

        binding.rateDialogLater.setOnClickListener(view -> {
            prepareShowPopUp();
            log.logToRemoteProviders("ratingLaterClicked");
            dismissAllowingStateLoss();
        });
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    /**
     * Back press or an outside touch also counts as a postponement. dismissAllowingStateLoss from
     * a button does not route through here, so prepareShowPopUp runs once per closing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        prepareShowPopUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the fixed size is applied again after the dialog is recreated.
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._190sdp, R.dimen._270sdp);
    }

    @Override
    public void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("rate_dialog_message", getContext()), binding.rateDialogMessage);
        StringUtil.setText(TranslatesUtil.translate("rating_dialog_negative", getContext()), binding.rateDialogNegative);
        StringUtil.setText(TranslatesUtil.translate("rating_dialog_positive", getContext()), binding.rateDialogPositive);
    }

    /**
     * In release builds this stores a date 30 days ahead under app_rate_popup_date_key in the
     * PREF_NAME file and expects 50 app enters; in dev mode the values are 1 day and 5 enters.
     */
    private void prepareShowPopUp() {
        Context context = getContext();
        PreferenceUtil.setOpenPopupDate(context, getOpenPopupBufferDays(), PrefFile.PREF_NAME.getKey(), "app_rate_popup_date_key");
        AppRatePreferenceUtil.setExpectedAppEnters(context, getExpectedAppEnters());
        AppRatePreferenceUtil.iterateAppRateClicks(context);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "ratePopupDialogOpen";
    }

    @Override
    public void onAttach(Context context) {
        // Must come before super.onAttach so injected fields exist before any base class code that
        // runs from attach onward.
        initDependencyInjection();
        super.onAttach(context);
    }

    /**
     * Dev mode shortens the wait so the prompt can be reshown quickly during testing.
     */
    private int getOpenPopupBufferDays() {
        if (MainConfigs.isDevMode()) {
            return 1;
        } else {
            return 30;
        }
    }

    private int getExpectedAppEnters() {
        if (MainConfigs.isDevMode()) {
            return 5;
        } else {
            return 50;
        }
    }
}
