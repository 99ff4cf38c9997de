/*
 * Runs one postcard's detail screen as a single grid list: navigation bar, banners, an editor
 * tutorial banner and the postcard itself, then similar postcards that the presenter loads,
 * optionally mixed with feed ads. A single instance is held statically and reused: newInstance
 * either reconfigures the live fragment through setupNewPostcard or stores a bundle that
 * initViewComponents later reads into the same method. Postcards opened from this screen are
 * pushed onto listOfPostcard, and the back key pops that stack before leaving the screen. A static
 * allPostcards list is shared for next/previous navigation and grows as parent pages load. Clicks
 * on similar postcards may first pass through an interstitial ad.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentDetailBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.PostcardsScrollListenerDetail;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.UserLogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.FeedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DaggerPostcardDetailsComponent;
import ru.alnenor.pozdravleniya.app.screens.detail.di.PostcardDetailsFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.EditorCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsItemInterface;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsNavigationBarItemInterface;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsView;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardEditorTutorialDialog;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial;
import ru.alnenor.pozdravleniya.app.util.ui.GridItemDecoration;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

/**
 * Implements the view contract and several adapter callback interfaces, so the adapter and
 * presenter call back into this fragment for navigation, editing, paging and tutorials.
 */
public class PostcardDetailsFragment extends BaseFragment<FragmentDetailBinding>
        implements PostcardDetailsView,
        PostcardDetailsSimilarPostcardsCallback,
        PostcardDetailsNavigationBarItemInterface,
        PostcardDetailsItemInterface,
        EditorCallBack {

    /**
     * Injected fields are filled by initDependencyInjection, which onAttach runs before
     * super.onAttach.
     */
    @Inject
    PostcardDetailsPresenter presenter;
    @Inject
    PostcardDetailsAdapter adapter;
    @Inject
    DialogManager dialogManager;
    @Inject
    AudioManagerController audioManagerController;
    @Inject
    FeedAdService feedAdService;

    /**
     * Shared instance returned by newInstance. onDestroyView sets it to null, so the next
     * newInstance call creates a fresh fragment.
     */
    private static PostcardDetailsFragment detailsFragment;

    /**
     * Static flag that setupNewPostcard and updateCurrentCustomPostcard reset to false. It is read
     * and written through the static accessors below.
     */
    private static boolean isCreatedPostcardViewHolder = false;
    /**
     * Shared list behind next/previous navigation. setAllPostcards replaces the reference without
     * copying, and onParentPostcardsSuccessfullyLoaded appends to whatever list is currently
     * assigned.
     */
    private static List<Postcard> allPostcards = new ArrayList<>();

    /**
     * Built by setupMyPostcardSnackBar for the current postcard type. They stay null until then,
     * which is why the show and hide methods null-check them.
     */
    private Snackbar favoriteSnackbar;
    private Snackbar customPostcardSnackbar;
    private Snackbar.SnackbarLayout favoriteSnackbarLayout;
    private Snackbar.SnackbarLayout customPostcardSnackbarLayout;

    /**
     * Created once per view by setupListRecyclerView and registered on the list. onDestroyView
     * nulls it, so the next setup creates and registers a new one.
     */
    private PostcardsScrollListenerDetail listener;

    /**
     * Holds "openCreatedCustomPostcard" while a just-created custom postcard is shown. The custom
     * snackbar shows once for it and then resets this back to "postcard".
     */
    private String action = "postcard";
    /**
     * Key of the page that opened this screen. When it contains "postcard", the screen was opened
     * from another detail page, which changes how parentPostcards and allPostcards are combined.
     */
    private String prevPage = "";
    private String parentFullSlug;
    /**
     * Null when the opener supplied no paging data. onPressedNextButton loads more only when both
     * counts are non-null, and increments this after each request.
     */
    private Integer parentCurrentPage;
    private Integer parentTotalPages;
    private Postcard postcard;
    private List<Postcard> parentPostcards = new ArrayList<>();

    /**
     * Set by the scroll listener and reset by scrollToTop. Together with wasTouched, it suppresses
     * the editor tutorial in needToNotShowEditorTutorial.
     */
    private boolean wasScrolled = false;
    private boolean wasTouched = false;
    /**
     * True from the moment an interstitial starts showing on a postcard click until it finishes.
     * While true, the editor tutorial is suppressed.
     */
    private boolean interstitialShouldBeDisplayedOnPostcardClick = false;
    /**
     * Keeps the page tutorial popup from opening more than once. It is cleared again when the
     * popup auto-closes or fails to open.
     */
    private boolean wasEditorTutorialDisplayed = false;
    /**
     * Feed-ad setting that was in effect when the list was last built. onResume compares it with
     * the current setting and rebuilds the list on a change.
     */
    private boolean isFeedAdEnabled;

    /**
     * Null when feed ads are off. Otherwise it wraps the details adapter with the feed-ad
     * adapters.
     */
    private ConcatAdapter concatAdapter;
    private GridItemDecoration currentItemDecoration;

    /**
     * Position where feed ads begin in the combined list, or -1 if not yet found. The span lookup
     * discovers it lazily.
     */
    private int firstFeedAdPosition = -1;

    /**
     * Stack of postcards shown before the current one. goBack reopens and pops the last entry, and
     * onDestroyView empties it.
     */
    private final LinkedList<Postcard> listOfPostcard = new LinkedList<>();

    /**
     * The enum constant names, read through name(), serve as the argument bundle keys.
     */
    enum BundleArgsKeys {
        POSTCARD_ITEM_KEY,
        FROM_FRAGMENT_KEY,
        POSTCARD_ACTION_KEY,
        PARENT_FULL_SLUG_KEY,
        PARENT_CURRENT_PAGE,
        PARENT_TOTAL_PAGES
    }

    /**
     * Reuses the static instance. Example: the first call creates the fragment and stores a
     * bundle. A call made while the fragment is added reconfigures it in place. A call made before
     * it is added, once arguments already exist, keeps the earlier bundle unchanged.
     */
    public static synchronized PostcardDetailsFragment newInstance(List<Postcard> postcards,
                                                                   Postcard currentPostcard,
                                                                   String action,
                                                                   String fromFragmentKey,
                                                                   String parentFullSlug,
                                                                   Integer parentCurrentPage,
                                                                   Integer parentTotalPages) {
        if (detailsFragment == null) detailsFragment = new PostcardDetailsFragment();
        // The shared list is replaced before either branch, so both the in-place and bundle paths
        // see the new postcards.
        setAllPostcards(postcards);

        if (detailsFragment.isAdded()) {

            // Reopening a created custom postcard over a custom postcard only swaps the postcard
            // view. The similar list and scroll position stay as they are.
            if (detailsFragment.postcard.getType().equals("custom_postcard_type") && action.equals("openCreatedCustomPostcard")) {
                detailsFragment.updateCurrentCustomPostcard(currentPostcard);
            } else {
                detailsFragment.setupNewPostcard(fromFragmentKey, currentPostcard, action, parentFullSlug, parentCurrentPage, parentTotalPages);
            }

        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable(BundleArgsKeys.POSTCARD_ITEM_KEY.name(), currentPostcard);
            bundle.putString(BundleArgsKeys.POSTCARD_ACTION_KEY.name(), action);
            bundle.putString(BundleArgsKeys.FROM_FRAGMENT_KEY.name(), fromFragmentKey);
            bundle.putString(BundleArgsKeys.PARENT_FULL_SLUG_KEY.name(), parentFullSlug);

            // Page counts are stored only when present. A missing key is later read back as null.
            if (parentCurrentPage != null) {
                bundle.putInt(BundleArgsKeys.PARENT_CURRENT_PAGE.name(), parentCurrentPage);
            }
            if (parentTotalPages != null) {
                bundle.putInt(BundleArgsKeys.PARENT_TOTAL_PAGES.name(), parentTotalPages);
            }

            // Arguments are assigned only once. Later bundles built before the fragment is added
            // are dropped.
            if (!detailsFragment.isAdded()
                    && detailsFragment.getArguments() == null) {

                detailsFragment.setArguments(bundle);
            }
        }
        return detailsFragment;
    }

    /**
     * Resets the whole screen for a new postcard. It closes tutorial dialogs, stores the paging
     * context, clears the adapter and rebuilds its header items in a fixed order ahead of
     * placeholders, and asks the presenter for similar postcards, which arrive in
     * setPostcardsData. After that it returns to the top, rewires the list, builds the snackbar
     * and installs the back-key handler.
     */
    private void setupNewPostcard(String fromFragmentKey, Postcard postcard,
                                  String action, String parentFullSlug, Integer parentCurrentPage, Integer parentTotalPages) {
        FragmentActivity activity = getActivity();
        // An editor tutorial left open from the previous postcard is dismissed before the content
        // changes.
        if (PageUtil.isEditorTutorialOpened() && activity != null) {
            log.logToYandex("autoCloseEditorTutorialOnPostcardClick");
            DialogManager.dismissAllDialogs(activity.getSupportFragmentManager());
        }

        this.prevPage = fromFragmentKey;
        this.action = action;
        this.postcard = postcard;
        this.parentFullSlug = parentFullSlug;
        this.parentCurrentPage = parentCurrentPage;
        this.parentTotalPages = parentTotalPages;

        // When the opener is not a detail page, the parent list becomes the shared list. When it
        // is a detail page, the earlier parent list is kept so
        // addSimilarPostcardsForNavWithNextPrev can append it again.
        if (parentPostcards == null || !fromFragmentKey.contains("postcard")) {
            parentPostcards = allPostcards;
        }
        MainConfigs.setCurrentRoot(postcard.getFullId());

        // The postcard view holder flag is cleared because the adapter is about to rebuild that
        // view.
        setCreatedPostcardViewHolder(false);
        UserLogUtil.clearFirstPositionPostcardDetail();
        presenter.onViewChanged();

        adapter.clearAllData();
        adapter.setupNavigationView(postcard);
        adapter.setupBannerView();
        adapter.setupTutorialBannerView(postcard);
        adapter.setupPostcardView(postcard);
        adapter.onDestroyView();
        adapter.setupPlaceholders();

        presenter.logOpenDetailPage();
        // The first argument is passed as true. The results come back through setPostcardsData.
        presenter.loadSimilarPostcards(true, postcard);

        presenter.onViewLoaded();

        // Scrolling to the top also clears wasScrolled, so the tutorial can show for the new
        // postcard.
        scrollToTop();
        setupListRecyclerView();
        setupMyPostcardSnackBar();
        setupNativeBackButton();
    }

    /**
     * Swaps only the postcard view and sets the action, so that setupMyPostcardSnackBar shows the
     * custom snackbar once.
     */
    private void updateCurrentCustomPostcard(Postcard postcard) {
        setCreatedPostcardViewHolder(false);
        action = "openCreatedCustomPostcard";
        this.postcard = postcard;
        adapter.updatePostcardView(postcard);
        setupMyPostcardSnackBar();
    }

    private void scrollToTop() {
        if (getRecyclerView() != null) {
            wasScrolled = false;
            getRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * The root view is made focusable and given focus so it receives key events. The handler
     * consumes back only on ACTION_DOWN, so goBack runs once per press and the ACTION_UP event
     * returns false.
     */
    private void setupNativeBackButton() {
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().setFocusable(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBack();
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * Builds a long snackbar with empty text, inserts the inflated custom view at child index 1 of
     * its layout, makes the background transparent and anchors it above the navigation view.
     * Tapping it opens favorites and hides it. showFavoriteSnackBar displays it later.
     */
    private void setupFavoriteSnackBar() {
        Activity activity = getActivity();
        if (activity != null) {
            View view = activity.findViewById(android.R.id.content);
            final View snackView = activity.getLayoutInflater().inflate(R.layout.custom_snackbar, null);
            TextView textView = snackView.findViewById(R.id.txt_added_to_favorite);
            TextView see = snackView.findViewById(R.id.txt_see);
            StringUtil.setText(TranslatesUtil.translate("added_to_favorite", getContext()), textView);
            StringUtil.setText(TranslatesUtil.translate("see_title", getContext()), see);

            favoriteSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG).setAnchorView(navigation.getNavView());

            favoriteSnackbarLayout = ((Snackbar.SnackbarLayout) favoriteSnackbar.getView());
            favoriteSnackbarLayout.addView(snackView, 1);
            favoriteSnackbarLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorTransparent));
            favoriteSnackbarLayout.getRootView().setOnClickListener(v -> {
                router.goToFavorite();
                hideFavoriteSnackBar();
            });
        }
    }

    /**
     * Works like setupFavoriteSnackBar but with the custom postcard texts. It also shows the
     * snackbar immediately when the screen was opened right after creating a custom postcard.
     */
    private void setupCustomPostcardSnackBar() {
        Activity activity = getActivity();
        if (activity != null) {
            View view = activity.findViewById(android.R.id.content);
            final View snackView = activity.getLayoutInflater().inflate(R.layout.custom_postcard_snakbar, null);
            TextView textView = snackView.findViewById(R.id.txt_added_to_favorite);
            TextView see = snackView.findViewById(R.id.txt_see);
            StringUtil.setText(TranslatesUtil.translate("added_to_favorite_custom_sticker", getContext()), textView);
            StringUtil.setText(TranslatesUtil.translate("added_to_favorite_custom_sticker_button_text", getContext()), see);

            customPostcardSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG).setAnchorView(navigation.getNavView());

            customPostcardSnackbarLayout = ((Snackbar.SnackbarLayout) customPostcardSnackbar.getView());
            customPostcardSnackbarLayout.addView(snackView, 1);
            customPostcardSnackbarLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorTransparent));
            customPostcardSnackbarLayout.getRootView().setOnClickListener(v -> {
                router.goToFavorite();
                hideCustomPostcardSnackBar();
            });
            if (isOpenedAfterCreateCustomPostcard()) {
                showCustomPostcardSnackBar();
                // Resetting the action keeps later rebuilds of the snackbar from showing it again
                // for the same postcard.
                action = "postcard";
            }
        }
    }

    private boolean isOpenedAfterCreateCustomPostcard() {
        return action.equals("openCreatedCustomPostcard");
    }

    /**
     * Rebuilds the grid layout, item decoration and adapter wiring. onResume may call it again
     * when the feed-ad setting changes, so each step is written to be repeatable.
     */
    private void setupListRecyclerView() {
        RecyclerView recyclerView = getRecyclerView();
        FragmentActivity activity = getActivity();

        if (recyclerView != null && activity != null) {
            // The touch and scroll listener is created and registered only when none exists. An
            // existing listener only gets its page keys updated, so it is never registered twice.
            boolean needToRinitializeScrollListener = listener == null;

            if (needToRinitializeScrollListener) {
                listener = new PostcardsScrollListenerDetail(activity, frcService, recyclerView, adapter, log, "postcard", getFullSlug(),
                        new PostcardsScrollListenerDetail.Listener() {

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                // Only vertical movement counts as a scroll. It also closes an
                                // open editor tutorial.
                                if (dy != 0) {
                                    wasScrolled = true;
                                    if (PageUtil.isEditorTutorialOpened()) {
                                        log.logToYandex("autoCloseEditorTutorialOnScroll");
                                        MainConfigs.setCurrentDialog("");
                                        DialogManager.dismissAllDialogs(activity.getSupportFragmentManager());
                                    }
                                }
                            }

                            @Override
                            public void onTouchEvent(boolean wasTouched) {
                                PostcardDetailsFragment.this.wasTouched = wasTouched;
                            }
                        });
            } else {
                listener.setPrevPage("postcard");
                listener.setPrevPageId(getFullSlug());
            }

            // Offset of 3 or 2 from getOtherTypeOffset, passed to the item decoration.
            int typeForForSpanSize = getOtherTypeOffset();

            // The old decoration is removed first so that repeated setups don't stack spacing.
            if (currentItemDecoration != null) {
                recyclerView.removeItemDecoration(currentItemDecoration);
            }
            // Reset so the span lookup finds the feed-ad boundary again for the new adapter
            // arrangement.
            firstFeedAdPosition = -1;

            currentItemDecoration = new GridItemDecoration(getActivity().getResources().getDimensionPixelSize(R.dimen.content_padding), typeForForSpanSize, false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numberOfColumn);
            // Items from the feed-ad boundary onward, and view types marked full span, take the
            // whole row; all others take one column. Example: if the combined list serves
            // positions 0–9 from the details adapter and 10 from another adapter, then at position
            // 10 the previous item's adapter differs, firstFeedAdPosition becomes 10, and
            // positions from 10 on span all columns.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // the first position served by another wrapped adapter marks the start of the feed ads
                    if (concatAdapter != null && position < concatAdapter.getItemCount()) {
                        Pair<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> current = concatAdapter.getWrappedAdapterAndPosition(position);
                        if (position > 0) {
                            Pair<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> prev = concatAdapter.getWrappedAdapterAndPosition(position - 1);
                            if (current.first != prev.first) {
                                firstFeedAdPosition = position;
                            }
                        }
                    }

                    ViewType type = null;
                    // Types are looked up only for positions inside the details adapter. Positions
                    // beyond it belong to feed-ad adapters.
                    if (position < adapter.getItemCount()) {
                        type = adapter.getItemViewHolderType(position);
                    }

                    // Because && binds tighter than ||, this reads as "past a found ad boundary"
                    // or "full-span type".
                    if (firstFeedAdPosition > 0 && position >= firstFeedAdPosition || type != null && type.isFullSpan()) {
                        return numberOfColumn;
                    }
                    return 1;
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);

            if (needToRinitializeScrollListener) {
                recyclerView.addOnItemTouchListener(listener);
                recyclerView.addOnScrollListener(listener);
            }
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            // Removing the item animator turns off add, remove and change animations for this
            // list.
            recyclerView.setItemAnimator(null);

            // With feed ads off, the plain adapter is used and pagination is torn down and
            // re-enabled. With them on, the adapter wrapped by feedAdService is used and no
            // pagination is set up.
            boolean needToSetupFeedAds = frcService.isEnabledFeedAd();
            if (!needToSetupFeedAds) {
                concatAdapter = null;
                RecyclerView.LayoutManager layoutManager = gridLayoutManager;
                getOOkRecView().setRecyclerView(adapter, listener, layoutManager, currentItemDecoration, true, frcService);
                getOOkRecView().destroyPagination();
                getOOkRecView().enablePagination(true, frcService);
            } else {
                concatAdapter = feedAdService.manageRecyclerViewByAddingFeedAd(getActivity(), adapter);
                RecyclerView.LayoutManager layoutManager = gridLayoutManager;
                getOOkRecView().setRecyclerViewWithoutPagination(concatAdapter, listener, layoutManager, currentItemDecoration, true);
            }

            isFeedAdEnabled = needToSetupFeedAds;
        }
    }

    /**
     * Returns 3 on a phone when the editor tutorial dialog should show, or for an unsubscribed
     * user when the fixed banner is off. Otherwise it returns 2.
     */
    private int getOtherTypeOffset() {
        boolean isFixedBannerMustBeVisible = frcService.isEnabledFixedBanner();

        if ((!ConfigUtil.isTablet() && (frcService.needToShowEditorTutorialDialog(getActivity(), postcard)))
                || (!SubsPreferenceUtil.isSubscribed() && !isFixedBannerMustBeVisible)) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Custom postcards get the custom snackbar. Every other type gets the favorites snackbar.
     */
    private void setupMyPostcardSnackBar() {
        if (postcard.getType().equals("custom_postcard_type")) {
            setupCustomPostcardSnackBar();
        } else {
            setupFavoriteSnackBar();
        }
    }

    /**
     * True when the app was paused and the launching intent carried the "complaint" extra, or when
     * the complaint presenter's static flag is set.
     */
    private boolean needToShowComplaintToastView(Activity activity) {
        String notificationStringAction = activity.getIntent().getStringExtra("intent_extra");
        return ((MainActivity.isAppPaused() && "complaint".equals(notificationStringAction)) || ComplaintPresenter.needToShowComplaintNotification());
    }

    /**
     * The intent extra and the static flag are cleared whether or not the toast showed, so it
     * appears at most once per complaint.
     */
    private void showComplaintToastView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (needToShowComplaintToastView(activity)) {
                snackBar.showLong("complaint_sended_title");
            }
            activity.getIntent().putExtra("intent_extra", "");
        }
        ComplaintPresenter.setNeedToShowComplaintNotification(false);
    }

    /**
     * Only when opened from a detail page, the shared list becomes the current similar postcards
     * followed by the parent list. Example: similar [A, B] and parent [X, Y, Z] give [A, B, X, Y,
     * Z].
     */
    private void addSimilarPostcardsForNavWithNextPrev() {
        if (prevPage.contains("postcard")) {
            List<Postcard> newList = adapter.getPostcards();
            List<Postcard> finalList = new ArrayList<>(newList);
            finalList.addAll(parentPostcards);
            setAllPostcards(finalList);
        }
    }

    @Override
    public void showDataLayout() {

    }

    @Override
    public void showFAB() {
        PostcardDetailsView.super.showFAB();
    }

    /**
     * Both parts are null-checked because they exist only after setupFavoriteSnackBar has run with
     * an activity.
     */
    @Override
    public void showFavoriteSnackBar() {
        if (favoriteSnackbarLayout != null)
            favoriteSnackbarLayout.setVisibility(View.VISIBLE);
        if (favoriteSnackbar != null)
            favoriteSnackbar.show();
    }

    @Override
    public void hideFavoriteSnackBar() {
        if (favoriteSnackbarLayout != null)
            favoriteSnackbarLayout.setVisibility(View.GONE);
        if (favoriteSnackbar != null)
            favoriteSnackbar.dismiss();
    }

    /**
     * The saved-postcard message is logged only when the snackbar exists and is about to be shown.
     */
    private void showCustomPostcardSnackBar() {
        if (customPostcardSnackbarLayout != null)
            customPostcardSnackbarLayout.setVisibility(View.VISIBLE);
        if (customPostcardSnackbar != null) {
            presenter.logShowMessagePostcardSaved();
            customPostcardSnackbar.show();
        }
    }

    private void hideCustomPostcardSnackBar() {
        if (customPostcardSnackbarLayout != null)
            customPostcardSnackbarLayout.setVisibility(View.GONE);
        if (customPostcardSnackbar != null)
            customPostcardSnackbar.dismiss();
    }

    @Override
    public void hideFAB() {
        PostcardDetailsView.super.hideFAB();
    }

    /**
     * Failures while opening the dialog are recorded to Crashlytics instead of propagating.
     */
    @Override
    public void openFullScreenImageEditorTutorialDialog(Postcard postcard) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                dialogManager.openPopup(activity.getSupportFragmentManager(), PostcardEditorTutorialDialog.newInstance(postcard), "postcardEditorTutorialDialog");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * True when any of these holds: the app is paused, the user has scrolled or touched the list,
     * an interstitial is in progress, the media has no stored file, text is shown instead of
     * media, or a custom interstitial is open.
     */
    @Override
    public boolean needToNotShowEditorTutorial() {
        return MainActivity.isAppPaused()
                || wasScrolled
                || wasTouched
                || interstitialShouldBeDisplayedOnPostcardClick
                || postcard.getMedia().getStoredMediaFile() == null
                || postcard.getMedia().needToShowTxt()
                || PageUtil.isCustomOOKInterstitialOpened();
    }

    /**
     * Opens the page tutorial at most once, and only while the detail page is current. The
     * callback re-checks needToNotShowEditorTutorial and closes all dialogs when a blocking
     * condition holds. The flag is cleared when the popup auto-closes or opening throws, so a
     * later call can try again.
     */
    @Override
    public void showTutorial(Postcard storedPostcard) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                if (!wasEditorTutorialDisplayed && PageUtil.isPostcardDetailPage()) {
                    wasEditorTutorialDisplayed = true;
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();

                    dialogManager.openPopup(fragmentManager,
                            PostcardPageTutorial.newInstance(storedPostcard, () -> {
                                if (needToNotShowEditorTutorial()) {
                                    log.logToYandex("autoCloseEditorTutorialOnOtherCases");
                                    wasEditorTutorialDisplayed = false;
                                    DialogManager.dismissAllDialogs(fragmentManager);
                                }
                            }), "postcardPageTutorialDialog");
                }
            } catch (Exception e) {
                wasEditorTutorialDisplayed = false;
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onClickBackButton() {
        goBack();
    }

    @Override
    public void onClickMenuItemComplaint() {
        if (postcard != null) {
            router.goToComplaintView(String.valueOf(postcard.getId()));
        }
    }

    @Override
    public void onClickMenuItemThanks() {
        log.logToRemoteProviders("thanksButton");
        UiUtil.goToPlayStore(getActivity(), "error_message");
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openPostcardsDetailPage";
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Retries the adapter's failed work and reloads similar postcards only when none are loaded
     * yet, then marks the network state as successful. postcardCallback also calls it after an
     * interstitial finishes.
     */
    @Override
    protected void retryRequest() {
        if (adapter != null) {
            adapter.onRetryRequest();
            if (adapter.getPostcards().isEmpty() && postcard != null)
                presenter.loadSimilarPostcards(true, postcard);
        }
        setState(NetworkState.createSuccessState());
    }

    @Override
    protected void initViewComponents() {
        // The presenter is attached before setupNewPostcard, which calls into it.
        presenter.attach(this);

        // containsKey guards the page counts, because getInt would return 0 rather than null for a
        // missing key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Page counts missing from the bundle arrive here as null.
            setupNewPostcard(bundle.getString(BundleArgsKeys.FROM_FRAGMENT_KEY.name()),
                    bundle.getParcelable(BundleArgsKeys.POSTCARD_ITEM_KEY.name()),
                    bundle.getString(BundleArgsKeys.POSTCARD_ACTION_KEY.name()),
                    bundle.getString(BundleArgsKeys.PARENT_FULL_SLUG_KEY.name()),
                    bundle.containsKey(BundleArgsKeys.PARENT_CURRENT_PAGE.name()) ? bundle.getInt(BundleArgsKeys.PARENT_CURRENT_PAGE.name()) : null,
                    bundle.containsKey(BundleArgsKeys.PARENT_TOTAL_PAGES.name()) ? bundle.getInt(BundleArgsKeys.PARENT_TOTAL_PAGES.name()) : null);
        }


        // Media volume is set here each time the view components initialize.
        audioManagerController.setMediaVolumeTo30Percent(getContext());
    }

    /**
     * Injection runs before super.onAttach, so injected fields are set before later lifecycle
     * callbacks.
     */
    @Override
    public void onAttach(Context context) {
        initDependencyInjection();
        super.onAttach(context);
    }

    private void initDependencyInjection() {
        DaggerPostcardDetailsComponent.builder()
                .postcardDetailsFragmentModule(new PostcardDetailsFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Order matters: the complaint toast is handled first, then a stacked copy of the current
     * postcard is dropped, then the adapter and navigation resume, and last the list is rebuilt if
     * the feed-ad setting flipped.
     */
    @Override
    public void onResume() {
        showComplaintToastView();
        deleteLastNotModifiedPostcardFromList();

        super.onResume();
        adapter.onResume();
        navigation.onResume("show_common_banner_postcard", postcard);
        refreshRecyclerViewIfFeedAdStateChanged();
    }

    private void refreshRecyclerViewIfFeedAdStateChanged() {
        // A rebuild happens only when the current setting differs from the one recorded at the
        // last setup.
        if (getRecyclerView() != null && frcService.isEnabledFeedAd() != isFeedAdEnabled) {
            setupListRecyclerView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setDetailView(this);
        // The current postcard is reported to the performance service each time the fragment
        // starts.
        presenter.logToPerformanceService(postcard);
    }

    /**
     * Clears the static instance and listener so the next open starts fresh. It also empties the
     * back stack and adapter data and dismisses any open dialogs.
     */
    @Override
    public void onDestroyView() {
        adapter.onDestroyView();
        detailsFragment = null;
        listener = null;
        super.onDestroyView();
        listOfPostcard.clear();
        adapter.clearData();
        log.logLoadingTime();
        if (getActivity() != null) {
            DialogManager.dismissAllDialogs(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Example: onEditPostcardClick pushed the current postcard P. If the user returns from the
     * editor still on P, the last entry equals P and is popped, so back does not reopen P.
     */
    private void deleteLastNotModifiedPostcardFromList() {
        if (!listOfPostcard.isEmpty() && listOfPostcard.getLast().equals(postcard)) {
            listOfPostcard.removeLast();
        }
    }

    /**
     * With an empty stack, the router handles back. Otherwise the last stacked postcard is
     * reopened with the same paging context and then popped.
     */
    private void goBack() {
        if (listOfPostcard.isEmpty()) {
            MainConfigs.setIsBackPressed(true);
            router.onBackPressed();
        } else {
            getBaseActivity().goToDetail(allPostcards, listOfPostcard.getLast(), "openAnimationPageFromAnimationPage", prevPage, parentCurrentPage, parentTotalPages, parentFullSlug);
            listOfPostcard.removeLast();
        }

        log.logToRemoteProviders("postCardsBack");
    }

    /**
     * Success state is set only when connected and the page is non-empty. The last visible item is
     * identified both before inserting and again 200 ms later on the main thread, after the insert
     * has had time to be applied.
     */
    @Override
    public void setPostcardsData(PostcardsData postcardsData) {
        if (networkService.isConnToNetwork()) {
            if (!postcardsData.getPostcards().isEmpty()) setState(NetworkState.createSuccessState());
        }

        RecyclerView recyclerView = getRecyclerView();
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (listener != null && layoutManager != null)
            listener.identifyLastVisibleItem(layoutManager, postcard);

        adapter.insertPostcardsData(postcardsData.getPostcards(),
                postcardsData.getTotalPostcards(), postcardsData.getTotalPages(), postcardsData.getPage(), "postcard");

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null && layoutManager != null)
                listener.identifyLastVisibleItem(layoutManager, postcard);
        }, 200);
    }

    private RecyclerView getRecyclerView() {
        return getOOkRecView().getRecyclerView();
    }

    @Override
    public void postcardCallback(Postcard postcard, String action, String prevPage) {
        this.action = action;
        this.prevPage = prevPage;
        // The postcard being left is pushed so that back can return to it.
        this.listOfPostcard.add(this.postcard);

        addSimilarPostcardsForNavWithNextPrev();
        hideFavoriteSnackBar();

        // Opening is wrapped in a Runnable so it can run either directly or from the interstitial
        // callback.
        Runnable openPostcard = () -> {
            getBaseActivity().goToDetail(allPostcards, postcard, action, prevPage, parentCurrentPage, parentTotalPages, parentFullSlug);
        };

        // Each click is counted before deciding whether an interstitial is due.
        InterstitialAdUtil.iterateCountClicks();

        boolean isTimeToShowInterstitial = interstitialAdService.isTimeToShow();
        if (isTimeToShowInterstitial) {
            boolean isTimeToShowOnNextPrev = interstitialAdService.isTimeToShowOnNextPrev();
            if (isTimeToShowOnNextPrev) {
                // At the moment the ad shows, the flag is set and the next postcard opens. After
                // it finishes, the flag is cleared, the first-time marker and click count are
                // reset, and retryRequest reloads data.
                InterstitialAdServiceImpl.InterstitialCallBack callBack = type -> {
                    if (type.shouldRunNextStepInTheMomentOfShowInterstitial()) {
                        interstitialShouldBeDisplayedOnPostcardClick = true;
                        openPostcard.run();
                    }

                    if (type.shouldRunNextStepAfterShowInterstitial()) {
                        interstitialShouldBeDisplayedOnPostcardClick = false;
                        boolean isFirstTime = InterstitialAdUtil.isDisplayedFirstTime();
                        if (isFirstTime) InterstitialAdUtil.setDisplayedFirstTime(false);
                        InterstitialAdUtil.resetCount();
                        retryRequest();
                    }
                };
                interstitialAdService.show(callBack, "common_interstitial");
            } else {
                openPostcard.run();
            }
        } else {
            openPostcard.run();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getPrevPageAction() {
        return prevPage;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public List<Postcard> getAllPostcards() {
        return allPostcards;
    }

    /**
     * The postcard's full id doubles as the slug given to the scroll listener and to MainConfigs.
     */
    @Override
    public String getFullSlug() {
        return postcard.getFullId();
    }

    @Override
    public NavigationCallback getRouter() {
        return router;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    public OOKRecyclerView getOOkRecView() {
        // The custom recycler wrapper from the view binding. getRecyclerView reads its inner
        // RecyclerView.
        return binding.detailsPageRecyclerView;
    }

    public static boolean isCreatedPostcardViewHolder() {
        return isCreatedPostcardViewHolder;
    }

    public static void setCreatedPostcardViewHolder(boolean createdPostcardViewHolder) {
        isCreatedPostcardViewHolder = createdPostcardViewHolder;
    }

    /**
     * Stores the given list itself. Later appends in onParentPostcardsSuccessfullyLoaded modify
     * the caller's list.
     */
    public static void setAllPostcards(List<Postcard> allPostcards) {
        PostcardDetailsFragment.allPostcards = allPostcards;
    }

    /**
     * Loads the next parent page when fewer than 10 items remain after the pressed postcard.
     * Example: with 30 items, position 21 leaves 30−1−21 = 8, so it loads; position 19 leaves 10,
     * so it does not. The page counter advances after each request.
     */
    @Override
    public void onPressedNextButton(Postcard postcard) {
        if (allPostcards.size() - 1 - postcard.getPosition() < 10) {
            if (parentCurrentPage != null && parentTotalPages != null && parentCurrentPage <= parentTotalPages) {
                presenter.loadParentPostcards(parentFullSlug, parentCurrentPage, parentTotalPages);
                parentCurrentPage++;
                hideFavoriteSnackBar();
            }
        }
    }

    /**
     * Only non-custom postcards are logged and pushed onto the back stack. onResume later drops
     * the entry if the user returns to the same postcard.
     */
    @Override
    public void onEditPostcardClick(Postcard postcard) {
        if (!postcard.getType().equals("custom_postcard_type")) {
            presenter.logEditPostcard(postcard, getContext());
            listOfPostcard.add(postcard);
        }
    }


    /**
     * Appends a loaded parent page to the shared list, creating an empty one first if none is set.
     * A null page adds nothing.
     */
    @Override
    public void onParentPostcardsSuccessfullyLoaded(List<Postcard> parentPostcards) {
        if (allPostcards == null) setAllPostcards(new ArrayList<>());
        if (parentPostcards != null) {
            allPostcards.addAll(parentPostcards);
        }
    }

    @Override
    public void goToAuthorFromViewHolder(String usrInfo) {
        router.goToAuthor(usrInfo);
    }
}
