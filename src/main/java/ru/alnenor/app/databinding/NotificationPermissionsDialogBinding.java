/*
 * Gives typed access to the views of the notification_permissions_dialog layout: one button, two
 * image views and two text views, each held in a final field. A caller gets an instance in one of
 * two ways: inflate the layout, either standalone or against a parent, or wrap an already inflated
 * view with bind. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to a deprecated overload, which hands the layout id to ViewDataBinding to
 * do the work.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Abstract, with a protected constructor, so a concrete subclass has to locate the five views in
 * the inflated hierarchy and pass them in.
 */
public abstract class NotificationPermissionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button notificationDialogActionButton;

  @NonNull
  public final ImageView notificationDialogClose;

  @NonNull
  public final ImageView notificationDialogLogo;

  @NonNull
  public final TextView notificationDialogSubtitle;

  @NonNull
  public final TextView notificationDialogTitle;

  protected NotificationPermissionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button notificationDialogActionButton, ImageView notificationDialogClose,
      ImageView notificationDialogLogo, TextView notificationDialogSubtitle,
      TextView notificationDialogTitle) {
    // The superclass keeps the binding component, the root view and the number of observed fields;
    // the view fields set after it stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDialogActionButton = notificationDialogActionButton;
    this.notificationDialogClose = notificationDialogClose;
    this.notificationDialogLogo = notificationDialogLogo;
    this.notificationDialogSubtitle = notificationDialogSubtitle;
    this.notificationDialogTitle = notificationDialogTitle;
  }

  @NonNull
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflateInternal receives a null root and false for attach, so the
    // returned hierarchy is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationPermissionsDialogBinding>inflateInternal(inflater, R.layout.notification_permissions_dialog, null, false, component);
  }

  @NonNull
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<NotificationPermissionsDialogBinding>inflateInternal(inflater, R.layout.notification_permissions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationPermissionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding ViewDataBinding builds, so the view should
    // come from notification_permissions_dialog for the cast to hold.
    return (NotificationPermissionsDialogBinding)bind(component, view, R.layout.notification_permissions_dialog);
  }
}
