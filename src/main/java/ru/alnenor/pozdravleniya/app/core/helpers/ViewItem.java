/*
 * Wraps one list entry's data together with its ViewType so that the layout can be chosen per
 * item. The one-argument constructor leaves the type null until setViewType is called.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

public class ViewItem<T> implements NotifyChangeRangeInterface {
    private final T data;
    private ViewType viewType;

    public ViewItem(T data) {
        this.data = data;
    }

    public ViewItem(ViewType viewType, T data) {
        this.viewType = viewType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }
}
