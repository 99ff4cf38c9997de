/*
 * Gives typed access to the subscription_dialog layout. This includes title, description and
 * conditions text, five description lines, a buy label, a try-for-free container, a close icon and
 * a ProgressBar. The static bind and inflate methods pass the layout id to ViewDataBinding and
 * cast the result to this type. The forms without a component use DataBindingUtil's default one.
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

public abstract class SubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuyText;

  @NonNull
  public final ImageView closeSubsBtn;

  /**
   * The ProgressBar sits in the same layout as the purchase controls, so callers can show a
   * loading state inside the dialog.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView textSubscriptionConditions;

  @NonNull
  public final TextView textSubscriptionDescription;

  /**
   * The try-for-free control is a FrameLayout, not a Button, so its click listener goes on this
   * container. btnBuyText is a separate TextView.
   */
  @NonNull
  public final FrameLayout tryForFreeBtn;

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
   * Twelve views arrive in order of field name. Nine of them are TextViews, so a swapped argument
   * still compiles and silently binds the wrong label. The order must match what the subclass
   * passes.
   */
  protected SubscriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuyText, ImageView closeSubsBtn, ProgressBar progressBar,
      TextView subscriptionTitle, TextView textSubscriptionConditions,
      TextView textSubscriptionDescription, FrameLayout tryForFreeBtn, TextView txtDesc1,
      TextView txtDesc2, TextView txtDesc3, TextView txtDesc4, TextView txtDesc5) {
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
    this.txtDesc3 = txtDesc3;
    this.txtDesc4 = txtDesc4;
    this.txtDesc5 = txtDesc5;
  }

  /**
   * Binds to a view already inflated from subscription_dialog, using the default component.
   */
  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionDialogBinding)bind(component, view, R.layout.subscription_dialog);
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params, and attachToRoot decides whether the view is also added to
   * it.
   */
  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubscriptionDialogBinding)inflateInternal(inflater, R.layout.subscription_dialog, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned view is attached to nothing until the caller adds
   * it somewhere.
   */
  @Deprecated
  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SubscriptionDialogBinding)inflateInternal(inflater, R.layout.subscription_dialog, null, false, component);
  }
}
