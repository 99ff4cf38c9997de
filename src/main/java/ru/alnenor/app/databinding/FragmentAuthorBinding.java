/*
 * Base binding for the author fragment layout, exposing its root linear layout, a go-to-top button
 * and the author list as final fields. The static inflate and bind methods resolve
 * R.layout.fragment_author through the data binding runtime, which picks the concrete subclass;
 * the shorter overloads add the default binding component.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public abstract class FragmentAuthorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final FloatingActionButton imageViewGoToTop;

  @NonNull
  public final OOKRecyclerView recAuthor;

  /**
   * Subclasses pass views already read from the layout; _localFieldCount sets how many observed
   * fields the superclass tracks.
   */
  protected FragmentAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentLayout, FloatingActionButton imageViewGoToTop,
      OOKRecyclerView recAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.imageViewGoToTop = imageViewGoToTop;
    this.recAuthor = recAuthor;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers with no custom component need only the inflater,
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build; the result is cast to this
    // base type.
    return ViewDataBinding.<FragmentAuthorBinding>inflateInternal(inflater, R.layout.fragment_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentAuthorBinding>inflateInternal(inflater, R.layout.fragment_author, null, false, component);
  }

  public static FragmentAuthorBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_author, since bind looks up the binding class by that
    // layout id.
    return (FragmentAuthorBinding)bind(component, view, R.layout.fragment_author);
  }
}
