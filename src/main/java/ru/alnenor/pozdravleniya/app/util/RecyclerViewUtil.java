/*
 * Reports the adapter position of the first or last visible item, or fully visible item, of a
 * RecyclerView, chosen by the key "first" or "last". The two public entry points check for a view
 * and a layout manager, then branch. Staggered grids go to the staggered helpers, which read one
 * position per span and, for "last", take the largest through getMaxValue. Any other manager is
 * cast to LinearLayoutManager and asked directly.
 */
package ru.alnenor.pozdravleniya.app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtil {

    private RecyclerViewUtil() {}

    /**
     * Returns -1 when the view or its layout manager is null or the key matches neither string.
     * The key must be non-null, and a non-staggered manager must be a LinearLayoutManager or
     * subclass for the cast to succeed.
     */
    public static int getCompletelyVisibleItemPosition(final RecyclerView recyclerView, final String key) {
        int currentPosition = -1;
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                currentPosition = getStaggeredGridCompletelyPosition(key, recyclerView.getLayoutManager());
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (key.equals("first")) {
                        currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    }
                    if (key.equals("last")) {
                        currentPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    }
                }
            }
        }

        return currentPosition;
    }

    /**
     * Needs at least one element; for example {4, 9, 6} starts at 4, moves to 9 and returns 9.
     */
    public static int getMaxValue(final int[] array) {
        int maxValue = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > maxValue) {
                maxValue = array[i];
            }
        }
        return maxValue;
    }

    /**
     * Unlike the callers, an unrecognised key yields 0 rather than -1. For "first" only the first
     * span's entry is used, while for "last" the largest across spans is taken, e.g. spans {11,
     * 13, 12} give 13.
     */
    public static int getStaggeredGridCompletelyPosition(
        final String key, final RecyclerView.LayoutManager layoutManager
    ) {
        StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        int position = 0;

        if (key.equals("first")) {
            position = staggeredLayoutManager.findFirstCompletelyVisibleItemPositions(null)[0];
        }

        if (key.equals("last")) {
            int[] positions = staggeredLayoutManager.findLastCompletelyVisibleItemPositions(null);
            if (positions.length > 0) {
                position = getMaxValue(positions);
            }
        }

        return position;
    }

    /**
     * Same selection as getStaggeredGridCompletelyPosition, but counting partly visible items too.
     */
    public static int getStaggeredGridPosition(
        final String key, final RecyclerView.LayoutManager layoutManager
    ) {
        StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        int position = 0;

        if (key.equals("first")) {
            position = staggeredLayoutManager.findFirstVisibleItemPositions(null)[0];
        }

        if (key.equals("last")) {
            int[] positions = staggeredLayoutManager.findLastVisibleItemPositions(null);
            if (positions.length > 0) {
                position = getMaxValue(positions);
            }
        }

        return position;
    }

    public static int getVisibleItemPosition(final RecyclerView recyclerView, final String key) {
        int currentPosition = -1;

        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                currentPosition = getStaggeredGridPosition(key, recyclerView.getLayoutManager());
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (key.equals("first")) {
                        currentPosition = layoutManager.findFirstVisibleItemPosition();
                    }
                    if (key.equals("last")) {
                        currentPosition = layoutManager.findLastVisibleItemPosition();
                    }
                }
            }
        }

        return currentPosition;
    }
}
