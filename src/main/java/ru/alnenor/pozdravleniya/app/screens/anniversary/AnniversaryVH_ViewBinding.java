/*
 * Finds the single text view of an anniversary list item in the item's view and stores it on the
 * holder; unbind() nulls it and throws IllegalStateException if called a second time.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class AnniversaryVH_ViewBinding implements Unbinder {
  private AnniversaryVH target;

  public AnniversaryVH_ViewBinding(AnniversaryVH target, View source) {
    this.target = target;

    target.textViewAnniversary = Utils.findRequiredViewAsType(source, R.id.text_view_anniversary, "field 'textViewAnniversary'", TextView.class);
  }

  @Override
  public void unbind() {
    AnniversaryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAnniversary = null;
  }
}
