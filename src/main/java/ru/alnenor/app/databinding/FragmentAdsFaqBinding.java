/*
 * Typed handle to the fragment_ads_faq views: a header bar, a back icon, a scroll view, several
 * title and description texts, and a nested binding for an included banner layout. The constructor
 * stores each view in a final field. The static inflate and bind overloads delegate to
 * ViewDataBinding, which picks the concrete subclass for the current configuration and hands it
 * the mapped views. The two subclasses shown fill these fields from differently indexed arrays,
 * and only one of them supplies a header layout.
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

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView;
import ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150Binding;

public abstract class FragmentAdsFaqBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included ads_disable_banner_150 layout rather than a plain
   * view, so its own views are reached through it.
   */
  @NonNull
  public final AdsDisableBanner150Binding adDisableView;

  @NonNull
  public final TextView adsFaqEmail;

  @NonNull
  public final TextView adsWhyDesc;

  @NonNull
  public final TextView adsWhyDesc2;

  @NonNull
  public final TextView adsWhyTitle;

  @NonNull
  public final TextView adsWhyTitle2;

  @NonNull
  public final ConstraintLayout backBarLayout;

  @NonNull
  public final TextView disableAdsDescription;

  @NonNull
  public final TextView disableAdsTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fragmentLayout;

  /**
   * This is the only nullable view: the default subclass passes null for it, so callers must check
   * before use.
   */
  @Nullable
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rulesHeader;

  @NonNull
  public final FixFocusErrorNestedScrollView scrollView;

  /**
   * Parameters follow the field order, and subclasses pass views in exactly this order, so adding
   * or moving a view means updating every subclass call.
   */
  protected FragmentAdsFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdsDisableBanner150Binding adDisableView, TextView adsFaqEmail, TextView adsWhyDesc,
      TextView adsWhyDesc2, TextView adsWhyTitle, TextView adsWhyTitle2,
      ConstraintLayout backBarLayout, TextView disableAdsDescription, TextView disableAdsTitle,
      View divider, LinearLayout fragmentLayout, ConstraintLayout headerLayout, ImageView ivBack,
      TextView rulesHeader, FixFocusErrorNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDisableView = adDisableView;
    this.adsFaqEmail = adsFaqEmail;
    this.adsWhyDesc = adsWhyDesc;
    this.adsWhyDesc2 = adsWhyDesc2;
    this.adsWhyTitle = adsWhyTitle;
    this.adsWhyTitle2 = adsWhyTitle2;
    this.backBarLayout = backBarLayout;
    this.disableAdsDescription = disableAdsDescription;
    this.disableAdsTitle = disableAdsTitle;
    this.divider = divider;
    this.fragmentLayout = fragmentLayout;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.rulesHeader = rulesHeader;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentAdsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component registered on DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdsFaqBinding>inflateInternal(inflater, R.layout.fragment_ads_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent: the inflated root gets no layout
    // parameters from a parent and is not attached.
    return ViewDataBinding.<FragmentAdsFaqBinding>inflateInternal(inflater, R.layout.fragment_ads_faq, null, false, component);
  }

  public static FragmentAdsFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdsFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdsFaqBinding)bind(component, view, R.layout.fragment_ads_faq);
  }
}
