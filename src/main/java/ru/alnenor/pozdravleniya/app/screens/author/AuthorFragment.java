/*
 * Shows one author's postcards in a paginated grid backed by AuthorAdapter and AuthorPresenter.
 * Dagger injection and reading the author id both happen in onAttach. initViewComponents then
 * attaches the presenter and builds the recycler view, and onStart asks the presenter to load and
 * updates pagination. Each loaded page arrives in setPostcardsData, which sets the postcards on
 * the adapter before adding the author header. A tap on a postcard opens the detail screen with
 * the current list and page counters, and the go-to-top button is toggled through the presenter
 * while scrolling.
 */
package ru.alnenor.pozdravleniya.app.screens.author;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentAuthorBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.PostcardsScrollListener;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsPresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.authors.AuthorData;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.author.di.DaggerAuthorComponent;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.util.ui.GridItemDecoration;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public class AuthorFragment extends BaseFragment<FragmentAuthorBinding> implements View.OnClickListener, PostcardDetailsSimilarPostcardsCallback, AuthorView {

    /**
     * Argument key under which newInstance stores the author id and onAttach reads it back.
     */
    public static final String AUTHOR_ID_KEY = "AUTHOR_ID_KEY";
    private RecyclerView list;
    private String authorId;
    private PostcardsScrollListener listener;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AuthorAdapter authorAdapter;
    @Inject
    AuthorPresenter presenter;
    @Inject
    SubscriptionService subscriptionService;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author;
    }

    /**
     * A freshly constructed fragment is not yet added, so the author id argument is set on every
     * call.
     */
    public static AuthorFragment newInstance(String authorId) {
        AuthorFragment fragment = new AuthorFragment();
        if (!fragment.isAdded()) {
            Bundle args = new Bundle();
            args.putString(AUTHOR_ID_KEY, authorId);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void initViewComponents() {
        presenter.attach(this);
        binding.imageViewGoToTop.setOnClickListener(this);
        setRecyclerView();
        navigation.setupBottomNavigation("show_common_banner_category");
    }

    private GridLayoutManager getGridLayoutManager() {
        // The grid spans numberOfColumn columns; the lookup below decides how many of them each
        // adapter position occupies.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), numberOfColumn, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Negative positions and positions with no known type take a single column instead
                // of failing.
                if (position < 0)
                    return 1;
                ViewType myItemViewType = authorAdapter.getItemViewHolderType(position);
                if (myItemViewType == null)
                    return 1;
                // For example, with 3 columns a full-span item such as the author header takes all
                // 3 columns, while a postcard takes 1.
                return myItemViewType.isFullSpan() ? numberOfColumn : 1;
            }
        });
        return layoutManager;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openAuthorPage";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_view_go_to_top) {
            scrollUpMainContent();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is true when the adapter holds no items, as on a first start, and false when
        // items remain from an earlier start.
        boolean hasPostCardsList = authorAdapter.getItemCount() == 0;
        presenter.onViewLoaded(authorId, hasPostCardsList, true);
        // Pagination is driven by the model's current page and the remote config service.
        getOOkRecView().managePagination(presenter.getModel().getCurrentPage(), frcService);
    }

    private void initDependencyInjection() {
        DaggerAuthorComponent.builder().authorFragmentModule(new AuthorFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity())).build().inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set while the
        // base class handles attach.
        initDependencyInjection();
        super.onAttach(context);
        // Without arguments authorId stays null, and that null is what gets passed to the
        // presenter and the scroll listener.
        if (getArguments() != null) {
            authorId = getArguments().getString(AUTHOR_ID_KEY);
        }
    }

    @Override
    public OOKRecyclerView getOOkRecView() {
        return binding.recAuthor;
    }

    public void setRecyclerView() {
        list = binding.recAuthor.getRecyclerView();
        // The scroll listener is created once and reused when the view is rebuilt; on reuse only
        // its previous page name and id are refreshed. Each scroll asks the presenter to toggle
        // the back-to-top button.
        if (listener == null) {
            listener = new PostcardsScrollListener(getActivity(), list, authorAdapter, log, "author", authorId, (recyclerView, dx, dy) -> presenter.toggleBackToTopBtn(list));
        } else {
            listener.setPrevPage("author");
            listener.setPrevPageId(authorId);
        }

        // The context is cast to Activity, and requireNonNull throws if the fragment has no
        // context. The content padding dimension feeds the grid item decoration.
        int paddingLeftAndRight = Objects.requireNonNull((Activity) getContext()).getResources().getDimensionPixelSize(R.dimen.content_padding);
        getOOkRecView().setRecyclerView(authorAdapter, listener, getGridLayoutManager(), new GridItemDecoration(paddingLeftAndRight, 1, false), true, frcService);
    }

    @Override
    public void postcardCallback(Postcard postcard, String actionName, String fullSlug) {
        // The whole adapter list and the model's page counters are passed, so the detail screen
        // receives the postcard's place within the loaded pages.
        List<Postcard> postcardList = authorAdapter.getPostcards();
        AuthorModel model = presenter.getModel();
        router.goToDetail(postcardList,
                postcard,
                "openAuthorPostcards",
                fullSlug,
                model.getCurrentPage(),
                model.getTotalPage(),
                MainConfigs.getCurrentRoot());
    }

    @Override
    public void setPostcardsData(@NonNull PostcardsData data) {
        // Header data combines the author from the response with the total postcard count.
        AuthorData authorData = new AuthorData(data.getAuthor(), data.getTotalPostcards());
        authorAdapter.setPostcardsData(data.getPostcards(), data.getTotalPostcards(), data.getTotalPages(), data.getPage(), "author", null);
        // The header is added after the postcards are set, and only for a page that has postcards,
        // so an empty first page shows no header.
        authorAdapter.addAuthorHeader("author", data.getPage(), authorData, data.getPostcards().isEmpty());
    }

    @Override
    public String getFullSlug() {
        return "author";
    }

    @Override
    public void retryRequest() {
        forceReloadData();
    }

    @Override
    public void showFAB() {
        // The button is shown only when remote config does not allow the common category banner
        // action; with that action allowed it stays hidden.
        if (!frcService.allowAction("show_common_banner_category")) {
            binding.imageViewGoToTop.show();
        }
    }

    @Override
    public void hideFAB() {
        binding.imageViewGoToTop.hide();
    }

    public void scrollUpMainContent() {
        if (list != null) {
            // The button is hidden before the scroll starts.
            hideFAB();
            list.smoothScrollToPosition(0);
        }
    }

    @Override
    public void forceReloadData() {
        // The adapter is cleared before the presenter reloads for the same author id.
        if (authorAdapter != null) {
            authorAdapter.clearData();
            presenter.loadPostcards(true, authorId);
        }
    }

    @Override
    protected PostcardsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

}
