package ru.alnenor.pozdravleniya.app.util.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid that skips layout passes while its list is detached from the window
 * (OOKRecyclerView reports that), so a detached list is not laid out against stale data.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private boolean viewDetached = false;

    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setViewDetached(boolean viewDetached) {
        this.viewDetached = viewDetached;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!viewDetached) {
            super.onLayoutChildren(recycler, state);
        }
    }
}
