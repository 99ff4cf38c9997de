/*
 * Typed holder for the anniversary item layout, exposing its container and text view as public
 * final fields set once by the constructor. Each static bind or inflate overload forwards to the
 * base class with this layout resource and casts the result to this type. When no component is
 * given, DataBindingUtil's default component is filled in.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class AnniversaryItemBinding extends ViewDataBinding {
  /**
   * Mapped container view for this layout, assigned only in the constructor.
   */
  @NonNull
  public final RelativeLayout anniversariesContainer;

  @NonNull
  public final TextView textViewAnniversary;

  /**
   * The two views must arrive in declaration order. Their types differ, so swapping them would not
   * compile.
   */
  protected AnniversaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout anniversariesContainer, TextView textViewAnniversary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anniversariesContainer = anniversariesContainer;
    this.textViewAnniversary = textViewAnniversary;
  }

  @NonNull
  public static AnniversaryItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnniversaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnniversaryItemBinding)bind(component, view, R.layout.anniversary_item);
  }

  @NonNull
  public static AnniversaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument inflate, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnniversaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnniversaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and attaches it only when attachToRoot is true.
    return (AnniversaryItemBinding)inflateInternal(inflater, R.layout.anniversary_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnniversaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the returned root has no parent view.
    return (AnniversaryItemBinding)inflateInternal(inflater, R.layout.anniversary_item, null, false, component);
  }
}
