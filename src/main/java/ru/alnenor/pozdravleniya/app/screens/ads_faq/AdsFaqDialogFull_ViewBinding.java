/*
 * Finds twelve views in the dialog's inflated layout by resource id and stores each in a field of
 * the dialog, checking its type as it goes; unbind() later sets all twelve fields back to null.
 * The constructor must run before any field is used, and unbind() may be called only once, because
 * it clears the stored target and a second call finds it null and throws.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class AdsFaqDialogFull_ViewBinding implements Unbinder {
  private AdsFaqDialogFull target;

  public AdsFaqDialogFull_ViewBinding(AdsFaqDialogFull target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the
    // layout or the view is not of the given class, so a layout change shows up at bind time
    // rather than as a later null.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'closeBtn'", ImageView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.rules_header, "field 'backText'", TextView.class);
    target.adsWhyTitle = Utils.findRequiredViewAsType(source, R.id.ads_why_title, "field 'adsWhyTitle'", TextView.class);
    target.adsWhyDesc = Utils.findRequiredViewAsType(source, R.id.ads_why_desc, "field 'adsWhyDesc'", TextView.class);
    target.adsWhyTitle2 = Utils.findRequiredViewAsType(source, R.id.ads_why_title_2, "field 'adsWhyTitle2'", TextView.class);
    target.adsWhyDesc2 = Utils.findRequiredViewAsType(source, R.id.ads_why_desc2, "field 'adsWhyDesc2'", TextView.class);
    target.disableAdsTitle = Utils.findRequiredViewAsType(source, R.id.disable_ads_title, "field 'disableAdsTitle'", TextView.class);
    target.disableAdsDescription = Utils.findRequiredViewAsType(source, R.id.disable_ads_description, "field 'disableAdsDescription'", TextView.class);
    target.adsFaqEmail = Utils.findRequiredViewAsType(source, R.id.ads_faq_email, "field 'adsFaqEmail'", TextView.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'bannerTitle'", TextView.class);
    target.bannerDescription = Utils.findRequiredViewAsType(source, R.id.banner_description, "field 'bannerDescription'", TextView.class);
    // Bound as a ConstraintLayout, so the layout's element with this id must be that class or a
    // subclass.
    target.adDisableView = Utils.findRequiredViewAsType(source, R.id.ad_disable_view, "field 'adDisableView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdsFaqDialogFull target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.backText = null;
    target.adsWhyTitle = null;
    target.adsWhyDesc = null;
    target.adsWhyTitle2 = null;
    target.adsWhyDesc2 = null;
    target.disableAdsTitle = null;
    target.disableAdsDescription = null;
    target.adsFaqEmail = null;
    target.bannerTitle = null;
    target.bannerDescription = null;
    target.adDisableView = null;
  }
}
