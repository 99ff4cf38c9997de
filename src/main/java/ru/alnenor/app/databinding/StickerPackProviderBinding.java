/*
 * Declares the image and text views of the sticker_pack_provider layout and the static entry
 * points that produce a concrete binding for it. Every inflate overload ends in inflateInternal
 * with R.layout.sticker_pack_provider. Every bind overload ends in ViewDataBinding.bind with the
 * same layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the views and hands them to the protected constructor, after which the
 * final fields stay fixed for the binding's life.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.sticker_pack_provider.
 */
public abstract class StickerPackProviderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView shareItemImage;

  @NonNull
  public final android.widget.TextView shareItemText;


  /**
   * Only a concrete subclass calls this, passing the views it located; the local field count goes
   * straight to ViewDataBinding.
   */
  protected StickerPackProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView shareItemImage,
      android.widget.TextView shareItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareItemImage = shareItemImage;
    this.shareItemText = shareItemText;
  }

  @NonNull
  public static StickerPackProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerPackProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<StickerPackProviderBinding>inflateInternal(inflater, R.layout.sticker_pack_provider, root, attachToRoot, component);
  }

  @NonNull
  public static StickerPackProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerPackProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and without layout
    // parameters from a container.
    return ViewDataBinding.<StickerPackProviderBinding>inflateInternal(inflater, R.layout.sticker_pack_provider, null, false, component);
  }

  public static StickerPackProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerPackProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a sticker_pack_provider layout; the binding returned
    // for it is cast to this class.
    return (StickerPackProviderBinding)bind(component, view, R.layout.sticker_pack_provider);
  }
}
