/*
 * Pairs immutable data of any type with a ViewType, and counts as one changed element through the
 * interface default.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

public class ViewItem<T> implements NotifyChangeRangeInterface {
    private final ViewType viewType;
    private final T data;

    public ViewItem(ViewType viewType, T data) {
        this.viewType = viewType;
        this.data = data;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public T getData() {
        return data;
    }
}
