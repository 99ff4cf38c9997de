/*
 * Shows and manages the bottom-sheet share dialog. initShareDialog inflates the layout and fills a
 * five-column grid with the given share items through ShareItemAdapter. It then calls
 * setupShareDialog, which sets up the ads bubble banners, the fallback "other" button and the
 * close-interstitial hint before showing the sheet. The dialog, intent, banner service and
 * activity are kept in fields between these calls, so setupShareDialog and initAdsFAQ depend on
 * initShareDialog having run first. Dismissal or network loss clears the current-dialog marker in
 * MainConfigs, and choosing "other" opens the system chooser and dismisses the sheet.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkListenerUtil;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareServiceCallback;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.core.services.share.ui.ShareItemAdapter;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

/**
 * This is .intent_chooser with share icons. It's shown when user wants
 * to share some content.
 **/

public class ShareHelperImpl implements ShareHelper {

    /**
     * Preference key, under the ads preference file key, whose stored date decides when the ads
     * bubbles may appear again.
     */
    public static final String ADS_FAQ_KEY = "ADS_FAQ_KEY";

    /**
     * Number of share-target columns in the dialog grid.
     */
    private static final int SPAN_COUNT = 5;

    private final Context mContext;
    private final RemoteConfigService frcService;
    private final ActivityLogService log;
    private final SubscriptionService subscriptionService;
    private final NotificationSnackBar snackBar;
    private final CloseInterstitialTutorialManager closeInterstitialTutorialManager;
    private final InterstitialAdService interstitialAdService;
    /**
     * Static, so it is shared by every instance; toggleShowAdsFaq sets it each time initAdsFAQ
     * shows banners, and resetShowAdsFaq clears it.
     */
    private static boolean showAdsFaq = false;
    /**
     * The current sheet; initShareDialog creates a new one only when none is showing.
     */
    private BottomSheetDialog dialog;
    private boolean isInProgressShareLoader = false;
    private BannerAdService bannerAdService;

    /**
     * Intent from the last initShareDialog call, reused when the "other" button is tapped.
     */
    private Intent intent;

    private FragmentActivity activity;

    public ShareHelperImpl(Context mContext, RemoteConfigService frcService, ActivityLogService log, SubscriptionService subscriptionService, NotificationSnackBar snackBar, CloseInterstitialTutorialManager closeInterstitialTutorialManager, InterstitialAdService interstitialAdService) {
        this.mContext = mContext;
        this.frcService = frcService;
        this.log = log;
        this.subscriptionService = subscriptionService;
        this.snackBar = snackBar;
        this.closeInterstitialTutorialManager = closeInterstitialTutorialManager;
        this.interstitialAdService = interstitialAdService;
    }

    public static void resetShowAdsFaq() {
        showAdsFaq = false;
    }


    /**
     * Starts the given intent from the activity after logging the call, and does nothing when the
     * intent is null.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void toggleShowAdsFaq(Context context) {
        // When the stored date for ADS_FAQ_KEY has passed, the flag flips relative to its previous
        // value; otherwise it becomes false. So while the date stays passed, successive calls give
        // true, false, true.
        showAdsFaq = PreferenceUtil.isOverDate(context, -1, PrefFile.ADS_PREF_KEY.getKey(), ADS_FAQ_KEY) && !showAdsFaq;
    }

    /**
     * Drops the reference only while the dialog is showing, without dismissing it, so a later
     * initShareDialog can build a new sheet; a hidden dialog stays referenced.
     */
    public void clearDialog(){
        if(this.dialog != null && this.dialog.isShowing()){
            this.dialog = null;
        }
    }

    /**
     * Dismissing fires the dismiss listener registered in initShareDialog.
     */
    public void dismissDialog(){
        if(this.dialog != null && this.dialog.isShowing()){
            this.dialog.dismiss();
        }
    }

    /**
     * Returns at once without a dialog. When the bubble conditions fail, both banners are hidden;
     * otherwise the texts are translated and one banner is made visible: the disable-ads offer
     * when the toggled flag is false and remote config allows it, else the why-ads info bubble.
     */
    public void initAdsFAQ(String source, ShareServiceCallback callback, BaseActivity baseActivity) {
        if (this.dialog == null) {
            return;
        }

        ConstraintLayout adInfoView = this.dialog.findViewById(R.id.ad_info_view);
        ConstraintLayout adDisableView = this.dialog.findViewById(R.id.ad_disable_view);

        // Hiding happens only when both banner views exist in the layout.
        if (!needToShowBubbleAdFAQBanners(source)) {
            if (adInfoView != null && adDisableView != null) {
                adInfoView.setVisibility(View.GONE);
                adDisableView.setVisibility(View.GONE);
            }
            return;
        }

        TextView description = this.dialog.findViewById(R.id.banner_description);
        TextView title = this.dialog.findViewById(R.id.banner_title);
        TextView adTitle = this.dialog.findViewById(R.id.banner_info_title);
        StringUtil.setText(TranslatesUtil.translate("ads_disable_banner_description", mContext), description);
        StringUtil.setText(TranslatesUtil.translate("ads_disable_banner_title", mContext), title);
        StringUtil.setText(TranslatesUtil.translate("ads_info_banner_title", mContext), adTitle);
        ConstraintLayout cnsClickAreaInfo = this.dialog.findViewById(R.id.click_area_info);

        ImageView btnCloseInfo = this.dialog.findViewById(R.id.btn_close_info);
        boolean showThanksBanner = frcService.showDisableAdsBanner();


        // If any of these four views is missing, no banner is shown and no open event is logged.
        if (adInfoView != null && adDisableView != null &&  btnCloseInfo != null && cnsClickAreaInfo != null) {
            View contentView = this.dialog.findViewById(R.id.content);
            snackBar.initNotificationSnackBar(this.activity, contentView, adDisableView);
            Map<String, Object> params = new HashMap<>();
            // Toggled on every pass, so with the date passed and the disable banner allowed, the
            // two banners alternate: the first open gives true and the info bubble, the next gives
            // false and the disable-ads offer.
            toggleShowAdsFaq(mContext);
            if (!showAdsFaq && showThanksBanner) {
                adDisableView.setVisibility(View.VISIBLE);
                // Tapping the offer opens the subscription flow tagged "disableAds".
                adDisableView.setOnClickListener(view1 -> subscriptionService.goToSubscription("disableAds", baseActivity));
                params.put("type", "DisableAds");
            }
            else {
                adInfoView.setVisibility(View.VISIBLE);
                params.put("type", "whyAds");
                cnsClickAreaInfo.setOnClickListener(v -> {
                    callback.onAdsFAQClick();
                    log.logToRemoteProviders("shareDialogBubbleClick", params);
                });
                btnCloseInfo.setOnClickListener(v -> {
                    // Closing the bubble stores a new popup date under ADS_FAQ_KEY;
                    // needToShowBubbleAdFAQBanners checks that date, so bubbles stay hidden until
                    // it passes.
                    PreferenceUtil.setOpenPopupDate(mContext, 1, PrefFile.ADS_PREF_KEY.getKey(), ADS_FAQ_KEY);
                    adInfoView.setVisibility(View.GONE);
                    log.logToRemoteProviders("shareDialogBubbleClose");
                });
            }
            // The open event carries which banner type was shown.
            log.logToRemoteProviders("shareDialogBubbleOpen", params);
        }
    }

    /**
     * Returns without doing anything while a dialog is already showing, so repeated taps do not
     * stack sheets and the arguments of that call are ignored.
     */
    public void initShareDialog(Intent intent, Activity activity, ShareService shareService, MediaFile mediaFile, String source, List<ShareItem> shareItemList, ShareServiceCallback callback, BannerAdService bannerAdService, boolean needToShareTxt, boolean needToShareLocalImage, ShareType shareType, BaseActivity baseActivity, DownloadService downloadService) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        MainConfigs.setCurrentDialog("smallShareDialog");

        this.intent = intent;

        dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        // The layout is inflated against the content view for layout parameters but not attached;
        // setContentView attaches it to the sheet.
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.fragment_intent_chooser,
                activity.findViewById(android.R.id.content), false));

        // Get RecyclerView from view
        RecyclerView listView = dialog.findViewById(R.id.social_share);

        this.bannerAdService = bannerAdService;
        // Throws ClassCastException if the activity is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;

        // Set layout and adapter
        GridLayoutManager layout = new GridLayoutManager(mContext, SPAN_COUNT);

        // If the layout has no share grid, the dialog still opens, but without targets.
        if (listView != null) {
            listView.setLayoutManager(layout);

            // Create adapter
            ShareItemAdapter adapter = new ShareItemAdapter(activity, baseActivity, shareService, intent, needToShareTxt, needToShareLocalImage, shareItemList, mediaFile, log, downloadService);

            // Set adapter
            listView.setAdapter(adapter);
        }

        setupShareDialog(activity, mediaFile, source, callback, baseActivity);

        // On dismissal, the close-interstitial tutorial state is reset when that feature is
        // enabled, the current-dialog marker is cleared and the network subscription is released.
        dialog.setOnDismissListener(dialogInterface -> {
            if (interstitialAdService.isEnabledCloseInterstitialTutorial()) {
                interstitialAdService.setCloseInterstitialDisplayedOnHomeScreen(false);
                interstitialAdService.clearSpentTimeOnOpenedInterstitial(activity);
            }
            MainConfigs.setCurrentDialog("");
            NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable());
        });

        // Losing the network dismisses the sheet, which also runs the dismiss listener above; any
        // exception from dismissing is reported to Crashlytics.
        NetworkListenerUtil.onNetworkDisappears(() -> {
            if (dialog != null) {
                try {
                    MainConfigs.setCurrentDialog("");
                    dialog.dismiss();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    //initialization of intent for text only
    public Intent initShareTxtIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    @Override
    public boolean isInProgressShareLoader() {
        return isInProgressShareLoader;
    }

    /**
     * A read-increment-write of the stored count, which the sent-postcards threshold in
     * needToShowBubbleAdFAQBanners reads.
     */
    public void iterateSentPostcards() {
        int sentPostcards = AppRatePreferenceUtil.getActualSentPostcards(this.mContext);
        sentPostcards++;
        AppRatePreferenceUtil.setActualSentPostcards(this.mContext, sentPostcards);
    }

    /**
     * Every condition must hold, and source must be non-null. For example, with a remote minimum
     * of 3 postcard shares and 2 recorded, no bubble appears until startIntent records the third
     * share.
     */
    public boolean needToShowBubbleAdFAQBanners(String source) {
        return !SubsPreferenceUtil.isSubscribed()
                && (bannerAdService == null || !interstitialAdService.isEnabledCloseInterstitialTutorial())
                && frcService.allowAction("show_bubble_share_banners")
                && AppRatePreferenceUtil.getActualSentPostcards(mContext) >= frcService.countPostcardSharesMinLimit()
                && AppRatePreferenceUtil.getActualAppEnters(mContext) >= frcService.getShowCommInterstAppSessions()
                && PreferenceUtil.isOverDate(mContext, -1, PrefFile.ADS_PREF_KEY.getKey(), ADS_FAQ_KEY)
                && (source.equals("sharedTextPostcard") || source.equals("postcard"));
    }

    public void setInProgressShareLoader(boolean warnningLoader) {
        this.isInProgressShareLoader = warnningLoader;
    }

    /**
     * Requires the dialog created by initShareDialog, since dialog.findViewById is called without
     * a null check.
     */
    public void setupShareDialog(Activity activity, MediaFile mediaFile, String source, ShareServiceCallback callback, BaseActivity baseActivity){
        initAdsFAQ(source, callback, baseActivity);

        // Set other button
        TextView btnOther = dialog.findViewById(R.id.button_other);
        if(btnOther != null){
            if (frcService.allowAction("showOtherBtnOnShareDialog")) {
                btnOther.setVisibility(View.GONE);
            } else {
                btnOther.setVisibility(View.VISIBLE);
                StringUtil.setText(TranslatesUtil.translate("other", mContext), btnOther);
                btnOther.setOnClickListener(view -> {
                    // A non-null mediaFile counts as a postcard share; the intent stored by
                    // initShareDialog is launched with no result launcher, so the chooser starts
                    // directly.
                    boolean sharePostcard = mediaFile != null;
                    startIntent(activity, intent, source, sharePostcard, null);
                    if (callback != null) {
                        callback.onShareItemSelected(source, "other");
                    }
                });
            }

            // This call is inside the button null check, so it is skipped when the layout lacks
            // the "other" button; its callback reruns initAdsFAQ so the banners refresh.
            if (source.equals("sharedTextPostcard") || source.equals("postcard")) {
                closeInterstitialTutorialManager.onShareDialogOpened(activity, dialog, R.id.share_dialog_ad_close_interstitial_info_view,
                        () -> {
                            initAdsFAQ(source, callback, baseActivity);
                            return null;
                        }
                );
            }
        }
        try {
            // The sheet is shown only while the activity is not finishing; a finishing activity
            // gets neither the dialog nor the open event.
            if(!activity.isFinishing()) {
                dialog.show();
                log.logToRemoteProviders("shareDialogOpen", "source", source);
            }
        } catch (Exception error) {
            Map<String, Object> params = new HashMap<>();
            String message = error.getMessage();
            params.put("source", source);
            // Appending an empty string turns a null exception message into the text "null", so
            // the map never holds a null cause.
            params.put("cause", message + "");

            log.logToRemoteProviders("shareDialogOpenFailed", params);
            Toast.makeText(mContext, TranslatesUtil.translate("error_message", mContext), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }

    /**
     * Does nothing, including no dismissal, when activity is null. The intent is wrapped in a
     * chooser with a translated title and sent through the launcher when one is given, or started
     * directly otherwise; launch exceptions are logged, and the dialog is dismissed either way.
     */
    public void startIntent(Activity activity, Intent intent, String source, boolean sharePostcard, ActivityResultLauncher<Intent> launcher) {
        if (activity != null) {
            if (sharePostcard) {
                // The count is raised before launching, so it grows even if the launch then fails.
                iterateSentPostcards();
            }
            try {
                if (launcher != null) {
                    launcher.launch(Intent.createChooser(intent, TranslatesUtil.translate("share_postcard_dialog_title", activity)));
                } else {
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, Intent.createChooser(intent, TranslatesUtil.translate("share_postcard_dialog_title", activity)));
                }
            } catch (Exception exception) {
                log.logCrash(exception);
            }
            this.dismissDialog();
        }
    }
}
