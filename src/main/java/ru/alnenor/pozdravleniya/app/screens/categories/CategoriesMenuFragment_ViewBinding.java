/*
 * Adds one field to the category menu binding, taken from the barlayout id that the parent binding
 * also stores in barlayout, so both fields hold the same ConstraintLayout. Unbind clears it, then
 * runs the parent's and the base's unbind in turn.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public final class CategoriesMenuFragment_ViewBinding extends AbstractCategoryMenuFragment_ViewBinding {
  private CategoriesMenuFragment target;

  public CategoriesMenuFragment_ViewBinding(CategoriesMenuFragment target, View source) {
    super(target, source);
    this.target = target;

    target.categoriesMenuBarLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'categoriesMenuBarLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CategoriesMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesMenuBarLayout = null;

    super.unbind();
  }
}
