/*
 * Shows a dialog that offers two ways to unlock a premium editor item: a subscription or a
 * rewarded video ad. onAttach runs injection, reads the arguments that newInstance packed and
 * reads a remote flag. initViewComponents then binds the views, picks the image, sets the texts
 * and wires the buttons. Ad progress arrives through goNext, is mapped to a RewardedStatus, and
 * onResult applies it on the main thread by notifying the listener and closing the dialog. The
 * subscribe path instead watches a shared payment stream, so activation can still reach the
 * listener after the dialog is gone, and onDismiss reports the hidden state and logs a close when
 * no button was used.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.premium;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.alnenor.pozdravleniya.feature.imageeditor.R;
import com.alnenor.pozdravleniya.feature.imageeditor.databinding.PremiumDialogBinding;
import com.alnenor.pozdravleniya.feature.imageeditor.premium.di.DaggerPremiumDialogComponent;
import com.alnenor.pozdravleniya.feature.imageeditor.premium.di.PremiumDialogModule;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter.PremiumDialogEventListener;
import com.alnenor.pozdravleniya.feature.imageeditor.utils.DialogToggleListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdOpts;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdRewarded;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.RewardedStatus;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.utils.AdActionType;
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

public class PremiumDialog extends BaseDialog<PremiumDialogBinding> implements RewardedAdServiceImpl.RewardedCallBack {

    /**
     * Argument keys for the Bundle written by newInstance and read back in onAttach.
     */
    private static final String PREMIUM_BTN_TAG = "PREMIUM_BTN_TAG";

    private static final String TITLE_TAG = "TITLE_TAG";

    private static final String PATH_TAG = "PATH_TAG";

    private static final String IMAGE_TAG = "IMAGE_MAIN";

    /**
     * Sentinel path: when the passed image equals this, the Lottie view is shown instead of a
     * bitmap or drawable.
     */
    public static final String PREMIUM_SAVE_IMG = "PREMIUM_SAVE_IMG";

    public static final String TAG = PremiumDialog.class.getName();

    private static final String POSITION_TAG = "POSITION_TAG";

    /**
     * String resource id from the arguments. It sets the dialog title and also selects the
     * analytics event name and premiumType in the log switches.
     */
    private Integer title;

    /**
     * Drawable resource id. It is 0 when a path was passed instead, because Bundle.getInt defaults
     * to 0 for a missing key.
     */
    private Integer image;

    private Integer buyPremiumTitleId;

    private TextView dialogTitle;

    private TextView buyPremiumBtnTitle;

    private TextView watchAdBtnTitle;

    private ImageView btnClose;

    private ImageView iconVideoAd;

    private ProgressBar progressBar;

    private ConstraintLayout btnPremium;

    private ConstraintLayout btnWatchAd;

    private Runnable watchAd;

    private Runnable premiumActivated;

    /**
     * Item position, handed back unchanged to the listener on activation.
     */
    int position;

    /**
     * Set by either action button so that onDismiss does not log the dismissal as a close.
     * onDismiss resets it.
     */
    private boolean dialogButtonsWasClicked = false;

    private PremiumDialogEventListener listener;

    private String imagePath = null;

    /**
     * Analytics label sent with click events. It is recomputed from title before each log, and
     * this default stays only for an unknown title.
     */
    private String premiumType = "textFont";

    private Context mContext;

    private ImageView imageView;

    private LottieAnimationView imageViewLottie;

    /**
     * Rewarded ad details looked up at view setup. They are passed to the handle methods, which do
     * not read them.
     */
    private AdsDetails ad;

    /**
     * Remote-config flag. When it is false, the subscription button is hidden.
     */
    private boolean isEnabledContinueWithoutAd;

    /**
     * Used with String.matches, so the whole string must be digits: "123" counts as a resource id,
     * while "img/123" is a path.
     */
    private static final String REGEX_NUMBERS_ONLY = "\\d+$";

    private DialogToggleListener dialogToggleListener;

    @Inject
    DialogManager dialogManager;

    @Inject
    RewardedAdService rewardedAdService;

    @Inject
    ImageLoader imageLoader;

    @Inject
    SubscriptionService subscriptionService;

    @Inject
    NetworkService networkService;

    @Inject
    ActivityLogService log;

    @Override
    protected int getThemeId() {
        return ru.alnenor.app.R.style.AlertDialogTheme;
    }

    /**
     * Packs the arguments into a Bundle. For example, image "2131230900" is stored as an int under
     * IMAGE_TAG, and any non-numeric string is stored under PATH_TAG.
     */
    public static synchronized PremiumDialog newInstance(String image,
                                                         int text,
                                                         int buyPremiumTitleId,
                                                         int position,
                                                         DialogToggleListener dialogToggleListener) {
        PremiumDialog fragment = new PremiumDialog();
        Bundle args = new Bundle();
        if (image.matches(REGEX_NUMBERS_ONLY)) {
            args.putInt(IMAGE_TAG, Integer.parseInt(image));
        } else {
            args.putString(PATH_TAG, image);
        }
        args.putInt(TITLE_TAG, text);
        args.putInt(PREMIUM_BTN_TAG, buyPremiumTitleId);
        args.putInt(POSITION_TAG, position);
        fragment.setArguments(args);
        // The toggle listener is kept as a plain field, not in the Bundle, so only this instance
        // object holds it.
        fragment.dialogToggleListener = dialogToggleListener;
        return fragment;
    }

    /**
     * Each action button sets dialogButtonsWasClicked and computes premiumType before logging, so
     * the click events carry the right label.
     */
    private void setButtonsClick() {
        btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        btnPremium.setOnClickListener(v -> {
            dialogButtonsWasClicked = true;
            logOnBtnPremiumClick();

            // The payment stream is subscribed before the subscription screen opens, so results
            // emitted once that flow starts are observed by this dialog.
            listenOnPremiumActivated();
            subscriptionService.goToSubscription("premium_dialog", getBaseActivity());
            dismissAllowingStateLoss();
            logClickSubscription(premiumType);
        });
        btnWatchAd.setOnClickListener(v -> {
            dialogButtonsWasClicked = true;
            logOnBtnPremiumClick();

            showOrLoadRewardedAd();
            logClickWatchVideo(premiumType);
        });
    }

    /**
     * Handlers are attached even when the subscription button is hidden.
     */
    private void setButtons() {

        if (!isEnabledContinueWithoutAd) {
            btnPremium.setVisibility(View.GONE);
        }
        setButtonsClick();
    }

    /**
     * A back press closes the dialog, which routes through onDismiss and is logged as a close.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                dismiss();
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.premium_dialog;
    }

    /**
     * initViews must run first, because showImage, setTranslates and setButtons all use the view
     * fields it fills.
     */
    @Override
    protected void initViewComponents() {

        ad = getRewardedAds();
                initViews();
        showImage();
        setTranslates();
        setButtons();
        // Paired with onDialogToggle(false) in onDismiss.
        onDialogToggle(true);
        logDialogDisplayed();
    }

    /**
     * A real path is loaded through imageLoader. A null path or the sentinel falls through to
     * updateImageViewBasedOnPath.
     */
    private void showImage() {
        if (imagePath != null && !imagePath.equals(PREMIUM_SAVE_IMG)) {
            imageLoader.loadSimpleImage(imagePath, imageView, 0);
        } else {
            updateImageViewBasedOnPath();
        }
    }

    /**
     * When the service says it is not yet time, a load is started and FAILED is reported at once,
     * which hides the spinner and shows the no-ad or offline toast.
     */
    private void showOrLoadRewardedAd() {
        if (rewardedAdService.isTimeToShow()) {
            rewardedAdService.show(getBaseActivity(), this, "premium_dialog");
        } else {
            rewardedAdService.load(getBaseActivity());
            onResult(RewardedStatus.FAILED);
        }
    }

    /**
     * If there is no view yet, every view field stays null.
     */
    private void initViews() {
        if (getView() != null) {
            dialogTitle = getView().findViewById(R.id.premiumDialogTitle);
            buyPremiumBtnTitle = getView().findViewById(R.id.textBuyPremium);
            watchAdBtnTitle = getView().findViewById(R.id.textWatchVideo);
            btnClose = getView().findViewById(R.id.closeBtn);
            btnPremium = getView().findViewById(R.id.btnPremium);
            btnWatchAd = getView().findViewById(R.id.btnWatchVideo);
            imageView = getView().findViewById(R.id.imageView);
            imageViewLottie = getView().findViewById(R.id.imageViewLottie);
            progressBar = getView().findViewById(R.id.progressBar);
            iconVideoAd = getView().findViewById(R.id.iconVideoAd);
        }
    }

    /**
     * The status is posted to the main looper so that view changes and dismissal run on the UI
     * thread, whichever thread reported it.
     */
    private void onResult(RewardedStatus rewardedStatus) {
        new Handler(Looper.getMainLooper()).post(() -> {
            switch (rewardedStatus) {

                // On display, the listener is told with false and the dialog closes. A later
                // EARNED calls the same listener again with true, so one ad can produce two calls.
                case SHOW:
                    if (listener != null) {
                        listener.onPremiumItemActivated(position, false);
                    }
                    if (watchAd != null) {
                        watchAd.run();
                    }
                    setViewLoadingStatus(false);
                    dismissAllowingStateLoss();
                    break;

                case EARNED:

                    if (listener != null) {
                        listener.onPremiumItemActivated(position, true);
                    }
                    dismissAllowingStateLoss();
                    break;

                case DISMISS:
                    if (listener != null) {
                        listener.onRewardedAdDismissed();
                    }

                    break;

                // A load is in progress, so the spinner replaces the video icon.
                case LOADING:
                    setViewLoadingStatus(true);
                    break;

                // A load finished with shown requested, so showing is retried with this dialog as
                // the callback.
                case SHOW_AFTER_LOAD:

                    rewardedAdService.show(getBaseActivity(), this, "premium_dialog");

                    break;

                case FAILED:
                    logRewardedError();
                    setViewLoadingStatus(false);
                    break;
            }
        });
    }

    /**
     * When online, the no-ad toast and log happen only while the fragment is attached. When
     * offline, the connection toast is shown without that check.
     */
    private void logRewardedError() {
        if (networkService.isConnToNetwork()) {
            if (isAdded()) {
                logNoRewardedMessage();
                snackBar.showToast("rewarded_no_ad_title");
            }
        } else {
            snackBar.showToast("check_internet_connection");
        }

    }

    /**
     * Toggles the spinner and the video icon so exactly one of them is visible.
     */
    private void setViewLoadingStatus(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        iconVideoAd.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    /**
     * title and buyPremiumTitleId are resource ids taken from the arguments in onAttach.
     */
    @Override
    protected void setTranslates() {
        watchAdBtnTitle.setText(getString(R.string.premium_dialog_watch_ad_title));
        buyPremiumBtnTitle.setText(getString(buyPremiumTitleId));
        dialogTitle.setText(getString(title));
    }

    /**
     * Walks AdOpts, then AdRewarded, then AdsDetails, and returns null as soon as any step is
     * missing.
     */
    public static AdsDetails getRewardedAds() {

        AdOpts adOpts = AdsUtil.getAdOpts();
        AdRewarded rewardedAd = null;

        if (adOpts != null) {
            rewardedAd = adOpts.getRewardedAds();
        }

        AdsDetails rAd = null;

        if (rewardedAd != null) {
            rAd = rewardedAd.getRewardedAd();
        }

        return rAd;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both size arguments use the same dimension resource.
        DialogUtil.setDialogSize(mContext, getDialog(), R.dimen.premium_dialog_width, R.dimen.premium_dialog_width);
    }

    public void listenRewardedAd(PremiumDialogEventListener listener) {
        this.listener = listener;
    }

    /**
     * Acts only when shown is true. Otherwise the success is ignored.
     */
    public void handleRewardedOnSuccess(AdsDetails adsDetails, int count, boolean shown) {
        if (shown) {
            onResult(RewardedStatus.SHOW_AFTER_LOAD);
        }
    }

    public void handleRewardedOnFailed(Activity activity, AdsDetails adsDetails, int count, int requestStatus, String message) {
        onResult(RewardedStatus.FAILED);
    }

    public void handleRewardedOnShown(Activity activity, AdsDetails adsDetails, int adId) {
        onResult(RewardedStatus.SHOW);
    }

    /**
     * If showing failed, a toast is shown and the dialog closed. The listener is then told about
     * the dismissal in both cases.
     */
    public void handleRewardedOnDismiss(Activity activity, boolean showFailed) {
        if (showFailed) {
            snackBar.showToast("rewarded_no_ad_title");
            dismissAllowingStateLoss();
        }
        onResult(RewardedStatus.DISMISS);
    }

    public void handleRewardedOnEarned(Activity activity, AdsDetails adsDetails) {
        onResult(RewardedStatus.EARNED);
    }

    /**
     * Steps of the rewarded ad, as RewardedAdService reports them.
     */
    @Override
    public void goNext(AdActionType adActionType) {
        // Maps service steps onto handlers: FAILED_TO_SHOW goes to the dismiss path with
        // showFailed true, and IS_NOT_TIME_TO_SHOW is treated like FAILED. Unknown steps are
        // ignored.
        switch (adActionType) {
            case REQUEST_IN_PROGRESS:
                onResult(RewardedStatus.LOADING);
                break;
            case SHOWN:
                handleRewardedOnShown(getActivity(), ad, 0);
                break;
            case EARNED:
                handleRewardedOnEarned(getActivity(), ad);
                break;
            case DISMISS:
            case FAILED_TO_SHOW:
                handleRewardedOnDismiss(getActivity(), adActionType == AdActionType.FAILED_TO_SHOW);
                break;
            case FAILED:
            case IS_NOT_TIME_TO_SHOW:
                handleRewardedOnFailed(getActivity(), ad, 0, 0, null);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog has no presenter.
     */
    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    private void initDependencyInjection() {
        DaggerPremiumDialogComponent.builder().premiumDialogModule(new PremiumDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(requireActivity())).build().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first so that frcService is set before the flag read at the end of this
        // method.
        initDependencyInjection();
        super.onAttach(context);
        mContext = context;

        // A missing key yields 0 for the ints and null for the path, so exactly one of image and
        // imagePath is meaningful.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getInt(TITLE_TAG);
            image = bundle.getInt(IMAGE_TAG);
            imagePath = bundle.getString(PATH_TAG);
            buyPremiumTitleId = bundle.getInt(PREMIUM_BTN_TAG);
            position = bundle.getInt(POSITION_TAG);
        }

        isEnabledContinueWithoutAd = frcService.allowAction("enable_continue_without_ad");
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "premiumPopupDialogOpen";
    }

    /**
     * Reached for a null path or the sentinel. The sentinel shows Lottie, and anything else shows
     * the drawable id in image.
     */
    private void updateImageViewBasedOnPath() {
        if (imagePath != null && imagePath.equals(PREMIUM_SAVE_IMG)) {
            imageView.setVisibility(View.GONE);
            imageViewLottie.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageViewLottie.setVisibility(View.GONE);
            imageView.setImageResource(image);
        }
    }

    /**
     * Runnable run when the rewarded ad is displayed.
     */
    public void onWatchAdClick(Runnable watchAd) {
        this.watchAd = watchAd;
    }

    /**
     * Runnable run when a subscription activates the item.
     */
    public void onPremiumTryToActivate(Runnable premiumActivated) {
        this.premiumActivated = premiumActivated;
    }

    public void onDialogToggle(boolean isShown) {

        if (dialogToggleListener != null) {
            dialogToggleListener.onDialogToggle(isShown);
        }
    }

    /**
     * Clears the shared payment composite before adding the new disposable, so subscriptions from
     * earlier calls are dropped from it. The stored disposable and composite are static state
     * shared across dialogs.
     */
    public void listenOnPremiumActivated() {
        SubscriptionUtil.getPaymentComposite().clear();

        SubscriptionUtil.setPaymentDisposable(SubscriptionUtil.getPaymentSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean isActivated) {

                        // Activation needs both the stored subscribed flag and a true emission.
                        if (SubsPreferenceUtil.isSubscribed()) {
                            if (isActivated) {
                                activatePremiumItem();
                            }
                        }
                    }

                    // Errors and completion are ignored, so the subscription simply ends.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
        SubscriptionUtil.getPaymentComposite().add(SubscriptionUtil.getPaymentDisposable());
    }

    /**
     * Notifies the listener with false, as on ad display, then runs the premiumActivated callback
     * if one was set.
     */
    private void activatePremiumItem() {

        if (listener != null) {
            listener.onPremiumItemActivated(position, false);
        }

        if (premiumActivated != null) {
            premiumActivated.run();
        }
    }

    /**
     * namePremiumBtn is premiumType, already refreshed by logOnBtnPremiumClick.
     */
    private void logClickWatchVideo(final String namePremiumBtn) {

        Map<String, Object> data = new HashMap<>();
        data.put("type", namePremiumBtn);
        log.logToRemoteProviders("Editor_premiumDialogWatchVideo", data);
    }

    private void logClickSubscription(final String namePremiumBtn) {

        Map<String, Object> data = new HashMap<>();
        data.put("type", namePremiumBtn);
        log.logToRemoteProviders("Editor_premiumDialogSubscription", data);
    }

    private void logNoRewardedMessage() {
        log.logToYandex("noRewardedAdsAvailableMessage ");
    }

    private void logInitShowRewardedAd() {
        log.logToYandex("initShow_rewardedAd ");
    }

    /**
     * Logs one display event per known title id. Any other title logs nothing.
     */
    private void logDialogDisplayed() {
        switch (title) {
            case R.string.premium_dialog_color_title:
                log.logToRemoteProviders("Editor_textColorPremiumDialogDisplayed");
                break;
            case R.string.premium_dialog_font_title:
                log.logToRemoteProviders("Editor_textFontPremiumDialogDisplayed");
                break;
            case R.string.premium_dialog_sticker_title:
                log.logToRemoteProviders("Editor_stickerPremiumDialogDisplayed");
                break;
            case R.string.premium_dialog_title:
                log.logToRemoteProviders("Editor_animationPremiumDialogDisplayed");
                break;
        }
    }

    /**
     * Sets premiumType as the click path does, but also sends a closed event to Yandex.
     */
    private void logOnBtnCloseClick() {
        switch (title) {
            case R.string.premium_dialog_color_title:
                premiumType = "textColor";
                log.logToYandex("Editor_textColorPremiumDialogClosed");
                break;
            case R.string.premium_dialog_font_title:
                premiumType = "textFont";
                log.logToYandex("Editor_textFontPremiumDialogClosed");
                break;
            case R.string.premium_dialog_sticker_title:
                premiumType = "sticker";
                log.logToYandex("Editor_stickerPremiumDialogClosed");
                break;
            case R.string.premium_dialog_title:
                premiumType = "animation";
                log.logToYandex("Editor_animationPremiumDialogClosed");
                break;
        }
    }

    private void logOnBtnPremiumClick() {
        switch (title) {
            case R.string.premium_dialog_color_title:
                premiumType = "textColor";
                break;
            case R.string.premium_dialog_font_title:
                premiumType = "textFont";
                break;
            case R.string.premium_dialog_sticker_title:
                premiumType = "sticker";
                break;
            case R.string.premium_dialog_title:
                premiumType = "animation";
                break;
        }
    }

    /**
     * A dismissal without a button press, whether from the close button, a back press or an
     * outside tap, is logged as a close. After a button press, only the flag is reset.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        onDialogToggle(false);
        if (dialogButtonsWasClicked) {
            dialogButtonsWasClicked = false;
        } else {
            logOnBtnCloseClick();
        }
        super.onDismiss(dialog);
    }
}
