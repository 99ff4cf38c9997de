package ru.alnenor.pozdravleniya.app.common.ui;

/**
 * Base of the screen presenters. The fragment attaches itself on start and detaches on stop; in
 * between, results are delivered to the view, and afterwards view is null and they are dropped.
 */
public class BasePresenter<V> {

    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }
}
