package ru.alnenor.pozdravleniya.app.util.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.paginate.recycler.LoadingListItemCreator;

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

/**
 * The loader row Paginate adds under a postcard list. It spans the whole grid; when it comes into
 * view it asks the list's listener for the next page unless the list is loading one (OOKRecyclerView's
 * own onLoadMore does nothing), and it shows its progress bar only when asked to and while pages remain.
 */
public class OOKLoadingListItemCreator implements LoadingListItemCreator {

    private final RemoteConfigService frcService;
    private OOKRecyclerView.LoadMorePostcards listener;
    private boolean showProgressBar = false;
    private OOKRecyclerView list;

    public OOKLoadingListItemCreator(RemoteConfigService frcService) {
        this.frcService = frcService;
    }

    public void setListener(OOKRecyclerView.LoadMorePostcards listener) {
        this.listener = listener;
    }

    public void setProgressBarVisibility(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is the RecyclerView, inside the root of the OOKRecyclerView's layout.
        list = (OOKRecyclerView) parent.getParent().getParent();
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        container.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // A BaseViewHolder, as the postcard lists treat every row they are handed.
        return new BaseViewHolder<ViewItem>(container) {
            @Override
            public void bind(ViewItem item) {
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
        boolean allLoaded = listener == null || listener.hasLoadedAllItems();
        holder.itemView.setVisibility(showProgressBar && !allLoaded ? View.VISIBLE : View.GONE);
        if (!allLoaded && !list.isLoading()) {
            listener.onLoadMore();
        }
    }
}
