/*
 * Wraps the teaser ad layout, whose one bound view is the ad SDK's teaser layout view, exposed as
 * the teaserAd field. An instance comes from the inflate overloads, which inflate the teaser_ad
 * resource, or from bind for a view already inflated from it. The short overloads add the default
 * binding component and delegate to the long ones.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbeza.group.android.sdk.ads.networks.ook.teaser.ui.OOKTeaserAdViewLayout;

import ru.alnenor.pozdravleniya.app.core.R;

public abstract class TeaserAdBinding extends ViewDataBinding {
  @NonNull
  public final OOKTeaserAdViewLayout teaserAd;

  protected TeaserAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OOKTeaserAdViewLayout teaserAd) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass resolved.
    this.teaserAd = teaserAd;
  }

  @NonNull
  public static TeaserAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the returned root to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaserAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeaserAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, but attachToRoot true then has no parent to attach to.
    return ViewDataBinding.<TeaserAdBinding>inflateInternal(inflater, R.layout.teaser_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeaserAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeaserAdBinding>inflateInternal(inflater, R.layout.teaser_ad, null, false, component);
  }

  public static TeaserAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeaserAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view was inflated from teaser_ad.
    return (TeaserAdBinding)bind(component, view, R.layout.teaser_ad);
  }
}
