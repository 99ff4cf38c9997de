/*
 * Declares the steps of a MyTarget instream ad overlay: setting up the skip and go-to-ad buttons,
 * pausing and resuming their countdown, skipping the ad, and toggling the player controller.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;

public interface MyTargetInstreamAdHelper {
    void setupInStreamBtns(VideoInterface videoInterface, int interStreamCloseTimerValue);

    void timerPause();

    void timerResume(VideoInterface videoInterface);

    void skipAd(VideoInterface videoInterface);

    void showController(boolean showControl, PlayerView playerView);
}
