/*
 * Declares the binding for the details_postcard_vh layout, which exposes seventeen views by name:
 * author block, send buttons, main image with progress bar, previous and next arrows, a not-found
 * view, share controls and a similar-items title. Subclasses pass all seventeen views to the
 * protected constructor, which stores them in final fields. The static inflate overloads build the
 * views from the layout resource through ViewDataBinding.inflateInternal. bind wraps a tree that
 * already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated one.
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
 * Written by hand in the data-binding generator's style: the views of R.layout.details_postcard_vh.
 */
public abstract class DetailsPostcardVhBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout author;

  @NonNull
  public final android.widget.ImageView authorImg;

  @NonNull
  public final android.widget.TextView authorName;

  @NonNull
  public final android.widget.TextView authorTitle;

  @NonNull
  public final android.widget.Button bSendPostcardImage;

  @NonNull
  public final android.widget.Button bSendPostcardTxt;

  @NonNull
  public final android.widget.LinearLayout detailButtonSend;

  @NonNull
  public final android.widget.ImageView detailImage;

  @NonNull
  public final android.widget.ProgressBar detailProgressBar;

  @NonNull
  public final android.widget.LinearLayout editPostcardContainer;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.ImageView ivPrev;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notFoundView;

  @NonNull
  public final android.widget.LinearLayout sendTextPostcardContainer;

  @NonNull
  public final android.widget.ImageView shareBtnIcon;

  @NonNull
  public final android.widget.TextView shareBtnTxt;

  @NonNull
  public final android.widget.TextView similarTitle;


  /**
   * The parameters are positional, so a subclass that passes two views of the same type in swapped
   * order compiles fine but swaps them. authorName and authorTitle, both TextView, are one such
   * pair, and ivNext and ivPrev, both ImageView, are another.
   */
  protected DetailsPostcardVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout author,
      android.widget.ImageView authorImg,
      android.widget.TextView authorName,
      android.widget.TextView authorTitle,
      android.widget.Button bSendPostcardImage,
      android.widget.Button bSendPostcardTxt,
      android.widget.LinearLayout detailButtonSend,
      android.widget.ImageView detailImage,
      android.widget.ProgressBar detailProgressBar,
      android.widget.LinearLayout editPostcardContainer,
      android.widget.ImageView ivNext,
      android.widget.ImageView ivPrev,
      androidx.constraintlayout.widget.ConstraintLayout notFoundView,
      android.widget.LinearLayout sendTextPostcardContainer,
      android.widget.ImageView shareBtnIcon,
      android.widget.TextView shareBtnTxt,
      android.widget.TextView similarTitle) {
    // The base constructor runs first, so its setup is done before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorImg = authorImg;
    this.authorName = authorName;
    this.authorTitle = authorTitle;
    this.bSendPostcardImage = bSendPostcardImage;
    this.bSendPostcardTxt = bSendPostcardTxt;
    this.detailButtonSend = detailButtonSend;
    this.detailImage = detailImage;
    this.detailProgressBar = detailProgressBar;
    this.editPostcardContainer = editPostcardContainer;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.notFoundView = notFoundView;
    this.sendTextPostcardContainer = sendTextPostcardContainer;
    this.shareBtnIcon = shareBtnIcon;
    this.shareBtnTxt = shareBtnTxt;
    this.similarTitle = similarTitle;
  }

  @NonNull
  public static DetailsPostcardVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent root, when given, supplies layout parameters; the views join it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPostcardVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.details_postcard_vh and returns the binding for that
    // inflated tree, typed here as this class.
    return ViewDataBinding.<DetailsPostcardVhBinding>inflateInternal(inflater, R.layout.details_postcard_vh, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsPostcardVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPostcardVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and the caller decides where
    // it goes.
    return ViewDataBinding.<DetailsPostcardVhBinding>inflateInternal(inflater, R.layout.details_postcard_vh, null, false, component);
  }

  /**
   * Use this for views that are already inflated from details_postcard_vh, for example inside a
   * list item holder.
   */
  public static DetailsPostcardVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPostcardVhBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the details_postcard_vh layout id, and its result is cast to this
    // type.
    return (DetailsPostcardVhBinding)bind(component, view, R.layout.details_postcard_vh);
  }
}
