/*
 * Fills and clears the addMoreItem field of an AddMoreVH. The constructor finds the required
 * FrameLayout by id in the source view and assigns it. unbind drops both that field and the target
 * reference.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class AddMoreVH_ViewBinding implements Unbinder {
  private AddMoreVH target;

  @UiThread
  public AddMoreVH_ViewBinding(AddMoreVH target, View source) {
    this.target = target;

    target.addMoreItem = Utils.findRequiredViewAsType(source, R.id.add_more_item, "field 'addMoreItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddMoreVH target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMoreItem = null;
  }
}
