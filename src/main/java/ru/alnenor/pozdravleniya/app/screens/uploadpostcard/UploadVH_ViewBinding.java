/*
 * Fills an UploadVH's image and delete-button fields from its item view and clears them again on
 * unbind. A second unbind throws, because the first one nulls the target.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class UploadVH_ViewBinding implements Unbinder {

    private UploadVH target;

    public UploadVH_ViewBinding(UploadVH target, View source) {
        this.target = target;

        // Both ids are required; a missing view, or one that is not an ImageView, makes Utils
        // throw.
        target.postcardImage = Utils.findRequiredViewAsType(source, R.id.postcard_image, "field 'postcardImage'", ImageView.class);
        target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_postcard, "field 'deleteButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        UploadVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postcardImage = null;
        target.deleteButton = null;
    }
}
