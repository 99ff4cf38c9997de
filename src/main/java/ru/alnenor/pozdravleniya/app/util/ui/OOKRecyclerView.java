/*
 * Wraps an inflated RecyclerView and wires its adapter, layout manager, decoration and scroll
 * listener, optionally adding end-of-list pagination through the Paginate library. The view itself
 * serves as the Paginate callbacks: completion is asked of the LoadMorePostcards listener, and the
 * loading state is whatever the caller last passed to setIsLoadingMore. An adapter must be
 * attached before pagination is enabled, since Paginate is only built when one exists.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.paginate.Paginate;

import ru.alnenor.app.databinding.OokRecyclerViewBinding;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;

public class OOKRecyclerView extends FrameLayout implements Paginate.Callbacks {
    public interface LoadMorePostcards {
        void onLoadMore();
        boolean hasLoadedAllItems();
    }

    private OokRecyclerViewBinding binding;

    /**
     * Kept only when the given layout manager is a CustomStaggeredGridLayoutManager, so attach and
     * detach events can be forwarded to it.
     */
    private CustomStaggeredGridLayoutManager mLayoutManager;
    private Paginate paginate;
    private OOKLoadingListItemCreator loadingItemCreator;
    private OOKRecyclerView.LoadMorePostcards listener;
    private boolean isLoadingMore = false;

    public OOKRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public OOKRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OOKRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Creates the creator once and reuses it, but refreshes its listener on every call so a
     * listener set later still reaches it.
     */
    private OOKLoadingListItemCreator getLoadingItemCreator(RemoteConfigService frcService) {
        if (loadingItemCreator == null) {
            loadingItemCreator = new OOKLoadingListItemCreator(frcService);
        }
        loadingItemCreator.setListener(listener);

        return loadingItemCreator;
    }

    private void init(final Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = OokRecyclerViewBinding.inflate(layoutInflater, this, true);
    }

    /**
     * Unbinds and clears the reference, which lets a later enablePagination build a fresh
     * Paginate.
     */
    public void destroyPagination() {
        if (paginate != null) {
            paginate.unbind();
            paginate = null;
        }
    }

    /**
     * Keeps Paginate bound and only marks that no more data is expected; does nothing before
     * pagination has been built.
     */
    public void disablePagination() {
        if (paginate != null) {
            paginate.setHasMoreDataToLoad(false);
        }
    }

    public void enablePagination(final boolean showProgress, RemoteConfigService frcService) {
        final OOKLoadingListItemCreator creator = getLoadingItemCreator(frcService);
        creator.setProgressBarVisibility(showProgress);
        // Paginate is built once; later calls only update the loading row's progress visibility.
        // It asks for more when the end is within two items and appends a loading row.
        if (paginate == null && binding.recyclerView.getAdapter() != null) {
            paginate = Paginate
                .with(binding.recyclerView, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(creator)
                .build();
        }
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // With no listener this returns false, so pagination stays active.
        return listener != null && listener.hasLoadedAllItems();
    }

    @Override
    public boolean isLoading() {
        return isLoadingMore;
    }

    /**
     * Shows the progress bar from page 1 on: page 0 enables pagination without it, page 2 with it.
     */
    public void managePagination(final int currentPage, RemoteConfigService frcService) {
        if (hasLoadedAllItems()) {
            disablePagination();
        } else {
            enablePagination(currentPage >= 1, frcService);
        }
    }

    /**
     * Does no work here; the LoadMorePostcards listener is passed to the loading item creator
     * rather than called from this method.
     */
    @Override
    public void onLoadMore() {}

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLayoutManager != null) {
            mLayoutManager.setViewDetached(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The detached flag is set before the superclass detaches, and cleared on attach only
        // after the superclass has attached.
        if (mLayoutManager != null) {
            mLayoutManager.setViewDetached(true);
        }
        super.onDetachedFromWindow();
    }

    public void setIsLoadingMore(final boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    public void setListener(LoadMorePostcards listener) {
        this.listener = listener;
    }

    public void setRecyclerView(
        final RecyclerView.Adapter<BaseViewHolder> adapter,
        RecyclerView.OnScrollListener scrollListener,
        RecyclerView.LayoutManager layoutManager,
        RecyclerView.ItemDecoration decoration,
        boolean nestedScroll,
        RemoteConfigService frcService
    ) {
        // The adapter is set before enablePagination at the end, which builds Paginate only when
        // an adapter is present; progress starts hidden.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(nestedScroll);
        binding.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        if (layoutManager instanceof CustomStaggeredGridLayoutManager) {
            this.mLayoutManager = (CustomStaggeredGridLayoutManager) layoutManager;
        }

        // Decorations and scroll listeners are added, not replaced, so calling this again on the
        // same view stacks them.
        if (decoration != null) {
            binding.recyclerView.addItemDecoration(decoration);
        }

        if (scrollListener != null) {
            binding.recyclerView.addOnScrollListener(scrollListener);
        }

        enablePagination(false, frcService);
    }

    /**
     * Same wiring as setRecyclerView without building pagination, though an earlier Paginate stays
     * bound unless destroyPagination is called.
     */
    public void setRecyclerViewWithoutPagination(
            final RecyclerView.Adapter adapter,
            RecyclerView.OnScrollListener scrollListener,
            RecyclerView.LayoutManager layoutManager,
            RecyclerView.ItemDecoration decoration,
            boolean nestedScroll
    ) {
        if (layoutManager instanceof CustomStaggeredGridLayoutManager) {
            this.mLayoutManager = (CustomStaggeredGridLayoutManager) layoutManager;
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(nestedScroll);
        binding.recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        if (decoration != null) {
            binding.recyclerView.addItemDecoration(decoration);
        }

        if (scrollListener != null) {
            binding.recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
