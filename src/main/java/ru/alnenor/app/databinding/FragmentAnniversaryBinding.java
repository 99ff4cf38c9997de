/*
 * Typed handle to the fragment_anniversary views: a header with a back icon and back text, a
 * divider, a RecyclerView, and a nested binding for the included anniversary banner item. The
 * constructor fills final fields. The static inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.fragment_anniversary, which builds the concrete subclass and
 * supplies the views.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.R;

public abstract class FragmentAnniversaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView anniversariesButtonBack;

  /**
   * This is the binding of the included banner item layout; its inner views are reached through
   * this object, not directly from the fragment binding.
   */
  @NonNull
  public final AnniversaryBannerItemBinding anniversaryBanner;

  @NonNull
  public final RecyclerView anniversaryRecylerView;

  @NonNull
  public final ConstraintLayout barlayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  /**
   * Unlike the same-named field in FragmentAdsFaqBinding, this one is non-null, and the subclass
   * shown maps a view for it.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Arguments arrive in field order, and a subclass passes the mapped views in exactly this
   * sequence.
   */
  protected FragmentAnniversaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anniversariesButtonBack, AnniversaryBannerItemBinding anniversaryBanner,
      RecyclerView anniversaryRecylerView, ConstraintLayout barlayout, View divider,
      ConstraintLayout fragmentLayout, ConstraintLayout headerLayout, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anniversariesButtonBack = anniversariesButtonBack;
    this.anniversaryBanner = anniversaryBanner;
    this.anniversaryRecylerView = anniversaryRecylerView;
    this.barlayout = barlayout;
    this.divider = divider;
    this.fragmentLayout = fragmentLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
  }

  @NonNull
  public static FragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component; root may be null, in which case the view is
    // inflated without parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnniversaryBinding>inflateInternal(inflater, R.layout.fragment_anniversary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnniversaryBinding>inflateInternal(inflater, R.layout.fragment_anniversary, null, false, component);
  }

  public static FragmentAnniversaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnniversaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_anniversary, because the cast assumes the
    // base returns this type.
    return (FragmentAnniversaryBinding)bind(component, view, R.layout.fragment_anniversary);
  }
}
