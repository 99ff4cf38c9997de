/*
 * Contract a video screen offers to in-stream ad code: its ExoPlayer, PlayerView and container
 * layout, a callback for ad playback start or stop with a close delay, and an ad-clicked flag.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public interface VideoInterface {
    ExoPlayer getExoPlayer();

    PlayerView getPlayerView();

    FrameLayout getVideoView();

    void onInstreamAdPlaying(boolean isPlaying, int allowCloseDelay);

    boolean needToShowVideoControlsCore();

    boolean isInStreamAdClicked();

    void setInStreamAdClicked(boolean isClicked);

    void loadInstreamImmediately();
}
