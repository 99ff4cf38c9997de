/*
 * Holds typed references to the views of one postcard list item: the image, the title, a progress
 * bar, and error, GIF, text and video marker icons. It also offers static factories that inflate
 * R.layout.postcard_item or wrap an existing root. Both PostcardItemBindingImpl and
 * PostcardItemBindingSw600dpImpl extend it, so code holding this type works with either layout
 * variant.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class PostcardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final ImageView postcardImage;

  @NonNull
  public final RelativeLayout postcardItem;

  @NonNull
  public final TextView postcardTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView txtIcon;

  /**
   * PostcardItemBindingImpl passes null for this field; only PostcardItemBindingSw600dpImpl
   * supplies a view, from its video_icon id.
   */
  @NonNull
  public final ImageView videoIcon;

  /**
   * Parameters are ordered by field name, and each subclass must pass its bindings slots in
   * exactly this order.
   */
  protected PostcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, ImageView gifIcon, ImageView postcardImage, RelativeLayout postcardItem,
      TextView postcardTitle, ProgressBar progressBar, ImageView txtIcon, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.gifIcon = gifIcon;
    this.postcardImage = postcardImage;
    this.postcardItem = postcardItem;
    this.postcardTitle = postcardTitle;
    this.progressBar = progressBar;
    this.txtIcon = txtIcon;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the deprecated overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With a parent but attachToRoot false, LayoutInflater uses the parent only to build layout
    // params, which suits list item views whose parent attaches them later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostcardItemBinding>inflateInternal(inflater, R.layout.postcard_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostcardItemBinding>inflateInternal(inflater, R.layout.postcard_item, null, false, component);
  }

  public static PostcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the postcard_item layout id and casts the result, so the view must
    // be the root of that layout.
    return (PostcardItemBinding)bind(component, view, R.layout.postcard_item);
  }
}
