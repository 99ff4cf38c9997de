/*
 * Binds the title text of a NotFoundPostcard and nulls it on unbind, which may run only once.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class NotFoundPostcard_ViewBinding implements Unbinder {

    private NotFoundPostcard target;

    /**
     * Passes target as its own source, so the title is looked up among the target's own child
     * views; this compiles only because NotFoundPostcard is itself a View.
     */
    public NotFoundPostcard_ViewBinding(NotFoundPostcard target) {
        this(target, target);
    }

    public NotFoundPostcard_ViewBinding(NotFoundPostcard target, View source) {
        this.target = target;

        target.notFoundTitle = Utils.findRequiredViewAsType(source, R.id.not_found_title, "field 'notFoundTitle'",
                TextView.class);
    }

    @Override
    public void unbind() {
        NotFoundPostcard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notFoundTitle = null;
    }
}
