/*
 * Shows the paywall dialog. It takes a subscription list from its arguments, treats the first
 * entry as the current plan, and shows that plan's price conditions, the feature list, the title
 * and a description with clickable terms and privacy links. Tapping buy logs the plan, swaps the
 * button label for a progress bar and starts the purchase through the subscription service;
 * onResume restores the label. Purchase success arrives through the shared restart subject, and
 * this dialog subscribes to it during setup, replacing any earlier listener. Every dismissal emits
 * false to the payment subject.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.databinding.SubscriptionDialogBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.DaggerSubscriptionDialogComponent;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.SubscriptionDialogModule;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.Subscription;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.SpannableUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class SubscriptionDialog extends BaseDialog<SubscriptionDialogBinding> implements SubscriptionView {

    public static final String TAG = SubscriptionDialog.class.getSimpleName();
    /**
     * Set from the arguments in onAttach; getCurrentSubscription reads it without a null check, so
     * it must be present before the views are set up.
     */
    private SubscriptionsData data = null;

    @Inject
    SubscriptionService subsService;
    @Inject
    DialogManager dialogManager;

    private ImageView close;
    private FrameLayout btnBuy;
    private TextView title;
    private TextView textSubscriptionCondition;
    private TextView desc1;
    private TextView desc2;
    private TextView desc3;
    private TextView desc4;
    private TextView desc5;
    private TextView desc;
    private TextView btnBuyText;
    private ProgressBar progressBar;


    /**
     * Init dependency injection
     */
    private void initDependencyInjection() {
        DaggerSubscriptionDialogComponent.builder()
                .subscriptionDialogModule(new SubscriptionDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Stores the type and the parcelable subscriptions; only subsKey is read back in this class.
     */
    public static SubscriptionDialog newInstance(String type, SubscriptionsData subscriptionsData) {
        SubscriptionDialog dialog = new SubscriptionDialog();
        if (!dialog.isAdded()) {
            Bundle arg = new Bundle();
            arg.putString("typeKey", type);
            arg.putParcelable("subsKey", subscriptionsData);
            dialog.setArguments(arg);
        }
        return dialog;
    }


    @Override
    protected int getLayoutId() {
        // The same enable_edit_postcard flag is checked again in setTranslates, so the layout
        // choice and the filling of desc3 and desc4 stay in step.
        if (frcService.allowAction("enable_edit_postcard")) {
            return R.layout.subscription_dialog;
        } else {
            return R.layout.subscription_dialog_without_editor;
        }
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openPaymentPage";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    protected void initViewComponents() {
        DialogUtil.setDialogParams(getDialog(), true);
        // The success listener is registered before the subscription check below, so even a dialog
        // that closes at once has re-armed the restart subscription.
        handleSubscriptionSuccess();
        setFragmentData();
        setTranslates();
        // A user who is already subscribed never sees the paywall: the dialog closes at once,
        // which still emits false through onDismiss, and no click handlers are set.
        if (SubsPreferenceUtil.isSubscribed()) {
            dismissAllowingStateLoss();
        } else {
            close.setOnClickListener(v -> dismissAllowingStateLoss());
            btnBuy.setOnClickListener(v -> {
                logBuyBtnClick();
                // The progress bar shows before the purchase call; onResume switches back to the
                // label when the dialog resumes.
                setupBuyBtn(true);
                // When the subscription list is empty, the pack id passed here is an empty string.
                subsService.subscribe(getActivity(), getPackId());
            });
        }
    }

    @Override
    protected void setTranslates() {
        desc1.setText(TranslatesUtil.translate("subs_dialog_future_1", requireContext()));
        desc2.setText(TranslatesUtil.translate("subs_dialog_future_2", requireContext()));
        desc5.setText(TranslatesUtil.translate("subs_dialog_future_5", requireContext()));

        // When the flag is off, desc3 and desc4 keep whatever text the layout gives them.
        if (frcService.allowAction("enable_edit_postcard")) {
            desc3.setText(TranslatesUtil.translate("subs_dialog_future_3", requireContext()));
            desc4.setText(TranslatesUtil.translate("subs_dialog_future_4", requireContext()));
        }

        setTextDescription();
        setTitle();
    }


    /**
     * Listens to the restart subject. On each event, opens the subscription
     * notification popup and dismisses this dialog a second later, or
     * recreates the app if the dialog is no longer attached.
     */
    public void handleSubscriptionSuccess() {
        // Clearing the shared composite first disposes any earlier listener, so only the newest
        // dialog reacts to a restart event.
        SubscriptionUtil.getRestartComposite().clear();
        SubscriptionUtil.setRestartDisposable(SubscriptionUtil.getRestartSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // When attached, the notification popup opens at once and a Timer closes
                        // this dialog 1000 ms later; when detached, the base activity recreates
                        // the app instead.
                        if (getActivity() != null) {
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    dismissAllowingStateLoss();
                                }
                            };
                            timer.schedule(task, 1000);
                            subsService.openSubsNotificationPopup(dialogManager, getActivity().getSupportFragmentManager(), getBaseActivity());
                        } else {
                            getBaseActivity().recreateApp();
                        }
                    }

                    // Errors and completion of the subject are ignored; the disposable stays in
                    // the composite until the next clear.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
        SubscriptionUtil.getRestartComposite().add(SubscriptionUtil.getRestartDisposable());
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press dismisses directly, so it reaches onDismiss and emits false just as the close
        // icon does.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismissAllowingStateLoss();
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first because getLayoutId and the view setup read frcService and
        // subsService, and setFragmentData needs the data read here.
        initDependencyInjection();
        super.onAttach(context);
        Bundle arg = getArguments();
        if (arg != null) {
            data = arg.getParcelable("subsKey");
        }
    }

    @Override
    public void setFragmentData() {
        if (getView() != null) {
            textSubscriptionCondition = getView().findViewById(R.id.textSubscriptionConditions);
            btnBuy = getView().findViewById(R.id.tryForFreeBtn);
            close = getView().findViewById(R.id.closeSubsBtn);
            title = getView().findViewById(R.id.subscriptionTitle);
            btnBuyText = getView().findViewById(R.id.btnBuyText);
            progressBar = getView().findViewById(R.id.progressBar);

            desc1 = getView().findViewById(R.id.txt_desc1);
            desc2 = getView().findViewById(R.id.txt_desc2);
            desc3 = getView().findViewById(R.id.txt_desc3);
            desc4 = getView().findViewById(R.id.txt_desc4);
            desc5 = getView().findViewById(R.id.txt_desc5);
            desc = getView().findViewById(R.id.textSubscriptionDescription);

            // The conditions text fills its format with the monthly price, worked out from the
            // current pack's price and the current subscription; with an empty list this gets an
            // empty pack id and a null subscription.
            setBtnText();
            textSubscriptionCondition.setText(String.format(
                    TranslatesUtil.translate("subs_dialog_conditions", requireContext()),
                    subsService.getPricePerMonth(subsService.getPrice(getPackId()), getCurrentSubscription())
            ));
        }
    }

    public void setBtnText() {
        btnBuyText.setText(TranslatesUtil.translate("subs_dialog_btn_title", requireContext()));
    }


    /**
     * Sets the description text.
     * With clickable spans to terms and conditions, privacy policy.
     */
    private void setTextDescription() {
        if (getContext() != null) {
            String terms = TranslatesUtil.translate("subs_dialog_terms", requireContext());
            String privacy = TranslatesUtil.translate("subs_dialog_privacy", requireContext());
            // The description format takes three arguments in this order: the pack price, the
            // privacy label and the terms label.
            String description = String.format(TranslatesUtil.translate("subs_dialog_description", requireContext()), subsService.getPrice(getPackId()), privacy, terms);

            int orange = ContextCompat.getColor(getContext(), R.color.orange);

            SpannableString ss = new SpannableString(description);
            // Spans are placed at the first occurrence of each label in the formatted text; each
            // label gets a click span and an orange span over the same range.
            int termsStartPosition = description.indexOf(terms);
            int privacyStartPosition = description.indexOf(privacy);

            final String TERMS_LINK = "https://greetings.example/terms/android";
            final String PRIVACY_LINK = "https://greetings.example/en/privacy-policy/android";

            SpannableUtil termsSpannable = new SpannableUtil(TERMS_LINK, getContext());
            SpannableUtil privacySpannable = new SpannableUtil(PRIVACY_LINK, getContext());

            ss.setSpan(termsSpannable, termsStartPosition, termsStartPosition + terms.length(), 0);
            ss.setSpan(privacySpannable, privacyStartPosition, privacyStartPosition + privacy.length(), 0);

            ss.setSpan(new ForegroundColorSpan(orange), termsStartPosition, termsStartPosition + terms.length(), 0);
            ss.setSpan(new ForegroundColorSpan(orange), privacyStartPosition, privacyStartPosition + privacy.length(), 0);

            // LinkMovementMethod makes the click spans respond to taps.
            desc.setMovementMethod(LinkMovementMethod.getInstance());
            desc.setText(ss, TextView.BufferType.SPANNABLE);
            desc.setSelected(true);
        }
    }

    /**
     * Sets the title text.
     */
    private void setTitle() {
        String titleText = TranslatesUtil.translate("subs_dialog_title", requireContext());
        String spanText = TranslatesUtil.translate("premium_title", requireContext());
        // Orange runs from the first occurrence of the premium word to the end of the title; "Go
        // Premium now" with word "Premium" colors indices 3 to 14, which is "Premium now".
        int spanPosition = titleText.indexOf(spanText);
        Spannable spannabe = new SpannableString(titleText);
        spannabe.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)),
                spanPosition,
                titleText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannabe, TextView.BufferType.SPANNABLE);

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, including the automatic one for subscribed users and the timed
        // one after a successful purchase.
        SubscriptionUtil.getPaymentSubject().onNext(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setupBuyBtn(false);
    }

    private void setupBuyBtn(Boolean isProgress) {
        // Exactly one of the label and the progress bar is visible; null counts as false, so the
        // label shows.
        btnBuyText.setVisibility(Boolean.TRUE.equals(isProgress) ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(Boolean.TRUE.equals(isProgress) ? View.VISIBLE : View.GONE);
    }

    private Subscription getCurrentSubscription() {
        List<Subscription> subscriptionArray = data.getSubscriptions();
        // Only the first subscription in the list is used; an empty list yields null.
        return !subscriptionArray.isEmpty() ? subscriptionArray.get(0) : null;
    }

    private String getPackId() {
        Subscription currentSubscription = getCurrentSubscription();
        // Falls back to an empty pack id when there is no subscription.
        return currentSubscription != null ? currentSubscription.getPackId() : "";
    }

    private void logBuyBtnClick() {
        Subscription currentSubscription = getCurrentSubscription();
        if (currentSubscription != null) {
            // Sends two remote analytics events, a fixed click event and the plan's month text;
            // nothing is logged when there is no plan.
            String analyticsMessage = currentSubscription.getMonthTxt();
            log.logToRemoteProviders("clickOnSubscriptionBtn");
            log.logToRemoteProviders(analyticsMessage);
        }
    }
}
