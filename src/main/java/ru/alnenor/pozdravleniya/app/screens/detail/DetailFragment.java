/*
 * Shows a single postcard on a detail screen and lets the user share it, mark it as a favorite,
 * report it, and step to neighbouring postcards. Still images and GIFs go to an ImageView, while
 * videos go to an ExoPlayer inside a PlayerView. One static instance is reused: before it is
 * attached, newInstance stores the card in the arguments, which initViewComponents reads later;
 * once it is added, newInstance calls setupNewPostcard directly. Either way, presenter.freshLoad
 * runs and calls back into the DetailView methods here, such as setupVideo, loadGif, setAuthorData
 * and setPostcards. Next and previous navigation index into the static allPostcards list by each
 * card's stored position, skip "advertisement" entries, and reopen the screen through
 * MainActivity.goToDetail. Player callbacks and lifecycle events drive the in-stream ad timer, the
 * share buttons' enabled state, and the release of the player.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import S2.lGUad;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.PostcardsScrollListener;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.DetailView;
import ru.alnenor.pozdravleniya.app.screens.favorites.FavoriteUtil;
import ru.alnenor.pozdravleniya.app.screens.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.utils.ShareUtil;
import ru.alnenor.pozdravleniya.app.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.audiostate.AudioHandler;
import ru.alnenor.pozdravleniya.app.services.audiostate.AudioStateService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkListenerUtil;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.ShareServiceCallback;
import ru.alnenor.pozdravleniya.app.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.SizingUtility;
import ru.alnenor.pozdravleniya.app.util.StorageUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.network.State;
import ru.alnenor.pozdravleniya.app.util.ui.GridItemDecoration;
import ru.alnenor.pozdravleniya.app.util.ui.NotFoundPostcard;
import ru.alnenor.pozdravleniya.app.util.ui.StateLayout;

public class DetailFragment extends BaseFragment implements
        BannerAdCallBack, DetailCallback, DetailView, StateLayout.LoadingCallback, View.OnClickListener,
        StateLayout.PlayerCallback, AudioHandler, VideoInterface {
    public static final String FILEPROVIDER = ".fileprovider";
    /**
     * Bundle keys that newInstance writes and initViewComponents reads back. The two page keys are
     * only present when the page numbers were non-null.
     */
    public static final String FROM_FRAGMENT_KEY = "from_fragment_key";
    public static final String PARENT_CURRENT_PAGE = "parent_current_page";
    public static final String PARENT_FULL_SLUG_KEY = "parent_fragment_key";
    public static final String PARENT_TOTAL_PAGES = "parent_total_pages";
    public static final String POSTCARD_ACTION_KEY = "postcard_action_key";
    public static final String POSTCARD_ITEM_KEY = "postcard_item_key";
    /**
     * The card on screen. Its position field is the index that next and previous navigation and
     * manageNextPrevButtons use in allPostcards.
     */
    private Postcard postcard;
    /**
     * Navigation list shared by every instance because the field is static. newInstance replaces
     * it before attachment, addSimilarPostcardsForNavWithNextPrev replaces it during
     * postcard-to-postcard hops, and onParentPostcardsSuccessfullyLoaded appends to it.
     */
    private static List<Postcard> allPostcards = new ArrayList<>();
    /**
     * Holds the interstitial-close subscription. It is cleared before each new subscription, after
     * that subscription starts a share, and in onDestroyView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Back history of cards left through navigation while prevPage contained "postcard". goBack
     * reopens and pops the last entry instead of leaving the screen.
     */
    private final LinkedList<Postcard> listOfPostcard = new LinkedList<>();
    private boolean favoriteBtnClicked = false;
    /**
     * How the current card was opened. The values "next", "prev" and "openPostcardFromDeepLink"
     * turn off autoplay for videos with controls in needToEnableAutoPlay.
     */
    private String action = "postcard";
    /**
     * Because these flags are static, each session_start event is logged at most once while the
     * class stays loaded, whatever the number of instances.
     */
    private static boolean wasDetailOpened;
    private static boolean wasPostcardShared;
    /**
     * Origin label. When it contains "postcard", navigation builds allPostcards from the similar
     * cards plus parentPostcards and records back history.
     */
    private String prevPage = "";
    private String parentFullSlug;
    /**
     * Set in onPause and cleared at the end of loadPostcardOnResume. While it is true,
     * initBannerAd does nothing and playVideo can only pause.
     */
    private boolean isAppPaused = false;
    private boolean isInStreamAdClicked = false;
    /**
     * True only after the copy-text button is tapped, and false after either image send button.
     * The presenter reads it through needToShareTxt().
     */
    private boolean needToShareTxt = false;
    /**
     * Paging state of the list the card was opened from. These may be null, and then the
     * next-button prefetch never runs.
     */
    private Integer parentCurrentPage;
    private Integer parentTotalPages;
    private Snackbar snackbar;
    private Snackbar.SnackbarLayout snackbarView;
    /**
     * The single instance that newInstance returns. onDestroyView sets it to null, so the next
     * newInstance call builds a fresh fragment.
     */
    private static DetailFragment fragment;

    @BindView(R.id.ad_view) FrameLayout adView;
    @BindView(R.id.ad_view_layout) LinearLayout adViewLayout;

    @Inject DetailPresenter presenter;
    @Inject PostcardsAdapter similarCardAdapter;
    /**
     * Span count for the grid of similar postcards.
     */
    @Inject @Named("number_of_column") Integer numberOfColumn;
    @Inject SubscriptionService subscriptionService;
    @Inject ImageLoader imageLoader;
    @Inject DialogManager dialogManager;
    @Inject SharedPreferences preferences;
    @Inject AudioStateService audioState;
    @Inject ShareService shareService;

    @BindView(R.id.postcard_list_header)
    TextView backBtn;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.detail_similar_recycler)
    RecyclerView similarRecycler;
    @BindView(R.id.iv_prev)
    ImageView btnPrev;
    @BindView(R.id.iv_next)
    ImageView btnNext;
    @BindView(R.id.detail_image)
    ImageView imageView;
    @BindView(R.id.detail_video)
    PlayerView videoView;
    @BindView(R.id.videoView)
    FrameLayout videoViewContainer;
    @BindView(R.id.fragment_layout)
    NestedScrollView postcardDetailFragmentLayout;
    @BindView(R.id.parent_layout)
    ConstraintLayout parentLayout;
    @BindView(R.id.barlayout)
    ConstraintLayout titleLayout;
    @BindView(R.id.detail_nested_scroll)
    ConstraintLayout rootLayout;
    @BindView(R.id.not_found_view)
    NotFoundPostcard notFoundPostcardView;
    @BindView(R.id.author)
    LinearLayout author;
    @BindView(R.id.author_img)
    ImageView authorImg;
    @BindView(R.id.author_name)
    TextView authorName;
    @BindView(R.id.detail_button_send)
    LinearLayout buttonSend;
    @BindView(R.id.author_title)
    TextView authorTitle;
    @BindView(R.id.similar_title)
    TextView similarTitle;
    @BindView(R.id.cb_like)
    CheckBox cbLike;
    @BindView(R.id.detail_progressBar)
    ProgressBar progress;
    @BindView(R.id.place_holder)
    ImageView placeHolder;
    @BindView(R.id.similar_postcard_loader)
    ProgressBar similarPostcardLoader;
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.sendTextPostcardContainer)
    LinearLayout sendTextPostcardContainer;
    @BindView(R.id.share_btn_txt)
    TextView shareBtnText;
    @BindView(R.id.share_btn_icon)
    ImageView shareBtnIcon;
    @BindView(R.id.bSendPostcardImage)
    Button sendTextPostcardBtn;

    @BindView(R.id.bSendPostcardTxt)
    Button copyTextBtn;

    @BindView(R.id.exo_play)
    ImageView exoPlayBtn;

    @BindView(R.id.exo_fullscreen_icon)
    ImageView exoFullScreen;

    @BindView(R.id.exo_progress)
    DefaultTimeBar exoProgressBar;

    /**
     * Next and previous taps post a runnable 200 ms later. A new tap removes the pending runnable
     * first, so quick taps collapse into one navigation.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Built on demand in setupVideo and set back to null in releaseVideo. The source, audio
     * attributes and data-source factory below are rebuilt on every loadVideo.
     */
    private ExoPlayer exoPlayer;
    private MediaSource src;
    private AudioAttributes audioAttributes;
    private DataSource.Factory factory;
    private Disposable disposable;
    /**
     * Kept so the same listener object can be removed before a new one is added, or when the
     * player is released.
     */
    private Player.Listener playerListener;
    /**
     * Countdown that checks once a second whether the in-stream ad should open. It is replaced
     * each time playback starts or stops.
     */
    private CountDownTimer skipInstreamAdTimer = null;
    /**
     * List of the screen the card was opened from. setupNewPostcard refills it from allPostcards
     * when it is null or prevPage lacks "postcard", so it survives hops between postcards.
     */
    private List<Postcard> parentPostcards = new ArrayList<>();

    /**
     * Always returns the one shared instance. If it is already added, the new card is applied in
     * place through setupNewPostcard and the postcards argument is ignored. Otherwise the list
     * goes into the static field and everything else into arguments. Null page numbers are left
     * out of the bundle, so initViewComponents later reads them as null.
     */
    public static DetailFragment newInstance(List<Postcard> postcards, Postcard item, String action, String prevPage,
                                             String fullSlug, Integer parentCurrentPage, Integer parentTotalPages) {
        // A null instance means none was created yet or the last one had its view destroyed.
        if (fragment == null) {
            fragment = new DetailFragment();
        }
        if (fragment.isAdded()) {
            fragment.setupNewPostcard(prevPage, item, action, fullSlug, parentCurrentPage, parentTotalPages);
        } else {
            allPostcards = postcards;
            Bundle args = new Bundle();
            args.putParcelable(POSTCARD_ITEM_KEY, item);
            args.putString(POSTCARD_ACTION_KEY, action);
            args.putString(FROM_FRAGMENT_KEY, prevPage);
            args.putString(PARENT_FULL_SLUG_KEY, fullSlug);
            if (parentCurrentPage != null) {
                args.putInt(PARENT_CURRENT_PAGE, parentCurrentPage);
            }
            if (parentTotalPages != null) {
                args.putInt(PARENT_TOTAL_PAGES, parentTotalPages);
            }
            fragment.setArguments(args);
        }
        // Both branches run this, so the old image is replaced by the grey placeholder and the
        // scroll resets before the new card loads. Each call does nothing while the views are not
        // bound yet.
        fragment.showPlaceholder();
        fragment.scrollToTop();
        return fragment;
    }

    /**
     * Applies a card to this instance. It stores the navigation context, resets the presenter,
     * rewires views, listeners and texts, then posts the banner setup and the load. It is called
     * from initViewComponents on first display, and from newInstance when the fragment is already
     * added.
     */
    private void setupNewPostcard(String prevPage, Postcard item, String action, String fullSlug,
                                  Integer parentCurrentPage, Integer parentTotalPages) {
        this.prevPage = prevPage;
        this.action = action;
        this.postcard = item;
        this.parentFullSlug = fullSlug;
        this.parentCurrentPage = parentCurrentPage;
        this.parentTotalPages = parentTotalPages;

        // Example: a card opened from a category list with prevPage "category" takes the current
        // allPostcards as its parent list. A later prevPage containing "postcard" keeps the stored
        // parent list as it is.
        if (parentPostcards == null || !prevPage.contains("postcard")) {
            parentPostcards = allPostcards;
        }

        // The presenter is cleaned up here, and freshLoad is only posted below, so the load always
        // runs after the reset.
        presenter.cleanUp();
        manageNextPrevButtons();
        setupNativeBackButton();
        checkFavoriteVisibility();
        logOpenDetailPage();
        initButtonsOnClick();
        // These registrations run again for every new card, so the phone-state,
        // interstitial-loading and player callbacks always point at this instance.
        audioState.initPhoneStateListener(this);
        setInterstLoadingStateCallBack(this);
        setPlayerStateCallBack(this);
        setTranslates();
        // The favorite snackbar is rebuilt for every card, because its anchor depends on the
        // current layout and display size.
        initSnackBarOnAddToFavorite();
        showShareBtnIcon();
        // Posting runs the banner setup and load after the caller returns. In newInstance, that
        // means showPlaceholder and scrollToTop are applied first.
        new Handler(Looper.getMainLooper()).post(() -> {
            initBannerAd(0);
            presenter.freshLoad(item);
            if (imageView != null) {
                imageView.setOnTouchListener(null);
                // The listener captures item, so it is rebuilt for each card and gestures are
                // logged against the card on screen.
                imageView.setOnTouchListener(getPostcardImageTouchListener(item));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The in-stream ad is skipped and the video paused while the views still exist. Clearing
        // the static reference makes the next newInstance create a new fragment.
        adService.skip(this);
        pauseVideoWithControlsCore();
        fragment = null;
        super.onDestroyView();
        // After the base teardown, subscriptions, the Glide request on the image, the back history
        // and the similar-card data are dropped. stopVideo then releases the player.
        compositeDisposable.clear();
        StorageUtil.clearGlideImageView(imageView);
        listOfPostcard.clear();
        similarCardAdapter.clearData();
        log.logLoadingTime();
        stopVideo();
    }

    @Override
    public void manageInterstitialAd(String where) {
        if (adService.needToShowCommInterst(where)) {
            AdInterstitial adInterstitial = InterstitialAdUtil.getInterstitialAds();
            AdsDetails ads = adInterstitial != null ? adInterstitial.getCommonInterstitial() : null;
            adService.openInterstitial(where, this, dialogManager, ads);
            subscribeOnCloseOOKInterst(where);
            presenter.dismissShareProgressDialog();
        }
    }

    @Override
    public void openComplaintView(String postcardId) {
        router.goToComplaintView(postcardId);
    }

    @Override
    public boolean isFavoriteBtnClicked() {
        return favoriteBtnClicked;
    }

    @Override
    public void setFavoriteBtnClicked(boolean isFavoriteBtnClicked) {
        favoriteBtnClicked = isFavoriteBtnClicked;
    }

    @Override
    public void hideBannerAdView() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBannerAd(int tryNr) {
        if (!isAppPaused) {
            clearAds();
            adService.setupBannerOrNativeBannerAd(MainConfigs.getCurrentRoot(), getActivity(), adView, tryNr, this,
                    "postcard");
        }
    }

    public void clearAds() {
        // Removes the children of adViewLayout, which is the wrapper layout, not the adView frame
        // itself.
        if (adViewLayout != null) {
            adViewLayout.removeAllViews();
        }
    }

    @Override
    public String getFullSlug() {
        return postcard.getFullId();
    }

    @Override
    public void showFragmentLayout() {
        if (postcardDetailFragmentLayout != null) {
            postcardDetailFragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNotFound() {
        if (notFoundPostcardView != null) {
            notFoundPostcardView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataLayout() {
        if (postcardDetailFragmentLayout != null) {
            postcardDetailFragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showShareTextPostcard() {
        if (getActivity() != null) {
            ShareType type = ShareType.TEXT_POSTCARD;
            type.setText(getPostcard().getDescription());
            // When the share dialog closes with the bottom banner hidden, the banner is requested
            // again from attempt 0. Choosing a share target logs the share with the origin label.
            shareService.initShareTxtDialog(getActivity(), type, getPostcard().getMedia(), new ShareServiceCallback() {
                @Override
                public void onDismiss(boolean isBottomBannerHidden) {
                    if (isBottomBannerHidden) {
                        initBannerAd(0);
                    }
                }

                @Override
                public void onShareItemSelected() {
                    presenter.logSharePostcard(prevPage);
                }
            }, adService);
        }
    }

    @Override
    public void loadInstreamImmediately() {
        adService.loadInstreamImmediately(this, 0, this);
    }

    @Override
    public void showSharePostcard(File storedGif) {
        if (getActivity() != null && presenter.getMedia() != null) {
            shareService.initSharePostcard(getActivity(), getUriForFileProvider(storedGif), presenter.getMedia(),
                    "image/gif", router, storedGif, new ShareServiceCallback() {
                        @Override
                        public void onDismiss(boolean isBottomBannerHidden) {
                            if (isBottomBannerHidden) {
                                initBannerAd(0);
                            }
                        }

                        @Override
                        public void onShareItemSelected() {
                            presenter.logSharePostcard(prevPage);
                        }
                    }, adService);
        }
    }

    private Uri getUriForFileProvider(File storedGif) {
        // FileProvider.getUriForFile needs the authority of a declared provider and a file inside
        // its configured paths. It throws otherwise, and this method then returns null.
        Uri uri = null;
        try {
            if (getActivity() != null && storedGif != null) {
                uri = FileProvider.getUriForFile(getActivity(), "ru.alnenor.pozdravleniya.fileprovider", storedGif);
            }
        } catch (Exception e) {
            // null is returned when the uri cannot be built
        }
        return uri;
    }

    /**
     * Each event goes to the pinch detector first and the double-tap detector second. Returning
     * true consumes every touch on the image, so nothing reaches parent views.
     */
    private View.OnTouchListener getPostcardImageTouchListener(Postcard item) {
        GestureDetector doubleTapDetector = new GestureDetector(getContext(),
                new PostcardTapGestureListener(item, log));
        ScaleGestureDetector zoomInDetector = new ScaleGestureDetector(getContext(),
                new PostcardScaleGestureListener(item, log));
        return (v, event) -> {
            zoomInDetector.onTouchEvent(event);
            doubleTapDetector.onTouchEvent(event);
            return true;
        };
    }

    public void initSnackBarOnAddToFavorite() {
        // The snackbar has empty text and a custom view inserted at index 1 over a transparent
        // background. Tapping it opens favorites and hides it. Example: value "bottom_btn_ad_top"
        // with display size 5.0 anchors it to the send button, while size 4.5 anchors it to the
        // navigation view.
        if (getActivity() != null) {
            View view = getActivity().findViewById(android.R.id.content);
            String value = frcService.getStringValue("postcard_page_views_position");
            boolean isBtnSendUnderImage = (value.equals("bottom_btn_ad_middle") || value.equals("bottom_btn_ad_top"));
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
                    .setAnchorView(SizingUtility.getDisplaySize(getActivity()) >= 4.7 &&
                            isBtnSendUnderImage ? buttonSend : router.getNavigationView());
            snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
            @SuppressLint("InflateParams")
            View customSnackbar = getActivity().getLayoutInflater()
                    .inflate(R.layout.custom_snackbar, null);
            setTextToSnackbar(customSnackbar);
            snackbarView.addView(customSnackbar, 1);
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
            snackbarView.setOnClickListener(v -> {
                router.goToFavorite();
                hideSnackBar();
            });
        }
    }

    @Override
    public void setSendBtn() {
        // Exactly one send area is visible: the two-button text container for cards with text, or
        // the single send button for the rest.
        boolean isPostcardWithText = presenter.needToShowTxt();
        if (sendTextPostcardContainer != null) {
            sendTextPostcardContainer.setVisibility(isPostcardWithText ? View.VISIBLE : View.GONE);
        }
        if (buttonSend != null) {
            buttonSend.setVisibility(isPostcardWithText ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean needToShowVideoControlsCore() {
        return presenter.needToShowVideoControlsCore();
    }

    @Override
    public void openAfterShareInterst() {
        // The flag is read before the interstitial logic runs and used 200 ms later. When no
        // interstitial was due and close_share_view is not allowed, the share starts here. When
        // one was due, the close subscription starts it instead.
        boolean needToShowCommInterst = adService.needToShowCommInterst("interstitial_after_share");
        router.showNavigationView(true);
        manageInterstitialAd("interstitial_after_share");
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getState() != null) {
                getState().setState(NetworkState.createSuccessState());
                if (!frcService.allowAction("close_share_view") && !needToShowCommInterst) {
                    presenter.shareImage();
                }
            }
        }, 200);
    }

    @Override
    public void setState(NetworkState state) {
        if (notFoundPostcardView != null) {
            if (state.getState() != State.MEDIA_FILE_NOT_FOUND) {
                super.setState(state);
                notFoundPostcardView.setVisibility(View.GONE);
            } else {
                hideGifProgress();
                notFoundPostcardView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public PostcardsAdapter getPostcardsAdapter() {
        return similarCardAdapter;
    }

    @Override
    public ProgressBar getPostcardsLoader() {
        return similarPostcardLoader;
    }

    @Override
    public void pauseVideoWithControlsCore() {
        if (presenter.needToShowVideoControlsCore()) {
            playVideo(false);
            adService.pauseInstream();
        }
    }

    @Override
    public Postcard getPostcard() {
        return postcard;
    }

    @Override
    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    @Override
    public PlayerView getPlayerView() {
        return videoView;
    }

    @Override
    public FrameLayout getVideoView() {
        return videoViewContainer;
    }

    @Override
    public void setAuthorData() {
        imageLoader.loadRoundImage(authorImg, postcard.getAuthorAvatar(), 180);
        StringUtil.setText(postcard.getAuthorName(), authorName);
        if (author != null) {
            author.setOnClickListener(v -> router.goToAuthor(String.valueOf(postcard.getAuthorId())));
        }
    }

    @Override
    public void retryRequest() {
        getMainActivity().goToDetail(allPostcards, postcard, action, prevPage, parentCurrentPage, parentTotalPages, parentFullSlug);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openPostcardsDetailPage";
    }

    @Override
    public void onPause() {
        super.onPause();
        isAppPaused = true;
        pauseVideoWithControlsCore();
    }

    @Override
    public void onResume() {
        showComplaintToastView();
        super.onResume();
        super.setState(NetworkState.createDismissInterstitialState());
        adService.resumeInstream(needToShowAndOpenInStream(), this);
        loadPostcardOnResume();
        setSuccessState();
        openShareDialogOnResume();
        // While an in-stream ad is playing, the next and previous arrows stay hidden.
        if (InStreamAdUtil.isInStreamPlaying()) {
            setArrowsVis(View.GONE);
        }
    }

    private void showComplaintToastView() {
        // Shows the complaint-sent snackbar once, when the activity intent carries "complaint" and
        // MainActivity reports it was paused. The extra is then overwritten so the same intent
        // does not match again.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String intentExtra = activity.getIntent().getStringExtra("intent_extra");
            if (intentExtra != null && MainActivity.isAppPaused()) {
                if ("complaint".equals(intentExtra)) {
                    router.showLongNotificationSnackBar("complaint_sended_title");
                }
                activity.getIntent().putExtra("intent_extra", "");
            }
        }
    }

    @Override
    public void onInstreamAdPlaying(boolean adPlaying, int state) {
        boolean isImageWithMP3 = !presenter.needToShowVideoControlsCore();
        boolean isDetailPage = presenter.isPostcardDetailPage();
        enableShareButton(!adPlaying || isImageWithMP3);
        if (adPlaying) {
            if (isImageWithMP3 || !isDetailPage) {
                adService.skip(this);
                playVideo(isDetailPage);
            } else {
                setupBtnInInstream(this);
                adService.setupInstreamBtns(this, state);
            }
        } else if (!MainConfigs.isBackPressed() && !isImageWithMP3 && isDetailPage) {
            playVideo(true);
        }
    }

    @Override
    public void dismissFullScreen() {
        presenter.closeFullScreen(this, exoFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.logToPerformanceService();
        if (adService.postcardDetailsBannerAdsDisabled()) {
            hideBannerAdView();
        }
    }

    @Override
    public void onAudioFocusGain() {
        playVideo(true);
        if (InStreamAdUtil.isInStreamPlaying()) {
            adService.resumeInstream(needToShowAndOpenInStream(), this);
        }
    }

    @Override
    public void onAudioModeRingtone() {
        pauseVideoWithControlsCore();
    }

    @Override
    public void enableShareButton(boolean isPlayButtonPressed) {
        if (buttonSend != null) {
            buttonSend.setEnabled(isPlayButtonPressed);
            buttonSend.setClickable(isPlayButtonPressed);
        }
        if (sendTextPostcardBtn != null) {
            sendTextPostcardBtn.setEnabled(isPlayButtonPressed);
            sendTextPostcardBtn.setClickable(isPlayButtonPressed);
        }
        if (copyTextBtn != null) {
            copyTextBtn.setEnabled(isPlayButtonPressed);
            copyTextBtn.setClickable(isPlayButtonPressed);
        }
    }

    @Override
    public void onStop() {
        pauseVideoWithControlsCore();
        super.onStop();
    }

    /**
     * Missing page numbers come back as null.
     */
    @Override
    protected void initViewComponents() {
        // Attached before setupNewPostcard, which calls presenter methods immediately.
        presenter.attach(this);
        Bundle args = getArguments();
        if (args != null) {
            setupNewPostcard(args.getString(FROM_FRAGMENT_KEY),
                    args.getParcelable(POSTCARD_ITEM_KEY), args.getString(POSTCARD_ACTION_KEY),
                    args.getString(PARENT_FULL_SLUG_KEY),
                    args.containsKey(PARENT_CURRENT_PAGE) ? args.getInt(PARENT_CURRENT_PAGE) : null,
                    args.containsKey(PARENT_TOTAL_PAGES) ? args.getInt(PARENT_TOTAL_PAGES) : null);
            // The grid is configured only here, not on in-place reuse, so the item decoration and
            // listeners are added once per view.
            setupListRecyclerView();
        }
    }


    private void setupListRecyclerView() {
        // Nested scrolling is off, so the outer scroll view moves the grid with the page. The same
        // listener is registered for both touches and scrolls. FOCUS_BEFORE_DESCENDANTS gives the
        // grid focus before its items.
        if (similarRecycler != null && getActivity() != null) {
            PostcardsScrollListener scrollListener = new PostcardsScrollListener(getActivity(), similarRecycler, similarCardAdapter, log, "postcard", "postcard", new PostcardsScrollListener.Listener() {
                @Override
                public void onScrolled(RecyclerView recyclerView) { } @Override
                public void onInterceptTouchEvent(RecyclerView view, MotionEvent e) { }
            });
            similarRecycler.setLayoutManager(new GridLayoutManager(getActivity(), numberOfColumn));
            similarRecycler.setAdapter(similarCardAdapter);
            similarRecycler.addItemDecoration(new GridItemDecoration(getActivity()
                    .getResources().getDimensionPixelSize(R.dimen.content_padding)));
            similarRecycler.setNestedScrollingEnabled(false);
            similarRecycler.addOnItemTouchListener(scrollListener);
            similarRecycler.addOnScrollListener(scrollListener);
            similarRecycler.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }
    }

    private boolean needToShowAndOpenInStream() {
        // All three must hold: the ad has not been shown yet, ads are allowed for this controlled
        // video outside fullscreen, and playback has reached the configured trigger point.
        return !InStreamAdUtil.isInStreamShown()
                && needToShowInStream()
                && needToOpenStreamAd();
    }

    private void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("back", getContext()), backBtn);
        StringUtil.setText(TranslatesUtil.translate("send", getContext()), shareBtnText);
        StringUtil.setText(TranslatesUtil.translate("similar", getContext()), similarTitle);
        StringUtil.setText(TranslatesUtil.translate("send_postcard", getContext()), sendTextPostcardBtn);
        StringUtil.setText(TranslatesUtil.translate("send_text", getContext()), copyTextBtn);
        // The author title gets a trailing colon only when the author image is not visible.
        StringUtil.setText(authorImg.getVisibility() == View.VISIBLE ?
                TranslatesUtil.translate("authors_title", getContext()) :
                TranslatesUtil.translate("authors_title", getContext()) + ":", authorTitle);
    }

    private void initButtonsOnClick() {
        // Every control is routed through onClick. During an in-stream ad, setupBtnInInstream
        // detaches some of them and later restores them.
        if (buttonSend != null)
            buttonSend.setOnClickListener(this);
        if (btnPrev != null)
            btnPrev.setOnClickListener(this);
        if (btnNext != null)
            btnNext.setOnClickListener(this);
        if (titleLayout != null)
            titleLayout.setOnClickListener(this);
        if (cbLike != null) {
            cbLike.setButtonDrawable(R.drawable.like_checkbox);
            cbLike.setOnClickListener(this);
        }
        if (menu != null)
            menu.setOnClickListener(this);
        // initialize control buttons in Exo Player
        if (exoPlayBtn != null)
            exoPlayBtn.setOnClickListener(this);
        if (exoFullScreen != null)
            exoFullScreen.setOnClickListener(this);
        if (sendTextPostcardBtn != null)
            sendTextPostcardBtn.setOnClickListener(this);
        if (copyTextBtn != null)
            copyTextBtn.setOnClickListener(this);
    }

    private void checkFavoriteVisibility() {
        if (!ConfigUtil.showFavorite(getContext())) {
            setFavoritesVisibility(View.GONE);
        }
    }

    private void subscribeOnCloseOOKInterst(String where) {
        // Clearing first leaves a single close listener. On close, the share starts when the ad
        // came before the share or when close_share_view is not allowed. Errors and completion are
        // ignored, and events arrive on the main thread.
        compositeDisposable.clear();
        disposable = InterstitialDialog.getInterstitialCloseEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean pressedBtn) {
                        if (where.equals("interstitial_before_share")
                                || !frcService.allowAction("close_share_view")) {
                            presenter.shareImage();
                            compositeDisposable.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() { }
                });
        compositeDisposable.add(disposable);
    }

    public void logShareEvent(boolean isTxtPostcard) {
        // The stored send counter is incremented first, then the new value is logged, for example
        // 4 becomes 5 and "5" is sent. An extension "gif" logs "sendGIF". With no extension and no
        // text or video, no media event is logged.
        AppRatePreferenceUtil.setActualSendBtn(getContext(),
                AppRatePreferenceUtil.getActualSendBtn(getContext()) + 1);
        log.logToRemoteProviders("sendButton", "count",
                String.valueOf(AppRatePreferenceUtil.getActualSendBtn(getContext())));
        if (!wasPostcardShared) {
            wasPostcardShared = true;
            log.logToRemoteProviders("session_start_sharedPostcard");
        }
        if (isTxtPostcard) {
            log.logToRemoteProviders("sendTextPostcard");
        } else if (needToShowVideoControlsCore()) {
            log.logToRemoteProviders("sendVideo");
        } else if (getPostcard().getAndroidExt() != null) {
            log.logToRemoteProviders("send" + getPostcard().getAndroidExt().toUpperCase());
        }
    }

    public void logOpenDetailPage() {
        if (!wasDetailOpened) {
            wasDetailOpened = true;
            log.logToRemoteProviders("session_start_postcardDetails");
        }
    }

    @Override
    public boolean needToShareTxt() {
        return needToShareTxt;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setFavoritesChecked(boolean isFavPostcard) {
        if (cbLike != null) {
            cbLike.setChecked(isFavPostcard);
        }
    }

    @Override
    public void setFavoritesVisibility(int visibility) {
        if (cbLike != null) {
            cbLike.setVisibility(visibility);
        }
    }

    @Override
    public String getPrevPageAction() {
        // Never null, because a null origin comes back as an empty string.
        return prevPage == null ? "" : prevPage;
    }

    @Override
    public boolean isInStreamAdClicked() {
        return isInStreamAdClicked;
    }

    @Override
    public void setInStreamAdClicked(boolean isInStreamAdClicked) {
        this.isInStreamAdClicked = isInStreamAdClicked;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.barlayout:
                goBack();
                break;

            case R.id.cb_like:
                // A CheckBox toggles before its click listener runs, so isFavoritesChecked already
                // reflects the new state.
                FavoriteUtil.setDataChanged(true);
                presenter.addFavoritePostcard(getActivity(), isFavoritesChecked());
                break;

            case R.id.iv_prev:
                setupPrevButton();
                break;

            case R.id.iv_next:
                setupNextButton();
                break;

            case R.id.menu:
                showMenu();
                break;

            case R.id.detail_button_send:
                // Both image send buttons behave the same and pause a controlled video. The text
                // button leaves playback running.
                needToShareTxt = false;
                presenter.onSendPostcardClick();
                logShareEvent(false);
                pauseVideoWithControlsCore();
                break;

            case R.id.bSendPostcardImage:
                needToShareTxt = false;
                presenter.onSendPostcardClick();
                logShareEvent(false);
                pauseVideoWithControlsCore();
                break;

            case R.id.bSendPostcardTxt:
                needToShareTxt = true;
                presenter.onSendPostcardClick();
                logShareEvent(true);
                break;

            case R.id.exo_play:
                playVideo(true);
                break;

            case R.id.exo_fullscreen_icon:
                // A single button toggles fullscreen, based on the presenter's current state.
                if (!presenter.isFullScreen()) {
                    presenter.openFullScreen(this, exoFullScreen);
                } else {
                    presenter.closeFullScreen(this, exoFullScreen);
                }
                break;
        }
    }

    private boolean isFavoritesChecked() {
        return cbLike.isChecked();
    }

    @Override
    public void setPostcards(List<Postcard> items, int totalNumberOfPostcards, int totalPages, int currentPage) {
        // Similar cards are tagged with "postcard", and native ads are shown among them when
        // remote config enables them.
        similarCardAdapter.setPostcardsData(items, totalNumberOfPostcards, totalPages, currentPage, "postcard",
                NativeTeaserAdUtil.showDetailNativeAds(frcService), null, null);
    }

    @Override
    public void setBlurredThumbIntoBigPostcard() {
        // For image and GIF cards, a blurred copy of the small JPG fills the big image while the
        // full media loads.
        if (imageView != null && presenter.needToShowGifOrJpg()) {
            imageLoader.getBlurredThumb(postcard.getSmallJpgUri()).into(imageView);
        }
    }

    @Override
    public int getLayoutId() {
        try {
            String position = frcService.getStringValue("postcard_page_views_position");
            switch (position) {
                case "bottom_btn_ad_top":
                    return R.layout.fragment_detail_bottom_btn_ad_top;
                case "bottom_btn_ad_middle":
                    return getActivity() != null && SizingUtility.getDisplaySize(getActivity()) >= 4.7 ?
                            R.layout.fragment_detail_bottom_btn_middle_ad : R.layout.fragment_detail;
                case "author_without_image":
                    return R.layout.fragment_detail_no_author_img;
                case "author_with_image_ad_middle":
                    return R.layout.fragment_detail_author_with_image_ad_middle;
                case "author_without_image_ad_middle":
                    return R.layout.fragment_detail_author_without_image_ad_middle;
                default:
                    return R.layout.fragment_detail;
            }

        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return R.layout.fragment_detail;
    }

    @Override
    public DetailPresenter getPresenter() {
        return presenter;
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            // Only the back key's ACTION_DOWN is consumed, so the matching ACTION_UP does not
            // trigger goBack a second time.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBack();
                    return true;
                }
                return false;
            });
        }
    }


    private void setupNextButton() {
        // The placeholder and progress appear immediately, while the navigation itself waits 200
        // ms.
        showGifProgress();
        showPlaceholder();

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        if (runnable != null)
            handler.removeCallbacks(runnable);

        runnable = () -> {
            Postcard afterPostcard = getNextPostcard();
            log.logToRemoteProviders("postcardDetails");
            if (afterPostcard != null) {
                // Prefetches the next parent page when fewer than 10 items follow the target. For
                // example, with 40 items and a target at position 30, 39 - 30 = 9, which is under
                // 10, so the page loads. Nothing is loaded when either page number is null.
                if ((allPostcards.size() - 1) - afterPostcard.getPosition() < 10
                        && parentCurrentPage != null && parentTotalPages != null
                        && parentCurrentPage <= parentTotalPages) {
                    presenter.loadParentPostcards(parentFullSlug, parentCurrentPage, parentTotalPages);
                }
                hideControls();
                postcardCallback(afterPostcard, "next", "nextPrev");
                hideSnackBar();
                lGUad.a();
                log.logUserActions(UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev",
                        ImmutableList.of(afterPostcard.getId())));
                log.logToYandex("clickNextBtn");
                log.logToFacebook("clickNextBtn");
                log.logToRemoteProviders(LogUtil.getPostcardMediaTypeLog(afterPostcard));
            }
        };
        handler.postDelayed(runnable, 200L);
    }

    private Postcard getNextPostcard() {
        // Recursively skips "advertisement" entries. Each skip moves the current card's position
        // onto the ad, and the card that is found gets its index stamped. Example: current at 3,
        // item 4 is an ad, item 5 is a card, so the position becomes 4 and item 5 is returned with
        // position 5. Past the end, it returns null.
        int nextPostcardPosition = postcard.getPosition() + 1;
        Postcard nextPostcard = nextPostcardPosition < allPostcards.size() ?
                allPostcards.get(nextPostcardPosition) : null;
        if (nextPostcard != null) {
            if (nextPostcard.getFullId().equals("advertisement")) {
                postcard.setPosition(nextPostcardPosition);
                return getNextPostcard();
            }
            nextPostcard.setPosition(nextPostcardPosition);
        }

        return nextPostcard;
    }

    private void setupPrevButton() {
        // Works like the next button but without prefetching a parent page.
        showGifProgress();
        showPlaceholder();

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        if (runnable != null)
            handler.removeCallbacks(runnable);

        runnable = () -> {
            Postcard prevPostcard = getPrevPostcard();
            log.logToRemoteProviders("postcardDetails");
            if (prevPostcard != null) {
                hideControls();
                postcardCallback(prevPostcard, "prev", "nextPrev");
                hideSnackBar();
                lGUad.a();
                log.logUserActions(UserLog.OPEN_POSTCARD.initPostcardLogs("nextPrev",
                        ImmutableList.of(prevPostcard.getId())));
                log.logToYandex("clickPrevBtn");
                log.logToFacebook("clickPrevBtn");
                log.logToRemoteProviders(LogUtil.getPostcardMediaTypeLog(prevPostcard));
            }
        };
        handler.postDelayed(runnable, 200L);
    }

    @Override
    public void postcardCallback(Postcard postcard, String action, String nextPrev) {
        this.action = action;
        this.prevPage = nextPrev;
        addSimilarPostcardsForNavWithNextPrev();
        stopVideo();
        adService.skip(this);
        hideSnackBar();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            getMainActivity().goToDetail(allPostcards, postcard, action, nextPrev,
                    parentCurrentPage, parentTotalPages, parentFullSlug);
        }, adService.openCommInterstOnClick("interstitial_from_postcard",
                this, dialogManager));
    }

    private void addSimilarPostcardsForNavWithNextPrev() {
        // Pushes the current card onto the back history and rebuilds allPostcards as the similar
        // cards followed by parentPostcards. Example: 6 similar cards and 40 parent cards give 46
        // items, with indices 0 to 5 being the similar cards.
        if (prevPage.contains("postcard")) {
            listOfPostcard.add(postcard);
            List<Postcard> postcards = similarCardAdapter.getPostcards();
            List<Postcard> shownPostcards = new ArrayList<>();
            shownPostcards.addAll(postcards);
            shownPostcards.addAll(parentPostcards);
            allPostcards = shownPostcards;
        }
    }

    @Override
    public void onParentPostcardsSuccessfullyLoaded(List<Postcard> postcards) {
        if (allPostcards == null) {
            allPostcards = new ArrayList<>();
        }
        if (postcards != null) {
            allPostcards.addAll(postcards);
        }
    }

    private Postcard getPrevPostcard() {
        // Mirrors getNextPostcard downward. Index 0 is the lowest, and -1 returns null.
        int prevPostcardPosition = postcard.getPosition() - 1;
        Postcard prevPostcard = prevPostcardPosition > -1 && prevPostcardPosition < allPostcards.size() ?
                allPostcards.get(prevPostcardPosition) : null;
        if (prevPostcard != null) {
            if (prevPostcard.getFullId().equals("advertisement")) {
                postcard.setPosition(prevPostcardPosition);
                return getPrevPostcard();
            }
            prevPostcard.setPosition(prevPostcardPosition);
        }

        return prevPostcard;
    }


    private void goBack() {
        // With no history, the back flag is set and the screen closes; onInstreamAdPlaying reads
        // that flag to avoid restarting the video. Otherwise the last history card is reopened
        // before it is removed from the list.
        if (listOfPostcard.isEmpty()) {
            MainConfigs.setIsBackPressed(true);
            router.onBackPressed();
        } else {
            playVideo(false);
            getMainActivity().goToDetail(allPostcards, listOfPostcard.getLast(),
                    "openAnimationPageFromAnimationPage",
                    prevPage, parentCurrentPage, parentTotalPages, parentFullSlug);
            listOfPostcard.removeLast();
        }
        log.logToRemoteProviders("postCardsBack");
    }

    private void showMenu() {
        // The titles of items 0 and 1 are set after show. Dismissing the popup drops the network
        // listener. If the network disappears while it is open, the popup is dismissed, and any
        // failure is recorded to Crashlytics.
        if (getContext() != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.DetailPopUp);
            PopupMenu popup = new PopupMenu(wrapper, menu);
            popup.inflate(R.menu.detail_page_menu);
            presenter.setMenuIconVisibility(popup);
            popup.show();
            popup.getMenu().getItem(0).setTitle(TranslatesUtil.translate("error_message_popup_thanks", getContext()));
            popup.getMenu().getItem(1).setTitle(TranslatesUtil.translate("complaint_title", getContext()));
            popup.setOnMenuItemClickListener(item -> presenter.onMenuItemClick(item));
            popup.setOnDismissListener(menu -> NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable()));

            NetworkListenerUtil.onNetworkDisappears(() -> {
                try {
                    popup.dismiss();
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });
        }
    }

    private void setupPlayerWithNewPostcard(Uri source, String description) {
        // The placeholder covers the player until STATE_READY. The image becomes INVISIBLE, so it
        // keeps its layout space. Only controlled videos get a controller, and the arrows follow
        // its visibility.
        placeHolder.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        videoViewContainer.setVisibility(View.VISIBLE);
        videoView.setUseController(presenter.needToShowVideoControlsCore());
        videoView.setControllerVisibilityListener(controlsVis -> setArrowsVis(controlsVis));
        loadVideo(source, description);
        loadInStreamAd();
    }

    private void setArrowsVis(Integer visibility) {
        // For controlled videos, the arrows only follow the controller. For other media,
        // manageNextPrevButtons then hides an arrow again at a list end.
        if (btnPrev != null && btnNext != null) {
            btnNext.setVisibility(visibility);
            btnPrev.setVisibility(visibility);
        }
        if (presenter.needToShowVideoControlsCore()) {
            return;
        }

        manageNextPrevButtons();
    }

    @Override
    public void setFavoriteBtnChecked() {
        if (cbLike != null) {
            cbLike.setChecked(postcard.isFavorite());
        }
    }

    public void manageNextPrevButtons() {
        // Next stays hidden at the last index, or when the only item after the current one is an
        // ad. Example: with 10 items, position 8 and an ad at 9 hide it, while position 7 and an
        // ad at 8 show it because navigation skips to 9. Prev is hidden at 0, or at 2 when item 1
        // is an ad. The position is -1 without a card.
        int position = postcard != null ? postcard.getPosition() : -1;
        int allPostcardsAmount = allPostcards.size();

        if (allPostcardsAmount > 1 && position < allPostcardsAmount - 1) {
            //Next btn
            boolean nextPostcardIsAd = position + 1 == allPostcardsAmount - 1
                    && allPostcards.get(position + 1).getFullId().equals("advertisement");
            if (nextPostcardIsAd) {
                hideNextButton();
            } else {
                showNextButton();
            }
        } else {
            hideNextButton();
        }

        // PREV Btn
        if (allPostcardsAmount > 1 && position > 0) {
            boolean secondPostcardIsAd = position == 2 && allPostcards.get(position - 1).getFullId().equals("advertisement");
            if (secondPostcardIsAd) {
                hidePrevButton();
            } else {
                showPrevButton();
            }
        } else {
            hidePrevButton();
        }
    }

    @Override
    public void setupVideo(Uri source, String description) {
        if (presenter.needToShowVideo() && placeHolder != null &&
                imageView != null && videoView != null && videoViewContainer != null &&
                getContext() != null) {
            performanceService.startMetricMultiple(presenter.needToShowVideoControlsCore() ?
                    PerformanceKeys.VIDEO_LOAD : PerformanceKeys.VIDEO_GIF_LOAD);

            if (exoPlayer == null) {
                exoPlayer = new ExoPlayer.Builder(getContext()).build();
            }
            setPlayerListener(source);
            setupControllers();
            presenter.initFullScreenDialog(this, exoFullScreen);
            setupPlayerWithNewPostcard(source, description);
        }
    }

    private void setupControllers() {
        // Touching the video hides the controller, and after showing it hides itself after 1500
        // ms.
        videoView.setControllerHideOnTouch(true);
        videoView.setControllerShowTimeoutMs(1500);
    }

    private void hideControls() {
        if (videoView != null) {
            videoView.hideController();
        }
    }

    private boolean needToShowInStream() {
        return adService.needToShowInStream("in_stream_ad") &&
                presenter.needToShowVideoControlsCore() && !presenter.isFullScreen();
    }

    private boolean needToOpenStreamAd() {
        // Threshold checks with a duration of 60000 ms, where the first allowed mode wins.
        // Pre-roll is due at position 500 because the threshold becomes the position itself while
        // under 1000, and at 5000 it waits for 60000. Mid-roll triggers at 30000, post-roll at
        // 59000, and otherwise at 60000. Without a player it returns false.
        if (exoPlayer == null) {
            return false;
        }

        long duration = exoPlayer.getDuration();
        long videoTime = exoPlayer.getContentPosition();

        if (frcService.allowAction("instream_pre_roll")) {
            duration = videoTime < 1000 ? videoTime : duration;
        } else if (frcService.allowAction("instream_mid_roll")) {
            duration = duration / 2;
        } else if (frcService.allowAction("instream_post_roll")) {
            duration = duration - 1000;
        }

        return videoTime >= duration;
    }

    @Override
    public void setupInStream() {
        if (skipInstreamAdTimer != null) {
            cancelInStream(skipInstreamAdTimer);
            skipInstreamAdTimer = null;
        }

        if (InStreamAdUtil.isInStreamShown()) {
            return;
        }

        if (!(presenter.needToShowVideoControlsCore() && !presenter.isFullScreen()
                && exoPlayer != null && exoPlayer.isPlaying())) {
            return;
        }

        skipInstreamAdTimer = new CountDownTimer(exoPlayer.getDuration(), 1000) {
            @Override
            public void onTick(long l) {
                if (needToShowInStream()) {
                    //manage instream ad
                    if (needToOpenStreamAd()) {
                        setupBtnInInstream(null);
                        adService.openInStreamAd(DetailFragment.this, DetailFragment.this);
                        cancel();
                    }
                } else {
                    cancelInStream(this);
                }
            }

            @Override
            public void onFinish() {
                cancelInStream(this);
            }
        };

        skipInstreamAdTimer.start();
    }

    private void cancelInStream(CountDownTimer cancelInstreamTimer) {
        if (cancelInstreamTimer != null) {
            cancelInstreamTimer.cancel();
            setupBtnInInstream(this);
        }
    }

    private void setupBtnInInstream(View.OnClickListener listener) {
        // Passing null detaches the player, arrow, fullscreen and send buttons during an ad, and
        // passing this fragment restores them.
        if (exoPlayBtn != null && btnNext != null && btnPrev != null && exoFullScreen != null) {
            exoPlayBtn.setOnClickListener(listener);
            btnNext.setOnClickListener(listener);
            btnPrev.setOnClickListener(listener);
            exoFullScreen.setOnClickListener(listener);
            buttonSend.setOnClickListener(listener);
        }
    }


    private void loadInStreamAd() {
        // Only controlled videos preload an in-stream ad.
        if (presenter.needToShowVideoControlsCore()) {
            adService.loadInStream(this, 0, this);
        }
    }

    @Override
    public void loadGif(String gifUri, String description) {
        if (videoViewContainer != null && imageView != null) {
            videoViewContainer.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);
            if (gifUri == null) {
                hideGifProgress();
                enableShareButton(true);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_grey));
            } else {
                imageView.setContentDescription(description);
                imageLoader.loadMediaFileInto(imageView, presenter.getStoredMediaFile(),
                        presenter.getMedia(), this, postcard.getSmallJpgUri());
            }
        }
    }

    private void loadPostcardOnResume() {
        // Below API 26, video cards reload their video on resume. Autoplay here needs the click
        // interstitial to have been displayed, the reverse of the check in loadVideo. Image cards
        // reload only when their progress is still visible.
        if (!presenter.needToShowGifOrJpg()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                presenter.loadPostcardVideo();
            }
            boolean isVideoFrom0Group = needToEnableAutoPlay() &&
                    InterstitialAdUtil.isDisplayedOnClick("common_interstitial");
            playVideo(isVideoFrom0Group);
        } else if (progressIsVisible()) {
            presenter.freshLoad(postcard);
        }
        // Cleared last, so after a real onPause the playVideo call above still sees the flag and
        // leaves playback paused.
        isAppPaused = false;
    }

    private boolean progressIsVisible() {
        return progress != null && progress.getVisibility() == View.VISIBLE;
    }

    private boolean needToEnableAutoPlay() {
        // Reads as (all three actions excluded and not paused) or (no video controls), so video
        // GIFs always autoplay. Example: action "next" with a controlled video gives false.
        return !action.equals("next") && !action.equals("prev") && !action.equals("openPostcardFromDeepLink") && !isAppPaused
                || !presenter.needToShowVideoControlsCore();
    }

    @SuppressLint("UnsafeOptInUsageError")
    private void playVideo(boolean isAutoPlay) {
       // While paused, only a controlled video is paused, and a video GIF is left as it is.
       // Otherwise playWhenReady is set to the argument. A missing player is logged with the card
       // id.
       if (exoPlayer != null) {
           if (isAppPaused) {
               if (needToShowVideoControlsCore()) {
                   exoPlayer.pause();
               }
           } else {
               exoPlayer.setPlayWhenReady(isAutoPlay);
           }
       } else {
           log.logToOOKGroup("videoErrorExoPlayerIsNull", getPostcard().getId(),
                   null, null, null, null);
       }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private void setPlayerListener(Uri source) {
        if (exoPlayer != null) {
            if (playerListener != null) {
                exoPlayer.removeListener(playerListener);
            }

            playerListener = new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == Player.STATE_READY) {
                        boolean isDisabledByServer = InStreamAdUtil.isInStreamShown();
                        enableShareButton(!isDisabledByServer);
                        hideGifProgress();
                        log.logLoadingTime();
                        performanceService.stopMetricMultiple(presenter.needToShowVideoControlsCore() ?
                                PerformanceKeys.VIDEO_LOAD : PerformanceKeys.VIDEO_GIF_LOAD,
                                presenter.needToShowVideoControlsCore() ?
                                        PerformanceKeys.POSTCARD_PAGE_VIDEO_LOAD :
                                        PerformanceKeys.POSTCARD_PAGE_VIDEO_GIF_LOAD);

                        if (placeHolder != null && videoView != null) {
                            placeHolder.setVisibility(View.GONE);
                            videoView.showController();
                        }
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    enableShareButton(!needToShowAndOpenInStream());
                    setupInStream();
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    if (error.getCause() != null) {
                        String errorMessage = error.getCause().getMessage();
                        JSONObject dataToLog = new JSONObject();
                        try {
                            dataToLog.put("isVideoGif", !presenter.needToShowVideoControlsCore());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        int errorCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
                        if (errorMessage != null && errorMessage.contains(String.valueOf(HttpURLConnection.HTTP_NOT_FOUND))) {
                            errorCode = HttpURLConnection.HTTP_NOT_FOUND;
                        }

                        log.logToOOKGroup("bigPostcardVideoError", errorCode,
                                source.toString(), null, errorMessage, dataToLog);
                        log.logToYandex("bigPostcardNotFound");
                        setState(NetworkState.createMediaFileNotFoundState(
                                MainConfigs.getCurrentRoot()));
                    }
                }
            };

            exoPlayer.addListener(playerListener);
        }
    }

    private void loadVideo(Uri source, String description) {
        // Returns without doing anything when the player, views, source or context are missing.
        if (exoPlayer == null || videoView == null ||
                imageView == null || source == null || getContext() == null) {
            return;
        }

        videoView.setPlayer(exoPlayer);
        setVideoDimensionRatio();
        factory = new DefaultDataSource.Factory(getContext());
        src = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(source));
        audioAttributes = new AudioAttributes.Builder()
                // usage: media
                .setUsage(1)
                // content type: movie
                .setContentType(3)
                .build();
        videoView.setContentDescription(description);
        exoPlayer.setMediaSource(src);
        exoPlayer.prepare();
        // The flag true lets ExoPlayer request and react to audio focus itself.
        exoPlayer.setAudioAttributes(audioAttributes, true);
        // Autoplay here needs the click interstitial not to have been displayed.
        boolean isVideoFrom0Group = needToEnableAutoPlay() &&
                !InterstitialAdUtil.isDisplayedOnClick("common_interstitial");
        playVideo(isVideoFrom0Group);
        // forever loop
        exoPlayer.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
    }


    @SuppressLint("UnsafeOptInUsageError")
    private void setVideoDimensionRatio() {
        // Controlled videos use 16:9 and video GIFs use 7:5. The current constraints are cloned,
        // the container's ratio is changed, and the result is applied back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        String ratio = presenter.needToShowVideoControlsCore() ? "16:9" : "7:5";
        constraintSet.setDimensionRatio(videoViewContainer.getId(), ratio);
        constraintSet.applyTo(parentLayout);
    }

    private void stopVideo() {
        // Release also clears the player reference, so the next setupVideo builds a new player.
        if (exoPlayer != null) {
            exoPlayer.stop();
            releaseVideo();
        }
    }

    private void releaseVideo() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(playerListener);
            exoPlayer.release();
            exoPlayer = null;
            src = null;
            audioAttributes = null;
            factory = null;
        }
    }

    @Override
    public void showSnackBar() {
        // Both references come from initSnackBarOnAddToFavorite, and nothing is shown before it
        // has run with an activity.
        if (snackbarView != null && snackbar != null) {
            snackbarView.setVisibility(View.VISIBLE);
            snackbar.show();
        }
    }

    @Override
    public void hideSnackBar() {
        // Hidden only while the current card is a favorite, and otherwise left as it is.
        if (snackbarView != null && postcard.isFavorite()) {
            snackbarView.setVisibility(View.GONE);
            snackbar.dismiss();
        }
    }


    @Override
    public void hideNextButton() {
        if (btnNext != null) {
            btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNextButton() {
        if (btnNext != null) {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePrevButton() {
        if (btnPrev != null) {
            btnPrev.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPrevButton() {
        if (btnPrev != null) {
            btnPrev.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGifProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideGifProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    private void showPlaceholder() {
        // Uses the same grey drawable that loadGif shows for a null URI.
        if (imageView != null) {
            imageView.setImageResource(R.drawable.placeholder_grey);
        }
    }

    private void scrollToTop() {
        if (postcardDetailFragmentLayout != null) {
            postcardDetailFragmentLayout.scrollTo(0, 0);
        }
    }

    private void setTextToSnackbar(View view) {
        // Fills the custom snackbar view with the "added_to_favorite" and "see_title"
        // translations.
        TextView firstText = view.findViewById(R.id.txt_added_to_favorite);
        TextView secondText = view.findViewById(R.id.txt_see);
        StringUtil.setText(TranslatesUtil.translate("added_to_favorite", getContext()), firstText);
        StringUtil.setText(TranslatesUtil.translate("see_title", getContext()), secondText);
    }

    private void openShareDialogOnResume() {
        // A pending share opens when a stored file exists or the card is a video. Otherwise a
        // pending success page shows the shared state. Both flags are reset afterwards in every
        // case, so each request is acted on once.
        presenter.resetSettingOnOOKGroupNoAd(this);
        InterstitialAdUtil.setDisplayedOnClick("common_interstitial", false);
        if (ShareUtil.needToOpenShareOnResume()) {
            if (presenter.getStoredMediaFile() != null || presenter.needToShowVideo()) {
                presenter.shareImage();
            }
        } else if (getState() != null) {
            if (InterstitialAdUtil.needToOpenShareSuccessPage("common_interstitial")) {
                getState().setState(NetworkState.createSuccessfullySharedState());
            }
        }
        InterstitialAdUtil.setNeedToOpenShareSuccessPageOnResume("common_interstitial", false);
        ShareUtil.setNeedToOpenShareOnResume(false);
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    private void showShareBtnIcon() {
        // The icon is only ever made visible here. When the config disallows it, the layout's own
        // visibility stays.
        if (frcService.allowAction("share_btn_with_icon")) {
            shareBtnIcon.setVisibility(View.VISIBLE);
        }
    }
}
