/*
 * Binds the seven views a StickersPacksVH row uses from the row's item view: the pack name, new
 * and status texts, the background layout, the add and premium images, and the lin_stickers
 * layout. unbind nulls all seven and throws if called again. Any missing id or mismatched view
 * class makes the constructor throw IllegalStateException naming the field.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StickersPacksVH_ViewBinding implements Unbinder {

    private StickersPacksVH target;

    public StickersPacksVH_ViewBinding(StickersPacksVH target, View source) {
        this.target = target;

        // Despite its name, imgSticker is a LinearLayout found under lin_stickers, not an
        // ImageView.
        target.imgSticker = Utils.findRequiredViewAsType(source, R.id.lin_stickers, "field 'imgSticker'",
                LinearLayout.class);
        target.txtPackname = Utils.findRequiredViewAsType(source, R.id.txt_pack_name, "field 'txtPackname'",
                TextView.class);
        target.txtNew = Utils.findRequiredViewAsType(source, R.id.txt_new_title, "field 'txtNew'",
                TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'",
                TextView.class);
        // consBack is the ConstraintLayout under cons_back; imageAddBtn and imgPremium are bound
        // as plain ImageViews, not buttons.
        target.consBack = Utils.findRequiredViewAsType(source, R.id.cons_back, "field 'consBack'",
                ConstraintLayout.class);
        target.imageAddBtn = Utils.findRequiredViewAsType(source, R.id.img_add_btn, "field 'imageAddBtn'",
                ImageView.class);
        target.imgPremium = Utils.findRequiredViewAsType(source, R.id.img_premium, "field 'imgPremium'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        StickersPacksVH target = this.target;
        // A repeated unbind throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSticker = null;
        target.txtPackname = null;
        target.txtNew = null;
        target.txtStatus = null;
        target.consBack = null;
        target.imageAddBtn = null;
        target.imgPremium = null;
    }
}
