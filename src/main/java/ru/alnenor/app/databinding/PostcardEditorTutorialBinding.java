/*
 * Holds typed references to the four named views of the postcard editor tutorial layout: a next
 * button, a step title, a tab strip and a pager. Its static factories either inflate that layout
 * or wrap a view that is already inflated. Every path ends in ViewDataBinding with
 * R.layout.postcard_editor_tutorial, and the result is cast to this abstract type whatever
 * concrete subclass backs it.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.alnenor.app.R;

public abstract class PostcardEditorTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses hand in the views they located, in this parameter order; _localFieldCount goes to
   * the base class for its observed-field tracking.
   */
  protected PostcardEditorTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton nextBtn, TextView stepTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.stepTitle = stepTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PostcardEditorTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostcardEditorTutorialBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false lets the root's layout params be resolved against
    // that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardEditorTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostcardEditorTutorialBinding>inflateInternal(inflater, R.layout.postcard_editor_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostcardEditorTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostcardEditorTutorialBinding>inflateInternal(inflater, R.layout.postcard_editor_tutorial, null, false, component);
  }

  public static PostcardEditorTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostcardEditorTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a postcard_editor_tutorial layout, since the base bind is
    // looked up by that layout id and its result is cast to this type.
    return (PostcardEditorTutorialBinding)bind(component, view, R.layout.postcard_editor_tutorial);
  }
}
