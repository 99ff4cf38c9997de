/*
 * Runs the home screen: a grid of postcards below header rows for a category slider and a reels
 * slider, filled by HomePresenter through the HomeView callbacks. Dagger fills the presenter,
 * adapter and image loader in onAttach. initViewComponents then attaches the presenter and builds
 * the recycler. onStart asks the presenter for data, which comes back through setHomeSliderMenu,
 * setReelsHomeSliderMenu and setPostcardsData into the HomeAdapter. newInstance hands out one
 * static instance and destroy clears it, so the adapter, presenter and preloader flag outlive each
 * view. Remote config flags decide which sliders and buttons appear.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentHomeBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.PostcardsScrollListenerDetail;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.screens.home.di.DaggerHomeFragmentComponent;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeView;
import ru.alnenor.pozdravleniya.app.screens.home.reels.HomeReelsSliderCallback;
import ru.alnenor.pozdravleniya.app.util.EndlessScrollListener;
import ru.alnenor.pozdravleniya.app.util.ui.GridItemDecoration;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;
import ru.alnenor.pozdravleniya.app.util.ui.WrapContentGridLayoutManager;

public final class HomeFragment extends BaseFragment<FragmentHomeBinding>
        implements PostcardDetailsSimilarPostcardsCallback,
        CategoryCallback, EndlessScrollListener.OnLoadMoreListener,
        HomeView, HeaderCallback, HomeReelsSliderCallback {
    @Inject
    ImageLoader imageLoader;
    @Inject
    HomePresenter presenter;
    @Inject
    HomeAdapter adapter;
    /**
     * Set from the content_padding dimension in onAttach and passed to GridItemDecoration as the
     * gap between cells.
     */
    Integer decorationSpace;
    private RecyclerView recyclerView;
    private PostcardsScrollListenerDetail listener;
    /**
     * Lets setHomeSliderMenu show the dots preloader only once. Nothing resets it, so with the
     * shared static instance it stays false after the first slider load, even across recreated
     * views.
     */
    private boolean needToShowDotsPreLoader = true;
    /**
     * The one instance shared by newInstance and destroy.
     */
    private static HomeFragment fragment;

    /**
     * Lets the adapter release its resources and drops the shared instance. If the adapter was
     * never injected, the reference is kept and the next newInstance returns the same fragment.
     */
    public static void destroy() {
        if (fragment != null && fragment.adapter != null) {
            fragment.adapter.destroy();
            fragment = null;
        }
    }

    /**
     * Gives 1 plus one for each enabled slider: only the home slider on gives 2, both on give 3,
     * neither gives 1. The reels slider counts only when both of its flags allow it, the same test
     * HomeSliderViewHolder uses.
     */
    private Integer getRecyclerOffset() {
        boolean showHomeSlider = frcService.allowAction("show_home_slider");
        boolean showHomeReelsSlider = frcService.allowAction("enable_reels_home_slider") &&
                frcService.allowAction("allow_home_reels_slider_for_language");
        Integer offset;
        if (showHomeSlider && showHomeReelsSlider) {
            offset = 3;
        } else if (!showHomeSlider && !showHomeReelsSlider) {
            offset = 1;
        } else {
            offset = 2;
        }
        return offset;
    }

    private void initDependencyInjection() {
        DaggerHomeFragmentComponent
                .builder()
                .homeFragmentModule(new HomeFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Header and other full-span view types fill the whole row, and postcards take one column.
     * With numberOfColumn = 2, a full-span header returns 2 and a postcard returns 1. A position
     * with no view type also gets 1.
     */
    private GridLayoutManager initGridLayoutManager() {
        WrapContentGridLayoutManager gridLayoutManager =
                new WrapContentGridLayoutManager(getActivity(), numberOfColumn, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ViewType viewType = adapter.getItemViewHolderType(position);
                return viewType != null && viewType.isFullSpan() ? numberOfColumn : 1;
            }
        });
        return gridLayoutManager;
    }

    /**
     * Always returns the same instance once created, and scrolls it to the top. On a brand-new
     * fragment the presenter is not injected yet, so that scroll does nothing.
     */
    public static synchronized HomeFragment newInstance() {
        if (fragment == null) {
            fragment = new HomeFragment();
        }
        fragment.scrollToTop();
        return fragment;
    }

    /**
     * The root view must be focusable and focused, or its OnKeyListener never receives the back
     * key.
     */
    private void setupNativeBackButton() {
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().setFocusable(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down event is handled, so a single press triggers one
            // router.onBackPressed. The event is consumed so the system back handling does not
            // also run.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && keyCode == KeyEvent.KEYCODE_BACK) {
                router.onBackPressed();
                return true;
            }
            return false;
        });
    }

    /**
     * The listener drives scroll callbacks and item attach tracking. It is built only when none
     * exists; otherwise only its previous-page labels are reset to "home".
     */
    private void setupRecycler() {
        recyclerView = binding.homeCardRecycler.getRecyclerView();
        adapter.addHeaderItem();
        if (listener == null) {
            listener = new PostcardsScrollListenerDetail(getActivity(), frcService, recyclerView, adapter,
                    log, "home", "home", new PostcardsScrollListenerDetail.Listener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Each scroll lets the presenter decide whether the back-to-top button should
                    // show.
                    presenter.toggleBackToTopBtn(recyclerView);
                }

                @Override
                public void onTouchEvent(boolean event) {}
            });
        } else {
            listener.setPrevPage("home");
            listener.setPrevPageId("home");
        }
        recyclerView.addOnItemTouchListener(listener);
        recyclerView.addOnChildAttachStateChangeListener(listener);

        // The layout manager, the decoration's header offset and the listener must all describe
        // the same adapter, because span sizes and offsets are read from its view types.
        getOOkRecView().setRecyclerView(adapter,
                listener,
                initGridLayoutManager(),
                new GridItemDecoration(decorationSpace, getRecyclerOffset(), true),
                true,
                frcService);
    }

    @Override
    public String getFullSlug() {
        return "cards";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public OOKRecyclerView getOOkRecView() {
        return binding.homeCardRecycler;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openHomeScreen";
    }

    @Override
    protected HomePresenter getPresenter() {
        return presenter;
    }

    public RecyclerView getRecyclerView() {
        return binding.homeCardRecycler.getRecyclerView();
    }

    @Override
    public void goToAnniversaryCategories() {
        router.goToAnniversaryCategories();
    }

    @Override
    public void goToCategory(Category category) {
        router.goToCategoryPostcardList(category);
        navigation.setCategoryItemChecked(true);
    }

    @Override
    public void goToCategoryList() {
        router.goToCategories();
    }

    @Override
    public void goToNamesCategories(Category category) {
        router.goToNamesCategories(category);
    }

    @Override
    public void goToSettingsPage() {
        router.goToSettings();
    }

    @Override
    public void hideFAB() {
        binding.imageViewGoToTop.hide();
    }

    @Override
    protected void initViewComponents() {
        // Marks "cards" as the current root before the presenter attaches, matching getFullSlug.
        MainConfigs.setCurrentRoot("cards");
        presenter.attach(this);
        setupRecycler();
        setupNativeBackButton();
        navigation.setupBottomNavigation("show_common_banner_home");
        // The go-to-top button goes through the presenter, which calls back scrollUpMainContent.
        binding.imageViewGoToTop.setOnClickListener(v -> presenter.clickGoTopHome());
    }

    @Override
    public void onAttach(Context context) {
        // Reads the dimension and injects the fields before super.onAttach, so they are already
        // set when the base class's onAttach runs.
        decorationSpace = getResources().getDimensionPixelSize(R.dimen.content_padding);
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Drops view-bound objects. A delayed task from setPostcardsData that runs after this sees
        // a null listener and does nothing.
        listener = null;
        recyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        presenter.loadPostcards(false);
    }

    @Override
    public void onReelsCategoryClick(Category category) {
        getBaseActivity().goToReels(category, adapter.getReelsCategories());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads when the adapter holds no more than two rows, such as header rows only, or when
        // all of its data is empty. A list restored with postcards is kept.
        boolean needToUpdateList = adapter.getItemCount() <= 2 || adapter.allDataIsEmpty();
        // The metric key depends on whether Firestore is the main API. The same key type is
        // started on each start.
        PerformanceKeys homePageLoadKeyMetric = frcService.isFireStoreEnabledAsMainApi() ?
                PerformanceKeys.FIRE_STORE_HOME_PAGE_LOAD : PerformanceKeys.HOME_PAGE_LOAD;
        performanceService.startMetric(homePageLoadKeyMetric);
        getPresenter().getView(this);
        presenter.onViewLoaded(needToUpdateList);
        // Restores the pagination state from the model's current page, which the shared presenter
        // keeps across views.
        getOOkRecView().managePagination(presenter.getModel().getCurrentPage(), frcService);
    }

    @Override
    public void onStop() {
        super.onStop();
        log.logLoadingTime();
    }

    @Override
    public void postcardCallback(Postcard postcard, String method, String title) {
        List<Postcard> postcards = adapter.getPostcards();
        HomeModel model = presenter.getModel();
        router.goToDetail(postcards, postcard, "openHomePostcards", title,
                model.getCurrentPage(),
                model.getTotalPage(),
                null);
    }

    @Override
    public void retryRequest() {
        presenter.loadHomeSliderMenu(() -> presenter.loadHomeReelsSliderMenu(() -> {
            presenter.loadPostcards(false);
        }));
    }

    public void scrollToTop() {
        if (presenter != null) {
            presenter.clickGoTopHome();
        }
    }

    @Override
    public void scrollUpMainContent() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setHomeSliderMenu(List<Category> data) {
        // The dots preloader is shown only the first time slider data arrives, then adapter data
        // takes over.
        if (needToShowDotsPreLoader) {
            showDotsPreLoader(View.VISIBLE);
            needToShowDotsPreLoader = false;
        }
        adapter.setHomeSliderData(data);
    }

    @Override
    public void setPostcardsData(PostcardsData postcardsFromApi) {
        // A success state is set only when online and the page has postcards. An empty or offline
        // result leaves the current state in place.
        if (networkService.isConnToNetwork() && !postcardsFromApi.getPostcards().isEmpty()) {
            setState(NetworkState.createSuccessState());
        }
        // Captured once. The delayed task below reuses this manager even though it checks the
        // listener again when it runs.
        GridLayoutManager layoutManager = (GridLayoutManager) getRecyclerView().getLayoutManager();
        if (listener != null && layoutManager != null) {
            // Measures the last visible item before the adapter changes, then again after the new
            // items have had time to lay out.
            listener.identifyLastVisibleItem(layoutManager);
        }

        adapter.setPostcardsData(postcardsFromApi.getPostcards(), postcardsFromApi.getTotalPostcards(),
                postcardsFromApi.getTotalPages(), postcardsFromApi.getPage(),
                "home", null);
        // Повторно вызываем identifyLastVisibleItem с задержкой 200 мс
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null && layoutManager != null) {
                listener.identifyLastVisibleItem(layoutManager);
            }
        }, 200);
    }

    @Override
    public void setReelsHomeSliderMenu(List<Category> data) {
        adapter.setHomeReelsSliderData(data);
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    public void showDotsPreLoader(int visibility) {
        // The preview dot belongs to the activity layout, so it is looked up there. When the
        // header-dots flag is off it is forced to GONE whatever the requested visibility.
        if (getActivity() != null) {
            ImageView dot = getActivity().findViewById(R.id.dots_indicator_preview);
            if (dot != null) {
                dot.setVisibility(frcService.allowAction("show_home_header_dots_view") ? visibility : View.GONE);
            }
        }
    }

    @Override
    public void showFAB() {
        // The button stays hidden while the common home banner flag is on. hideFAB hides it in
        // every case.
        if (!frcService.allowAction("show_common_banner_home")) {
            binding.imageViewGoToTop.show();
        }
    }
}
