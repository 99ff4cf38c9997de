/*
 * Typed holder for the author header layout, exposing eleven views as public final fields filled
 * by the constructor in parameter order. The static bind overloads wrap an already inflated view,
 * and the inflate overloads create it from this layout resource. Calls without a component
 * argument fall back to DataBindingUtil's default component, and each result is cast to this type.
 * The concrete class in this document passes null for two of these views, so not every field holds
 * a view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;

import ru.alnenor.app.R;

public abstract class AuthorHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout author;

  @NonNull
  public final TextView authorHeaderTitle;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorPostcards;

  @NonNull
  public final ConstraintLayout barlayout;

  /**
   * Banner view that the concrete binding takes from slot 9 of its mapping array.
   */
  @NonNull
  public final AdView categoryBanner;

  @NonNull
  public final View divider;

  /**
   * The implementation below passes null for this field and for interstitialBackground, so reading
   * either one yields null there.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View interstitialBackground;

  @NonNull
  public final ImageView ivBack;

  /**
   * Several parameters share a type, such as the three TextViews and two ConstraintLayouts.
   * Swapped arguments would still compile and assign the wrong view, so callers must keep this
   * exact order.
   */
  protected AuthorHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout author, TextView authorHeaderTitle, ImageView authorImg, TextView authorName,
      TextView authorPostcards, ConstraintLayout barlayout, AdView categoryBanner, View divider,
      ConstraintLayout headerLayout, View interstitialBackground, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorHeaderTitle = authorHeaderTitle;
    this.authorImg = authorImg;
    this.authorName = authorName;
    this.authorPostcards = authorPostcards;
    this.barlayout = barlayout;
    this.categoryBanner = categoryBanner;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.interstitialBackground = interstitialBackground;
    this.ivBack = ivBack;
  }

  @NonNull
  public static AuthorHeaderItemBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (AuthorHeaderItemBinding)bind(component, view, R.layout.author_header_item);
  }

  @NonNull
  public static AuthorHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, so the result is neither parented nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthorHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated header to root only when attachToRoot is true.
    return (AuthorHeaderItemBinding)inflateInternal(inflater, R.layout.author_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuthorHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return (AuthorHeaderItemBinding)inflateInternal(inflater, R.layout.author_header_item, null, false, component);
  }
}
