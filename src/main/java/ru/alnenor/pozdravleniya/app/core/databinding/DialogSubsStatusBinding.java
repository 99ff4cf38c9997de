/*
 * References the views of the dialog_subs_status layout: a title and a subtitle, five description
 * lines, a close button and a close icon. Callers get an instance from bind, for a view already
 * inflated from that layout, or from inflate. Every overload ends in ViewDataBinding with this
 * layout id and casts the result. The overloads without a component use DataBindingUtil's default
 * one.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

public abstract class DialogSubsStatusBinding extends ViewDataBinding {
  /**
   * There are two separate close controls: this button and the closeCongSubsBtn image. A click
   * handler set on one does not cover the other.
   */
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final ImageView closeCongSubsBtn;

  @NonNull
  public final TextView subsCongSubtitle;

  @NonNull
  public final TextView subsCongTitle;

  /**
   * The five description labels are held as separate fields and take the constructor slots in
   * order, from txtDesc1 to txtDesc5.
   */
  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc3;

  @NonNull
  public final TextView txtDesc4;

  @NonNull
  public final TextView txtDesc5;

  /**
   * Nine views arrive in order of field name. Seven of them are TextViews, so swapped arguments
   * would still compile but would bind the wrong labels. The order must match what the subclass
   * passes.
   */
  protected DialogSubsStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeButton, ImageView closeCongSubsBtn, TextView subsCongSubtitle,
      TextView subsCongTitle, TextView txtDesc1, TextView txtDesc2, TextView txtDesc3,
      TextView txtDesc4, TextView txtDesc5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeCongSubsBtn = closeCongSubsBtn;
    this.subsCongSubtitle = subsCongSubtitle;
    this.subsCongTitle = subsCongTitle;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesc3 = txtDesc3;
    this.txtDesc4 = txtDesc4;
    this.txtDesc5 = txtDesc5;
  }

  /**
   * Uses the default component, and the view must come from dialog_subs_status.
   */
  @NonNull
  public static DialogSubsStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubsStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubsStatusBinding)bind(component, view, R.layout.dialog_subs_status);
  }

  @NonNull
  public static DialogSubsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSubsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSubsStatusBinding)inflateInternal(inflater, R.layout.dialog_subs_status, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and attachToRoot false, using the given component.
   */
  @Deprecated
  @NonNull
  public static DialogSubsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSubsStatusBinding)inflateInternal(inflater, R.layout.dialog_subs_status, null, false, component);
  }
}
