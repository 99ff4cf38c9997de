/*
 * Binds fifteen views of a SettingsFragment on top of what BaseFragment_ViewBinding binds, and
 * clears them in the reverse order of the two layers. Java requires the super call first, so the
 * parent's bindings exist before any lookup here; the class keeps its own SettingsFragment
 * reference for typed field access. Each of the six settings rows pairs a title TextView with a
 * ConstraintLayout item, and the layout must hold every id or construction throws.
 */
package ru.alnenor.pozdravleniya.app.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    super(target, source);

    // Assigned after super() because a constructor cannot run statements before it; unbind relies
    // on this reference being non-null to detect a first call.
    this.target = target;

    // Untyped lookup: fragment_layout may be any View, and only its absence causes an exception.
    target.settingsFragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'settingsFragmentLayout'");
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rate_title, "field 'rateTitle'", TextView.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    target.vipTitle = Utils.findRequiredViewAsType(source, R.id.vip_title, "field 'vipTitle'", TextView.class);
    target.controlSubTitle = Utils.findRequiredViewAsType(source, R.id.control_subs_title, "field 'controlSubTitle'", TextView.class);
    target.privacyAdsTitle = Utils.findRequiredViewAsType(source, R.id.privacy_ads_title, "field 'privacyAdsTitle'", TextView.class);
    target.languageItem = Utils.findRequiredViewAsType(source, R.id.language_item, "field 'languageItem'", ConstraintLayout.class);
    target.rateItem = Utils.findRequiredViewAsType(source, R.id.rate_item, "field 'rateItem'", ConstraintLayout.class);
    target.inviteItem = Utils.findRequiredViewAsType(source, R.id.invite_item, "field 'inviteItem'", ConstraintLayout.class);
    target.privacyAdsItem = Utils.findRequiredViewAsType(source, R.id.privacy_ads_item, "field 'privacyAdsItem'", ConstraintLayout.class);
    target.vipItem = Utils.findRequiredViewAsType(source, R.id.vip_item, "field 'vipItem'", ConstraintLayout.class);
    target.controlSubsItem = Utils.findRequiredViewAsType(source, R.id.control_subs_item, "field 'controlSubsItem'", ConstraintLayout.class);
    target.imageLang = Utils.findRequiredViewAsType(source, R.id.language_image, "field 'imageLang'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated call throws at the check above
    // rather than running super.unbind a second time.
    this.target = null;

    target.settingsFragmentLayout = null;
    target.headerTitle = null;
    target.languageTitle = null;
    target.rateTitle = null;
    target.inviteTitle = null;
    target.vipTitle = null;
    target.controlSubTitle = null;
    target.privacyAdsTitle = null;
    target.languageItem = null;
    target.rateItem = null;
    target.inviteItem = null;
    target.privacyAdsItem = null;
    target.vipItem = null;
    target.controlSubsItem = null;
    target.imageLang = null;

    // Parent fields are released last, after this layer's fields, mirroring construction where the
    // parent bound first.
    super.unbind();
  }
}
