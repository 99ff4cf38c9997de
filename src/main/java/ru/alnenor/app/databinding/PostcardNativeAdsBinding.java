/*
 * Holds typed references to the views of the postcard_native_ads layout and offers the static
 * entry points that either inflate that layout or attach to a view already inflated from it. Four
 * of the fields are bindings of included ad layouts rather than plain views, so their own views
 * are reached through those objects. Every inflate and bind overload ends in a ViewDataBinding
 * call that receives R.layout.postcard_native_ads, and the concrete binding returned is the one
 * registered for that layout id.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.databinding.NativeOokLayoutBinding;

public abstract class PostcardNativeAdsBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view; its top view is reached with getRoot()
   * and its inner views through its own fields, the same holding for mailRuNativeAds, nativeOokAd
   * and yandexNativeAds.
   */
  @NonNull
  public final GooglePostcardNativeAdBinding googleNativeAds;

  @NonNull
  public final MailRuPostcardNativeAdBinding mailRuNativeAds;

  @NonNull
  public final NativeOokLayoutBinding nativeOokAd;

  @NonNull
  public final ConstraintLayout postcardNativeAds;

  @NonNull
  public final TextView textEmptyAd;

  @NonNull
  public final YandexPostcardNativeAdBinding yandexNativeAds;

  /**
   * Only stores the references; the subclass works out each argument from its mapped view array
   * and passes in _localFieldCount itself.
   */
  protected PostcardNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GooglePostcardNativeAdBinding googleNativeAds, MailRuPostcardNativeAdBinding mailRuNativeAds,
      NativeOokLayoutBinding nativeOokAd, ConstraintLayout postcardNativeAds,
      TextView textEmptyAd, YandexPostcardNativeAdBinding yandexNativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleNativeAds = googleNativeAds;
    this.mailRuNativeAds = mailRuNativeAds;
    this.nativeOokAd = nativeOokAd;
    this.postcardNativeAds = postcardNativeAds;
    this.textEmptyAd = textEmptyAd;
    this.yandexNativeAds = yandexNativeAds;
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static PostcardNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false still lets the root's layout params be applied while
   * leaving attachment to the caller.
   */
  @NonNull
  public static PostcardNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the overloads without one forward DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static PostcardNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostcardNativeAdsBinding>inflateInternal(inflater, R.layout.postcard_native_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostcardNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostcardNativeAdsBinding>inflateInternal(inflater, R.layout.postcard_native_ads, null, false, component);
  }

  /**
   * Wraps a view already inflated from postcard_native_ads instead of inflating a new one.
   */
  public static PostcardNativeAdsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostcardNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostcardNativeAdsBinding)bind(component, view, R.layout.postcard_native_ads);
  }
}
