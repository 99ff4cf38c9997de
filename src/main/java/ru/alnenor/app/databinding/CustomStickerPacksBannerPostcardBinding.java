/*
 * Exposes the six views of custom_sticker_packs_banner_postcard: an ImageView, four TextViews and
 * the root ConstraintLayout named clickArea. The protected constructor only keeps the views the
 * subclass has already found and cast. The static inflate and bind overloads pass
 * R.layout.custom_sticker_packs_banner_postcard to the library, which creates the concrete
 * subclass. The default and sw600dp subclasses both call this constructor with the same views in
 * the same order.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.custom_sticker_packs_banner_postcard.
 */
public abstract class CustomStickerPacksBannerPostcardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final android.widget.TextView bannerMessage;

  @NonNull
  public final android.widget.TextView bannerTitle;

  /**
   * clickArea is the layout root; the subclasses fill it from slot 0 even though it is the fourth
   * view parameter.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clickArea;

  @NonNull
  public final android.widget.TextView statusTitle;

  @NonNull
  public final android.widget.TextView txtBtnInstall;


  protected CustomStickerPacksBannerPostcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerImage,
      android.widget.TextView bannerMessage,
      android.widget.TextView bannerTitle,
      androidx.constraintlayout.widget.ConstraintLayout clickArea,
      android.widget.TextView statusTitle,
      android.widget.TextView txtBtnInstall) {
    // The local field count reaches ViewDataBinding, which sizes its observable-field tracking by
    // it; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerMessage = bannerMessage;
    this.bannerTitle = bannerTitle;
    this.clickArea = clickArea;
    this.statusTitle = statusTitle;
    this.txtBtnInstall = txtBtnInstall;
  }

  @NonNull
  public static CustomStickerPacksBannerPostcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStickerPacksBannerPostcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomStickerPacksBannerPostcardBinding>inflateInternal(inflater, R.layout.custom_sticker_packs_banner_postcard, root, attachToRoot, component);
  }

  @NonNull
  public static CustomStickerPacksBannerPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStickerPacksBannerPostcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached.
    return ViewDataBinding.<CustomStickerPacksBannerPostcardBinding>inflateInternal(inflater, R.layout.custom_sticker_packs_banner_postcard, null, false, component);
  }

  public static CustomStickerPacksBannerPostcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStickerPacksBannerPostcardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast returns it as this
    // type.
    return (CustomStickerPacksBannerPostcardBinding)bind(component, view, R.layout.custom_sticker_packs_banner_postcard);
  }
}
