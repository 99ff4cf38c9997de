/*
 * Looks up each ad view of a StickerAdVH by id in the source view, checks its type and stores it
 * in the holder's matching field. unbind clears the target reference and then each field, so the
 * holder drops its view references; a second unbind throws IllegalStateException.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StickerAdVH_ViewBinding implements Unbinder {
  private StickerAdVH target;

  public StickerAdVH_ViewBinding(StickerAdVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not of the stated class, so the layout and the field types must match.
    target.googleAdBody = Utils.findRequiredViewAsType(source, R.id.google_ad_body, "field 'googleAdBody'", TextView.class);
    target.mailRuAdView = Utils.findRequiredViewAsType(source, R.id.mail_ru_native_ads, "field 'mailRuAdView'", ConstraintLayout.class);
    target.mailRuBodyView = Utils.findRequiredViewAsType(source, R.id.mail_ru_body, "field 'mailRuBodyView'", TextView.class);
    target.mailRuIconView = Utils.findRequiredViewAsType(source, R.id.mail_ru_icon, "field 'mailRuIconView'", ImageView.class);
    target.mailRuDescritionView = Utils.findRequiredViewAsType(source, R.id.mail_ru_description, "field 'mailRuDescritionView'", TextView.class);
    target.mailRuAgeView = Utils.findRequiredViewAsType(source, R.id.mail_ru_age, "field 'mailRuAgeView'", TextView.class);
    target.mailRuAdvestismentView = Utils.findRequiredViewAsType(source, R.id.mail_ru_advertisment, "field 'mailRuAdvestismentView'", TextView.class);
    target.mailRuButtonView = Utils.findRequiredViewAsType(source, R.id.mail_ru_button, "field 'mailRuButtonView'", Button.class);
  }

  @Override
  public void unbind() {
    StickerAdVH target = this.target;
    // The target field doubles as the bound flag: it is nulled before the fields are cleared, so a
    // repeated call finds null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleAdBody = null;
    target.mailRuAdView = null;
    target.mailRuBodyView = null;
    target.mailRuIconView = null;
    target.mailRuDescritionView = null;
    target.mailRuAgeView = null;
    target.mailRuAdvestismentView = null;
    target.mailRuButtonView = null;
  }
}
