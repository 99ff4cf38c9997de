/*
 * Binds HomeFragment's views on top of the bindings its base class sets up. The super constructor
 * runs first, then seven required views are looked up under source and stored in the fragment's
 * fields. Each lookup throws if its id is missing or the view has another type.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public final class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept apart from the base class's own reference so this class can tell whether its own fields
   * were cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fab = Utils.findRequiredViewAsType(source, R.id.image_view_go_to_top, "field 'fab'", FloatingActionButton.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", ConstraintLayout.class);
    target.homeToCategories = Utils.findRequiredViewAsType(source, R.id.home_to_categories, "field 'homeToCategories'", ConstraintLayout.class);
    target.homeCategoriesSectionTitle = Utils.findRequiredViewAsType(source, R.id.home_categories_section_title, "field 'homeCategoriesSectionTitle'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.languageImage = Utils.findRequiredViewAsType(source, R.id.language, "field 'languageImage'", ImageView.class);
    target.ookRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_card_recycler, "field 'ookRecyclerView'", OOKRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here before reaching super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.toolbarContainer = null;
    target.homeToCategories = null;
    target.homeCategoriesSectionTitle = null;
    target.divider = null;
    target.languageImage = null;
    target.ookRecyclerView = null;

    // The base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
