/*
 * Binds the names screen fragment to its list, search field, header, cancel button, title bar,
 * empty-page views and overlay, and clears them on unbind. The base binding is set up before these
 * lookups and torn down after them, so the fragment's own fields are already null when the base
 * unbind runs.
 */
package ru.alnenor.pozdravleniya.app.screens.names;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class NameFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NameFragment target;

  public NameFragment_ViewBinding(NameFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerBdByName = Utils.findRequiredViewAsType(source, R.id.name_day_recycler, "field 'recyclerBdByName'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search_names, "field 'search'", SearchView.class);
    target.namesTitle = Utils.findRequiredViewAsType(source, R.id.names_list_header, "field 'namesTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    // The title bar uses the same barlayout id as the language fragment's toolbar, so this layout
    // must define it too.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'titleLayout'", ConstraintLayout.class);
    target.emptyNamePageLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty_name_page, "field 'emptyNamePageLayout'", ConstraintLayout.class);
    // The overlay is fetched as a plain View, so a widget of any type with this id is accepted.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay, "field 'overlayView'");
    target.emptyPageName = Utils.findRequiredViewAsType(source, R.id.text_view_empty_name_page, "field 'emptyPageName'", TextView.class);
  }

  @Override
  public void unbind() {
    NameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws rather than running super.unbind a
    // second time.
    this.target = null;

    target.recyclerBdByName = null;
    target.search = null;
    target.namesTitle = null;
    target.btnCancel = null;
    target.titleLayout = null;
    target.emptyNamePageLayout = null;
    target.overlayView = null;
    target.emptyPageName = null;

    super.unbind();
  }
}
