/*
 * Gives typed access to the views of the dialog_rating layout: a message, positive and negative
 * buttons, a later icon, a LinearLayout and several star images. Inflation and binding go through
 * ViewDataBinding with R.layout.dialog_rating, and the overloads without a component use
 * DataBindingUtil's default one. Nothing here reads or writes view state; callers set listeners
 * and images on the exposed fields.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView rateDialogLater;

  @NonNull
  public final TextView rateDialogMessage;

  @NonNull
  public final Button rateDialogNegative;

  @NonNull
  public final Button rateDialogPositive;

  @NonNull
  public final LinearLayout rateDialogStars;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView rateDialogLater, TextView rateDialogMessage,
      Button rateDialogNegative, Button rateDialogPositive, LinearLayout rateDialogStars,
      ImageView star1, ImageView star2, ImageView star4, ImageView star5) {
    // ViewDataBinding keeps the root and component, while the subclass supplies each view already
    // cast to its type.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.rateDialogLater = rateDialogLater;
    this.rateDialogMessage = rateDialogMessage;
    this.rateDialogNegative = rateDialogNegative;
    this.rateDialogPositive = rateDialogPositive;
    this.rateDialogStars = rateDialogStars;
    this.star1 = star1;
    this.star2 = star2;
    this.star4 = star4;
    this.star5 = star5;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout parameters from the XML root are not resolved
    // against any container until the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the hierarchy to be added to it.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for the layout id passed here.
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
