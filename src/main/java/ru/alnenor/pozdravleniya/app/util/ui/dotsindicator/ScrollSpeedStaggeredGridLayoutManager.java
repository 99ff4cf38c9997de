package ru.alnenor.pozdravleniya.app.util.ui.dotsindicator;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid of the home slider whose smooth scrolls run speedFactor times slower than the
 * default, so an automatic slide is easy to follow.
 */
public class ScrollSpeedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private final float speedFactor;

    public ScrollSpeedStaggeredGridLayoutManager(int spanCount, int orientation, float speedFactor) {
        super(spanCount, orientation);
        this.speedFactor = speedFactor;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics) * speedFactor;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
