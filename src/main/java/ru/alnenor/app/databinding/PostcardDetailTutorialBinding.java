/*
 * Exposes the thirteen views of the postcard_detail_tutorial layout as final fields, among them a
 * ConstraintLayout container, a card with an image and a title, a close text, frames for an
 * animation and for the edit button, and four star images. The concrete binding fills these fields
 * by passing the views it finds to the protected constructor. Callers inflate the layout, detached
 * or under a parent, or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Abstract; a concrete subclass maps the inflated views onto the constructor parameters.
 */
public abstract class PostcardDetailTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animatedView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView closeTutorialBtn;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final ImageView editBtnIcon;

  @NonNull
  public final FrameLayout editPostcardBtn;

  /**
   * PostcardDetailTutorialBindingImpl passes bindings[0], the layout's root view, for this field.
   */
  @NonNull
  public final ConstraintLayout editorTutorialContainer;

  @NonNull
  public final ImageView imageViewTutorial;

  /**
   * star1 to star4 are four separate ImageView references with no shared collection, so code that
   * touches all of them has to name each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final TextView tutorialTitle;

  protected PostcardDetailTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout animatedView, CardView cardView,
      TextView closeTutorialBtn, LinearLayout editBtn, ImageView editBtnIcon,
      FrameLayout editPostcardBtn, ConstraintLayout editorTutorialContainer,
      ImageView imageViewTutorial, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, TextView tutorialTitle) {
    // The parameters after the field count are in alphabetical order; a subclass has to pass each
    // view in this order, not in the order of its own binding indexes.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedView = animatedView;
    this.cardView = cardView;
    this.closeTutorialBtn = closeTutorialBtn;
    this.editBtn = editBtn;
    this.editBtnIcon = editBtnIcon;
    this.editPostcardBtn = editPostcardBtn;
    this.editorTutorialContainer = editorTutorialContainer;
    this.imageViewTutorial = imageViewTutorial;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.tutorialTitle = tutorialTitle;
  }

  @NonNull
  public static PostcardDetailTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached tutorial hierarchy, and the caller
    // decides where to add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardDetailTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostcardDetailTutorialBinding>inflateInternal(inflater, R.layout.postcard_detail_tutorial, null, false, component);
  }

  @NonNull
  public static PostcardDetailTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardDetailTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tutorial views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<PostcardDetailTutorialBinding>inflateInternal(inflater, R.layout.postcard_detail_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static PostcardDetailTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardDetailTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes ViewDataBinding build the tutorial binding, and the cast expects this
    // type.
    return (PostcardDetailTutorialBinding)bind(component, view, R.layout.postcard_detail_tutorial);
  }
}
