/*
 * Binds the icon and title views of a StickersPackProviderVH, found under the share_item_image and
 * share_item_text ids, and clears them on unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StickersPackProviderVH_ViewBinding implements Unbinder {

    private StickersPackProviderVH target;

    public StickersPackProviderVH_ViewBinding(StickersPackProviderVH target, View source) {
        this.target = target;

        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.share_item_image, "field 'iconImageView'",
                ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.share_item_text, "field 'titleTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        StickersPackProviderVH target = this.target;
        // Nulling target before the fields means a repeated unbind hits the null check and throws
        // instead of clearing a holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.titleTextView = null;
    }
}
