/*
 * Wires the view fields of StickersFragment to their views in the fragment's layout: sixteen
 * fields here, plus whatever the base binding sets up. The constructor first lets
 * BaseFragment_ViewBinding bind with the same target and source, then looks up each id under
 * source. unbind reverses this, nulling this class's fields before handing over to the base
 * unbind, and a second call throws. Each lookup fails with IllegalStateException if its id is
 * missing or the view has another class.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public final class StickersFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Set after the base constructor returns and nulled first in unbind; a null value marks this
     * binding as already cleared.
     */
    private StickersFragment target;

    public StickersFragment_ViewBinding(StickersFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerStickersDetail = Utils.findRequiredViewAsType(source, R.id.recycler_stickers_detail, "field 'recyclerStickersDetail'",
                RecyclerView.class);
        // The OOKRecyclerView field is found under the recycler_stickers id, while the plain
        // RecyclerView for the detail list uses recycler_stickers_detail.
        target.ookRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_stickers, "field 'ookRecyclerView'",
                OOKRecyclerView.class);
        target.detailStickersLayout = Utils.findRequiredViewAsType(source, R.id.detail_stickers, "field 'detailStickersLayout'",
                ConstraintLayout.class);
        target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.stickers_main_layout, "field 'linearLayoutMain'",
                LinearLayout.class);
        target.txtPackNameDetail = Utils.findRequiredViewAsType(source, R.id.txt_pack_name_detail, "field 'txtPackNameDetail'",
                TextView.class);
        target.txtStatusDetail = Utils.findRequiredViewAsType(source, R.id.txt_status_detail, "field 'txtStatusDetail'",
                TextView.class);
        target.txtHeaderDetail = Utils.findRequiredViewAsType(source, R.id.steackers_header_detail, "field 'txtHeaderDetail'",
                TextView.class);
        target.txtAddToWhatsApp = Utils.findRequiredViewAsType(source, R.id.txt_add_to_whats_app, "field 'txtAddToWhatsApp'",
                TextView.class);
        // btnBuy is bound as a ConstraintLayout, not a Button, so code using it gets a
        // ConstraintLayout.
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'",
                ConstraintLayout.class);
        target.backDetail = Utils.findRequiredViewAsType(source, R.id.barlayout_detail, "field 'backDetail'",
                LinearLayout.class);
        target.stickersHeader = Utils.findRequiredViewAsType(source, R.id.steackers_header, "field 'stickersHeader'",
                TextView.class);
        target.imgWhatsapp = Utils.findRequiredViewAsType(source, R.id.img_whatsapp, "field 'imgWhatsapp'",
                ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'progressBar'",
                ProgressBar.class);
        target.stickersShareImageView = Utils.findRequiredViewAsType(source, R.id.stickers_share_image, "field 'stickersShareImageView'",
                ImageView.class);
        // ad_view is also the id the banner view holders bind, but each lookup searches only under
        // its own source view, so the ids do not clash.
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'",
                FrameLayout.class);
        target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        StickersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerStickersDetail = null;
        target.ookRecyclerView = null;
        target.detailStickersLayout = null;
        target.linearLayoutMain = null;
        target.txtPackNameDetail = null;
        target.txtStatusDetail = null;
        target.txtHeaderDetail = null;
        target.txtAddToWhatsApp = null;
        target.btnBuy = null;
        target.backDetail = null;
        target.stickersHeader = null;
        target.imgWhatsapp = null;
        target.progressBar = null;
        target.stickersShareImageView = null;
        target.adView = null;
        target.adViewLayout = null;

        // The base unbind runs last, after this class has cleared its own fields, which reverses
        // the constructor's order.
        super.unbind();
    }
}
