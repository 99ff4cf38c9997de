/*
 * Settings screen: gets its dependencies injected on attach, fills each item's label with a
 * translated string, and shows or hides items based on subscription, consent and remote config
 * checks. Each click is routed by view id to navigation, rating, sharing, contact mail,
 * subscription, consent form or tutorial handling, and most click paths also log an analytics
 * event. The VIP item is re-evaluated on every resume, while the subscription-control and privacy
 * items are decided once when views are set up. A loading state raised for the consent form is
 * cleared by the form's close callback or by onPause.
 */
package ru.alnenor.pozdravleniya.app.screens.settings;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import ru.alnenor.app.databinding.FragmentSettingsBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareServiceCallback;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.settings.di.DaggerSettingsComponent;
import ru.alnenor.pozdravleniya.app.screens.settings.di.SettingsFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements BaseView, View.OnClickListener {


    @Inject
    SettingsPresenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ShareService shareService;
    @Inject
    MetricaPreferences metricsPref;
    @Inject
    SubscriptionService subscriptionService;

    /**
     * Set when the fragment is created, so contact-us clicks within the first 500 ms are also
     * ignored. elapsedRealtime is monotonic, so wall-clock changes do not affect the gap.
     */
    private Long lastEventTimeMs = SystemClock.elapsedRealtime();


    private void initDependencyInjection() {
        DaggerSettingsComponent.builder()
                .settingsFragmentModule(new SettingsFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        showControlSubsSection();
        setPrivacyAdsItemVisibility();

        binding.languageItem.setOnClickListener(this);
        binding.rateItem.setOnClickListener(this);
        binding.inviteItem.setOnClickListener(this);
        binding.settingsCloseInterstitialTutorial.setOnClickListener(this);
        binding.contactUs.setOnClickListener(this);
        binding.vipItem.setOnClickListener(this);
        binding.privacyAdsItem.setOnClickListener(this);
        binding.controlSubsItem.setOnClickListener(this);
        int[] sizeHolder = {0};
        // The image path is the language image base URI followed by the current app language and
        // .webp; for language en the name ends in en.webp.
        imageLoader.loadImage(binding.languageImage, StorageUtil.getLanguageImgUri() +
                        TranslatesUtil.getAppLang() + ".webp",
                null, sizeHolder, "SettingsFragmentLanguage");

        navigation.setupBottomNavigation("show_common_banner_settings");
    }

    @Override
    protected SettingsPresenter getPresenter() {
        return presenter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public String getFullSlug() {
        return "settings";
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Logs the call, then starts the activity unless the intent is null, in which case nothing
     * happens.
     */
    public static void safedk_FragmentActivity_startActivity_d3edafe57f96ad3eaceffb43aee7b6ff(FragmentActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // base class's attach handling runs and when views are later initialized.
        initDependencyInjection();
        super.onAttach(context);
    }


    private void setTranslates() {

        StringUtil.setText(TranslatesUtil.translate("settings_title", getContext()), binding.headerTitle);
        StringUtil.setText(TranslatesUtil.translate("language_title", getContext()), binding.languageTitle);
        StringUtil.setText(TranslatesUtil.translate("rate_title", getContext()), binding.rateTitle);
        StringUtil.setText(TranslatesUtil.translate("invite_friend_title", getContext()), binding.inviteTitle);
        StringUtil.setText(TranslatesUtil.translate("how_to_close_ad", getContext()), binding.settingsCloseInterstitialTutorialTitle);
        StringUtil.setText(TranslatesUtil.translate("contact_us_title", getContext()), binding.contactUsTitle);
        StringUtil.setText(TranslatesUtil.translate("vip_title", getContext()), binding.vipTitle);
        StringUtil.setText(TranslatesUtil.translate("subs_dialog_go_update_title", getContext()), binding.controlSubsTitle);
        StringUtil.setText(TranslatesUtil.translate("privacy_ads_title", getContext()), binding.privacyAdsTitle);
    }

    /**
     * With no activity the check is skipped and the item keeps its layout visibility. Otherwise it
     * is visible only if CMP is required and disable_cmp is not allowed: required and not allowed
     * gives VISIBLE, and any other pair gives GONE.
     */
    private void setPrivacyAdsItemVisibility() {
        if (getActivity() != null) {
            boolean isGoogleCMPRequired = cmpService.isGoogleCMPRequired(getActivity());
            boolean isDisableCMPAllowed = frcService.allowAction("disable_cmp");
            binding.privacyAdsItem.setVisibility(isGoogleCMPRequired && !isDisableCMPAllowed ?
                    View.VISIBLE :
                    View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the eight items registered in initViewComponents has a case here; other ids fall
        // to the empty default.
        switch (v.getId()) {
            case R.id.language_item:
                router.goToLanguage();
                break;
            case R.id.rate_item:
                log.logToRemoteProviders("rateFromSettings");
                presenter.openRateDialog(getActivity());
                break;
            case R.id.invite_item:
                log.logToRemoteProviders("inviteFriendFromSettings");
                // Opens the app share dialog; only a chosen share item is logged, with its action
                // and item id, and the ads FAQ callback does nothing.
                shareService.initShareTxtDialog(getActivity(), ShareType.APP, null, null, null, new ShareServiceCallback() {
                    @Override
                    public void onShareItemSelected(String action, String shareItemId) {
                        Map<String, Object> eventJson = new HashMap<>();
                        eventJson.put("action", action);
                        eventJson.put("shareItemId", shareItemId);
                        log.logToRemoteProviders("sharedContent", eventJson);
                    }

                    @Override
                    public void onAdsFAQClick() {
                    }
                }, null);
                break;
            case R.id.contact_us:
                // Debounce: the mail is opened only if more than 500 ms have passed since the last
                // accepted click. Example: with the last click at 10000, a click at 10300 is
                // dropped, while one at 10600 opens mail and moves the mark to 10600.
                if (SystemClock.elapsedRealtime() - lastEventTimeMs > 500 && getActivity() != null) {
                    UiUtil.redirectToContactUsEmail(metricsPref.getAppMetricaUserId(), getActivity());
                    lastEventTimeMs = SystemClock.elapsedRealtime();
                }
                break;
            case R.id.vip_item:
                log.logToRemoteProviders("buyVipFromSettings");
                subscriptionService.goToSubscription("settings", getBaseActivity());
                break;
            case R.id.control_subs_item:
                log.logToRemoteProviders("controlSubsFromSettings");
                presenter.openSubsStatusDialog(getActivity());
                break;
            case R.id.privacy_ads_item:
                if (getActivity() != null) {
                    GoogleCmp cmpService = this.cmpService;
                    getActivity();
                    // The form is requested to show unless remote config allows disable_cmp; its
                    // close callback turns the loading state off again.
                    boolean showPrivacyForm = !frcService.allowAction("disable_cmp");
                    Function0 onFormClosed = () -> {
                        presenter.setLoadingState(false);
                        return null;
                    };
                    cmpService.loadGoogleCmp(getActivity(), showPrivacyForm, true, onFormClosed);
                }
                // Turns the loading state on; the close callback above or onPause turns it off.
                presenter.setLoadingState(true);
                break;
            case R.id.settings_close_interstitial_tutorial:
                if (getActivity() != null) {
                    log.logToRemoteProviders("howToCloseInterstitialTutorialFromSettings");
                    // Opens CommonActivity through the logging start helper and records an extra
                    // event with source settings via logToYandex.
                    Intent intent = new Intent(getActivity(), CommonActivity.class);
                    safedk_FragmentActivity_startActivity_d3edafe57f96ad3eaceffb43aee7b6ff(getActivity(), intent);
                    Map<String, Object> eventJson = new HashMap<>();
                    eventJson.put("source", "settings");
                    log.logToYandex("click_how_to_close_ads_message", eventJson);
                }
                break;
            default:
                break;
        }
    }

    private void showControlSubsSection() {
        // Shown only for subscribed users; checked once during view setup.
        binding.controlSubsItem.setVisibility(SubsPreferenceUtil.isSubscribed() ? View.VISIBLE : View.GONE);
    }

    private void showVipSection() {
        // Visible only when both remote config checks pass; either one being false hides the item.
        binding.vipItem.setVisibility((frcService.showDisableAdsBanner() &&
                frcService.allowAction("enable_continue_without_ad")) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume, so remote config changes apply when the user returns to the
        // screen.
        showVipSection();
    }

    @Override
    public void onPause() {
        // Clears the consent-form loading state before pausing so it does not persist off screen.
        presenter.setLoadingState(false);
        super.onPause();
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "settingsPageOpened";
    }

    @Override
    protected void retryRequest() {
        // Retry makes no request; it only restores the success state.
        setState(NetworkState.createSuccessState());
    }
}
