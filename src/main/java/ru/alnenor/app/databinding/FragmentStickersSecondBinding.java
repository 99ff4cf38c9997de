/*
 * Adds no fields of its own: the constructor passes all nine views to FragmentStickersBinding,
 * where the fields live. The inflate and bind methods follow the same pattern as the other
 * bindings but use R.layout.fragment_stickers_second and return this narrower type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Written by hand in the data-binding generator's style: the views of R.layout.fragment_stickers_second.
 * It holds the same views as FragmentStickersBinding and extends it, because StickersFragment
 * binds either layout as that type.
 */
public abstract class FragmentStickersSecondBinding extends FragmentStickersBinding {

  /**
   * Arguments are forwarded in the order the superclass declares them, so a concrete binding of
   * this layout must cast its slots in that same order.
   */
  protected FragmentStickersSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout barlayout,
      android.view.View detailStickers,
      android.view.View divider,
      android.view.View dividerFavorite,
      androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
      android.widget.ImageView ivBack,
      ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView recyclerStickers,
      android.widget.TextView steackersHeader,
      android.widget.LinearLayout stickersMainLayout) {
    super(_bindingComponent, _root, _localFieldCount, barlayout, detailStickers, divider, dividerFavorite, fragmentLayout, ivBack, recyclerStickers, steackersHeader, stickersMainLayout);

  }

  @NonNull
  public static FragmentStickersSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the concrete binding for fragment_stickers_second; the generic argument
    // only fixes the static return type.
    return ViewDataBinding.<FragmentStickersSecondBinding>inflateInternal(inflater, R.layout.fragment_stickers_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickersSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickersSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the view comes back detached.
    return ViewDataBinding.<FragmentStickersSecondBinding>inflateInternal(inflater, R.layout.fragment_stickers_second, null, false, component);
  }

  public static FragmentStickersSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickersSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this subtype rather than FragmentStickersBinding because the layout id is
    // that of fragment_stickers_second.
    return (FragmentStickersSecondBinding)bind(component, view, R.layout.fragment_stickers_second);
  }
}
