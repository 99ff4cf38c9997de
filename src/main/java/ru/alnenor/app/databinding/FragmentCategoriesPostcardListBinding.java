/*
 * Base binding for the category postcard list layout, holding twelve typed view fields: a header
 * bar with back button and category title, a tag list, the postcard list with a go-to-top button,
 * and two state views. Concrete variant classes pass the views to the protected constructor, and
 * the static inflate and bind methods reach them through the data binding runtime with
 * R.layout.fragment_categories_postcard_list. The overloads without a component argument use the
 * default component.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public abstract class FragmentCategoriesPostcardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barlayout;

  @NonNull
  public final RecyclerView categoryTagList;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  /**
   * Typed only as View, so callers get no typed child fields for this state view.
   */
  @NonNull
  public final View favoriteStateLayout;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final FloatingActionButton imageViewGoToTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Also a plain View, so its children are not exposed as fields either.
   */
  @NonNull
  public final View noPostcardsLayout;

  /**
   * Exposed as the custom recycler type, so callers can use its own members without casting.
   */
  @NonNull
  public final OOKRecyclerView postcardListRecycler;

  @NonNull
  public final TextView textViewCategoryHeader;

  /**
   * Parameters follow field-name order and must match the argument order in each subclass; two
   * LinearLayouts and several Views share types, so a swap would compile but bind the wrong view.
   */
  protected FragmentCategoriesPostcardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout barlayout, RecyclerView categoryTagList,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, View divider,
      View favoriteStateLayout, LinearLayout fragmentLayout,
      FloatingActionButton imageViewGoToTop, ImageView ivBack, View noPostcardsLayout,
      OOKRecyclerView postcardListRecycler, TextView textViewCategoryHeader) {
    // The superclass stores the component, root and observed-field count; the fields below are
    // plain assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.categoryTagList = categoryTagList;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.favoriteStateLayout = favoriteStateLayout;
    this.fragmentLayout = fragmentLayout;
    this.imageViewGoToTop = imageViewGoToTop;
    this.ivBack = ivBack;
    this.noPostcardsLayout = noPostcardsLayout;
    this.postcardListRecycler = postcardListRecycler;
    this.textViewCategoryHeader = textViewCategoryHeader;
  }

  @NonNull
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the runtime builds; the result is cast to this base
    // type.
    return ViewDataBinding.<FragmentCategoriesPostcardListBinding>inflateInternal(inflater, R.layout.fragment_categories_postcard_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and without container layout parameters.
    return ViewDataBinding.<FragmentCategoriesPostcardListBinding>inflateInternal(inflater, R.layout.fragment_categories_postcard_list, null, false, component);
  }

  public static FragmentCategoriesPostcardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesPostcardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_categories_postcard_list, since bind looks up the binding
    // by that layout id.
    return (FragmentCategoriesPostcardListBinding)bind(component, view, R.layout.fragment_categories_postcard_list);
  }
}
