/*
 * Looks up the view with id fragment_layout in the source view and stores it on the fragment, and
 * unbind() drops that reference; subclass bindings call this constructor first and this unbind()
 * last.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.fragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
  }
}
