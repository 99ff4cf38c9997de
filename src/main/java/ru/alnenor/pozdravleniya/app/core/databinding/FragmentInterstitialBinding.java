/*
 * Holds typed references to the ten views of fragment_interstitial and offers the ways to obtain
 * them. The inflate variants build the layout through ViewDataBinding.inflateInternal, and the
 * bind variants attach to a view already inflated from it. Fields are set once in the constructor,
 * which subclasses call with the views in the fixed parameter order. The variants without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

/**
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_interstitial.
 */
public abstract class FragmentInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout fragmentLayout;

  @NonNull
  public final android.widget.FrameLayout frameClose;

  @NonNull
  public final android.widget.TextView interHeaderTitle;

  @NonNull
  public final android.widget.ImageView interIcon;

  @NonNull
  public final android.widget.ImageView interImg;

  @NonNull
  public final android.widget.TextView interMsg;

  @NonNull
  public final android.widget.TextView interNo;

  @NonNull
  public final android.widget.TextView interTitle;

  @NonNull
  public final android.widget.Button intersBtn;

  @NonNull
  public final android.widget.LinearLayout linTitle;


  /**
   * Parameters after _localFieldCount must come in this order; a subclass that swaps two of the
   * same type binds the wrong views without any error.
   */
  protected FragmentInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout fragmentLayout,
      android.widget.FrameLayout frameClose,
      android.widget.TextView interHeaderTitle,
      android.widget.ImageView interIcon,
      android.widget.ImageView interImg,
      android.widget.TextView interMsg,
      android.widget.TextView interNo,
      android.widget.TextView interTitle,
      android.widget.Button intersBtn,
      android.widget.LinearLayout linTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.frameClose = frameClose;
    this.interHeaderTitle = interHeaderTitle;
    this.interIcon = interIcon;
    this.interImg = interImg;
    this.interMsg = interMsg;
    this.interNo = interNo;
    this.interTitle = interTitle;
    this.intersBtn = intersBtn;
    this.linTitle = linTitle;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is produced, and the result is returned as this type.
    return ViewDataBinding.<FragmentInterstitialBinding>inflateInternal(inflater, R.layout.fragment_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters declared on the root are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<FragmentInterstitialBinding>inflateInternal(inflater, R.layout.fragment_interstitial, null, false, component);
  }

  public static FragmentInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_interstitial.
    return (FragmentInterstitialBinding)bind(component, view, R.layout.fragment_interstitial);
  }
}
