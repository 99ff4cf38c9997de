/*
 * Declares the three views of category_header that code reaches through a binding: the
 * category_banner view (an AdView), a ConstraintLayout and a title TextView. Every static inflate
 * and bind overload ends in the library's inflateInternal or bind with R.layout.category_header.
 * The concrete subclass that the library builds fills these fields through the protected
 * constructor.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the views of R.layout.category_header.
 */
public abstract class CategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.norbeza.group.android.sdk.ads.core.ui.banner.AdView categoryBanner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topHeaderTitle;

  @NonNull
  public final android.widget.TextView topHeaderTitleTxt;


  protected CategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norbeza.group.android.sdk.ads.core.ui.banner.AdView categoryBanner,
      androidx.constraintlayout.widget.ConstraintLayout topHeaderTitle,
      android.widget.TextView topHeaderTitleTxt) {
    // _localFieldCount is the number of observed fields; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBanner = categoryBanner;
    this.topHeaderTitle = topHeaderTitle;
    this.topHeaderTitleTxt = topHeaderTitleTxt;
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryHeaderBinding>inflateInternal(inflater, R.layout.category_header, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<CategoryHeaderBinding>inflateInternal(inflater, R.layout.category_header, null, false, component);
  }

  public static CategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id; the cast narrows it to this
    // type.
    return (CategoryHeaderBinding)bind(component, view, R.layout.category_header);
  }
}
