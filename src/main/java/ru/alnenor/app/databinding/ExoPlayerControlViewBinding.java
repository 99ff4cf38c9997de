/*
 * Gives typed access to the playback controls in the exo_player_control_view layout: play and
 * pause buttons, position and duration texts, a media3 DefaultTimeBar, a fullscreen icon and a
 * back icon. As with the other bindings here, inflation and binding go through ViewDataBinding
 * with R.layout.exo_player_control_view. DataBindingUtil's default component is used when none is
 * passed. The fields only reference views; nothing here connects them to a player.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import ru.alnenor.app.R;

public abstract class ExoPlayerControlViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView topBackVideo;

  /**
   * Stores the seven control views without wiring them, so listeners must be set on the fields
   * after inflation.
   */
  protected ExoPlayerControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exoDuration, ImageView exoFullscreenIcon, ImageButton exoPause, ImageButton exoPlay,
      TextView exoPosition, DefaultTimeBar exoProgress, ImageView topBackVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.topBackVideo = topBackVideo;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id with the caller's root and component; attaching happens only when
    // attachToRoot is true.
    return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, null, false, component);
  }

  public static ExoPlayerControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlayerControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing exo_player_control_view root; the cast depends on the library returning
    // the binding built for that layout id.
    return (ExoPlayerControlViewBinding)bind(component, view, R.layout.exo_player_control_view);
  }
}
