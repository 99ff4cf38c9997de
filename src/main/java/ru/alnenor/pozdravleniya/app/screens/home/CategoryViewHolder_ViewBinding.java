/*
 * Binds a category item holder to its root view, image and title, plus an optional label bound to
 * allTitle. unbind clears all four fields.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryViewHolder target;

  public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
    this.target = target;

    // findRequiredView skips the type check, so categoryView may be any View subclass.
    target.categoryView = Utils.findRequiredView(source, R.id.category_item, "field 'categoryView'");
    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImage'", ImageView.class);
    target.categoryTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
    // This lookup is optional: if the layout has no txt_all, allTitle is left null instead of
    // throwing, so code that uses it must check for null.
    target.allTitle = Utils.findOptionalViewAsType(source, R.id.txt_all, "field 'allTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryView = null;
    target.categoryImage = null;
    target.categoryTitle = null;
    target.allTitle = null;
  }
}
