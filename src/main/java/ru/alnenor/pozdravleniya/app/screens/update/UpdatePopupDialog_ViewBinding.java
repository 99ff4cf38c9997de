/*
 * Binds the two action buttons, the message text and the close image of an UpdatePopupDialog from
 * the given source view, and clears them on unbind, which may run only once.
 */
package ru.alnenor.pozdravleniya.app.screens.update;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public final class UpdatePopupDialog_ViewBinding implements Unbinder {

    private UpdatePopupDialog target;

    public UpdatePopupDialog_ViewBinding(UpdatePopupDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing under
        // source or the view is of another class.
        target.btnPositive = Utils.findRequiredViewAsType(source, R.id.update_dialog_positive, "field 'btnPositive'",
                Button.class);
        target.btnNegative = Utils.findRequiredViewAsType(source, R.id.update_dialog_negative, "field 'btnNegative'",
                Button.class);
        target.updateMessage = Utils.findRequiredViewAsType(source, R.id.update_dialog_message, "field 'updateMessage'",
                TextView.class);
        // closeBtn is an ImageView found under update_dialog_later, not a Button like the other
        // two actions.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.update_dialog_later, "field 'closeBtn'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        UpdatePopupDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPositive = null;
        target.btnNegative = null;
        target.updateMessage = null;
        target.closeBtn = null;
    }
}
