/*
 * Holds the six views of complaint_fragment that callers use: a close ImageView, a LinearLayout, a
 * title TextView, a RecyclerView, a continue Button and the root ConstraintLayout. The protected
 * constructor receives them already cast by the concrete subclass. The static inflate and bind
 * overloads reach the library with R.layout.complaint_fragment, so every instance obtained here
 * belongs to that layout.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.complaint_fragment.
 */
public abstract class ComplaintFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView complaintCloseImage;

  @NonNull
  public final android.widget.LinearLayout complaintCloseView;

  @NonNull
  public final android.widget.TextView complaintTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView complaintsListView;

  @NonNull
  public final android.widget.Button continueButton;

  /**
   * fragmentLayout is the layout's root view, taken from slot 0 by the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;


  protected ComplaintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView complaintCloseImage,
      android.widget.LinearLayout complaintCloseView,
      android.widget.TextView complaintTitle,
      androidx.recyclerview.widget.RecyclerView complaintsListView,
      android.widget.Button continueButton,
      androidx.constraintlayout.widget.ConstraintLayout fragmentLayout) {
    // The subclass passes a local field count of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintCloseImage = complaintCloseImage;
    this.complaintCloseView = complaintCloseView;
    this.complaintTitle = complaintTitle;
    this.complaintsListView = complaintsListView;
    this.continueButton = continueButton;
    this.fragmentLayout = fragmentLayout;
  }

  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding still refers to the
    // inflated layout's own root.
    return ViewDataBinding.<ComplaintFragmentBinding>inflateInternal(inflater, R.layout.complaint_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComplaintFragmentBinding>inflateInternal(inflater, R.layout.complaint_fragment, null, false, component);
  }

  /**
   * Binds an already inflated complaint_fragment root using the default component.
   */
  public static ComplaintFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComplaintFragmentBinding)bind(component, view, R.layout.complaint_fragment);
  }
}
