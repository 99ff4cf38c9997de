/*
 * Gives a poll answer row holder its container, image and text views from the row layout, and
 * unbind drops them when the row's binding is released.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class PollVH_ViewBinding implements Unbinder {
  private PollVH target;

  public PollVH_ViewBinding(PollVH target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.poll_container, "field 'container'", ConstraintLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_answer, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PollVH target = this.target;
    // Target is checked and nulled before the fields, so calling unbind twice throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;
    target.textView = null;
  }
}
