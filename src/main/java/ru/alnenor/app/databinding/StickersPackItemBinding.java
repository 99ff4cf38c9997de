/*
 * Declares the seven views of the stickers_pack_item layout, from the ConstraintLayout root down
 * to the add button, premium image, sticker row and three text views, plus the static factories
 * for the layout. inflate overloads end in inflateInternal with R.layout.stickers_pack_item, and
 * bind overloads in ViewDataBinding.bind. Those without a component use
 * DataBindingUtil.getDefaultComponent(). Each concrete subclass finds the views once and passes
 * them through the protected constructor into final fields.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.stickers_pack_item.
 */
public abstract class StickersPackItemBinding extends ViewDataBinding {
  /**
   * consBack is the root of the layout itself, not a child, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consBack;

  @NonNull
  public final android.widget.ImageView imgAddBtn;

  @NonNull
  public final android.widget.ImageView imgPremium;

  /**
   * The LinearLayout is exposed as a container; what goes into it is handled outside this binding.
   */
  @NonNull
  public final android.widget.LinearLayout linStickers;

  @NonNull
  public final android.widget.TextView txtNewTitle;

  @NonNull
  public final android.widget.TextView txtPackName;

  @NonNull
  public final android.widget.TextView txtStatus;


  /**
   * The parameter order must match the concrete subclass's casts, root first and the rest by
   * ascending slot index.
   */
  protected StickersPackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout consBack,
      android.widget.ImageView imgAddBtn,
      android.widget.ImageView imgPremium,
      android.widget.LinearLayout linStickers,
      android.widget.TextView txtNewTitle,
      android.widget.TextView txtPackName,
      android.widget.TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consBack = consBack;
    this.imgAddBtn = imgAddBtn;
    this.imgPremium = imgPremium;
    this.linStickers = linStickers;
    this.txtNewTitle = txtNewTitle;
    this.txtPackName = txtPackName;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout parameters, and the view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<StickersPackItemBinding>inflateInternal(inflater, R.layout.stickers_pack_item, root, attachToRoot, component);
  }

  @NonNull
  public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<StickersPackItemBinding>inflateInternal(inflater, R.layout.stickers_pack_item, null, false, component);
  }

  public static StickersPackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickersPackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be a stickers_pack_item root; the binding found or made for it is
    // cast to this class.
    return (StickersPackItemBinding)bind(component, view, R.layout.stickers_pack_item);
  }
}
