/*
 * Presents one postcard on the detail screen: it loads the postcard's image or video, runs the
 * share flow with a staged progress dialog, decides when interstitial, native and in-stream ads
 * take part, switches video between inline and fullscreen, and reports analytics events. The view
 * must be attached through setupPostcardViewInterface first; most methods read the postcard,
 * media, activity and router from it and do nothing, or log, when it is null. A share starts in
 * onSendPostcardClick, goes through openShareDialog to either a download (reported back through
 * updateProgress) or a short delayed start, then through one or more runFakeLoader stages that end
 * in an interstitial or in shareImage. The running timer, the pending share runnable and the
 * fullscreen dialog are instance state, while the in-progress share flag lives in ShareService.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.screens.detail.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardScaleGestureListener;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardTapGestureListener;
import ru.alnenor.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.utils.ShareUtil;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.ShareServiceCallback;
import ru.alnenor.pozdravleniya.app.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.PageUtil;

/**
 * Passed as the progress callback to model.loadMediaFile, so download progress arrives in
 * updateProgress and drives the same share dialog as the timed loader.
 */
public class PostcardViewHolderPresenter implements FileLoaderProgressCallBack {

    /**
     * Percent that marks a finished download in updateProgress and the last value shown by a
     * non-first loader stage.
     */
    private static final int COMPLETE_100 = 100;
    /**
     * Created once in initFullScreenDialog and reused; openFullScreen and closeFullScreen do
     * nothing while it is null.
     */
    private Dialog mFullScreenDialog;
    /**
     * Read by needToShowInStream, so in-stream ads are never offered while the video is
     * fullscreen.
     */
    private boolean isFullscreen = false;
    public static final String FILEPROVIDER = ".fileprovider";

    private final PostcardViewHolderModel model;
    private final AdService adService;
    private final RemoteConfigService remoteConfigService;
    private final ActivityLogService logService;
    private final ShareService shareService;
    private PostcardDetailsView postcardView;
    /**
     * Timer of the loader stage currently running; each new stage replaces it, and
     * destroyShareProgressDialog cancels whichever one is stored.
     */
    private CountDownTimer shareTimer;
    /**
     * Refreshed from GifSendDialog.newInstance() before every progress update rather than kept
     * between updates.
     */
    private GifSendDialog gifDialogInstances;

    private final AppPerformanceService performanceService;
    private final NetworkService networkService;
    private final DialogManager dialogManager;
    private final OOKGroupAdService ookGroupAdService;

    /**
     * Static, so the session-start share event in logShareEvent fires once for all presenters
     * until the class is loaded again.
     */
    private static boolean wasPostcardShared;
    /**
     * Kept with openShareDialog so a pending delayed share start can be removed before a new one
     * is posted.
     */
    private Handler shareDialogHandler = null;
    private Runnable openShareDialog;
    /**
     * Length in milliseconds of the long loader stage; runFakeLoader also compares the duration
     * against it to detect that stage.
     */
    private static final int LONG_WAITING_TIME = 3 * 1000;

    public PostcardViewHolderPresenter(PostcardViewHolderModel model, AdService adService,
                                       RemoteConfigService remoteConfigService,
                                       ActivityLogService logService,
                                       ShareService shareService,
                                       AppPerformanceService performanceService,
                                       NetworkService networkService,
                                       DialogManager dialogManager,
                                       OOKGroupAdService ookGroupAdService) {
        this.model = model;
        this.adService = adService;
        this.remoteConfigService = remoteConfigService;
        this.logService = logService;
        this.shareService = shareService;
        this.performanceService = performanceService;
        this.networkService = networkService;
        this.dialogManager = dialogManager;
        this.ookGroupAdService = ookGroupAdService;
    }

    /**
     * Null when no view is attached or the view has no postcard; callers such as logShareEvent and
     * logNullVideoPlayer dereference it without checking.
     */
    private Postcard getPostcard() {
        return postcardView != null ? postcardView.getPostcard() : null;
    }

    public void setupPostcardViewInterface(PostcardDetailsView postcardViewInterface) {
        this.postcardView = postcardViewInterface;
    }

    /**
     * Stops any running share loader and its dialog, then lets the model release its own state.
     */
    private void cleanUp() {
        destroyShareProgressDialog();
        model.cleanUp();
    }

    /**
     * Runs when a postcard is shown: it clears leftovers from the previous share, resets the
     * in-stream shown flag, starts load-time logging and counts the open, then loads either the
     * image file or the video.
     */
    public void loadPostcard(Context context) {
        // Done first so a timer or dialog from an earlier postcard cannot keep ticking against the
        // new one.
        cleanUp();
        performanceService.startMetric(PerformanceKeys.GET_POSTCARD);
        // Clearing the flag lets needToShowAndOpenInStream offer an in-stream ad again for this
        // postcard.
        InStreamAdUtil.setIsInStreamShown(false);
        logService.initLoadTimeEvent("postcardTimeLoad_");
        performanceService.stopMetric(PerformanceKeys.GET_POSTCARD);
        logOpenPostcardToRemoteProviders(context);

        if (needToShowGifOrJpg()) {
            MediaFile media = getMedia();
            // The finish callback is empty here because the image is only loaded for display; the
            // share flow passes its own callback to the same method.
            model.loadMediaFile(media.getMediaFile(), media.getMediaFileUri().toString(), this, () -> {
            });
        } else {
            loadPostcardVideo();
        }
    }

    /**
     * Skipped unless the view, its postcard and the media are all present, since setupVideo needs
     * both the media URI and the title.
     */
    public void loadPostcardVideo() {
        if (postcardView != null && postcardView.getPostcard() != null && getMedia() != null) {
            postcardView.setupVideo(getMedia().getMediaFileUri(), postcardView.getPostcard().getTitle());
        }
    }

    /**
     * Runs one timed stage of the share dialog's progress bar and chains the next stage from
     * onFinish. The first stage (1000 ms, 100 ms ticks) ramps toward 50%; onFinish then either
     * shows a loaded interstitial, starts a 3000 ms stage, or starts a 500 ms stage, extended to
     * 3000 ms while a native banner is still loading. A non-first stage adds stepPercent per tick,
     * may hand off to the interstitial early, and when it finishes ends the loader and opens the
     * share sheet.
     */
    private void runFakeLoader(int howMuchDuration, int howSecondsToTick, boolean isFirstIteration,
                               int prePercent, int stepPercent) {
        // One-element arrays let the anonymous timer change these counters, since captured locals
        // must be effectively final.
        int ticksCount[] = new int[]{0};
        int stepperPercent[] = new int[]{prePercent};

        // Marks the share as in progress so openShareDialog ignores further taps until a stage
        // clears the flag.
        if (!shareService.isInProgressShareLoader()) {
            shareService.setInProgressShareLoader(true);
        }

        shareTimer = new CountDownTimer(howMuchDuration, howSecondsToTick) {

            @Override
            public void onTick(long millisUntilFinished) {
                // When the user has left the detail page the stage stops itself through cleanUp,
                // which cancels this timer and dismisses the dialog.
                if (!PageUtil.isPostcardDetailPage()) {
                    cleanUp();
                    return;
                }
                // The percent is carried between ticks in stepperPercent because non-first stages
                // add to the previous value.
                stepperPercent[0] = getLoaderPercent(howMuchDuration, stepperPercent[0],
                        howSecondsToTick, isFirstIteration, ticksCount[0],
                        millisUntilFinished, stepPercent);
                // The dialog is updated only while it is attached to a fragment manager; otherwise
                // the tick still advances the counters.
                gifDialogInstances = GifSendDialog.newInstance();
                if (gifDialogInstances.isAdded()) {
                    gifDialogInstances.setupButtons(stepperPercent[0]);
                }
                // True only on the third tick of a 3000 ms stage, when the flow moves to the
                // interstitial even if the ad has not reported loaded.
                boolean needToCheckLargeWaitingTime =
                        howMuchDuration == LONG_WAITING_TIME && ticksCount[0] == 2;
                // Only non-first stages can end early; the first stage always runs to onFinish,
                // which makes its own interstitial decision.
                if (!isFirstIteration
                        && adService.needToShowCommInterst("interstitial_before_share")
                        && (InterstitialAdUtil.isInterstitialLoaded("common_interstitial")
                        || needToCheckLargeWaitingTime)) {
                    shareService.setInProgressShareLoader(false);
                    if (postcardView != null) {
                        postcardView.manageInterstitialAd("interstitial_before_share");
                    } else {
                        logService.logToYandex("postcardViewIsNullOnTick");
                    }
                    // Cancelling skips this stage's onFinish, so the share sheet is not opened on
                    // top of the interstitial.
                    cancel();
                }
                // Counted after the checks, so the first tick is seen with ticksCount 0.
                ticksCount[0]++;
            }

            @Override
            public void onFinish() {
                // After the first stage: with interstitial-before-share enabled and an
                // interstitial loaded, it is shown now; if enabled but not loaded, a 3000 ms stage
                // waits for it; otherwise a short stage runs.
                if (isFirstIteration) {
                    if (adService.needToShowCommInterst("interstitial_before_share")) {
                        if (InterstitialAdUtil.isInterstitialLoaded("common_interstitial")) {
                            shareService.setInProgressShareLoader(false);

                            if (postcardView != null) {
                                postcardView.manageInterstitialAd("interstitial_before_share");
                            } else {
                                logService.logToYandex("postcardViewIsNullOnFinish");
                            }
                        } else {
                            // The new stage continues from the percent the first stage reached and
                            // adds 20 per one-second tick.
                            runFakeLoader(LONG_WAITING_TIME, 1000,
                                    false, stepperPercent[0], 20);
                        }
                    } else {
                        // Default short stage: 500 ms with 100 ms ticks, adding 10 percent per
                        // tick.
                        int timeForLoader = 500;
                        int timeForTick = 100;
                        int addedPercent = 10;

                        // Native ads are considered only for users without a subscription and when
                        // either remote flag allows them.
                        boolean needShowAd = !SubsPreferenceUtil.isSubscribed()
                                && (remoteConfigService.allowAction("share_with_native_ad")
                                || remoteConfigService.allowAction("show_native_banner_on_share_postcard"));

                        if (needShowAd) {
                            AdsDetails commonNativeAd = NativeBannerUtil.getCommNativeBannerAd();
                            if (commonNativeAd != null) {
                                String featureName = commonNativeAd.getAdFeature();
                                // Indexes 0 to 2 are read without a size check, so the ad details
                                // are expected to hold at least three entries.
                                String nativeAdPositionFirst = commonNativeAd.getAdDetail(0).getMode();
                                String nativeAdPositionSecond = commonNativeAd.getAdDetail(1).getMode();
                                String nativeAdPositionThird = commonNativeAd.getAdDetail(2).getMode();

                                // While any of the three positions is still loading, the stage is
                                // lengthened to 3000 ms with one-second ticks so the banner has
                                // time to arrive.
                                if (NativeBannerUtil.isNativeAdLoadRunning(featureName, nativeAdPositionFirst)
                                        || NativeBannerUtil.isNativeAdLoadRunning(featureName, nativeAdPositionSecond)
                                        || NativeBannerUtil.isNativeAdLoadRunning(featureName, nativeAdPositionThird)) {
                                    timeForLoader = LONG_WAITING_TIME;
                                    timeForTick = 1000;
                                    addedPercent = 20;
                                }
                            }
                        }
                        runFakeLoader(timeForLoader, timeForTick, false, stepperPercent[0], addedPercent);
                    }
                } else {
                    if (adService.needToShowCommInterst("interstitial_before_share")) {
                        adService.logCommonInterstAdOnOpenReq();
                    }
                    shareService.setInProgressShareLoader(false);
                    dismissShareProgressDialog();
                    shareImage();
                }
            }
        };
        shareTimer.start();
    }

    /**
     * Opens the text share dialog when the view asks for a text share, otherwise the file share
     * dialog, both with the file stored by the model.
     */
    public void shareImage() {
        if (postcardView != null) {
            if (postcardView.needToShareTxt()) {
                showShareTextPostcard(model.getStoredMediaFile());
            } else {
                showSharePostcard(model.getStoredMediaFile());
            }
        } else {
            if (logService != null) {
                logService.logToYandex("postcardViewIsNullOnShare");
            }
        }
    }

    /**
     * Works out the percent for one tick. First stage: below (duration / tick − 2) ticks it is
     * elapsed / duration × 54, else 50; with 1000 ms and 100 ms ticks, ticks 0 to 7 scale and at
     * 800 ms elapsed give 43, later ticks give 50. Other stages: below (duration / tick − 1) ticks
     * it is prevPercent + addedPercent, else 100; with 3000 ms and 1000 ms ticks, ticks 0 and 1
     * add 20 each and tick 2 gives 100.
     */
    private int getLoaderPercent(int howMuchDuration, int prevPercent,
                                 int howSecondsToTick,
                                 boolean isFirstIteration, int ticksCount,
                                 long timeLeftMil, int addedPercent) {
        int currentPercent;
        long passedTimeMil = howMuchDuration - timeLeftMil;
        int ticksCountForWholePeriod = howMuchDuration / howSecondsToTick;

        if (isFirstIteration) {
            // Two ticks are held back so the last ticks of the first stage show a steady 50.
            ticksCountForWholePeriod = ticksCountForWholePeriod - 2;
            if (ticksCount < ticksCountForWholePeriod) {
                currentPercent = (int) ((float) passedTimeMil / howMuchDuration * 54.0);
            } else {
                currentPercent = 50;
            }
        } else {
            // One tick is held back so the last tick of a stage shows 100 before onFinish.
            ticksCountForWholePeriod = ticksCountForWholePeriod - 1;
            if (ticksCount < ticksCountForWholePeriod) {
                currentPercent = prevPercent + addedPercent;
            } else {
                currentPercent = COMPLETE_100;
            }
        }
        return currentPercent;
    }

    /**
     * Acts only when a timer has been created, so calling it before any share starts leaves the
     * in-progress flag as it is.
     */
    public void destroyShareProgressDialog() {
        if (shareTimer != null) {
            shareTimer.cancel();
            dismissShareProgressDialog();
            shareService.setInProgressShareLoader(false);
        }
    }

    /**
     * Looks up the dialog through newInstance and dismisses it only when it is attached; state
     * loss is allowed because this can run from timer callbacks.
     */
    public void dismissShareProgressDialog() {
        GifSendDialog dialog = GifSendDialog.newInstance();
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public File getStoredMediaFile() {
        return model.getStoredMediaFile();
    }

    /**
     * Null without an attached view or postcard, which makes all the needToShow checks below
     * return false.
     */
    public MediaFile getMedia() {
        if (postcardView != null && postcardView.getPostcard() != null) {
            return postcardView.getPostcard().getMedia();
        }
        return null;
    }

    public boolean needToShowVideo() {
        MediaFile media = getMedia();
        return media != null && (media.needToShowMp4()
                || media.needToShowWebm());
    }

    /**
     * True when no in-stream ad has been shown for this postcard, in-stream ads are allowed here,
     * and playback has reached the configured ad point.
     */
    public boolean needToShowAndOpenInStream() {
        return (!InStreamAdUtil.isInStreamShown())
                && needToShowInStream()
                && needToOpenStreamAd();
    }

    public boolean needToShowTxt() {
        MediaFile media = getMedia();
        return media != null && media.needToShowTxt();
    }

    public boolean needToShowGifOrJpg() {
        MediaFile media = getMedia();
        return media != null && media.needToShowImage();
    }

    public boolean needToShowVideoControlsCore() {
        MediaFile media = getMedia();
        return media != null && media.needToShowVideoControlsCore();
    }

    /**
     * Turns the remote config mode into a threshold and reports whether the current position has
     * reached it; the first matching mode wins. Example for mid-roll with a 20000 ms video:
     * threshold 10000, so position 12000 returns true.
     */
    public boolean needToOpenStreamAd() {
        boolean needToShow = false;
        if (postcardView != null && postcardView.getExoPlayer() != null) {
            ExoPlayer exoPlayer = postcardView.getExoPlayer();
            long videoDuration = exoPlayer.getDuration();
            long curPos = exoPlayer.getContentPosition();

            // Pre-roll: a position under one second becomes its own threshold and always passes;
            // otherwise the threshold stays the full duration.
            if (remoteConfigService.allowAction("instream_pre_roll")) {
                videoDuration = curPos < 1000 ? curPos : videoDuration;
            } else if (remoteConfigService.allowAction("instream_mid_roll")) {
                videoDuration = videoDuration / 2;
            } else if (remoteConfigService.allowAction("instream_post_roll")) {
                // Post-roll: the last second of the video. With no mode enabled the threshold is
                // the full duration.
                videoDuration = videoDuration - 1000;
            }

            if (curPos >= videoDuration) {
                needToShow = true;
            }
        }
        return needToShow;
    }

    /**
     * Requires the ad service to allow the in_stream_ad feature, media with video controls, and
     * the player not in fullscreen.
     */
    public boolean needToShowInStream() {
        return adService.needToShowInStream("in_stream_ad")
                && needToShowVideoControlsCore()
                && !this.isFullscreen;
    }

    /**
     * Both detectors are created once per listener and receive every touch, so pinch and tap
     * handling can act on the same event stream.
     */
    public View.OnTouchListener getPostcardImageTouchListener(Postcard postcard, Context context) {
        GestureDetector gestureDetector = new GestureDetector(context,
                new PostcardTapGestureListener(postcard, logService));
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context,
                new PostcardScaleGestureListener(postcard, logService));
        return (v, event) -> {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            // Returning true claims every touch for this view.
            return true;
        };
    }

    /**
     * Builds a text share from the postcard description; the callback logs the chosen share
     * target, reloads the banner when asked on dismiss, and opens the ads FAQ.
     */
    private void showShareTextPostcard(File gif) {
        if (postcardView != null && postcardView.getActivity() != null) {
            ShareType textPostcard = ShareType.TEXT_POSTCARD;
            textPostcard.setText(getPostcard().getDescription());
            shareService.initShareTxtDialog(postcardView.getActivity(), textPostcard,
                    postcardView.getPostcard().getMedia(), postcardView.getRouter(),
                    gif, new ShareServiceCallback() {
                        @Override
                        public void onShareItemSelected() {
                            logSharePostcard(postcardView.getActivity(), postcardView.getPrevPageAction());
                        }

                        @Override
                        public void onDismiss(boolean shouldReloadBanner) {
                            // Banner reload is done only when the share service asks for it.
                            if (shouldReloadBanner) {
                                postcardView.setupBannerAd(0);
                            }
                        }

                        @Override
                        public void onAdsFAQClick() {
                            postcardView.getRouter().goToAdsFaq();
                        }
                    }, adService);
        }
    }

    /**
     * Shares the stored file as image/gif through a content URI, with the same callback behaviour
     * as the text share; it is skipped without a view, activity or media.
     */
    private void showSharePostcard(File gif) {
        if (postcardView != null && postcardView.getActivity() != null && getMedia() != null) {
            shareService.initSharePostcard(postcardView.getActivity(),
                    getUriForFileProvider(gif), getMedia(), "image/gif",
                    postcardView.getRouter(), gif, new ShareServiceCallback() {
                        @Override
                        public void onShareItemSelected() {
                            logSharePostcard(postcardView.getActivity(), postcardView.getPrevPageAction());
                        }

                        @Override
                        public void onDismiss(boolean shouldReloadBanner) {
                            if (shouldReloadBanner) {
                                postcardView.setupBannerAd(0);
                            }
                        }

                        @Override
                        public void onAdsFAQClick() {
                            postcardView.getRouter().goToAdsFaq();
                        }
                    }, adService);
        }
    }

    /**
     * Returns null when there is no activity or file, or when FileProvider throws, for example for
     * a file outside the configured paths.
     */
    private Uri getUriForFileProvider(File gif) {
        Uri uri = null;
        try {
            if (postcardView.getActivity() != null && gif != null) {
                uri = FileProvider.getUriForFile(postcardView.getActivity(),
                        "ru.alnenor.pozdravleniya.fileprovider",
                        gif);
            }
        } catch (Exception ignored) {
        }
        return uri;
    }

    /**
     * Without a network connection the view is switched to the no-network state instead of
     * starting a share.
     */
    public void onSendPostcardClick() {
        if (networkService.isConnToNetwork()) {
            openShareDialog();
        } else if (postcardView != null) {
            postcardView.setState(NetworkState.createNoNetworkState());
        }
    }

    /**
     * Starts a share unless one is already running. When the file is ready, the share is text, or
     * the media is a video with controls not in GIF-video form, the dialog opens after a short
     * delay; otherwise the GIF is downloaded first and openGifLoader runs when the download
     * finishes.
     */
    private void openShareDialog() {
        if (!shareService.isInProgressShareLoader()) {
            // Common start step: show the progress dialog, begin loading the common interstitial,
            // and preload native banners for the share sheet.
            Runnable openGifLoader = () -> {
                openFileLoader();

                if (postcardView != null) {
                    adService.loadInterstitial(postcardView.getFragment(),
                            "common_interstitial", 0);
                }

                preLoadNativeBannerOnShare();
            };

            boolean needing = false;
            // Marks media with video controls that is not shown as a GIF in video form; no file
            // needs downloading for it.
            if (getMedia() != null && !getMedia().needToShowGifInVideoFormat() && needToShowVideoControlsCore()) {
                needing = true;
            }

            if (alreadyLoaded()
                    || (postcardView != null && postcardView.needToShareTxt())
                    || needing) {
                // A start that is still pending from an earlier tap is removed so repeated taps
                // cannot queue several share starts.
                if (shareDialogHandler != null) {
                    shareDialogHandler.removeCallbacks(openShareDialog);
                    shareDialogHandler = null;
                }
                boolean finalNeeding = needing;
                openShareDialog = () -> {
                    openGifLoader.run();
                    if (finalNeeding) {
                        // For such media the stored file is cleared, so the later share receives
                        // no file from an earlier download.
                        model.storeFile(null);
                    }
                    // Starts the first loader stage from 0 percent; its onFinish picks the next
                    // stage.
                    runFakeLoader(1000, 100, true, 0, 20);
                };

                shareDialogHandler = new Handler(Looper.getMainLooper());
                // Posted to the main looper after 200 ms, so the dialog and timer are created on
                // the UI thread.
                shareDialogHandler.postDelayed(openShareDialog, 200);
            } else if (getMedia() != null) {
                String mediaUri;
                // GIFs shown as video are downloaded from their GIF URI instead of the video URI.
                if (getMedia().needToShowGifInVideoFormat()) {
                    mediaUri = getMedia().getGifMediaFileUri(true).toString();
                } else {
                    mediaUri = getMedia().getMediaFileUri().toString();
                }
                // Progress for this download arrives in updateProgress, which moves the dialog
                // through the first half of its range.
                model.loadMediaFile(getMedia().getGifMediaFile(), mediaUri, this, openGifLoader);
            }
        }
    }

    /**
     * Starts a native banner load for the share sheet when the user is not subscribed, a remote
     * flag or the ad service allows it, at least one of three positions is not loaded, and none is
     * loading.
     */
    private void preLoadNativeBannerOnShare() {
        if (!SubsPreferenceUtil.isSubscribed() && postcardView != null) {
            AdsDetails commonNativeAd = NativeBannerUtil.getCommNativeBannerAd();

            if (commonNativeAd != null) {
                String nativeAdPositionFirst = commonNativeAd.getAdDetail(0).getMode();
                String nativeAdPositionSecond = commonNativeAd.getAdDetail(1).getMode();
                String nativeAdPositionThird = commonNativeAd.getAdDetail(2).getMode();

                // The general native ad flag alone is enough; the share-specific flag also needs
                // the ad service to allow position 0, and positions 1 and 2 can each qualify by
                // themselves.
                boolean needShowAd = remoteConfigService.allowAction("share_with_native_ad")
                        || (remoteConfigService.allowAction("show_native_banner_on_share_postcard")
                        && adService.needToLoadNativeAdOnShare(0))
                        || adService.needToLoadNativeAdOnShare(1)
                        || adService.needToLoadNativeAdOnShare(2);

                // A position whose mode is null is not counted as needing a load.
                boolean needToLoadNativeAd = (nativeAdPositionFirst != null &&
                        !NativeBannerUtil.isNativeAdLoaded("commonNativeBanner", nativeAdPositionFirst))
                        || (nativeAdPositionSecond != null &&
                        !NativeBannerUtil.isNativeAdLoaded("commonNativeBanner", nativeAdPositionSecond))
                        || (nativeAdPositionThird != null &&
                        !NativeBannerUtil.isNativeAdLoaded("commonNativeBanner", nativeAdPositionThird));

                // True only when none of the three positions is
                // currently loading. With the other checks, a new load starts only when it is
                // allowed, some position is not loaded, and no load is already in flight.
                boolean noLoadRunning = !NativeBannerUtil.isNativeAdLoadRunning("commonNativeBanner",
                        nativeAdPositionFirst)
                        && !NativeBannerUtil.isNativeAdLoadRunning("commonNativeBanner",
                        nativeAdPositionSecond)
                        && !NativeBannerUtil.isNativeAdLoadRunning("commonNativeBanner",
                        nativeAdPositionThird);

                if (needShowAd
                        && needToLoadNativeAd
                        && noLoadRunning) {
                    adService.loadNativeBannerAd(postcardView.getActivity());
                }
            }
        }
    }

    /**
     * True for image postcards, which were downloaded when the postcard loaded, or when the stored
     * file name contains the postcard's image name. Example: image "cat.gif" and stored file
     * "123_cat.gif" count as loaded.
     */
    private boolean alreadyLoaded() {
        File mediaFile = model.getStoredMediaFile();
        String nameFromModel = null;

        if (mediaFile != null) {
            nameFromModel = mediaFile.getName();
        }

        String gifFromPostcard = null;
        if (getPostcard() != null) {
            gifFromPostcard = getPostcard().getImage();
        }

        return needToShowGifOrJpg() || (nameFromModel != null && gifFromPostcard != null
                && nameFromModel.contains(gifFromPostcard));
    }

    /**
     * Opens the share progress popup under the tag GIF_SEND when the fragment, its activity and
     * the dialog manager are present.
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
     * Increments the stored send-button counter and logs the new value, logs the first share since
     * the class was loaded, then logs the share type.
     */
    public void logShareEvent(boolean isTextPostcard, Context context) {
        AppRatePreferenceUtil.setActualSendBtn(context, AppRatePreferenceUtil.getActualSendBtn(context) + 1);
        logService.logToRemoteProviders("sendButton", "count",
                "" + AppRatePreferenceUtil.getActualSendBtn(context));

        if (!wasPostcardShared) {
            wasPostcardShared = true;
            logService.logToRemoteProviders("session_start_sharedPostcard");
        }

        // Text first, then video with controls, then the Android extension in upper case, for
        // example "sendGIF"; nothing is logged when the extension is null.
        if (isTextPostcard) {
            logService.logToRemoteProviders("sendTextPostcard");
        } else if (needToShowVideoControlsCore()) {
            logService.logToRemoteProviders("sendVideo");
        } else if (getPostcard().getAndroidExt() != null) {
            String extension = getPostcard().getAndroidExt().toUpperCase();
            logService.logToRemoteProviders("send" + extension);
        }
    }

    /**
     * Handles a common-interstitial try whose provider is ookgroup but for which the ookgroup
     * service has no ad: it marks the interstitial as not loaded, sets the resume flags and
     * requests an interstitial again with the same try number.
     */
    public void resetSettingOnOOKGroupNoAd() {
        if (postcardView != null && postcardView.getFragment() != null) {
            int interstTryNr = InterstitialAdUtil.getInterstTryNr("common_interstitial");
            String providerOfCurrentTry = AdsUtil.getCurrentProvider("common_interstitial");

            AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
            AdsDetails commonInterstitial = null;
            if (interstitialAds != null) {
                commonInterstitial = interstitialAds.getCommonInterstitial();
            }
            OOKGroupAd oookGroupAd = null;

            if (commonInterstitial != null) {
                oookGroupAd = ookGroupAdService.getInterstitial(commonInterstitial.getAdFeature(), interstTryNr);
            }

            // Only this combination triggers the reset; a missing ad from another provider is left
            // alone.
            if (providerOfCurrentTry.equals("ookgroup")
                    && commonInterstitial != null
                    && oookGroupAd == null) {

                InterstitialAdUtil.setInterstitialLoaded(commonInterstitial.getAdFeature(), false);
                // The share sheet reopens on resume only when neither close_share_view nor
                // share_with_native_ad is enabled.
                ShareUtil.setNeedToOpenShareOnResume(
                        !remoteConfigService.allowAction("close_share_view")
                                && !remoteConfigService.allowAction("share_with_native_ad"));
                InterstitialAdUtil.
                        setNeedToOpenShareSuccessPageOnResume("common_interstitial", false);
                adService.loadInterstitial(postcardView.getFragment(), "common_interstitial",
                        interstTryNr);
            }
        }
    }

    void logLoadingTime() {
        logService.logLoadingTime();
    }

    void logNullVideoPlayer() {
        logService.logToOOKGroup("videoErrorExoPlayerIsNull",
                getPostcard().getId(), null, null, null, null);
    }

    /**
     * Logs a playback error only when it has a cause; the payload records whether the video is a
     * GIF shown as video.
     */
    public void logPlayerError(PlaybackException error, String mediaUrl) {
        if (error.getCause() != null) {
            String message = error.getCause().getMessage();

            JSONObject data = new JSONObject();
            try {
                data.put("isVideoGif", !needToShowVideoControlsCore());
            } catch (JSONException e) {
                LogUtil.logException(e);
            }

            int errorCode;
            // A cause message containing "404" is reported as 404; any other message is reported
            // as 500.
            if (message != null && message.contains(String.valueOf(HttpURLConnection.HTTP_NOT_FOUND))) {
                errorCode = HttpURLConnection.HTTP_NOT_FOUND;
            } else {
                errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
            }
            logService.logToOOKGroup("bigPostcardVideoError",
                    errorCode, mediaUrl, null, message, data);
            logService.logErrorToYandex("bigPostcardNotFound",
                    message, null, null);
        }
    }

    public void logClickNextPostcard(Postcard nextPostcard) {
        logService.logToRemoteProviders("postcardDetails");
        logService.logUserActions(UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev",
                ImmutableList.of(nextPostcard.getId())));
        logService.logToYandex("clickNextBtn");
        logService.logToFacebook("clickNextBtn");
        logService.logToRemoteProviders(LogUtil.getPostcardMediaTypeLog(nextPostcard));
    }

    public void logClickPrevPostcard(Postcard prevPostcard) {
        logService.logToRemoteProviders("postcardDetails");
        logService.logUserActions(UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev",
                ImmutableList.of(prevPostcard.getId())));
        logService.logToYandex("clickPrevBtn");
        logService.logToFacebook("clickPrevBtn");
        logService.logToRemoteProviders(LogUtil.getPostcardMediaTypeLog(prevPostcard));
    }

    /**
     * Increments the stored open counter, then logs the category slug under the previous page
     * action together with the new count.
     */
    private void logOpenPostcardToRemoteProviders(Context context) {
        if (postcardView != null && getPostcard() != null) {
            AppRatePreferenceUtil.setActualOpenPostcards(context,
                    AppRatePreferenceUtil.getActualOpenPostcards(context) + 1);

            Map<String, Object> actualPostcardDataMap = new HashMap<>();
            actualPostcardDataMap.put(postcardView.getPrevPageAction(), getPostcard().getCategoryFullSlug());
            actualPostcardDataMap.put("count", "" + AppRatePreferenceUtil.getActualOpenPostcards(context));

            logService.logToYandex("OpenPostcard", actualPostcardDataMap);
        }
    }

    /**
     * Logs the share with the sent-postcards counter as stored at that moment, and records the
     * share in the user action log.
     */
    public void logSharePostcard(Context context, String prevPageAction) {
        if (postcardView != null) {
            Postcard postcard = postcardView.getPostcard();
            if (postcard != null) {
                Map<String, Object> actualPostcardDataMap = new HashMap<>();
                actualPostcardDataMap.put(prevPageAction, postcard.getCategoryFullSlug());
                actualPostcardDataMap.put("count", "" + AppRatePreferenceUtil.getActualSentPostcards(context));

                logService.logToRemoteProviders("sharedPostcard", actualPostcardDataMap);
                logService.logUserActions(UserLog.SHARE_POSTCARD.initPostcardLogs(prevPageAction,
                        ImmutableList.of(postcard.getId())));
            }
        }
    }

    /**
     * Creates the fullscreen dialog once, only for media with video controls and an attached
     * activity, then sets the fullscreen button visibility; the view must already be attached.
     */
    public void initFullScreenDialog(VideoInterface videoInterface, ImageView fullScreenBtn) {
        Activity activity = postcardView.getActivity();
        if (needToShowVideoControlsCore() && activity != null) {
            if (mFullScreenDialog == null) {
                mFullScreenDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                    @Override
                    public void onBackPressed() {
                        // Back in fullscreen first moves the player view back inline before the
                        // dialog closes.
                        if (isFullscreen) {
                            closeFullScreen(videoInterface, fullScreenBtn);
                        }
                        super.onBackPressed();
                    }
                };
            }
        }
        // Runs even when no dialog was created, so the button visibility always matches the
        // platform version.
        initFullScreenBtn(fullScreenBtn);
    }

    /**
     * Returns the player view from the dialog to the inline video container in portrait and
     * restores the expand icon; it does nothing when a view or the dialog is missing.
     */
    public void closeFullScreen(VideoInterface videoInterface, ImageView fullScreenBtn) {
        Activity activity = postcardView.getActivity();
        if (videoInterface != null && activity != null && fullScreenBtn != null &&
                mFullScreenDialog != null) {
            // The player view is removed from its current parent before it is added again, since
            // an Android view can have only one parent.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((ViewGroup) videoInterface.getPlayerView().getParent()).removeView(videoInterface.getPlayerView());
            // Inserted at index 0 so it sits below any other children of the video container.
            videoInterface.getVideoView().addView(videoInterface.getPlayerView(), 0);
            videoInterface.getPlayerView().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            isFullscreen = false;
            fullScreenBtn.setImageResource(R.drawable.expand);
            mFullScreenDialog.dismiss();
            // Called after isFullscreen is updated, because needToShowInStream reads it.
            postcardView.setupInStream();
        }
    }

    /**
     * Moves the player view into the fullscreen dialog in landscape, switches the button icon and
     * shows the dialog; initFullScreenDialog must have created the dialog.
     */
    public void openFullScreen(VideoInterface videoInterface, ImageView fullScreenBtn) {
        if (videoInterface != null && postcardView != null && postcardView.getActivity() != null
                && fullScreenBtn != null && mFullScreenDialog != null) {
            // The player view is detached from its inline parent before being added to the dialog,
            // since a view can have only one parent.
            postcardView.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((ViewGroup) videoInterface.getPlayerView().getParent()).removeView(videoInterface.getPlayerView());
            mFullScreenDialog.addContentView(videoInterface.getPlayerView(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            videoInterface.getPlayerView().setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            fullScreenBtn.setImageResource(R.drawable.estringe);
            isFullscreen = true;
            mFullScreenDialog.show();
            postcardView.setupInStream();
        }
    }

    /**
     * The button is shown from API level 23 and hidden on older versions.
     */
    public void initFullScreenBtn(ImageView fullScreenBtn) {
        if (fullScreenBtn != null) {
            if (Build.VERSION.SDK_INT > 22) {
                fullScreenBtn.setVisibility(View.VISIBLE);
            } else {
                fullScreenBtn.setVisibility(View.GONE);
            }
        }
    }

    public boolean isFullScreen() {
        return isFullscreen;
    }

    /**
     * Compares the current fragment's recorded class name with the detail fragment's fully
     * qualified name.
     */
    public boolean isPostcardDetailPage() {
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment()
                .equals("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment");
    }

    /**
     * Maps download progress onto the first half of the dialog: 60 percent shows 30. At 100 an
     * image postcard is displayed; for other media the share continues with the interstitial or a
     * loader stage that starts from 50.
     */
    @Override
    public void updateProgress(int percentageDone) {
        if (postcardView == null) {
            return;
        }
        Postcard postcard = postcardView.getPostcard();
        // Halved so a download fills 0 to 50 and the loader stages that follow fill the rest.
        int halfPercentage = percentageDone / 2;

        if (needToShowVideo()) {
            gifDialogInstances = GifSendDialog.newInstance();
            if (gifDialogInstances.isAdded()) {
                gifDialogInstances.setupButtons(halfPercentage);
            }
        }

        // Only an exact 100 continues the flow, so a download that stops short starts no loader
        // stage.
        if (percentageDone == COMPLETE_100) {
            if (needToShowGifOrJpg()) {
                postcardView.loadGif(postcard.getImage(), postcard.getFullId());
            } else if (adService.needToShowCommInterst("interstitial_before_share")) {
                if (InterstitialAdUtil.isInterstitialLoaded("common_interstitial")) {
                    postcardView.manageInterstitialAd("interstitial_before_share");
                } else {
                    runFakeLoader(LONG_WAITING_TIME, 1000, false,
                            halfPercentage, 20);
                }
            } else {
                // Without interstitial-before-share, a short stage runs from 50 adding 10 per 100
                // ms tick.
                runFakeLoader(500, 100, false, halfPercentage, 10);
            }
        }
    }
}
