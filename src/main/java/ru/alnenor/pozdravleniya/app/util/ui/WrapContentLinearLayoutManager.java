package ru.alnenor.pozdravleniya.app.util.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

/**
 * Vertical list whose adapter may change between a change notice and the next layout pass; the
 * inconsistency RecyclerView reports then is logged instead of crashing the list, as
 * WrapContentGridLayoutManager does for grids.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.d("WrapContentLinearLayoutManager", e.getMessage());
        }
    }
}
