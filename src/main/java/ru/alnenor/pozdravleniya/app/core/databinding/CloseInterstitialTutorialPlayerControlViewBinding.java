/*
 * Exposes the views of a media player control layout. These are play and pause buttons, a loading
 * ProgressBar, position and duration labels, a media3 DefaultTimeBar, a fullscreen icon and a back
 * image. Callers obtain instances from the static bind and inflate methods, which hand the
 * close_interstitial_tutorial_player_control_view layout id to ViewDataBinding and cast the
 * result. The overloads without a component use DataBindingUtil's default one.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import ru.alnenor.pozdravleniya.app.core.R;

public abstract class CloseInterstitialTutorialPlayerControlViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ProgressBar exoLoader;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * This is media3's time bar widget, so code can set its position and duration or add scrub
   * listeners on it directly.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView topBackVideo;

  /**
   * Each field is final and set once here, so every reference stays tied to the view it was bound
   * with. The order of the arguments follows the field names, not the layout.
   */
  protected CloseInterstitialTutorialPlayerControlViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView exoDuration, ImageView exoFullscreenIcon,
      ProgressBar exoLoader, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition,
      DefaultTimeBar exoProgress, ImageView topBackVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoLoader = exoLoader;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.topBackVideo = topBackVideo;
  }

  @NonNull
  public static CloseInterstitialTutorialPlayerControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloseInterstitialTutorialPlayerControlViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CloseInterstitialTutorialPlayerControlViewBinding)bind(component, view, R.layout.close_interstitial_tutorial_player_control_view);
  }

  /**
   * Inflates with the default component and no parent container.
   */
  @NonNull
  public static CloseInterstitialTutorialPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, attachToRoot decides whether the view is added to it or only takes its
   * layout params.
   */
  @NonNull
  public static CloseInterstitialTutorialPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloseInterstitialTutorialPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CloseInterstitialTutorialPlayerControlViewBinding)inflateInternal(inflater, R.layout.close_interstitial_tutorial_player_control_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static CloseInterstitialTutorialPlayerControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CloseInterstitialTutorialPlayerControlViewBinding)inflateInternal(inflater, R.layout.close_interstitial_tutorial_player_control_view, null, false, component);
  }
}
