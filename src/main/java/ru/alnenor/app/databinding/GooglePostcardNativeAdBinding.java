/*
 * Declares typed handles for the google_postcard_native_ad layout: the NativeAdView root plus its
 * body text and media view. The static inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads reach ViewDataBinding.bind, so a subclass such as
 * GooglePostcardNativeAdBindingImpl supplies each view to the protected constructor. The fields
 * are final and fixed after construction.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ru.alnenor.app.R;

public abstract class GooglePostcardNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView googleAdBody;

  @NonNull
  public final MediaView googleAdMedia;

  /**
   * The root of the layout, so placing this binding's root in a container places the whole native
   * ad view.
   */
  @NonNull
  public final NativeAdView googleNativeAds;

  /**
   * GooglePostcardNativeAdBindingImpl passes 0 for _localFieldCount because no field is observed.
   */
  protected GooglePostcardNativeAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView googleAdBody, MediaView googleAdMedia,
      NativeAdView googleNativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleAdBody = googleAdBody;
    this.googleAdMedia = googleAdMedia;
    this.googleNativeAds = googleNativeAds;
  }

  @NonNull
  public static GooglePostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root with attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GooglePostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GooglePostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GooglePostcardNativeAdBinding>inflateInternal(inflater, R.layout.google_postcard_native_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GooglePostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed through to inflateInternal; the non-deprecated overloads
    // supply the default component here.
    return ViewDataBinding.<GooglePostcardNativeAdBinding>inflateInternal(inflater, R.layout.google_postcard_native_ad, null, false, component);
  }

  public static GooglePostcardNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GooglePostcardNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a google_postcard_native_ad layout.
    return (GooglePostcardNativeAdBinding)bind(component, view, R.layout.google_postcard_native_ad);
  }
}
