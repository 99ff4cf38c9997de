/*
 * Shows a full-screen dialog that answers questions about ads. It has back controls, translated
 * text, a line that opens a feedback email and a banner that leads to the subscription screen. On
 * attach it builds a component for this dialog from the host activity's core component and injects
 * its services. Its initViewComponents override then wires the clicks and hides the disable-ads
 * section when remote config turns it off. It fills every label through setTranslates.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentAdsFaqBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.di.AdsFaqDialogModule;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.di.DaggerAdsFaqDialogComponent;

public class AdsFaqDialogFull extends BaseDialog<FragmentAdsFaqBinding> {
    public static final String TAG = "adsFaqDialogFull";

    /**
     * Set by the component's inject step; the base dialog gets a RemoteConfigService field of its
     * own, and both are filled from the same core component method.
     */
    @Inject
    protected RemoteConfigService frcService;
    @Inject
    protected SubscriptionService subscriptionService;
    @Inject
    MetricaPreferences metricaPref;


    /**
     * Builds a component bound to this dialog and to the core component taken from the host
     * activity, then fills the injected fields; getActivity() must already return the host, which
     * is why this runs from onAttach.
     */
    private void initDependencyInjection() {
        DaggerAdsFaqDialogComponent
                .builder()
                .adsFaqDialogModule(new AdsFaqDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    public static AdsFaqDialogFull newInstance() {
        AdsFaqDialogFull dialog = new AdsFaqDialogFull();
        // A freshly constructed dialog is not yet added, so this check passes and an empty
        // argument bundle is attached; this class reads no arguments.
        if (!dialog.isAdded()) {
            Bundle args = new Bundle();
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "adsDialogOpen";
    }


    @Override
    protected BaseDialogPresenter getPresenter() {
        // Returns a new plain presenter on every call, so this screen keeps no logic in a
        // presenter.
        return new BaseDialogPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ads_faq;
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }


    @Override
    protected void initViewComponents() {
        // The snackbar is anchored to the disable-ads banner view, so binding must already be
        // inflated when this runs.
        snackBar.initNotificationSnackBar(getBaseActivity().get(), getView(), binding.adDisableView.getRoot());
        setTranslates();
        // The back arrow and the header labelled with the "back" text both close the dialog;
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        binding.ivBack.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.rulesHeader.setOnClickListener(v -> dismissAllowingStateLoss());
        // Tapping either the banner title or the description opens the subscription flow with the
        // source label "disableAds".
        binding.adDisableView.bannerTitle.setOnClickListener(v -> subscriptionService.goToSubscription("disableAds", getBaseActivity()));
        binding.adDisableView.bannerDescription.setOnClickListener(v -> subscriptionService.goToSubscription("disableAds", getBaseActivity()));

        // When remote config turns the banner off, the banner and the disable-ads title and
        // description are all hidden; otherwise they keep their layout visibility.
        if (!frcService.showDisableAdsBanner()) {
            binding.adDisableView.getRoot().setVisibility(View.GONE);
            binding.disableAdsDescription.setVisibility(View.GONE);
            binding.disableAdsTitle.setVisibility(View.GONE);
        }
        // The feedback email is started through the helper with the AppMetrica user id kept in
        // preferences.
        binding.adsFaqEmail.setOnClickListener(v ->
                UiUtil.redirectToFeedbackEmail(metricaPref.getAppMetricaUserId(), getBaseActivity().get()));

        DialogUtil.setDialogParams(getDialog(), true);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any attach
        // handling in the base dialog can use them.
        initDependencyInjection();
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A custom Dialog with the screen's theme sends the back key to dismissAllowingStateLoss,
        // the same path as the on-screen back controls.
        Dialog dialog = new Dialog(requireActivity(), getThemeId()) {
            @Override
            public void onBackPressed() {
                dismissAllowingStateLoss();
            }
        };
        // The title bar has to be switched off before content is set on the window, so it is
        // requested right after construction.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    protected void setTranslates() {
        // Each label is filled from a translation key looked up with the current context; the
        // third title and text pair belongs to the section that is hidden when the banner is off.
        StringUtil.setText(TranslatesUtil.translate("back", getContext()), binding.rulesHeader);
        StringUtil.setText(TranslatesUtil.translate("faq_title_1", getContext()), binding.adsWhyTitle);
        StringUtil.setText(TranslatesUtil.translate("faq_text_1", getContext()), binding.adsWhyDesc);
        StringUtil.setText(TranslatesUtil.translate("faq_title_2", getContext()), binding.adsWhyTitle2);
        StringUtil.setText(TranslatesUtil.translate("faq_text_2", getContext()), binding.adsWhyDesc2);
        StringUtil.setText(TranslatesUtil.translate("faq_title_3", getContext()), binding.disableAdsTitle);
        StringUtil.setText(TranslatesUtil.translate("faq_text_3", getContext()), binding.disableAdsDescription);
        // The support line is built from a template in which the support address is made into
        // spannable text coloured with colorOrangeText2; tapping this view opens the feedback
        // email.
        String supportTemplate = TranslatesUtil.translate("faq_text_4", getContext());
        binding.adsFaqEmail.setText(StringUtil.initSpannableText(supportTemplate, "support@mail.example",
                R.color.colorOrangeText2, getContext()));
        // The banner texts are set whether or not the banner was hidden above.
        StringUtil.setText(TranslatesUtil.translate("ads_disable_big_banner_title", getContext()), binding.adDisableView.bannerTitle);
        StringUtil.setText(TranslatesUtil.translate("ads_disable_big_banner_description", getContext()), binding.adDisableView.bannerDescription);

    }

}
