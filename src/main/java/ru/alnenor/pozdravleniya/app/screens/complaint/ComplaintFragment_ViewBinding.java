/*
 * Binds five views of a ComplaintFragment's layout (close icon and close area, title, complaints
 * list and continue button) into its fields after BaseFragment_ViewBinding has done its own
 * binding. unbind releases them in the opposite order: its own fields first, then the base unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class ComplaintFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ComplaintFragment target;

    public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required, so a layout missing any of these ids, or holding a view of
        // another type under one of them, makes construction throw IllegalStateException.
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.complaint_close_image, "field 'closeImageView'", ImageView.class);
        target.closeLinearView = Utils.findRequiredViewAsType(source, R.id.complaint_close_view, "field 'closeLinearView'", LinearLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.complaint_title, "field 'titleTextView'", TextView.class);
        target.complaintsRecyclerView = Utils.findRequiredViewAsType(source, R.id.complaints_list_view, "field 'complaintsRecyclerView'", RecyclerView.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    }

    @Override
    public void unbind() {
        ComplaintFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeImageView = null;
        target.closeLinearView = null;
        target.titleTextView = null;
        target.complaintsRecyclerView = null;
        target.continueButton = null;

        super.unbind();
    }
}
