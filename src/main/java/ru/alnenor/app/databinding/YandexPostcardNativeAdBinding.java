/*
 * Holds typed references to the views of the yandex_postcard_native_ad layout, whose root is a
 * NativeAdView from the Yandex mobile ads library and whose descendants are the title, body, age,
 * sponsored, warning, icon, favicon and media views. The static inflate and bind overloads pass
 * R.layout.yandex_postcard_native_ad to ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.alnenor.app.R;

public abstract class YandexPostcardNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView yandexAdAge;

  @NonNull
  public final TextView yandexAdBody;

  @NonNull
  public final ImageView yandexAdFavicon;

  @NonNull
  public final ImageView yandexAdIcon;

  /**
   * MediaView from the Yandex mobile ads library, the view for the ad's media.
   */
  @NonNull
  public final MediaView yandexAdMedia;

  @NonNull
  public final TextView yandexAdSponsored;

  @NonNull
  public final TextView yandexAdTitle;

  @NonNull
  public final TextView yandexAdWarning;

  /**
   * Root of the layout and the view getRoot() returns; the other fields are found inside it.
   */
  @NonNull
  public final NativeAdView yandexNativeAds;

  /**
   * Stores the views only; the subclass takes each from its slot in the mapped array.
   */
  protected YandexPostcardNativeAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView yandexAdAge, TextView yandexAdBody, ImageView yandexAdFavicon,
      ImageView yandexAdIcon, MediaView yandexAdMedia, TextView yandexAdSponsored,
      TextView yandexAdTitle, TextView yandexAdWarning, NativeAdView yandexNativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yandexAdAge = yandexAdAge;
    this.yandexAdBody = yandexAdBody;
    this.yandexAdFavicon = yandexAdFavicon;
    this.yandexAdIcon = yandexAdIcon;
    this.yandexAdMedia = yandexAdMedia;
    this.yandexAdSponsored = yandexAdSponsored;
    this.yandexAdTitle = yandexAdTitle;
    this.yandexAdWarning = yandexAdWarning;
    this.yandexNativeAds = yandexNativeAds;
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  public static YandexPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false still provides layout params for the inflated
   * NativeAdView.
   */
  @NonNull
  public static YandexPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant that the overloads above forward to.
   */
  @NonNull
  @Deprecated
  public static YandexPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YandexPostcardNativeAdBinding>inflateInternal(inflater, R.layout.yandex_postcard_native_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YandexPostcardNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YandexPostcardNativeAdBinding>inflateInternal(inflater, R.layout.yandex_postcard_native_ad, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static YandexPostcardNativeAdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YandexPostcardNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (YandexPostcardNativeAdBinding)bind(component, view, R.layout.yandex_postcard_native_ad);
  }
}
