/*
 * Declares the single ImageView of the sticker item layout and the static factories that create a
 * binding for R.layout.sticker_item. Each inflate or bind call without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one, which then calls
 * inflateInternal or the protected bind. A subclass supplies imgSticker through the protected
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
 * Written by hand in the data-binding generator's style: the views of R.layout.sticker_item.
 */
public abstract class StickerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgSticker;


  /**
   * A subclass passes the ImageView it found, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSticker = imgSticker;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses root as the parent, and adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<StickerItemBinding>inflateInternal(inflater, R.layout.sticker_item, root, attachToRoot, component);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root view itself.
    return ViewDataBinding.<StickerItemBinding>inflateInternal(inflater, R.layout.sticker_item, null, false, component);
  }

  public static StickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view by the sticker_item layout id and casts it to
    // this type.
    return (StickerItemBinding)bind(component, view, R.layout.sticker_item);
  }
}
