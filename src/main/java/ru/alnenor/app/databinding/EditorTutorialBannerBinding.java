/*
 * Gives typed access to the two views of the editor_tutorial_banner layout, a ConstraintLayout and
 * a text view. It supplies inflate and bind entry points that end in ViewDataBinding helpers keyed
 * by R.layout.editor_tutorial_banner. Overloads without a component fall back to DataBindingUtil's
 * default one.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class EditorTutorialBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editorTutorialBanner;

  @NonNull
  public final TextView textView;

  /**
   * The local field count passed on to ViewDataBinding sizes the set of observed fields, and the
   * subclass decides its value.
   */
  protected EditorTutorialBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editorTutorialBanner, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorTutorialBanner = editorTutorialBanner;
    this.textView = textView;
  }

  @NonNull
  public static EditorTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTutorialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached hierarchy; add getRoot() to a parent to display it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the banner to root as part of inflation.
    return ViewDataBinding.<EditorTutorialBannerBinding>inflateInternal(inflater, R.layout.editor_tutorial_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditorTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditorTutorialBannerBinding>inflateInternal(inflater, R.layout.editor_tutorial_banner, null, false, component);
  }

  public static EditorTutorialBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTutorialBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated editor_tutorial_banner layout.
    return (EditorTutorialBannerBinding)bind(component, view, R.layout.editor_tutorial_banner);
  }
}
