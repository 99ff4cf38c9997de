package ru.alnenor.pozdravleniya.app.core.helpers;

/**
 * Base of the dialog presenters. BaseDialog attaches itself on start and detaches on stop; in
 * between, results are delivered to the view, and afterwards view is null and they are dropped.
 */
public class BaseDialogPresenter<V> {

    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
