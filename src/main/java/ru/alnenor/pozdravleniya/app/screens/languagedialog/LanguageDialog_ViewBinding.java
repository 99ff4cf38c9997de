/*
 * Fills the language dialog's title, button, list and close icon fields from its inflated layout,
 * and unbind drops those references. Unlike the fragment bindings it has no base binding, so
 * nothing runs before or after these steps.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  public LanguageDialog_ViewBinding(LanguageDialog target, View source) {
    this.target = target;

    // If any of these four ids is missing from the source layout, construction throws, with the
    // quoted field name in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_language_dialog, "field 'txtTitle'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.language_dialog_btn, "field 'btn'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_language_dialog, "field 'recyclerView'", RecyclerView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btn = null;
    target.recyclerView = null;
    target.close = null;
  }
}
