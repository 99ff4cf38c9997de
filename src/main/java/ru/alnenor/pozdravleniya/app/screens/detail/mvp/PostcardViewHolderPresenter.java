/*
 * Presents a postcard's detail page: it loads the postcard's media through the model, logs
 * opening, navigation and sharing events, and runs the share flow. Sharing starts in
 * onSendPostcardClick, which checks the network and then either schedules the send popup with a
 * fake progress loader or asks the model to download the media first. The loader is a
 * CountDownTimer that may chain into further runs while an interstitial ad is requested, and it
 * ends in shareImage. That call shares either text or a FileProvider URI for the stored file.
 * setupPostcardViewInterface must be called before the view-dependent methods, and shareService's
 * in-progress flag keeps a second share loader from starting.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;
import com.norbeza.group.android.sdk.ads.core.constants.AdStatus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.utils.AdActionType;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareServiceCallback;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.core.ui.PostcardDetailsView;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardScaleGestureListener;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardTapGestureListener;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;

/**
 * Implements FileLoaderProgressCallBack so the model can report download progress back through
 * updateProgress.
 */
public class PostcardViewHolderPresenter implements FileLoaderProgressCallBack {
    /**
     * Percent at which the loader is complete and at which the downloaded image is shown.
     */
    private static final int COMPLETE_100 = 100;
    /**
     * Length in ms of the loader run started while an ad request is still in progress; onTick also
     * compares against it to spot that run.
     */
    private static final int LONG_WAITING_TIME = 3000;
    /**
     * Kept with openShareDialog so a pending delayed open can be removed before a new one is
     * posted.
     */
    private Handler shareDialogHandler = null;
    private Runnable openShareDialog;

    private final ActivityLogService logService;
    private final ShareService shareService;
    private final AppPerformanceService performanceService;
    private final NetworkService networkService;
    private final DialogManager dialogManager;
    private final BannerAdService bannerAdService;
    private final RemoteConfigService remoteConfigService;
    private PostcardDetailsView postcardView;
    private final PostcardViewHolderModel model;
    private final InterstitialAdService interstitialAdService;

    /**
     * Set on each loader tick from GifSendDialog.newInstance() and used to push the current
     * percent into the popup.
     */
    private GifSendDialog gifDialogInstances;

    /**
     * The active loader timer, held so destroyShareProgressDialog can cancel it.
     */
    private CountDownTimer shareTimer;
    /**
     * Static, so the session_start_sharedPostcard event is sent once per process, not once per
     * presenter.
     */
    private static boolean wasPostcardShared;

    /**
     * Static single thread shared by all presenters, so FileProvider URI lookups run off the main
     * thread one at a time.
     */
    private static final Executor shareExecutor = Executors.newSingleThreadExecutor();

    public PostcardViewHolderPresenter(PostcardViewHolderModel model,
                                       BannerAdService bannerAdService,
                                       RemoteConfigService remoteConfigService,
                                       ActivityLogService logService,
                                       ShareService shareService,
                                       AppPerformanceService appPerformanceService,
                                       NetworkService networkService,
                                       DialogManager dialogManager,
                                       InterstitialAdService interstitialAdService) {
        this.model = model;
        this.bannerAdService = bannerAdService;
        this.remoteConfigService = remoteConfigService;
        this.logService = logService;
        this.shareService = shareService;
        this.performanceService = appPerformanceService;
        this.networkService = networkService;
        this.dialogManager = dialogManager;
        this.interstitialAdService = interstitialAdService;
    }

    /**
     * Cancels any running share loader and popup before the model resets its own state.
     */
    private void cleanUp() {
        destroyShareProgressDialog();
        model.cleanUp();
    }

    /**
     * Returns null when the view is not attached or has no postcard, so callers must null-check.
     */
    public MediaFile getMedia() {
        if (postcardView != null && postcardView.getPostcard() != null) {
            return postcardView.getPostcard().getMedia();
        } else {
            return null;
        }
    }

    /**
     * Passes through the model's stored file, which may be null before anything is loaded.
     */
    public File getStoredMediaFile( ) {
        return model.getStoredMediaFile();
    }

    /**
     * Returns null without a context. Otherwise the listener feeds each event to the scale
     * detector first and then to the tap detector, and returns true so the image view consumes
     * every touch.
     */
    public View.OnTouchListener getPostcardImageTouchListener(Postcard postcard, Context context) {
        if (context != null) {
            GestureDetector onGestureOrderDetail = new GestureDetector(context,
                    new PostcardTapGestureListener(postcard, logService));
            ScaleGestureDetector onScaleOrderDetail = new ScaleGestureDetector(context,
                    new PostcardScaleGestureListener(postcard, logService));

            return (view, motionEvent) -> {
                onScaleOrderDetail.onTouchEvent(motionEvent);
                onGestureOrderDetail.onTouchEvent(motionEvent);
                return true;
            };
        }
        return null;
    }

    /**
     * Clears earlier share state first so a loader left from a previous postcard cannot share into
     * this one.
     */
    public void loadPostcard(Context context) {
        cleanUp();
        performanceService.startMetric(PerformanceKeys.GET_POSTCARD);
        logService.initLoadTimeEvent("postcardTimeLoad_");
        performanceService.stopMetric(PerformanceKeys.GET_POSTCARD);
        // Counts and logs the open before media loading, and only when a postcard is attached.
        logOpenPostcardToRemoteProviders(context);
        // Text postcards load nothing here, and getMedia is known to be non-null inside this
        // branch.
        if (needToShowGifOrJpg()) {
            MediaFile media = getMedia();
            // Custom postcards skip the download and report 100 directly, so updateProgress loads
            // the image at once. Other media is fetched by the model with an empty completion
            // action.
            if (!media.getType().equals("custom_postcard_type")) {
                model.loadMediaFile(media.getMediaFile(), media.getMediaFileUri().toString(), this,
                        () -> {
                        }, context);
            } else {
                updateProgress(COMPLETE_100);
            }
        }
    }

    /**
     * With no connection, no share starts and the view is switched to the no-network state if it
     * is attached.
     */
    public void onSendPostcardClick() {
        if (networkService.isConnToNetwork()) {
            openShareDialog();
        } else {
            if (postcardView != null) {
                postcardView.setState(NetworkState.createNoNetworkState());
            }
        }
    }

    /**
     * Increments the persisted send-button counter and logs its new value, for example 4 becomes 5
     * and "5" is sent as count.
     */
    public void logShareEvent(boolean isTextPostcard, Context context) {
        AppRatePreferenceUtil.setActualSendBtn(context, AppRatePreferenceUtil.getActualSendBtn(context) + 1);
        logService.logToRemoteProviders(
                "sendButton", "count", AppRatePreferenceUtil.getActualSendBtn(context) + "");
        // Logged once per process because the flag is static.
        if (!wasPostcardShared) {
            wasPostcardShared = true;
            logService.logToRemoteProviders("session_start_sharedPostcard");
        }
        if (isTextPostcard) {
            logService.logToRemoteProviders("sendTextPostcard");
        } else {
            // The type event name is built from the extension in upper case, so "gif" logs
            // "sendGIF". Postcards with no extension log no type event.
            if (getPostcard().getAndroidExt() != null) {
                logService.logToRemoteProviders(
                        "send" + getPostcard().getAndroidExt().toUpperCase());
            }
        }
    }

    /**
     * Does nothing for the inviteFriends action or when no postcard is attached. Otherwise it
     * reads the sent-postcards counter without changing it and logs two events.
     */
    public void logSharePostcard(Context context, String previousScreen, String action, String shareItemId) {
        if (!action.equals("inviteFriends")) {
            if (postcardView != null) {
                Postcard postcard = postcardView.getPostcard();
                if (postcard != null) {
                    final int count = AppRatePreferenceUtil.getActualSentPostcards(context);
                    String categoryFullSlug = postcard.getCategoryFullSlug();
                    Map<String, Object> mapYandex = new HashMap<>();
                    // This map is keyed by the previous screen name, with the category slug as
                    // value.
                    mapYandex.put(previousScreen, categoryFullSlug);
                    mapYandex.put("count", count + "");
                    Map<String, Object> mapYamMetrica = new HashMap<>();
                    mapYamMetrica.put("fullSlug", postcard.getFullId());
                    mapYamMetrica.put("source", previousScreen);
                    mapYamMetrica.put("category", categoryFullSlug);
                    mapYamMetrica.put("type", postcard.getAndroidExt());
                    mapYamMetrica.put("count", count + "");
                    mapYamMetrica.put("action", action);
                    mapYamMetrica.put("shareItemId", shareItemId);
                    logService.logToRemoteProviders("sharedContent", mapYamMetrica);
                    logService.logToRemoteProviders("sharedPostcard", mapYandex);
                    logService.logUserActions(
                            UserLog.SHARE_POSTCARD
                                    .initPostcardLogs(previousScreen, ImmutableList.of(postcard.getId())));
                }
            }
        }
    }

    /**
     * Computes the percent shown by the fake loader. millisUntilFinished is the CountDownTimer's
     * time until finished, so elapsedTime is the time elapsed. First run, 1000/100:
     * maxTicks = 10 - 2 = 8, and ticks 0-7 give elapsed/1000*54, so 600 ms gives 32. Later ticks
     * return 50. Later runs, 500/100: maxTicks = 4, so ticks 0-3 add currentStep and tick 4 jumps
     * to 100.
     */
    private int getLoaderPercent(int loaderTime, int currentPercent,
                                 int periodOfTick, boolean isFirstIteration,
                                 int howManyTicks, long millisUntilFinished, int currentStep) {
        long elapsedTime = loaderTime - millisUntilFinished;
        int maxTicks = loaderTime / periodOfTick;
        if (isFirstIteration) {
            maxTicks -= 2;
            if (howManyTicks < maxTicks) {
                // The float cast keeps the division from truncating to zero, so 600 ms of 1000
                // gives 0.6 times 54, which is 32.
                return (int) (elapsedTime / (float) loaderTime * 54.0);
            } else {
                return 50;
            }
        } else {
            maxTicks--;
            if (howManyTicks < maxTicks) {
                return currentPercent + currentStep;
            } else {
                return COMPLETE_100;
            }
        }
    }

    private void runFakeLoader(int loaderTime, int periodOfTick,
                               boolean isFirstIteration, int startPercent, int currentStep) {
        // One-element arrays let the anonymous timer update the tick count and percent across
        // ticks, because it can only capture effectively final locals.
        final int[] howManyTicks = {0};
        final int[] totalPercent = {startPercent};
        // Marks a loader as running so openShareDialog ignores repeated taps until the flag is
        // cleared.
        if (!shareService.isInProgressShareLoader()) {
            shareService.setInProgressShareLoader(true);
        }
        // runs the fake progress loader and shares the postcard when it finishes
        shareTimer = new CountDownTimer(loaderTime, periodOfTick) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If the user has left the detail page, the loader is cancelled and the popup
                // dismissed on the next tick, and nothing is shared.
                if (!PageUtil.isPostcardDetailPage()) {
                    cleanUp();
                    return;
                }
                totalPercent[0] = getLoaderPercent(loaderTime,
                        totalPercent[0], periodOfTick,
                        isFirstIteration, howManyTicks[0], millisUntilFinished, currentStep);

                // The popup is updated only when the instance returned reports isAdded.
                gifDialogInstances = GifSendDialog.newInstance();
                if (gifDialogInstances.isAdded()) {
                    gifDialogInstances.setupButtons(totalPercent[0]);
                }

                // True on the third tick (index 2) of the 3000 ms run. Tick 2 of that run is when
                // getLoaderPercent first returns 100, for example 50, 70, 90, then 100 with step
                // 20.
                final boolean isLastTick = loaderTime == LONG_WAITING_TIME && howManyTicks[0] == 2;
                // Evaluated as (later run and ad due) or isLastTick, so a first run never shows
                // the ad from onTick.
                if (!isFirstIteration && interstitialAdService.isTimeToShow() || isLastTick) {
                    InterstitialAdServiceImpl.InterstitialCallBack callBack =
                            interstitialAdServiceActionState -> {
                                // When the ad is actually due and signals the next step, the share
                                // finishes at once.
                                if (!interstitialAdServiceActionState.equals(AdActionType.IS_NOT_TIME_TO_SHOW) && interstitialAdServiceActionState.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                                    shareService.setInProgressShareLoader(false);
                                    dismissShareProgressDialog();
                                    shareImage();
                                    // Cancelling the timer stops onFinish from sharing a second
                                    // time.
                                    cancel();
                                }
                            };
                    interstitialAdService.show(callBack, "common_interstitial");
                }
                howManyTicks[0]++;
            }

            @Override
            public void onFinish() {
                // After the first run, the ad service decides the next step. Otherwise the share
                // happens here.
                if (isFirstIteration) {
                    if (interstitialAdService.isTimeToShow()) {
                        InterstitialAdServiceImpl.InterstitialCallBack callBack =
                                interstitialAdServiceActionState -> {
                                    if (interstitialAdServiceActionState.equals(AdActionType.IS_NOT_TIME_TO_SHOW)) {
                                        // While the ad request is still in progress, a 3000 ms run
                                        // with step 20 gives it more time. Otherwise a short 500
                                        // ms run with step 10 follows, for example 50, 60, 70, 80,
                                        // 90, then 100.
                                        if (interstitialAdServiceActionState.getStatus() == AdStatus.REQUEST_IN_PROGRESS) {
                                            runFakeLoader(LONG_WAITING_TIME, 1000, false, totalPercent[0], 20);
                                        } else {
                                            runFakeLoader(500, 100, false, totalPercent[0], 10);
                                        }
                                    } else if (interstitialAdServiceActionState.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                                        shareService.setInProgressShareLoader(false);
                                        dismissShareProgressDialog();
                                        shareImage();
                                    }
                                };
                        interstitialAdService.show(callBack, "common_interstitial");
                    } else {
                        // With no ad due, the same short run finishes the bar before sharing.
                        runFakeLoader(500, 100, false, totalPercent[0], 10);
                    }
                } else {
                    // A later run ending means the bar reached its end, so the flag is cleared and
                    // the share opens.
                    shareService.setInProgressShareLoader(false);
                    dismissShareProgressDialog();
                    shareImage();
                }
            }
        };
        shareTimer.start();
    }

    /**
     * Acts only after a loader has been created. It cancels it, closes the popup and clears the
     * in-progress flag so a new share can start.
     */
    public void destroyShareProgressDialog() {
        if(shareTimer != null) {
            shareTimer.cancel();
            dismissShareProgressDialog();
            shareService.setInProgressShareLoader(false);
        }
    }

    /**
     * dismissAllowingStateLoss lets this work even after the activity has saved its state.
     */
    public void dismissShareProgressDialog() {
        GifSendDialog dialog = GifSendDialog.newInstance();
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Needs an attached view with an activity. The postcard description is set on the
     * TEXT_POSTCARD type before the text share dialog is opened.
     */
    private void showShareTextPostcard(File file) {
        if (postcardView != null) {
            if (postcardView.getActivity() != null) {
                ShareType type = ShareType.TEXT_POSTCARD;
                type.setText(getPostcard().getDescription());
                shareService.initShareTxtDialog(postcardView.getActivity(), type, getPostcard().getMedia(),
                        postcardView.getBaseActivity(), file, new ShareServiceCallback() {
                            @Override
                            public void onAdsFAQClick() {
                                postcardView.getRouter().goToAdsFaq();
                            }

                            @Override
                            public void onShareItemSelected(String action, String shareItemId) {
                                // Each chosen share target is logged with the page the user came
                                // from.
                                logSharePostcard(postcardView.getActivity(), postcardView.getPrevPageAction(), action, shareItemId);
                            }
                        }, bannerAdService);
            }
        }
    }

    /**
     * Shares the file as image/gif. The URI is computed on shareExecutor and the dialog opens on
     * the main thread.
     */
    private void showSharePostcard(File file) {
        if (postcardView != null) {
            if (postcardView.getActivity() != null) {
                if (getMedia() != null) {
                    shareExecutor.execute(() -> {
                        Uri uri = getUriForFileProvider(file);
                        // The view, activity and media are checked again after the background
                        // step, because the page may have closed in the meantime.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (postcardView != null) {
                                if (postcardView.getActivity() != null) {
                                    if (getMedia() != null) {
                                        shareService.initSharePostcard(postcardView.getActivity(),
                                                uri, getMedia(), "image/gif", postcardView.getBaseActivity(),
                                                new ShareServiceCallback() {
                                                    @Override
                                                    public void onAdsFAQClick() {
                                                        postcardView.getRouter().goToAdsFaq();
                                                    }

                                                    @Override
                                                    public void onShareItemSelected(String action, String shareItemId) {
                                                        logSharePostcard(postcardView.getActivity(), postcardView.getPrevPageAction(), action, shareItemId);
                                                    }
                                                },
                                                bannerAdService);
                                    }
                                }
                            }
                        });
                    });
                }
            }
        }
    }

    /**
     * Returns null when there is no activity or file, or when FileProvider rejects the file. The
     * authority string must match the provider declared for the app.
     */
    private Uri getUriForFileProvider(File file) {
        Uri uri = null;
        try {
            if (postcardView.getActivity() != null && file != null) {
                uri = FileProvider.getUriForFile(postcardView.getActivity(),
                        "ru.alnenor.pozdravleniya.fileprovider", file);
            }
        } catch (Exception e) {
            // the file can't be shared through the provider, no uri is returned
        }
        return uri;
    }

    /**
     * Must be called before any method that reads the view, and getPostcard uses the view without
     * a null check.
     */
    public void setupPostcardViewInterface(PostcardDetailsView postcardView) {
        this.postcardView = postcardView;
    }

    private Postcard getPostcard() {
        return postcardView.getPostcard();
    }

    /**
     * Text postcards get the text dialog and others get the file share. The stored file is passed
     * as is, even if null.
     */
    public void shareImage() {
        if (postcardView != null) {
            if (postcardView.needToShareTxt()) {
                showShareTextPostcard(model.getStoredMediaFile());
            } else {
                showSharePostcard(model.getStoredMediaFile());
            }
        } else {
            // With no view, only a diagnostic event is logged.
            if (logService != null) {
                logService.logToYandex("postcardViewIsNullOnShare");
            }
        }
        // Runs on every call, whichever branch was taken.
        MainConfigs.stopIdlingForQAE("shareImage");
    }

    /**
     * Decides whether sharing can start without a download. It compares the stored file's name
     * with the postcard's image name, and custom postcards always count as loaded.
     */
    private boolean alreadyLoaded() {
        String fileName = null;
        String storedFileName = null;

        File storedMediaFile = model.getStoredMediaFile();
        if (storedMediaFile != null) {
            fileName = storedMediaFile.getName();
        }

        Postcard postcard = getPostcard();
        if (postcard != null) {
            storedFileName = postcard.getImage();
        }

        boolean isCustomPostcard = false;

        if (postcard != null) {
            isCustomPostcard = postcard.getType().equals("custom_postcard_type");
        }

        boolean loaded;
        // Image media is treated as loaded here because loadPostcard already started loading it.
        if (needToShowGifOrJpg()) {
            loaded = true;
        } else {
            // A substring check, so a stored name such as "abc_card.gif" matches the image
            // "card.gif".
            loaded = ((fileName != null && storedFileName != null) &&
                    fileName.contains(storedFileName)) || isCustomPostcard;
        }
        return loaded;
    }

    private void openShareDialog() {
        // Ignored while a loader is running, so double taps cannot start two loaders.
        if (!shareService.isInProgressShareLoader()) {
            Runnable openGifDialog = () -> {
                openFileLoader();
            };

            // Loaded media and text postcards open the popup after 200 ms. Any open still pending
            // is removed first, so at most one is queued.
            if (alreadyLoaded() || (postcardView != null && postcardView.needToShareTxt())) {
                if (shareDialogHandler != null) {
                    shareDialogHandler.removeCallbacks(openShareDialog);
                    shareDialogHandler = null;
                }

                openShareDialog = () -> {
                    openGifDialog.run();
                    // First run: one second with 100 ms ticks, starting at 0 percent.
                    runFakeLoader(1000, 100, true, 0, 20);
                };

                shareDialogHandler = new Handler(Looper.getMainLooper());
                shareDialogHandler.postDelayed(openShareDialog, 200);
            } else {
                // Media not yet downloaded is fetched first. The model runs openGifDialog when
                // done, and this branch starts no loader itself.
                if (getMedia() != null) {
                    Activity activity = null;
                    if (postcardView != null) {
                        activity = postcardView.getActivity();
                    }
                    Runnable finalOpenGifDialog = openGifDialog;
                    // Media flagged for video format is downloaded from its GIF URI with argument
                    // true, and other media from its plain file URI.
                    String url = getMedia().needToShowGifInVideoFormat() ?
                            getMedia().getGifMediaFileUri(true).toString() :
                            getMedia().getMediaFileUri().toString();
                    model.loadMediaFile(getMedia().getGifMediaFile(), url, this,
                            finalOpenGifDialog, activity);
                }
            }
        }
    }

    /**
     * Needs an attached fragment with an activity and a dialog manager, and opens the popup under
     * the tag GIF_SEND.
     */
    private void openFileLoader() {
        if (postcardView != null && postcardView.getFragment() != null) {
            FragmentActivity activity = postcardView.getFragment().getActivity();
            if (dialogManager != null && activity != null) {
                dialogManager.openPopup(activity.getSupportFragmentManager(),
                        GifSendDialog.newInstance(), "GIF_SEND");
            }
        }
    }

    /**
     * Shown only for non-text postcards, and only while the remote config enables postcard
     * editing.
     */
    public boolean needToShowEditPostcardBtn() {
        return !needToShowTxt() && remoteConfigService.allowAction("enable_edit_postcard");
    }

    /**
     * False when no media is attached.
     */
    public boolean needToShowGifOrJpg() {
        MediaFile media = getMedia();
        return media != null && media.needToShowImage();
    }

    public boolean needToShowTxt() {
        MediaFile media = getMedia();
        return media != null && media.needToShowTxt();
    }

    /**
     * Increments the persisted open counter and logs the previous page with the category slug and
     * the new count.
     */
    private void logOpenPostcardToRemoteProviders(Context context) {
        if (postcardView != null && getPostcard() != null) {
            AppRatePreferenceUtil.setActualOpenPostcards(context, AppRatePreferenceUtil.getActualOpenPostcards(context) + 1);
            Map<String, Object> mapYandex = new HashMap<>();
            mapYandex.put(postcardView.getPrevPageAction(), getPostcard().getCategoryFullSlug());
            mapYandex.put("count", AppRatePreferenceUtil.getActualOpenPostcards(context) + "");
            logService.logToYandex("OpenPostcard", mapYandex);
        }
    }

    /**
     * Intermediate percents are ignored. At 100, image postcards ask the view to load the image by
     * name and full id.
     */
    @Override
    public void updateProgress(int percent) {
        if (postcardView != null) {
            if (percent == COMPLETE_100 && needToShowGifOrJpg()) {
                Postcard postcard = postcardView.getPostcard();
                postcardView.loadGif(postcard.getImage(), postcard.getFullId());
            }
        }
    }

    /**
     * Logs a navigation to the previous postcard as an open, plus a click event and the postcard's
     * media-type event.
     */
    public void logClickPrevPostcard(Postcard postcard) {
        logService.logToRemoteProviders("postcardDetails");
        logService.logUserActions(
                UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev", ImmutableList.of(postcard.getId())));
        logService.logToYandex("clickPrevBtn");
        logService.logToFacebook("clickPrevBtn");
        logService.logToRemoteProviders(LogUtil.getPostcardMediaTypeLog(postcard));
    }

    /**
     * Same events as logClickPrevPostcard, except the click event is named clickNextBtn.
     */
    public void logClickNextPostcard(Postcard postcard) {
        logService.logToRemoteProviders("postcardDetails");
        logService.logUserActions(
                UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev", ImmutableList.of(postcard.getId())));
        logService.logToYandex("clickNextBtn");
        logService.logToFacebook("clickNextBtn");
        logService.logToRemoteProviders(LogUtil.getPostcardMediaTypeLog(postcard));
    }
}
