/*
 * Extends the base fragment binding with the author screen's layout, list and go-to-top button.
 * Construction binds the inherited field first, then these three; unbind() clears these three
 * before delegating to the base class.
 */
package ru.alnenor.pozdravleniya.app.screens.author;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public class AuthorFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AuthorFragment target;

  public AuthorFragment_ViewBinding(AuthorFragment target, View source) {
    super(target, source);
    this.target = target;

    // Uses the same fragment_layout id as the inherited fragmentLayout field, so both fields refer
    // to one view and both are nulled on unbind.
    target.authorFragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'authorFragmentLayout'");
    target.ookRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_author, "field 'ookRecyclerView'", OOKRecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.image_view_go_to_top, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AuthorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorFragmentLayout = null;
    target.ookRecyclerView = null;
    target.fab = null;

    super.unbind();
  }
}
