/*
 * Declares the in-stream ad overlay controls: button setup with a countdown, player-control
 * toggling, skipping the ad, and pausing or resuming the countdown.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper;

import androidx.media3.ui.PlayerView;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;

public interface MyTargetInstreamAdHelper {

    void setupInStreamBtns(VideoInterface videoInterface, int count);

    void showController(boolean showController, PlayerView playerView);

    void skipAd(VideoInterface videoInterface);

    void timerPause();

    void timerResume(VideoInterface videoInterface);
}
