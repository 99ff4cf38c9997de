/*
 * Pads the outer horizontal edges of a grid of language items. The first item in a row gets
 * spacing on its left, the last gets it on its right, and items in between get none. Span data
 * comes from a GridLayoutManager; any other layout manager counts as one column.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LanguageItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public LanguageItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getTotalSpanCount(parent);

        // Full-row items return early and leave the rect as passed. With a non-grid manager (count
        // 1, size 1) or a one-column grid, no offsets are set at all.
        if (spanCount == getItemSpanSize(parent, position)) return;

        // Rows are counted from the adapter position alone, as if each earlier item took one span.
        // With 3 columns, position 0 gets left spacing, position 2 gets right spacing because 3 %
        // 3 == 0, and position 1 gets neither.
        outRect.left = isFirstInRow(position, spanCount) ? spacing : 0;
        outRect.right = isLastInRow(position, spanCount) ? spacing : 0;
        outRect.bottom = 0;
        outRect.top = 0;
    }

    private boolean isFirstInRow(int childPosition, int totalSpanCount) {
        return (childPosition % totalSpanCount == 0);
    }

    private boolean isLastInRow(int childPosition, int totalSpanCount) {
        return isFirstInRow(childPosition + 1, totalSpanCount);
    }

    private int getTotalSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            return gridLayoutManager.getSpanCount();
        }
        return 1;
    }

    private int getItemSpanSize(RecyclerView parent, int childPosition) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            return gridLayoutManager.getSpanSizeLookup().getSpanSize(childPosition);
        }
        return 1;
    }
}
