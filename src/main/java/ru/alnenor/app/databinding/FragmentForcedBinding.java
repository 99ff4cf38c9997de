/*
 * Holds the seven named views of fragment_forced, two images, a container, two message texts, a
 * button and a count-down text, as public final fields. Static factories create the binding. The
 * inflate overloads without a component pass DataBindingUtil's default component on to deprecated
 * versions, which call inflateInternal with R.layout.fragment_forced. The bind overloads wrap a
 * view that is already inflated. Subclasses supply the views in the constructor's parameter order,
 * and they never change afterwards.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_forced.
 */
public abstract class FragmentForcedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView forcedDialogMessage1;

  @NonNull
  public final android.widget.TextView forcedDialogMessage2;

  @NonNull
  public final android.widget.Button forcedDialogPositive;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView txtCountDown;


  protected FragmentForcedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close,
      android.widget.FrameLayout container,
      android.widget.TextView forcedDialogMessage1,
      android.widget.TextView forcedDialogMessage2,
      android.widget.Button forcedDialogPositive,
      android.widget.ImageView imageView,
      android.widget.TextView txtCountDown) {
    // The field count goes to ViewDataBinding before the views are stored; subclasses pass 0 when
    // nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.forcedDialogMessage1 = forcedDialogMessage1;
    this.forcedDialogMessage2 = forcedDialogMessage2;
    this.forcedDialogPositive = forcedDialogPositive;
    this.imageView = imageView;
    this.txtCountDown = txtCountDown;
  }

  @NonNull
  public static FragmentForcedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForcedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentForcedBinding>inflateInternal(inflater, R.layout.fragment_forced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForcedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForcedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the returned root detached and without parent layout parameters.
    return ViewDataBinding.<FragmentForcedBinding>inflateInternal(inflater, R.layout.fragment_forced, null, false, component);
  }

  public static FragmentForcedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForcedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the view's layout, so the cast holds only for a
    // view inflated from fragment_forced.
    return (FragmentForcedBinding)bind(component, view, R.layout.fragment_forced);
  }
}
