/*
 * Binds the ad container and title of a StickersPacksBannerAdVH and clears them on unbind, which
 * may run only once.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StickersPacksBannerAdVH_ViewBinding implements Unbinder {

    private StickersPacksBannerAdVH target;

    public StickersPacksBannerAdVH_ViewBinding(StickersPacksBannerAdVH target, View source) {
        this.target = target;

        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'",
                FrameLayout.class);
        // Unlike the custom banner holder, statusTitle here comes from the banner_title id; both
        // holders use ad_view for the container.
        target.statusTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'statusTitle'",
                TextView.class);
    }

    @Override
    public void unbind() {
        StickersPacksBannerAdVH target = this.target;
        // Throws if unbind already ran, since target was set to null then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adView = null;
        target.statusTitle = null;
    }
}
