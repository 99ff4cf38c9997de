/*
 * Pads items of a horizontal list with a full spacing above, below and at both list ends, and half
 * a spacing on inner sides so the gap between neighbours adds up to one spacing.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class HorizontalScrollItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalScrollItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int leftSpacing = spacing / 2;
        int rightSpacing = spacing / 2;

        if (parent.getChildAdapterPosition(view) == 0) {
            leftSpacing = spacing;
        }

        // Throws if no adapter is set; a single item is both first and last and gets full spacing
        // on each side.
        if (parent.getChildAdapterPosition(view) == Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1) {
            rightSpacing = spacing;
        }

        outRect.top = spacing;
        outRect.left = leftSpacing;
        outRect.right = rightSpacing;
        outRect.bottom = spacing;
    }
}
