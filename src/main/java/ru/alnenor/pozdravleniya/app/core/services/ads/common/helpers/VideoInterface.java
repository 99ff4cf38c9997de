/*
 * Lets in-stream ad code reach the host's ExoPlayer, PlayerView and container, report ad playback
 * state and position, track whether the ad was clicked, and request immediate ad loading.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public interface VideoInterface {
    ExoPlayer getExoPlayer();
    PlayerView getPlayerView();
    FrameLayout getVideoView();
    boolean needToShowVideoControlsCore();
    void onInstreamAdPlaying(boolean adPlaying, int position);
    void setInStreamAdClicked(boolean isClicked);
    boolean isInStreamAdClicked();
    void loadInstreamImmediately();
}
