/*
 * Supplies the lookups that ButterKnife.bind runs for AllCategoryViewHolder. It finds the CardView
 * and TextView by ID in the item view, stores them in the holder's package-visible fields, and
 * nulls them again on unbind.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class AllCategoryViewHolder_ViewBinding implements Unbinder {
  private AllCategoryViewHolder target;

  public AllCategoryViewHolder_ViewBinding(AllCategoryViewHolder target, View source) {
    this.target = target;

    // allCategoryLayout must be a CardView in the layout, because a different type makes the cast
    // check throw.
    target.allCategoryLayout = Utils.findRequiredViewAsType(source, R.id.all_category_layout, "field 'allCategoryLayout'", CardView.class);
    target.allCategoryTitle = Utils.findRequiredViewAsType(source, R.id.all_category_text_view, "field 'allCategoryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AllCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCategoryLayout = null;
    target.allCategoryTitle = null;
  }
}
