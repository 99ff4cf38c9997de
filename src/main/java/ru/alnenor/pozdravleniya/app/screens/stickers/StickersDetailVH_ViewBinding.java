/*
 * Binds the single sticker image of a StickersDetailVH from its item view and releases it on
 * unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StickersDetailVH_ViewBinding implements Unbinder {

    private StickersDetailVH target;

    public StickersDetailVH_ViewBinding(StickersDetailVH target, View source) {
        this.target = target;

        target.imgSticker = Utils.findRequiredViewAsType(source, R.id.img_sticker, "field 'imgSticker'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        StickersDetailVH target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSticker = null;
    }
}
