/*
 * Binds the poll dialog's close icon, poll image, poll text and answer list from its layout, and
 * unbind nulls them so the dialog stops referencing those views.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public final class PollDialog_ViewBinding implements Unbinder {
  private PollDialog target;

  public PollDialog_ViewBinding(PollDialog target, View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its presence, and throws if either check
    // fails.
    target.close = Utils.findRequiredViewAsType(source, R.id.img_close_poll, "field 'close'", ImageView.class);
    target.imgPoll = Utils.findRequiredViewAsType(source, R.id.img_poll, "field 'imgPoll'", ImageView.class);
    target.txtPoll = Utils.findRequiredViewAsType(source, R.id.txt_poll, "field 'txtPoll'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_poll, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PollDialog target = this.target;
    // Reading target into a local before nulling it records the cleared state before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.imgPoll = null;
    target.txtPoll = null;
    target.recyclerView = null;
  }
}
