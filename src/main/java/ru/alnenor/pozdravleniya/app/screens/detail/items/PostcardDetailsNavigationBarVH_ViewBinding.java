/*
 * Binds the four views of a PostcardDetailsNavigationBarVH layout (back title, back bar container,
 * options dots icon and favourite checkbox) into the holder's fields, and nulls them when unbound.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class PostcardDetailsNavigationBarVH_ViewBinding implements Unbinder {
    private PostcardDetailsNavigationBarVH target;

    /**
     * Every lookup is required, so the layout must hold all four ids with views of the stated
     * types, or construction throws IllegalStateException naming the field.
     */
    public PostcardDetailsNavigationBarVH_ViewBinding(PostcardDetailsNavigationBarVH target, View source) {
        this.target = target;

        target.backTextView = Utils.findRequiredViewAsType(source, R.id.details_navigation_bar_wh_back_title, "field 'backTextView'", TextView.class);
        target.backBarLayout = Utils.findRequiredViewAsType(source, R.id.back_bar_layout, "field 'backBarLayout'", ConstraintLayout.class);
        target.optionsDotsImageView = Utils.findRequiredViewAsType(source, R.id.options_dots_image_view, "field 'optionsDotsImageView'", ImageView.class);
        target.favoriteCheckBox = Utils.findRequiredViewAsType(source, R.id.favorite_status_check_box, "field 'favoriteCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PostcardDetailsNavigationBarVH target = this.target;
        // unbind works once: the target reference is dropped before fields are cleared, so a later
        // call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTextView = null;
        target.backBarLayout = null;
        target.optionsDotsImageView = null;
        target.favoriteCheckBox = null;
    }
}
