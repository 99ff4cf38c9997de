/*
 * Exposes the eight views of complaint_list_item: the root LinearLayout, a ConstraintLayout, four
 * TextViews and two ImageViews. A concrete subclass casts the views and passes them to the
 * protected constructor, which only stores them. The static inflate and bind overloads hand
 * R.layout.complaint_list_item to the library, which builds that subclass. The overloads that take
 * an Object component are deprecated; the others pass the default component.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.complaint_list_item.
 */
public abstract class ComplaintListItemBinding extends ViewDataBinding {
  /**
   * complaintLinear is the layout's root; the subclass fills it from slot 0 and clears its tag.
   */
  @NonNull
  public final android.widget.LinearLayout complaintLinear;

  @NonNull
  public final android.widget.TextView complaintSubtitle;

  @NonNull
  public final android.widget.TextView complaintTitle;

  @NonNull
  public final android.widget.TextView copyTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linkConstraintLayout;

  @NonNull
  public final android.widget.ImageView linkInfoImage;

  @NonNull
  public final android.widget.TextView linkTextView;

  @NonNull
  public final android.widget.ImageView selectImageView;


  protected ComplaintListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout complaintLinear,
      android.widget.TextView complaintSubtitle,
      android.widget.TextView complaintTitle,
      android.widget.TextView copyTextView,
      androidx.constraintlayout.widget.ConstraintLayout linkConstraintLayout,
      android.widget.ImageView linkInfoImage,
      android.widget.TextView linkTextView,
      android.widget.ImageView selectImageView) {
    // Only the view references are stored here; observable-field bookkeeping lives in
    // ViewDataBinding and is sized by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintLinear = complaintLinear;
    this.complaintSubtitle = complaintSubtitle;
    this.complaintTitle = complaintTitle;
    this.copyTextView = copyTextView;
    this.linkConstraintLayout = linkConstraintLayout;
    this.linkInfoImage = linkInfoImage;
    this.linkTextView = linkTextView;
    this.selectImageView = selectImageView;
  }

  @NonNull
  public static ComplaintListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which stays null until the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComplaintListItemBinding>inflateInternal(inflater, R.layout.complaint_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComplaintListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplaintListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so inflation attaches nothing.
    return ViewDataBinding.<ComplaintListItemBinding>inflateInternal(inflater, R.layout.complaint_list_item, null, false, component);
  }

  public static ComplaintListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComplaintListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the returned binding to
    // this type.
    return (ComplaintListItemBinding)bind(component, view, R.layout.complaint_list_item);
  }
}
