package ru.alnenor.pozdravleniya.app.util;

/**
 * Holds the callback of a list that loads its next page when scrolled to the end.
 */
public final class EndlessScrollListener {

    private EndlessScrollListener() {
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
