/*
 * Holds typed references to the ten views of the subscription dialog layout, so callers reach each
 * button, label and progress bar through a field instead of looking views up. An instance comes
 * from one of the static inflate overloads, which inflate the layout resource, or from bind, which
 * wraps a view already inflated from that layout. The shorter overloads add the default binding
 * component and forward to the longer ones, so every path ends in a base class helper called with
 * this layout's resource id. The concrete subclass resolves the views and passes them to the
 * constructor.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

public abstract class SubscriptionDialogWithoutEditorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuyText;

  @NonNull
  public final ImageView closeSubsBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView textSubscriptionConditions;

  @NonNull
  public final TextView textSubscriptionDescription;

  @NonNull
  public final FrameLayout tryForFreeBtn;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc5;

  /**
   * Each field is final and set once here from views the subclass has already resolved;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected SubscriptionDialogWithoutEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuyText, ImageView closeSubsBtn, ProgressBar progressBar,
      TextView subscriptionTitle, TextView textSubscriptionConditions,
      TextView textSubscriptionDescription, FrameLayout tryForFreeBtn, TextView txtDesc1,
      TextView txtDesc2, TextView txtDesc5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyText = btnBuyText;
    this.closeSubsBtn = closeSubsBtn;
    this.progressBar = progressBar;
    this.subscriptionTitle = subscriptionTitle;
    this.textSubscriptionConditions = textSubscriptionConditions;
    this.textSubscriptionDescription = textSubscriptionDescription;
    this.tryForFreeBtn = tryForFreeBtn;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesc5 = txtDesc5;
  }

  @NonNull
  public static SubscriptionDialogWithoutEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionDialogWithoutEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionDialogWithoutEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionDialogWithoutEditorBinding>inflateInternal(inflater, R.layout.subscription_dialog_without_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionDialogWithoutEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<SubscriptionDialogWithoutEditorBinding>inflateInternal(inflater, R.layout.subscription_dialog_without_editor, null, false, component);
  }

  public static SubscriptionDialogWithoutEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionDialogWithoutEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from subscription_dialog_without_editor.
    return (SubscriptionDialogWithoutEditorBinding)bind(component, view, R.layout.subscription_dialog_without_editor);
  }
}
