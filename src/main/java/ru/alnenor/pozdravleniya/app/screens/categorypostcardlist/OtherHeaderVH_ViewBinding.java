/*
 * Attaches the single TextView with id txt_other_postcards to an OtherHeaderVH's textView field
 * and clears it on unbind; a second unbind throws IllegalStateException because the target is
 * already released.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class OtherHeaderVH_ViewBinding implements Unbinder {
    private OtherHeaderVH target;

    public OtherHeaderVH_ViewBinding(OtherHeaderVH target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.txt_other_postcards, "field 'textView'", TextView.class);
    }


    @Override
    public void unbind() {
        OtherHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
