/*
 * Helpers that subclass decorations use to place an item in a grid: the span count from the layout
 * manager, an item's span size, and whether a position is in the first row or at the start or end
 * of a row. The row checks assume every item takes exactly one span, so they give wrong answers
 * for items wider than one span.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Row and column arithmetic for grid decorations. Positions count from the first grid item.
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    protected int getTotalSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // A linear or missing layout manager counts as a single column.
        return 1;
    }

    /**
     * Unknown positions and non-grid managers count as one column.
     */
    protected int getItemSpanSize(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (position >= 0 && layoutManager instanceof GridLayoutManager) {
            // Negative positions, such as NO_POSITION, skip the lookup and count as one span.
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(position);
        }
        return 1;
    }

    /**
     * With 3 spans, positions 0, 1 and 2 are in the first row, and 3 is not.
     */
    protected boolean isInTheFirstRow(int position, int totalSpanCount) {
        return position < totalSpanCount;
    }

    /**
     * With 3 spans, positions 0, 3 and 6 start rows, and positions 2, 5 and 8 end them.
     */
    protected boolean isFirstInRow(int position, int totalSpanCount) {
        return position % totalSpanCount == 0;
    }

    protected boolean isLastInRow(int position, int totalSpanCount) {
        return position % totalSpanCount == totalSpanCount - 1;
    }
}
