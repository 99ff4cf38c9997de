/*
 * Declares typed handles for the mail_ru_postcard_native_ad layout: a LinearLayout container, a
 * body TextView and a MediaAdView from the myTarget SDK. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads in
 * ViewDataBinding.bind. A concrete subclass passes each view to the protected constructor, after
 * which the final fields stay fixed for the binding's life.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.my.target.nativeads.views.MediaAdView;

import ru.alnenor.app.R;

public abstract class MailRuPostcardNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView mailRuBody;

  @NonNull
  public final MediaAdView mailRuMediaView;

  /**
   * Holds the body and media views; unlike the Google ad layout, the container here is a plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mailRuNativeAds;

  /**
   * _localFieldCount counts the observed fields the concrete subclass tracks.
   */
  protected MailRuPostcardNativeAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mailRuBody, MediaAdView mailRuMediaView,
      LinearLayout mailRuNativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailRuBody = mailRuBody;
    this.mailRuMediaView = mailRuMediaView;
    this.mailRuNativeAds = mailRuNativeAds;
  }

  @NonNull
  public static MailRuPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the returned root is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MailRuPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailRuPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MailRuPostcardNativeAdBinding>inflateInternal(inflater, R.layout.mail_ru_postcard_native_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MailRuPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MailRuPostcardNativeAdBinding>inflateInternal(inflater, R.layout.mail_ru_postcard_native_ad, null, false, component);
  }

  public static MailRuPostcardNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailRuPostcardNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a mail_ru_postcard_native_ad layout.
    return (MailRuPostcardNativeAdBinding)bind(component, view, R.layout.mail_ru_postcard_native_ad);
  }
}
