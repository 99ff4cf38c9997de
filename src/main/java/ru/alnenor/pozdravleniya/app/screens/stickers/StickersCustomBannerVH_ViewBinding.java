/*
 * Looks up the ad container and status title inside a StickersCustomBannerVH's item view and
 * stores them on the holder; unbind nulls both again and may run just once per binding.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StickersCustomBannerVH_ViewBinding implements Unbinder {

    private StickersCustomBannerVH target;

    public StickersCustomBannerVH_ViewBinding(StickersCustomBannerVH target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // under source or the view found there is not of the given class.
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'",
                FrameLayout.class);
        target.statusTitle = Utils.findRequiredViewAsType(source, R.id.status_title, "field 'statusTitle'",
                TextView.class);
    }

    @Override
    public void unbind() {
        StickersCustomBannerVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adView = null;
        target.statusTitle = null;
    }
}
