/*
 * This abstract binding for R.layout.activity_main stores, in its constructor, one final reference
 * per view that has an id. The static inflate and bind methods go through ViewDataBinding, which
 * returns the concrete binding registered for that layout. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. As a result, every inflate path
 * ends in inflateInternal and every bind path ends in bind.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView activityMainAdCloseInterstitialInfoView;

  /**
   * The two ad views are typed only as View, so callers must cast them to use anything beyond
   * View.
   */
  @NonNull
  public final android.view.View adView100;

  @NonNull
  public final android.view.View adView50;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomNavCl;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewFloatingBottomNavigation;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView fixedBottomNavigation;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView floatingBottomNavigation;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final ru.alnenor.pozdravleniya.app.core.helpers.StateLayout stateLayout;


  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView activityMainAdCloseInterstitialInfoView,
      android.view.View adView100,
      android.view.View adView50,
      androidx.constraintlayout.widget.ConstraintLayout bottomNavCl,
      com.google.android.material.card.MaterialCardView cardViewFloatingBottomNavigation,
      com.google.android.material.bottomnavigation.BottomNavigationView fixedBottomNavigation,
      com.google.android.material.bottomnavigation.BottomNavigationView floatingBottomNavigation,
      android.widget.FrameLayout fragmentContainer,
      ru.alnenor.pozdravleniya.app.core.helpers.StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainAdCloseInterstitialInfoView = activityMainAdCloseInterstitialInfoView;
    this.adView100 = adView100;
    this.adView50 = adView50;
    this.bottomNavCl = bottomNavCl;
    this.cardViewFloatingBottomNavigation = cardViewFloatingBottomNavigation;
    this.fixedBottomNavigation = fixedBottomNavigation;
    this.floatingBottomNavigation = floatingBottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached root view; attachToRoot true adds that
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main through DataBindingUtil and casts the result to this
    // type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
