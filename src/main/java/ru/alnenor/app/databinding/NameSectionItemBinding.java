/*
 * Wraps the name_section_item layout, exposing a FlexboxLayout container and a title TextView. The
 * binding is obtained by inflating the layout or by binding a view already built from it. All
 * inflate overloads route to ViewDataBinding.inflateInternal with R.layout.name_section_item, and
 * both bind overloads route to the base bind with that id. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ru.alnenor.app.R;

public abstract class NameSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout sectionContainer;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Subclasses pass the container before the title. _localFieldCount sets the base class's
   * observable-field count.
   */
  protected NameSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout sectionContainer, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionContainer = sectionContainer;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return NameSectionItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return NameSectionItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a non-null root still provides layout params when
    // it is false.
    return ViewDataBinding.<NameSectionItemBinding>inflateInternal(inflater, R.layout.name_section_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<NameSectionItemBinding>inflateInternal(inflater, R.layout.name_section_item, null, false, component);
  }

  public static NameSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from name_section_item, the id the base
    // lookup uses.
    return (NameSectionItemBinding)bind(component, view, R.layout.name_section_item);
  }
}
