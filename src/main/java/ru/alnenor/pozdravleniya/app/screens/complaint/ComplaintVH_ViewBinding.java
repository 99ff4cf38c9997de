/*
 * Binds eight views of one ComplaintVH item layout into the holder's fields and nulls them on
 * unbind. It implements Unbinder directly, so unlike the fragment bindings there is no base class
 * step before or after.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class ComplaintVH_ViewBinding implements Unbinder {
    private ComplaintVH target;

    /**
     * All eight lookups are required; any missing id or mismatched view type throws
     * IllegalStateException. Every layout inflated for this holder must therefore contain
     * select_image_view, complaint_title, complaint_subtitle, link_constraint_layout,
     * complaint_linear, link_text_view, copy_text_view and link_info_image.
     */
    public ComplaintVH_ViewBinding(ComplaintVH target, View source) {
        this.target = target;

        target.selectImageView = Utils.findRequiredViewAsType(source, R.id.select_image_view, "field 'selectImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.complaint_title, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.complaint_subtitle, "field 'subtitleTextView'", TextView.class);
        target.linkConstraintLayout = Utils.findRequiredViewAsType(source, R.id.link_constraint_layout, "field 'linkConstraintLayout'", ConstraintLayout.class);
        target.complaintLinearLayout = Utils.findRequiredViewAsType(source, R.id.complaint_linear, "field 'complaintLinearLayout'", LinearLayout.class);
        target.linkTextView = Utils.findRequiredViewAsType(source, R.id.link_text_view, "field 'linkTextView'", TextView.class);
        target.copyTextView = Utils.findRequiredViewAsType(source, R.id.copy_text_view, "field 'copyTextView'", TextView.class);
        target.infoImageView = Utils.findRequiredViewAsType(source, R.id.link_info_image, "field 'infoImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and clearing the member before nulling fields means a
        // repeated call throws rather than silently succeeding.
        ComplaintVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectImageView = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.linkConstraintLayout = null;
        target.complaintLinearLayout = null;
        target.linkTextView = null;
        target.copyTextView = null;
        target.infoImageView = null;
    }
}
