package ru.alnenor.pozdravleniya.app.util.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

/**
 * Grid whose adapter may change between a change notice and the next layout pass; the
 * inconsistency RecyclerView reports then is logged instead of crashing the list.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.d("WrapContentGridLayoutManager", e.getMessage());
        }
    }
}
