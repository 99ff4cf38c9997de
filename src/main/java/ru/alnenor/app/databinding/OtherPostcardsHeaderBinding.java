/*
 * Binds the other_postcards_header layout and exposes a CardView and a TextView from it as final
 * fields. An instance comes from inflating the layout, with or without a parent, or from binding a
 * view that is already inflated. Overloads that take no component use DataBindingUtil's default
 * one and delegate to the deprecated overloads, which pass R.layout.other_postcards_header to
 * ViewDataBinding.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Abstract; a concrete subclass has to look up both views and hand them to the protected
 * constructor.
 */
public abstract class OtherPostcardsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOtherPostcards;

  @NonNull
  public final TextView txtOtherPostcards;

  protected OtherPostcardsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOtherPostcards, TextView txtOtherPostcards) {
    // Stores component, root and observed-field count in the superclass before the two view fields
    // are fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOtherPostcards = cardOtherPostcards;
    this.txtOtherPostcards = txtOtherPostcards;
  }

  @NonNull
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false here, so the header comes back unattached, and
    // the caller adds it where it belongs.
    return ViewDataBinding.<OtherPostcardsHeaderBinding>inflateInternal(inflater, R.layout.other_postcards_header, null, false, component);
  }

  @NonNull
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the header is added to root at once; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<OtherPostcardsHeaderBinding>inflateInternal(inflater, R.layout.other_postcards_header, root, attachToRoot, component);
  }

  @NonNull
  public static OtherPostcardsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherPostcardsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is produced for the view; the cast expects it to be this
    // type.
    return (OtherPostcardsHeaderBinding)bind(component, view, R.layout.other_postcards_header);
  }
}
