/*
 * Sets item spacing in a RecyclerView grid. Full-span items and position 0 get no offsets, while
 * other items get full spacing on row edges and half spacing between neighbours.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HomeItemDecoration extends BaseItemDecoration {

    private final int spacing;
    private final boolean showSlider;

    public HomeItemDecoration(int spacing, boolean showSlider) {
        this.spacing = spacing;
        this.showSlider = showSlider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getTotalSpanCount(parent);
        // Full-width items, such as a header or slider, and the first adapter position are left
        // with zero offsets.
        if (spanCount == getItemSpanSize(parent, position) || position == 0) {
            return;
        }
        int halfSpacing = spacing/2;
        // With spacing 16, an item at a row edge gets 16 on that side and 8 on its inner side, so
        // two neighbours together leave a 16 gap.
        outRect.left = isFirstInRow(position, spanCount) ? spacing : halfSpacing;
        outRect.right = isLastInRow(position, spanCount) ? spacing : halfSpacing;
        // When the slider is shown, first-row items get no top gap. Otherwise every item gets the
        // full spacing on top.
        outRect.top = showSlider ? isInTheFirstRow(position, spanCount) ? 0 : spacing : spacing;
        outRect.bottom = 0;
    }

}
