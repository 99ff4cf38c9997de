/*
 * Binds a language list row holder to the four views of its item layout and releases them on
 * unbind. Each lookup throws if the id is missing or the view has a different type, and the
 * message names the field.
 */
package ru.alnenor.pozdravleniya.app.screens.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class LanguageVH_ViewBinding implements Unbinder {
  private LanguageVH target;

  public LanguageVH_ViewBinding(LanguageVH target, View source) {
    this.target = target;

    target.languageTitle = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'languageTitle'", TextView.class);
    target.languageImage = Utils.findRequiredViewAsType(source, R.id.language_image, "field 'languageImage'", ImageView.class);
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioBtn'", ImageView.class);
    target.languageItem = Utils.findRequiredViewAsType(source, R.id.language_item, "field 'languageItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LanguageVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageTitle = null;
    target.languageImage = null;
    target.radioBtn = null;
    target.languageItem = null;
  }
}
