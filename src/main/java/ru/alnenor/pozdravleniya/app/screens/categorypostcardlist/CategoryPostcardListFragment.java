/*
 * Shows one category's postcards in a staggered grid, with a horizontal tag row or, on pages with
 * child categories, a chip list of children inside a nested scroll view. An injected presenter
 * drives the screen: onAttach injects it, initViewComponents binds views and wires the recyclers,
 * and onStart asks it to load. The presenter then calls back into setPostcardsData, setTags,
 * setCategoryChildrenTags and the show or hide methods. The shouldRefreshData flag ties these
 * together: a load sets it, onStart passes it to the presenter, and onResume reads it to restore
 * an empty state.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.alnenor.app.databinding.CategoryChildrenLayoutBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.PostcardsScrollListener;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryHeaderModel;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryTag;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.DaggerCategoryPostcardListComponent;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListView;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.util.ui.CategoryItemDecoration;
import ru.alnenor.pozdravleniya.app.util.ui.CustomStaggeredGridLayoutManager;
import ru.alnenor.pozdravleniya.app.util.ui.HorizontalScrollItemDecoration;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public class CategoryPostcardListFragment extends BaseFragment<CategoryChildrenLayoutBinding> implements
        PostcardDetailsSimilarPostcardsCallback,
        CategoryPostcardListView,
        CategoryTagAdapter.OnItemClick,
        CategoryChildTagAdapter.OnItemClick,
        View.OnClickListener {

    /**
     * newInstance stores the trimmed category in the arguments bundle under this key.
     */
    public static final String CATEGORY_ITEM_KEY = "category_item_key";

    @Inject
    CategoryPostcardListPresenter presenter;

    @Inject
    CategoryListAdapter categoryListAdapter;

    @Inject
    CategoryTagAdapter tagAdapter;

    @Inject
    CategoryChildTagAdapter categoryChildrenTagAdapter;

    CoordinatorLayout coordinatorLayout;

    OOKRecyclerView ookRecyclerView;

    TextView listHeader;

    RecyclerView categoryTagList;

    LinearLayout linearLayout;

    private NestedScrollView nestedScrollView;

    private RecyclerView categoryChildrenTagList;
    private RecyclerView list;

    FloatingActionButton fab;

    LinearLayout titleLayout;

    ConstraintLayout favoriteStateLayout;
    LinearLayout noPostcardsLayout;

    TextView textAddFavDesc1;
    TextView noPostcardsDescription;

    /**
     * Starts true, is set by each adapter setup to whether that page had no postcards, is handed
     * to presenter.onViewLoaded in onStart, and only when false lets onResume show an empty or
     * favorites state.
     */
    private boolean shouldRefreshData = true;
    private PostcardsScrollListener listener;

    /**
     * Cleared once setupListRecyclerView has configured the postcard list.
     */
    boolean needRefresh = true;

    /**
     * Copies only id, title, full slug and link into a new Category, so the arguments bundle
     * carries just those four fields.
     */
    private static Category filterCategory(Category category) {
        return new Category(category.getId(), category.getTitle(), category.getFullSlug(), category.getLink());
    }

    /**
     * Builds the component from a module wrapping this fragment and the activity's core component,
     * then fills the four injected fields; anything touching presenter or the adapters depends on
     * this having run.
     */
    private void initDependencyInjection() {
        DaggerCategoryPostcardListComponent.builder()
                .categoryPostcardListFragmentModule(new CategoryPostcardListFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * The column count comes from the inherited numberOfColumn field; moving items between spans
     * lets the grid close gaps left by cards of uneven height.
     */
    private CustomStaggeredGridLayoutManager initGridLayoutManager() {
        CustomStaggeredGridLayoutManager layoutManager =
                new CustomStaggeredGridLayoutManager(numberOfColumn, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        return layoutManager;
    }

    /**
     * Each lookup is skipped while the fragment has no view, so the fields keep their earlier
     * values; it runs from both initViewComponents and onStart, so references are re-read after
     * the view is recreated.
     */
    private void initViews() {
        if (getView() != null) {
            ookRecyclerView = getView().findViewById(R.id.postcard_list_recycler);
            listHeader = getView().findViewById(R.id.text_view_category_header);
            coordinatorLayout = getView().findViewById(R.id.coordinatorLayout);
            categoryTagList = getView().findViewById(R.id.category_tag_list);
            fab = getView().findViewById(R.id.image_view_go_to_top);
            linearLayout = getView().findViewById(R.id.fragment_layout);
            titleLayout = getView().findViewById(R.id.barlayout);
            favoriteStateLayout = getView().findViewById(R.id.favorite_state_layout);
            textAddFavDesc1 = getView().findViewById(R.id.text_access_nofavorite_1);
            noPostcardsDescription = getView().findViewById(R.id.noPostcardsDescription);
            noPostcardsLayout = getView().findViewById(R.id.noPostcardsLayout);
        }
    }

    public static CategoryPostcardListFragment newInstance(final Category category) {

        // A freshly constructed fragment is never added, so the arguments bundle is always set
        // here.
        CategoryPostcardListFragment fragment = new CategoryPostcardListFragment();
        if (!fragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(CATEGORY_ITEM_KEY, filterCategory(category));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * The empty-category analytics event is logged with the slug even when the layout views were
     * not found; the visibility toggle needs both views.
     */
    private void setNoPostcardsLayout(boolean isEmpty) {
        if (isEmpty) {
            Map<String, Object> paramsMap = new HashMap<>();

            paramsMap.put("category", presenter.getFullSlug());
            log.logToYandex("categoryIsEmpty", paramsMap);
        }

        if (noPostcardsLayout != null && noPostcardsDescription != null) {
            if (isEmpty) {
                noPostcardsLayout.setVisibility(View.VISIBLE);
                noPostcardsDescription.setText(TranslatesUtil.translate("no_postcards_description", getContext()));
            } else {
                noPostcardsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The chip list and scroll view are looked up on the activity rather than on the fragment
     * view. This uses list, so setupListRecyclerView must run first.
     */
    private void setupCategoryChildrenRecyclerView() {
        if (presenter.isPageWithCategoryChildren()) {
            if (getActivity() != null) {
                categoryChildrenTagList = getActivity().findViewById(R.id.categoryChildrenTags);
                nestedScrollView = getActivity().findViewById(R.id.nested_scroll);

                if (getContext() != null && categoryChildrenTagList != null) {

                    ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager
                            .newBuilder(getContext())
                            .setOrientation(ChipsLayoutManager.HORIZONTAL)
                            .build();

                    if (chipsLayoutManager != null) {
                        categoryChildrenTagList.setLayoutManager(chipsLayoutManager);
                    }

                    categoryChildrenTagList.setAdapter(categoryChildrenTagAdapter);

                    if (nestedScrollView != null) {
                        // In the children layout the whole page scrolls inside the
                        // NestedScrollView, so the back-to-top button is toggled from its scroll
                        // events instead of the grid's.
                        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY)
                                -> presenter.toggleBackToTopBtn(list));
                    }

                    // Turning off nested scrolling on both recyclers lets the outer scroll view
                    // move them as one page.
                    ViewCompat.setNestedScrollingEnabled(list, false);
                    ViewCompat.setNestedScrollingEnabled(categoryChildrenTagList, false);
                }
            }
        }
    }

    private void setupFavoriteDescription() {
        if (textAddFavDesc1 != null) {
            textAddFavDesc1.setText(TranslatesUtil.translate("add_to_favorite_description_1", getContext()));
        }
    }

    /**
     * Needs ookRecyclerView from initViews; list is taken from it and dereferenced below.
     */
    private void setupListRecyclerView() {
        list = ookRecyclerView.getRecyclerView();

        // One scroll listener is kept per fragment; when the view is rebuilt, only its
        // previous-page name and id are refreshed, so earlier tracking state is kept.
        if (listener == null) {
            listener = new PostcardsScrollListener(getActivity(), list, categoryListAdapter, log, "category", presenter.getFullSlug(), (view, dx, dy) ->
                    presenter.toggleBackToTopBtn(list));
        } else {
            listener.setPrevPage("category");
            listener.setPrevPageId(presenter.getFullSlug());
        }

        nestedScrollView = requireActivity().findViewById(R.id.nested_scroll);

        getOOkRecView().setRecyclerView(categoryListAdapter, listener, initGridLayoutManager(),
                new CategoryItemDecoration(requireActivity().getResources().
                        getDimensionPixelSize(R.dimen.content_padding)), false, frcService);
        // The same listener also receives touch and child attach events, besides the scroll events
        // passed in through setRecyclerView.
        list.addOnItemTouchListener(listener);
        list.addOnChildAttachStateChangeListener(listener);

        needRefresh = false;

    }

    private void setupTagRecyclerView() {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            int tagSpace;

            Configuration configuration = activity.getResources().getConfiguration();
            categoryTagList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

            // Devices whose smallest width is 600 dp or more get the larger tag spacing; a phone
            // at 360 dp uses _4sdp instead.
            tagSpace = configuration.smallestScreenWidthDp >= 600 ? R.dimen.tag_space_size : R.dimen._4sdp;
            int tagSpaceSizeInPx = activity.getResources().getDimensionPixelSize(tagSpace);
            categoryTagList.addItemDecoration(new HorizontalScrollItemDecoration(tagSpaceSizeInPx));
            categoryTagList.setAdapter(tagAdapter);
        }
    }

    private void showCategoryChildrenTags() {
        if (presenter.isPageWithCategoryChildren()) {
            if (categoryChildrenTagList != null) {
                categoryChildrenTagList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * In the children layout the grid does not scroll itself, so the scroll view's scrollY is
     * animated over 1200 ms to the top of the child chips. Posting with zero delay runs this on
     * the next main-loop pass. Other pages smooth-scroll the grid to position 0.
     */
    @Override
    public void clickGoTop() {
        if (presenter.isPageWithCategoryChildren() && nestedScrollView != null && categoryChildrenTagList != null) {

            new Handler(Looper.getMainLooper()).postDelayed(()
                            -> {
                        nestedScrollView.scrollBy(0, 0);
                        ObjectAnimator.ofInt(nestedScrollView, "scrollY", categoryChildrenTagList.getTop()).setDuration(1200).start();
                    },
                    0);

        } else {
            if (list != null) {
                list.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public String getFullSlug() {
        return presenter.getFullSlug();
    }

    /**
     * Reads the presenter, so injection must already have filled it when the layout id is
     * requested.
     */
    @Override
    public int getLayoutId() {

        if (presenter.isPageWithCategoryChildren()) {
            return R.layout.category_children_layout;
        }

        return R.layout.fragment_categories_postcard_list;
    }

    @Override
    public OOKRecyclerView getOOkRecView() {
        // Before views are found this returns a new OOKRecyclerView that is not in the shown
        // hierarchy, so calls on it do not reach the screen.
        return ookRecyclerView != null ? ookRecyclerView : new OOKRecyclerView(getActivity());
    }

    /**
     * The favorites page reports its own screen-open event name.
     */
    @Override
    protected String getOnLoadScreenEventName() {
        if (presenter.isFavoritePage()) {
            return "openFavoriteList";
        }
        return "postcardListOpened";
    }

    @Override
    public CategoryPostcardListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideFAB() {
        if (fab != null) {
            fab.hide();
        }
    }

    @Override
    public void hideTags() {
        if (categoryTagList != null) {
            categoryTagList.setVisibility(View.GONE);
        }
    }

    /**
     * The order matters: views must be found before the presenter is attached and the recyclers
     * are set up, and the list recycler must exist before the children chips are set up.
     */
    @Override
    protected void initViewComponents() {
        initViews();
        presenter.setCurrentFragment();
        presenter.setCategoryPostcardListView(this);
        presenter.attach(this);
        ViewCompat.requestApplyInsets(coordinatorLayout);
        setupListRecyclerView();
        setupTagRecyclerView();
        setupCategoryChildrenRecyclerView();
        titleLayout.setOnClickListener(this);
        fab.setOnClickListener(this);
        setupFavoriteDescription();
        presenter.manageTagSection();
        // Uses the same remote flag that showFAB checks, so the go-to-top button stays hidden
        // whenever this banner is allowed.
        navigation.setupBottomNavigation("show_common_banner_category");
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are filled before the base
        // class continues attaching.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onCategoryChildTagClick(CategoryChild categoryChild) {
        // The child category is opened as a new list built only from its title and slug.
        router.goToCategoryPostcardList(new Category(categoryChild.getTitle(), categoryChild.getFullSlug()));
    }

    @Override
    public void onCategoryTagClick(CategoryTag categoryTag) {
        router.goToCategoryPostcardList(new Category(categoryTag.getTitle(), categoryTag.getFullSlug()));
    }

    @Override
    public void onClick(final View v) {
        // The header bar acts as a back button and sets the global back-pressed flag before
        // routing back; the FAB defers to the presenter's go-to-top handling.
        switch (v.getId()) {
            case R.id.barlayout:
                MainConfigs.setIsBackPressed(true);
                router.onBackPressed();
                log.logToYandex("categoriesBack");
                break;
            case R.id.image_view_go_to_top:
                presenter.clickGoTopCategory();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The listener is dropped here, and shouldRefreshData is cleared after super.onDestroy
        // runs.
        listener = null;
        super.onDestroy();
        shouldRefreshData = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        showCategoryChildrenTags();
        setTitle();

        // Runs only when the last page set had postcards, so the flag is false, yet the adapter
        // now holds none; favorites pages then get their own empty layout and other pages the
        // generic one.
        if (!shouldRefreshData && categoryListAdapter.getPostcards().isEmpty()) {
            if (presenter.isFavoritePage()) {
                setFavoriteStateLayout();
            } else {
                setNoPostcardsLayout(true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initViews();

        PerformanceKeys metricKey;

        // A separate load metric is used when Firestore serves as the main API.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            metricKey = PerformanceKeys.FIRE_STORE_CATEGORY_POSTCARD_PAGE_LOAD;
        } else {
            metricKey = PerformanceKeys.CATEGORY_POSTCARD_PAGE_LOAD;
        }

        performanceService.startMetric(metricKey);
        // The adapter's favorites state is synced with the model's current and total page before
        // the presenter loads, so cards restored on return match the model's paging.
        categoryListAdapter.updateFavoritePostcardsList(presenter.getModel().getCurrentPage(),
                presenter.getModel().getTotalPage());
        presenter.setCurrentFragment();
        presenter.setCategoryPostcardListView(this);
        // The presenter receives shouldRefreshData, so it sees whether the last load produced
        // postcards.
        presenter.onViewLoaded(shouldRefreshData, true);
        getOOkRecView().managePagination(presenter.getModel().getCurrentPage(), frcService);
    }

    @Override
    public void onStop() {
        super.onStop();
        log.logLoadingTime();
    }

    /**
     * The detail screen gets the adapter's full postcard list and the model's paging, so it can
     * continue from the same page; the event argument is replaced by a fixed event name.
     */
    @Override
    public void postcardCallback(final Postcard postcard, final String event, final String prevPage) {
        List<Postcard> postcards = categoryListAdapter.getPostcards();
        CategoryPostcardListModel model = presenter.getModel();
        router.goToDetail(postcards, postcard, "openPostcardsFromCategories",
                prevPage, model.getCurrentPage(), model.getTotalPage(), MainConfigs.getCurrentRoot());
    }

    @Override
    public void retryRequest() {
        // Repeats the postcard load for the current slug, passing true as the presenter's first
        // argument.
        presenter.loadPostcards(true, getPresenter().getFullSlug());
    }

    @Override
    public void setCategoryChildrenTags(final List<CategoryChild> categoryChildrenTags) {
        categoryChildrenTagAdapter.setData(categoryChildrenTags);
    }

    @Override
    public void setFavoriteStateLayout() {
        if (favoriteStateLayout != null) {
            favoriteStateLayout.setVisibility(View.VISIBLE);
            MainConfigs.stopIdlingForQAE("setFavoriteStateLayout");
        }
    }

    @Override
    public void setPostcardsData(final PostcardsData data) {
        presenter.setCategory(data.getCategory());
        // A favorites page with no postcards shows the favorites empty state while the page number
        // is at most 2. For example, page 2 takes this branch, while page 3 with the same empty
        // list goes on to the adapter path.
        if (presenter.isFavoritePage() && data.getPostcards().isEmpty() && data.getPage() <= 2) {
            setTitle();
            setFavoriteStateLayout();
        } else {
            // Wrapped in a Runnable so it can run either at once or after the child tags arrive.
            Runnable setupAdapter = () -> {

                // ListUtil.safe wraps the result of getAllPostcards for the previous page index;
                // its isEmpty below decides the empty layout and the refresh flag.
                List<Postcard> postcards = ListUtil.safe(
                        data.getAllPostcards(data.getPage() - 1)
                );

                CategoryHeaderModel header = new CategoryHeaderModel(presenter.isFavoritePage(), getFullSlug(),
                        presenter.isPageWithCategoryChildren());

                categoryListAdapter.setPostcardsData(postcards, data.getTotalPostcards(), data.getTotalPages(),
                        data.getPage(), "category", presenter.getCategory());
                categoryListAdapter.addCategoryHeader("category", data.getPage(), header, data.getPostcards().isEmpty());

                setNoPostcardsLayout(postcards.isEmpty());
                // An empty page leaves the flag true, so onResume will not show an empty state and
                // the next onStart asks the presenter to refresh.
                shouldRefreshData = postcards.isEmpty();

                if (presenter.categoryHasTags()) {
                    presenter.manageTagSection();
                }
            };

            // For tagged categories in the children layout, the adapter setup is deferred until
            // the child tags are fetched and runs as the fetch callback; otherwise it runs at
            // once. The title is set immediately in both cases.
            if (presenter.categoryHasTags() && presenter.isPageWithCategoryChildren()) {
                presenter.fetchCategoryChildrenTags(presenter.getLink(), setupAdapter::run);
            } else {
                setupAdapter.run();
            }

            setTitle();
        }

        // The layout manager is captured now, and the check 200 ms later lets the listener find
        // the last visible item once the new cards have had time to be laid out; a listener nulled
        // by onDestroy in the meantime is skipped.
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    if (listener != null && layoutManager != null) {
                        listener.identifyLastVisibleItem(layoutManager);
                    }
                },
                200
        );
    }

    @Override
    public void setTags(List<CategoryTag> data) {
        tagAdapter.setData(data);
    }

    @Override
    public void setTitle() {
        if (listHeader != null) {
            listHeader.setText(presenter.getTitle());
        }
    }

    @Override
    public void showDataLayout() {
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFAB() {
        // The button appears only when the remote flag for the common banner is off.
        if (fab != null && !frcService.allowAction("show_common_banner_category")) {
            fab.show();
        }
    }

    @Override
    public void showTags() {
        if (categoryTagList != null) {
            // The plain tag row is never shown on pages with child categories, which use the chip
            // list instead.
            if (!presenter.isPageWithCategoryChildren()) {
                categoryTagList.setVisibility(View.VISIBLE);
            }
        }
    }
}
