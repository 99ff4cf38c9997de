/*
 * Sets grid cell gaps so that outer columns get a full spacing and inner edges half each, mirrored
 * for right-to-left layouts, with the first row's top gap optional. When the adapter is a
 * ConcatAdapter, an item whose wrapped adapter differs in item count from the previous item's
 * adapter gets a top gap of three spacings.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class GridItemDecoration extends BaseItemDecoration {
    private final int spacing;
    private final int otherTypeOffset;
    private final boolean enableTopSpacing;

    public GridItemDecoration(final int spacing, final int otherTypeOffset, boolean enableTopSpacing) {
        this.spacing = spacing;
        this.otherTypeOffset = otherTypeOffset;
        this.enableTopSpacing = enableTopSpacing;
    }

    /**
     * Adapters are told apart only by comparing item counts, so neighbouring wrapped adapters with
     * equal counts get no extra gap; position 0 has no predecessor and is skipped.
     */
    private void setSpacingBetweenAdapters(Rect outRect, View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter instanceof ConcatAdapter) {
            ConcatAdapter concatAdapter = (ConcatAdapter) adapter;

            int position = parent.getChildAdapterPosition(view);

            Pair<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> firstAdapterResult =
                    concatAdapter.getWrappedAdapterAndPosition(position);
            RecyclerView.Adapter<? extends RecyclerView.ViewHolder> firstAdapter = firstAdapterResult.first;
            int adapterIndex = firstAdapter.getItemCount();


            if (position > 0) {
                Pair<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>, Integer> result =
                        concatAdapter.getWrappedAdapterAndPosition(position - 1);
                RecyclerView.Adapter<? extends RecyclerView.ViewHolder> previousAdapter = result.first;
                int previousAdapterIndex = previousAdapter.getItemCount();


                if (adapterIndex != previousAdapterIndex) {
                    LogUtil.d("GridItemDecoration", "getItemOffsets: position = " + position + ", adapterIndex = " + adapterIndex + ", previousAdapterIndex = " + previousAdapterIndex );
                    outRect.top = spacing * 3;
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setSpacingBetweenAdapters(outRect, view, parent);

        int position = parent.getChildAdapterPosition(view);
        int totalSpanCount = getTotalSpanCount(parent);

        // Full-span items return here keeping the top set by setSpacingBetweenAdapters; for other
        // items that top is overwritten below.
        if (totalSpanCount == getItemSpanSize(parent, position)) {
            return;
        }

        // Shifts the index so row and column tests count from the first grid item; with an offset
        // of 1, adapter position 5 is treated as 4.
        position -= otherTypeOffset;

        //Top
        outRect.top = isInTheFirstRow(position, totalSpanCount) && !enableTopSpacing ? 0 : spacing;
        //Bottom
        outRect.bottom = 0;

        //Left/Right for LTR
        if (UiUtil.isLTRDirection(parent)) {
            // With spacing 16 an edge gets 16 and each side of an inner gap 8, so neighbours sum
            // to 16; integer halving makes an odd spacing like 15 give 7 + 7.
            outRect.left = isFirstInRow(position, totalSpanCount) ? spacing : spacing / 2;
            outRect.right = isLastInRow(position, totalSpanCount) ? spacing : spacing / 2;
            return;
        }
        //Right/Left otherwise
        outRect.right = isFirstInRow(position, totalSpanCount) ? spacing : spacing / 2;
        outRect.left = isLastInRow(position, totalSpanCount) ? spacing : spacing / 2;
    }
}
