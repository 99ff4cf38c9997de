package ru.alnenor.pozdravleniya.app.util.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing of a category's staggered postcard grid: half the spacing around each card, so two
 * neighbours are one spacing apart. Full-span rows (header, ads, loader) get none.
 */
public class CategoryItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public CategoryItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams
                && ((StaggeredGridLayoutManager.LayoutParams) params).isFullSpan()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
