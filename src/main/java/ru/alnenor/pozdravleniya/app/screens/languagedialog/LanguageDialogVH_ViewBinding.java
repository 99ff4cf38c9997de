/*
 * Connects a language dialog row holder to its image, title and card container by id, and unbind
 * nulls those three fields so the holder stops referencing the row's views.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class LanguageDialogVH_ViewBinding implements Unbinder {
  private LanguageDialogVH target;

  public LanguageDialogVH_ViewBinding(LanguageDialogVH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.language_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.language_title, "field 'title'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.language_container, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    LanguageDialogVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a later unbind call hits the guard above instead of
    // clearing the holder again.
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.cardView = null;
  }
}
