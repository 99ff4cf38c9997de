/*
 * Runs the postcard detail screen. It loads the postcard's media through DetailModel, fills the
 * DetailView, fetches similar postcards with native ads, toggles favorites, moves the video player
 * in and out of a full-screen dialog, and drives the share flow. Sharing begins in
 * openShareDialog, which either schedules a progress loader after 200 ms or asks the model to
 * download the media first. Download progress then comes back through onLoadingProgress, and
 * runFakeLoader moves a GifSendDialog through timed stages that end in an interstitial or in
 * shareImage. ShareService's in-progress flag, shareTimer and the pending handler runnable hold
 * this flow's state across calls.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import S2.lGUad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.net.models.PostcardsData;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.net.response.FavoritePostcardResponse;
import ru.alnenor.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.utils.ShareUtil;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;
import ru.alnenor.pozdravleniya.app.util.PageUtil;
import ru.alnenor.pozdravleniya.app.util.preferences.UserPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.ui.UIUtil;

/**
 * Registers itself with the model as the download progress listener (see loadPostcard), so
 * onLoadingProgress receives media download percentages.
 */
public class DetailPresenter extends BasePresenter<DetailView> implements DetailModel.OnGifLoadingListener {

    /**
     * Percentage that means complete. onLoadingProgress compares the download percent against it,
     * and getLoaderPercent returns it on a stage's last tick.
     */
    private static final int COMPLETE_100 = 100;
    private final DialogManager dialogManager;
    private final Context mContext;
    private final AppPerformanceService performanceService;
    private final DetailModel model;
    private final NetworkService networkService;
    private final ShareService shareService;
    private final ActivityLogService log;
    private final AdService adService;
    private final RemoteConfigService frcService;
    private final OOKGroupAdService ookGroupAdService;
    /**
     * Handler and runnable of the delayed share start. They are kept so a repeated openShareDialog
     * call can remove the pending runnable before posting a new one.
     */
    private Handler shareDialogHandler = null;
    private Runnable openShareDialog;
    /**
     * Timer of the current fake loader stage. Each chained stage replaces it, so
     * destroyShareProgressDialog always cancels the latest stage.
     */
    private CountDownTimer shareTimer;
    private GifSendDialog gifDialogInstances;
    private Dialog mFullScreenDialog;
    /**
     * Last non-null view seen by getView. Async callbacks can still reach the view after the base
     * presenter's view field becomes null.
     */
    private DetailView detailView;
    /**
     * Set by openFullScreen and cleared by closeFullScreen. The dialog's back handler reads it to
     * decide whether the player must be moved back first.
     */
    private boolean isFullscreen = false;

    public DetailPresenter(DetailModel model,
                           NetworkService networkService,
                           AdService adService,
                           Context context,
                           DialogManager dialogManager,
                           ShareService shareService,
                           OOKGroupAdService ookGroupAdService,
                           RemoteConfigService frcService,
                           ActivityLogService log,
                           AppPerformanceService performanceService) {
        this.model = model;
        this.networkService = networkService;
        this.adService = adService;
        this.mContext = context;
        this.dialogManager = dialogManager;
        this.shareService = shareService;
        this.ookGroupAdService = ookGroupAdService;
        this.frcService = frcService;
        this.log = log;
        this.performanceService = performanceService;
    }

    /**
     * Media counts as ready when it is a GIF or JPG, or when the stored file's name contains the
     * postcard's image name. For example, a stored "abc123.mp4" with image "abc123" gives true,
     * and a missing stored file or postcard gives false unless the first case holds.
     */
    private boolean alreadyLoaded() {
        File file = model.getStoredMediaFile();
        String fileName = file != null ? file.getName() : null;
        String imageName = getView() != null && getView().getPostcard() != null ? getView().getPostcard().getImage() : null;
        return needToShowGifOrJpg() || fileName != null && imageName != null && fileName.contains(imageName);
    }

    /**
     * Returns the progress for one tick of a loader stage, where position is the zero-based tick
     * index and currentPosition is the stage's tick count. In the finishing stage (1000/100, so 10
     * ticks), ticks 0 to 7 scale elapsed time to at most 54, and ticks 8 and later return 50. For
     * example, 600 ms left means 400/1000*54, which gives 21. In other stages each tick adds step
     * until the last tick, which returns 100. For example, 500/100 from 50 gives 60, 70, 80, 90,
     * then 100.
     */
    private int getLoaderPercent(int millisInFuture, int initialPercentage, int countDownInterval, boolean isFinishLoad, int position, long millisUntilFinished, int step) {

        long leftTime = millisInFuture - millisUntilFinished;
        int currentPosition = millisInFuture / countDownInterval;
        int percentage = initialPercentage;
        if (isFinishLoad) {
            if (position < currentPosition - 2) {
                float roundPercent = ((float) leftTime / (float) millisInFuture);
                percentage = (int) ((roundPercent * 54.0));
            } else {
                percentage = 50;
            }
        } else {
            if (position < currentPosition - 1) {
                percentage += step;
            } else {
                percentage = COMPLETE_100;
            }
        }

        return percentage;
    }

    private void loadPostcard(Postcard data) {
        // The metric is started and stopped right away, so it spans only this synchronous setup
        // and not the media download.
        performanceService.startMetric(PerformanceKeys.GET_POSTCARD);
        MainConfigs.setCurrentRoot(data.getFullId());
        InStreamAdUtil.setIsInStreamShown(false);
        // Download progress for this postcard is reported back to onLoadingProgress, so the
        // listener is set before loadMediaFile is called below.
        model.setOnProgressListener(this);
        log.initLoadTimeEvent("postcardTimeLoad_");

        performanceService.stopMetric(PerformanceKeys.GET_POSTCARD);
        if (getView() != null) {
            getView().setState(NetworkState.createSuccessState());
            // Sharing stays disabled while the media is still loading.
            getView().showGifProgress();
            getView().enableShareButton(false);
            logOpenPostcardToRemoteProviders(data);
            getView().showFragmentLayout();
            getView().showDataLayout();
            getView().setFavoriteBtnChecked();
            getView().setAuthorData();
            getView().setBlurredThumbIntoBigPostcard();
            getView().setSendBtn();
            // GIF and JPG media are downloaded by the model with an empty completion callback. All
            // other media goes to the view's video player.
            if (needToShowGifOrJpg()) {
                model.loadMediaFile(getMedia().getMediaFile(), getMedia().getMediaFileUri().toString(), () -> {});
            } else {
                loadPostcardVideo();
            }
        } else {
            log.logToYandex("postcardViewIsNullOnLoad");
        }
    }

    private void logOpenPostcardToRemoteProviders(Postcard data) {
        if (getView() != null && data != null) {
            // The open counter is raised before logging, so the "count" value below already
            // includes this opening.
            AppRatePreferenceUtil.setActualOpenPostcards(mContext, AppRatePreferenceUtil.getActualOpenPostcards(mContext) + 1);
            Map<String, String> extraParams = new HashMap<>();
            // The key is the previous page's action and the value is the category slug, so each
            // entry point is logged under its own key.
            extraParams.put(getView().getPrevPageAction(), data.getCategoryFullSlug());
            extraParams.put("count", AppRatePreferenceUtil.getActualOpenPostcards(mContext) + "");
            log.logToYandex("OpenPostcard", extraParams);
        }
    }

    private void openFileLoader() {
        // Shows the share progress popup under the tag "GIF_SEND". runFakeLoader and
        // onLoadingProgress then update its buttons while it is added.
        FragmentActivity fragmentActivity = UIUtil.getFragmentActivity(view);
        if (dialogManager != null && fragmentActivity != null) {
            dialogManager.openPopup(fragmentActivity.getSupportFragmentManager(), GifSendDialog.newInstance(), "GIF_SEND");
        }
    }

    /**
     * Starts loading the common native banner during sharing, so it may be ready when the share
     * view opens. Subscribers never trigger it.
     */
    private void preLoadNativeBannerOnShare() {
        //if not subscribed
        if (!SubsPreferenceUtil.isSubscribed()) {
            AdsDetails adsDetails = NativeBannerUtil.getCommNativeBannerAd();
            if (adsDetails != null) {
                // The three ad details are read by index 0, 1 and 2, so the ad config is expected
                // to hold at least three entries.
                String codeActivity = adsDetails.getAdDetail(0).getMode();
                String codeSaved = adsDetails.getAdDetail(1).getMode();
                String codeAll = adsDetails.getAdDetail(2).getMode();
                // Because && binds tighter than ||, the native-banner flag only counts together
                // with needToLoadNativeAdOnShare(0). Indexes 1 and 2 count on their own, and
                // "share_with_native_ad" alone is enough.
                boolean needToLoad = frcService.allowAction("share_with_native_ad");
                needToLoad = needToLoad || frcService.allowAction("show_native_banner_on_share_postcard")
                        && adService.needToLoadNativeAdOnShare(0);
                needToLoad = needToLoad || adService.needToLoadNativeAdOnShare(1);
                needToLoad = needToLoad || adService.needToLoadNativeAdOnShare(2);
                // True when at least one of the three non-null modes has no loaded banner. A null
                // mode never makes this true.
                boolean notLoadedYet = codeActivity != null
                        && !NativeBannerUtil.isNativeAdLoaded("commonNativeBanner", codeActivity)
                        || codeSaved != null
                        && !NativeBannerUtil.isNativeAdLoaded("commonNativeBanner", codeSaved)
                        || codeAll != null
                        && !NativeBannerUtil.isNativeAdLoaded("commonNativeBanner", codeAll);

                // A load starts only when no mode already has a banner load running, so a banner
                // is not requested twice at once.
                boolean notLoadingYet = !NativeBannerUtil.isNativeAdLoadRunning("commonNativeBanner", codeActivity)
                        && !NativeBannerUtil.isNativeAdLoadRunning("commonNativeBanner", codeSaved)
                        && !NativeBannerUtil.isNativeAdLoadRunning("commonNativeBanner", codeAll);

                boolean needLoadNativeBanner = needToLoad && notLoadedYet && notLoadingYet;
                if (needLoadNativeBanner) {
                    adService.loadNativeBannerAd(UIUtil.getActivity(view));
                }
            }
        }
    }

    /**
     * Runs one timed progress stage of the share loader. The finishing stage (isFinishLoad true)
     * chains into a second stage, and the second stage ends in an interstitial or in shareImage.
     * Single-element arrays hold the tick index and percentage because the anonymous timer must
     * change captured locals.
     */
    private void runFakeLoader(int millisInFuture, int countDownInterval, boolean isFinishLoad, int startPercentage, int step) {

        int[] position = {0};
        int[] percentage = {startPercentage};
        //Indicate that share loader is started
        if (!shareService.isInProgressShareLoader()) {
            shareService.setInProgressShareLoader(true);
        }

        shareTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Leaving the detail page while ticking cancels the timer and dismisses the dialog
                // through cleanUp, so no share view opens on another page.
                if (!PageUtil.isPostcardDetailPage()) {
                    cleanUp();
                } else {
                    percentage[0] = getLoaderPercent(millisInFuture, percentage[0], countDownInterval, isFinishLoad, position[0], millisUntilFinished, step);
                    gifDialogInstances = GifSendDialog.newInstance();
                    if (gifDialogInstances.isAdded()) {
                        gifDialogInstances.setupButtons(percentage[0]);
                    }
                    // Only the second stage hands off to a loaded interstitial in mid-progress.
                    // cancel() then skips onFinish, so shareImage does not run here and the
                    // interstitial path takes over.
                    boolean needToShowInterstitialAd = !isFinishLoad && InterstitialAdUtil.isInterstitialLoaded("common_interstitial")
                            && adService.needToShowCommInterst("interstitial_before_share");
                    if (needToShowInterstitialAd) {
                        shareService.setInProgressShareLoader(false);
                        if (getView() != null) {
                            getView().manageInterstitialAd("interstitial_before_share");
                        } else {
                            log.logToYandex("postcardViewIsNullOnTick");
                        }
                        cancel();
                    }
                    position[0]++;
                }
            }

            @Override
            public void onFinish() {
                // At the end of the finishing stage, a second stage starts from the percentage
                // reached so far, usually 50.
                if (isFinishLoad) {
                    // An interstitial that is allowed but not loaded yet gets the long 3000/1000
                    // stage (3 ticks of 20) as time to load.
                    if (adService.needToShowCommInterst("interstitial_before_share")) {
                        boolean isInterstitialLoaded = InterstitialAdUtil.isInterstitialLoaded("common_interstitial");
                        if (isInterstitialLoaded) {
                            shareService.setInProgressShareLoader(false);
                            if (getView() != null) {
                                getView().manageInterstitialAd("interstitial_before_share");
                            } else {
                                log.logToYandex("postcardViewIsNullOnFinish");
                            }
                        } else {
                            runFakeLoader(3000, 1000, false, percentage[0], 20);
                        }
                    } else {
                        // Without an interstitial, a non-subscriber whose native banner load is
                        // still running also gets the long stage. Otherwise the short 500/100
                        // stage with steps of 10 runs.
                        boolean runLongProgress = false;
                        if (!SubsPreferenceUtil.isSubscribed() &&
                                (frcService.allowAction("share_with_native_ad")
                                        || frcService.allowAction("show_native_banner_on_share_postcard"))) {
                            AdsDetails adsDetails = NativeBannerUtil.getCommNativeBannerAd();
                            if (adsDetails != null) {
                                String codeActivity = adsDetails.getAdDetail(0).getMode();
                                String codeSaved = adsDetails.getAdDetail(1).getMode();
                                String codeAll = adsDetails.getAdDetail(2).getMode();

                                boolean adIsLoadRunning = NativeBannerUtil.isNativeAdLoadRunning(adsDetails.getAdFeature(), codeActivity)
                                        || NativeBannerUtil.isNativeAdLoadRunning(adsDetails.getAdFeature(), codeSaved)
                                        || NativeBannerUtil.isNativeAdLoadRunning(adsDetails.getAdFeature(), codeAll);
                                if (adIsLoadRunning) {
                                    runLongProgress = true;
                                }
                            }
                        }
                        if (runLongProgress) {
                            runFakeLoader(3000, 1000, false, percentage[0], 20);
                        } else {
                            runFakeLoader(500, 100, false, percentage[0], 10);
                        }

                    }
                } else {
                    // End of the second stage: the interstitial request is logged if one was
                    // allowed, then the loader flag is cleared and the dialog closed before the
                    // share view opens.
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
     * Sends the favorite change for the current postcard with the stored favorites access id.
     * Success needs no action because the view was already updated, and a failure state is passed
     * to the view.
     */
    private void savePostcardToFavorite(Context context) {
        if (context != null) {
            model.savePostcardToFavorite(getView().getPostcard().getId(), UserPreferenceUtil.getAccessIdForFavoritePostcards(context), new LoadInterface<FavoritePostcardResponse>() {
                @Override
                public void onSuccess(FavoritePostcardResponse data) {
                }

                @Override
                public void onFails(NetworkState netState) {
                    if (getView() != null) {
                        getView().setState(netState);
                    }
                }
            });
        }
    }

    /**
     * Clears the similar-postcards list and shows its loader until getSimilarPostcards answers.
     */
    private void setLoadingSimilarPostcardsState() {
        if (view != null) {
            view.getPostcardsAdapter().clearData();
            if (view.getPostcardsLoader() != null) {
                view.getPostcardsLoader().setVisibility(View.VISIBLE);
            }
            view.getPostcardsAdapter().notifyDataSetChanged();
        }
    }

    public boolean needToShowGifOrJpg() {
        return getMedia() != null && getMedia().needToShowImage();
    }

    public boolean needToShowVideoControlsCore() {
        return getView() != null && getView().getPostcard().getMedia().needToShowVideoControlsCore();
    }

    public boolean needToShowTxt() {
        return getMedia().needToShowTxt();
    }

    /**
     * The favorite flag is flipped on the postcard and in the view before the request is sent, so
     * the UI does not wait for the network. The confirmation snackbar shows only when adding a
     * favorite while connected.
     */
    private void toggleFavoriteButton(Activity activity) {
        if (view != null) {
            boolean isFavorite = !view.getPostcard().isFavorite();
            view.getPostcard().setFavorite(isFavorite);
            view.setFavoritesChecked(isFavorite);
            view.setFavoriteBtnClicked(false);
            if (isFavorite && networkService.isConnToNetwork()) {
                view.showSnackBar();
            }
            savePostcardToFavorite(activity);
        }
    }

    /**
     * The button is first set to the postcard's current state, and toggleFavoriteButton then flips
     * it. isFavorit false hides any snackbar still on screen.
     */
    public void addFavoritePostcard(Activity activity, boolean isFavorit) {
        if (view != null) {
            view.setFavoriteBtnClicked(true);
            view.setFavoritesChecked(view.getPostcard().isFavorite());
            if (!isFavorit) {
                view.hideSnackBar();
            }
        }
        toggleFavoriteButton(activity);
    }

    /**
     * Stops any share loader and its dialog before the model releases its own resources.
     */
    public void cleanUp() {
        destroyShareProgressDialog();
        model.cleanUp();
    }

    /**
     * Undoes openFullScreen: it restores portrait, detaches the player from the dialog and puts it
     * back at index 0 of the video container. It does nothing unless the dialog was created by
     * initFullScreenDialog and all arguments are present.
     */
    public void closeFullScreen(VideoInterface videoView, ImageView ivFullSize) {
        if (videoView != null && UIUtil.getActivity(view) != null && ivFullSize != null && mFullScreenDialog != null) {
            UIUtil.getActivity(view).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((ViewGroup) videoView.getPlayerView().getParent()).removeView(videoView.getPlayerView());
            videoView.getVideoView().addView(videoView.getPlayerView(), 0);
            videoView.getPlayerView().setResizeMode(2);
            isFullscreen = false;
            ivFullSize.setImageResource(R.drawable.expand);
            mFullScreenDialog.dismiss();
            // The in-stream ad setup is redone after the player moves, as in openFullScreen.
            view.setupInStream();
        }
    }

    public void destroyShareProgressDialog() {
        // Only acts if a loader stage was ever started. The in-progress flag is cleared so
        // openShareDialog can start sharing again.
        if (shareTimer != null) {
            shareTimer.cancel();
            dismissShareProgressDialog();
            shareService.setInProgressShareLoader(false);
        }
    }

    public void dismissShareProgressDialog() {
        GifSendDialog gifDialogInstances = GifSendDialog.newInstance();
        if (gifDialogInstances.isAdded()) {
            // dismissAllowingStateLoss also works after the activity's state is saved, which can
            // happen when this runs from a timer callback.
            gifDialogInstances.dismissAllowingStateLoss();
        }
    }

    /**
     * Loads the postcard first, which also sets up the view, and then requests similar postcards
     * for its category.
     */
    public void freshLoad(Postcard data) {
        loadPostcard(data);
        getSimilarPostcards(data);
    }

    public MediaFile getMedia() {
        return getView() != null && getView().getPostcard() != null ? getView().getPostcard().getMedia() : null;
    }

    public DetailModel getModel() {
        return model;
    }

    /**
     * Loads postcards of the same category, excluding this one, by its id. On success the loader
     * is hidden and the list is set with fixed counts (20 total, page 1 of 1). On failure only the
     * loader is hidden.
     */
    public void getSimilarPostcards(Postcard postcard) {
        setLoadingSimilarPostcardsState();
        model.getSimilarPostcards(postcard.getCategoryId(), postcard.getId(), new LoadDataInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data) {
                if (getView() != null) {
                    if (getView().getPostcardsLoader() != null) {
                        getView().getPostcardsLoader().setVisibility(View.GONE);
                    }
                    // Native ad setup starts before the list is set. Each later ad emission sets
                    // the same list again, so ad slots refresh.
                    loadNativeAds(data, 20, 1, 1);
                    getView().setPostcards(data, 20, 1, 1);
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                if (getView() != null && getView().getPostcardsLoader() != null) {
                    getView().getPostcardsLoader().setVisibility(View.GONE);
                }
            }
        });
    }

    public File getStoredMediaFile() {
        if (model == null) {
            log.logToYandex("DETAIL_MODEL_IS_NULL");
        }
        return model != null ? model.getStoredMediaFile() : null;
    }

    /**
     * Falls back to the last attached view when the base view is null, so async callbacks that
     * finish after detach still get a view.
     */
    public DetailView getView() {
        if (view != null) {
            detailView = view;
        }
        return detailView;
    }

    public void initFullScreenBtn(ImageView ivFullSize) {
        if (ivFullSize != null) {
            // The full-screen button appears only on API levels above 22.
            if (Build.VERSION.SDK_INT > 22) {
                ivFullSize.setVisibility(View.VISIBLE);
            } else {
                ivFullSize.setVisibility(View.GONE);
            }
        }
    }

    public void initFullScreenDialog(VideoInterface videoView, ImageView ivFullSize) {

        // The dialog is created once and only for media with video controls. Its back handler
        // restores the player before the default back handling closes the dialog.
        if (needToShowVideoControlsCore() && UIUtil.getActivity(view) != null && mFullScreenDialog == null) {
            mFullScreenDialog = new Dialog(UIUtil.getActivity(view), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                @Override
                public void onBackPressed() {
                    if (isFullscreen) {
                        closeFullScreen(videoView, ivFullSize);
                    }
                    super.onBackPressed();
                }
            };
        }
        initFullScreenBtn(ivFullSize);
    }

    public boolean isFullScreen() {
        return isFullscreen;
    }

    public boolean isPostcardDetailPage() {
        // The current page is found by comparing the stored fragment name with the detail
        // fragment's class name.
        return MainConfigs.getCurrentFragment() != null
                && MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.detail.DetailFragment");
    }

    /**
     * Runs only when native ads are enabled for the detail page. It subscribes to the "postcard"
     * native ad listener on the main thread and resets the list on each emission. The subscription
     * is added to the composite disposable, and setupNativeAds receives the similar-ad details, or
     * null when none are configured.
     */
    public void loadNativeAds(List<Postcard> data, int totalPostcards, int pageCount, int currentPageCount) {
        if (NativeTeaserAdUtil.showDetailNativeAds(frcService)) {
            NativeTeaserAdUtil.setDisposable(
                    NativeTeaserAdUtil.getNativeAdListener("postcard")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (getView() != null) {
                                        getView().setPostcards(data, totalPostcards, pageCount, currentPageCount);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onComplete() {
                                }
                            }));
            NativeTeaserAdUtil.addToCompositeDisposable(NativeTeaserAdUtil.getDisposable());
            AdNative adNative = NativeTeaserAdUtil.getNativeAds();
            AdsDetails adsDetails = adNative != null && mContext != null ? adNative.getSimilarAd() : null;
            adService.setupNativeAds(mContext, adsDetails, (FragmentActivity) getView().getActivity());
        }
    }

    /**
     * Fetches the next page of the parent category by slug while the model's page is below
     * totalPages. The model's page is only moved forward, never back. Results go to the view, and
     * failures are ignored.
     */
    public void loadParentPostcards(String slug, int currentPage, int totalPages) {
        if (model.getCurrentPage() < totalPages) {
            if (model.getCurrentPage() < currentPage) {
                model.setPage(currentPage);
                model.setTotalPages(totalPages);
            }
            model.getPostcards(false, new LoadDataInterface<PostcardsData>() {
                @Override
                public void onSuccess(PostcardsData data) {
                    if (view != null) {
                        ((DetailView) view).onParentPostcardsSuccessfullyLoaded(data.getPostcards());
                    }
                }

                @Override
                public void onFails(NetworkState netState) {
                }
            }, null, slug);
        }
    }

    public void loadPostcardVideo() {
        if (getView() != null && getView().getPostcard() != null && getMedia() != null) {
            // Hands the media URI and title to the view's player. It does nothing if the view,
            // postcard or media is missing.
            getView().setupVideo(getMedia().getMediaFileUri(), getView().getPostcard().getTitle());
        }
    }

    public void logSharePostcard(String eventName) {
        if (getView() != null) {
            Postcard postcard = getView().getPostcard();
            if (postcard != null) {
                Map<String, String> extraParams = new HashMap<>();
                // The event name is the key and the category slug the value. "count" is the stored
                // number of sent postcards.
                extraParams.put(eventName, postcard.getCategoryFullSlug());
                extraParams.put("count", AppRatePreferenceUtil.getActualSentPostcards(mContext) + "");
                log.logToRemoteProviders("sharedPostcard", extraParams);
                log.logUserActions(UserLog.SHARE_POSTCARD.initPostcardLogs(eventName, ImmutableList.of(postcard.getId())));
            }
        }
    }

    /**
     * Starts one load metric chosen by media type in the order GIF, JPG, video with controls, and
     * otherwise video-format GIF. No media means no metric.
     */
    public void logToPerformanceService() {
        MediaFile media = getMedia();
        if (media == null) {
            return;
        }
        if (media.needToShowGif()) {
            performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_GIF_LOAD.name());
        } else if (media.needToShowJpg()) {
            performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_JPG_LOAD.name());
        } else if (media.needToShowVideoControlsCore()) {
            performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_VIDEO_LOAD.name());
        } else {
            performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_VIDEO_GIF_LOAD.name());
        }
    }

    public boolean needToShowVideo() {
        return getMedia() != null && (getMedia().needToShowMp4() || getMedia().needToShowWebm());
    }

    @Override
    public void onLoadingProgress(int percentDone) {
        if (getView() != null) {
            int halfPercent = percentDone / 2;
            if (needToShowVideo()) {
                gifDialogInstances = GifSendDialog.newInstance();
                if (gifDialogInstances.isAdded()) {
                    gifDialogInstances.setupButtons(halfPercent);
                }
            }
            // At 100 percent, GIF or JPG media is handed to the view for display. Other media goes
            // on to the share stage, and the loader starts from halfPercent (50) when no
            // interstitial is shown. For example, the short stage goes 60, 70, 80, 90, 100.
            if (percentDone == COMPLETE_100) {
                if (needToShowGifOrJpg()) {
                    Postcard data = getView().getPostcard();
                    getView().loadGif(data.getImage(), data.getFullId());
                } else if (adService.needToShowCommInterst("interstitial_before_share")) {
                    boolean isInterstitialLoaded = InterstitialAdUtil.isInterstitialLoaded("common_interstitial");
                    if (isInterstitialLoaded) {
                        getView().manageInterstitialAd("interstitial_before_share");
                    } else {
                        runFakeLoader(3000, 1000, false, halfPercent, 20);
                    }
                } else {
                    runFakeLoader(500, 100, false, halfPercent, 10);
                }
            }
        }
    }

    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for the complaint and thanks items so the menu treats them as handled.
        // Other items return false.
        switch (item.getItemId()) {
            case R.id.send_complaint:
                if (getView().getPostcard() != null) {
                    getView().openComplaintView(String.valueOf(getView().getPostcard().getId()));
                }
                return true;

            case R.id.action_give_thanks:
                log.logToRemoteProviders("thanksButton");
                UIUtil.goToPlayStore(UIUtil.getActivity(view), "error_message");
                return true;

            default:
                return false;
        }
    }

    public void onSendPostcardClick() {
        // Sharing starts only with a network connection. Otherwise the view shows the no-network
        // state.
        if (networkService.isConnToNetwork()) {
            openShareDialog();
        } else if (view != null) {
            view.setState(NetworkState.createNoNetworkState());
        }
    }

    /**
     * Moves the player into the full-screen dialog at full size in landscape and swaps the button
     * icon. It needs a dialog already created by initFullScreenDialog.
     */
    public void openFullScreen(VideoInterface videoView, ImageView ivFullSize) {
        if (videoView != null && UIUtil.getActivity(view) != null && ivFullSize != null && mFullScreenDialog != null) {
            UIUtil.getActivity(view).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((ViewGroup) videoView.getPlayerView().getParent()).removeView(videoView.getPlayerView());
            mFullScreenDialog.addContentView(videoView.getPlayerView(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoView.getPlayerView().setResizeMode(2);
            ivFullSize.setImageResource(R.drawable.estringe);
            isFullscreen = true;
            mFullScreenDialog.show();
            view.setupInStream();
        }
    }

    public void openShareDialog() {

        // The ShareService flag blocks a second share flow while a loader is running.
        // runFakeLoader sets it, and its end, an interstitial, or destroyShareProgressDialog
        // clears it.
        if (!shareService.isInProgressShareLoader()) {
            // Work for the moment the media is ready: open the progress popup and start preloading
            // the share native banner.
            Runnable afterStoreTask = () -> {
                openFileLoader();
                if (getView() != null) {
                    AdService adService = this.adService;
                    getView().getFragment();
                    lGUad.a();
                }
                preLoadNativeBannerOnShare();
            };
            // Video-controls media not in GIF-video format is shared from files stored in memory,
            // so nothing needs to be downloaded first.
            boolean useStoredInMemoryFiles = !getMedia().needToShowGifInVideoFormat() && needToShowVideoControlsCore();
            // When nothing needs downloading, any pending start is removed and a new one is posted
            // 200 ms later on the main looper. It opens the popup, clears the stored file in the
            // in-memory case, and runs the 1000/100 finishing stage.
            if (alreadyLoaded() || getView() != null && getView().needToShareTxt() || useStoredInMemoryFiles) {
                if (shareDialogHandler != null) {
                    shareDialogHandler.removeCallbacks(openShareDialog);
                    shareDialogHandler = null;
                }
                boolean finalUseStoredInMemoryFiles = useStoredInMemoryFiles;
                openShareDialog = () -> {
                    afterStoreTask.run();
                    if (finalUseStoredInMemoryFiles) {
                        model.storeFile(null);
                    }
                    runFakeLoader(1000, 100, true, 0, 20);
                };
                shareDialogHandler = new Handler(Looper.getMainLooper());
                shareDialogHandler.postDelayed(openShareDialog, 200L);

            } else {
                // Otherwise the GIF media file is downloaded, from the GIF URI for GIF-video media
                // and from the media URI for others. Progress then arrives in onLoadingProgress,
                // and afterStoreTask runs when the download is done.
                if (getMedia() != null) {
                    String dataSource = getMedia().needToShowGifInVideoFormat() ? getMedia().getGifMediaFileUri(true).toString() : getMedia().getMediaFileUri().toString();
                    model.loadMediaFile(getMedia().getGifMediaFile(), dataSource, afterStoreTask);
                }
            }
        }
    }

    /**
     * Acts only when the current common interstitial provider is "ookgroup" and no ad is preloaded
     * for the current try number. It then marks the interstitial not loaded and turns off opening
     * the success page on resume.
     */
    public void resetSettingOnOOKGroupNoAd(Fragment fragment) {
        int currentTryNumberOfCommonAd = InterstitialAdUtil.getInterstTryNr("common_interstitial");
        String currentAdProvider = AdsUtil.getCurrentProvider("common_interstitial");
        AdInterstitial adInterstitials = InterstitialAdUtil.getInterstitialAds();
        AdsDetails adsDetails = adInterstitials != null ? adInterstitials.getCommonInterstitial() : null;
        OOKGroupAd preLoadedAd = null;
        if (adsDetails != null) {
            preLoadedAd = ookGroupAdService.getInterstitial(adsDetails.getAdFeature(), currentTryNumberOfCommonAd);
        }
        if (currentAdProvider.equals("ookgroup") && adsDetails != null && preLoadedAd == null) {
            InterstitialAdUtil.setInterstitialLoaded(adsDetails.getAdFeature(), false);
            // The share view reopens on resume only when both "close_share_view" and
            // "share_with_native_ad" are disallowed.
            ShareUtil.setNeedToOpenShareOnResume(
                    !frcService.allowAction("close_share_view")
                            && !frcService.allowAction("share_with_native_ad"));
            InterstitialAdUtil.setNeedToOpenShareSuccessPageOnResume("common_interstitial", false);
            AdService adService = this.adService;
            lGUad.a();
        }
    }

    public void setMenuIconVisibility(PopupMenu popup) {
        // Uses reflection on PopupMenu's "mPopup" field to call setForceShowIcon(true), so menu
        // items show their icons. It stops at the first match, and any failure is printed and
        // ignored, so the menu then shows without icons.
        try {
            for (Field field : popup.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> aClass = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = aClass.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the share flow. Text postcards open the text share view, and others share the
     * file stored by the model. A missing view is only logged.
     */
    public void shareImage() {
        if (getView() != null) {
            if (getView().needToShareTxt()) {
                getView().showShareTextPostcard();
            } else {
                getView().showSharePostcard(model.getStoredMediaFile());
            }
        } else if (log != null){
            log.logToYandex("postcardViewIsNullOnShare");
        }
    }
}
