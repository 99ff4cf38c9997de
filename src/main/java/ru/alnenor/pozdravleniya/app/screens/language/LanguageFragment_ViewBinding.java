/*
 * Wires the language screen fragment to its views: the constructor looks up four views in the
 * inflated source and stores them in the fragment's fields, and unbind clears them so the fragment
 * no longer holds the view tree. The base binding runs first on bind and last on unbind, so its
 * work wraps this class's own.
 */
package ru.alnenor.pozdravleniya.app.screens.language;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class LanguageFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private LanguageFragment target;

  public LanguageFragment_ViewBinding(LanguageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.languageFragmentLayout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'languageFragmentLayout'");
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'toolbar'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_language, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LanguageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageFragmentLayout = null;
    target.headerTitle = null;
    target.toolbar = null;
    target.recyclerView = null;

    super.unbind();
  }
}
