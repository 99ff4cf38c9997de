/*
 * Drives the skip and go-to-ad overlay shown over a MyTarget instream ad. setupInStreamBtns finds
 * the overlay views inside the video layout, shows them, hides the player controller and starts a
 * one-second countdown. The skip button only becomes clickable once that countdown finishes. The
 * whole seconds still left are kept in milliLeft, so timerPause can cancel the countdown and
 * timerResume can rebuild the overlay from that value. skipAd tells the stored ad to skip,
 * detaches the ad's player view, restores the controller and hides the overlay again.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.my.target.instreamads.InstreamAd;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class MyTargetInstreamAdHelperImpl implements MyTargetInstreamAdHelper {
    private final Context context;
    /**
     * Whole seconds left on the countdown, written on each tick; it stays null until the first
     * tick, and timerResume does nothing while it is null.
     */
    private Integer milliLeft;
    /**
     * Timer from the latest setupInStreamBtns call; timerPause cancels it.
     */
    private CountDownTimer countDownTimer;
    private final AdsTimerHelper timerHelper;

    public MyTargetInstreamAdHelperImpl(Context context, AdsTimerHelper timerHelper) {
        this.context = context;
        this.timerHelper = timerHelper;
    }

    @Override
    public void setupInStreamBtns(VideoInterface videoInterface, int interStreamCloseTimerValue) {
        FrameLayout mainLayout = videoInterface.getVideoView();
        if (mainLayout != null) {
            // The layout must contain each of these views, because they are used directly below.
            ConstraintLayout skipBtn = mainLayout.findViewById(R.id.skip_btn);
            TextView skipTile = mainLayout.findViewById(R.id.skip_title);
            TextView goToAdTitle = mainLayout.findViewById(R.id.go_to_ad_title);
            TextView skipCount = mainLayout.findViewById(R.id.skip_count);
            ImageView skipImg = mainLayout.findViewById(R.id.skip_ad_image);
            FrameLayout goToAdBtn = mainLayout.findViewById(R.id.go_to_ad_btn);
            PlayerView playerView = mainLayout.findViewById(R.id.detail_video);

            setupInStreamBtnsVis(videoInterface, View.VISIBLE);
            showController(false, playerView);
            // Clears any earlier skip listener, so the button does nothing until the countdown's
            // onFinish attaches one.
            skipBtn.setOnClickListener(null);

            skipTile.setText(TranslatesUtil.translate("ad_title", context));
            goToAdTitle.setText(TranslatesUtil.translate("go_to_ad_title", context));
            skipCount.setVisibility(View.VISIBLE);
            skipImg.setVisibility(View.GONE);
            goToAdBtn.setVisibility(View.VISIBLE);
            // A click pauses the stored ad before passing the click to it and flags the click on
            // the video interface; with no stored ad it does nothing.
            goToAdBtn.setOnClickListener(view -> {
                com.my.target.instreamads.InstreamAd inStreamAd = InStreamAdUtil.getMyTargetInStreamAd();
                if(inStreamAd != null) {
                    inStreamAd.pause();
                    inStreamAd.handleClick();
                    if(videoInterface != null) {
                        videoInterface.setInStreamAdClicked(true);
                    }
                }
            });

            // The countdown length comes from getSkipCount, with a tick every 1000 ms.
            countDownTimer = new CountDownTimer(getSkipCount(interStreamCloseTimerValue), 1000) {
                public void onTick(long millisUntilFinished) {
                    // The cast happens before the division, so 7400 ms becomes 7. The truncated
                    // seconds are both shown in the label and used by a later resume.
                    int tickValue = (int) millisUntilFinished / 1000;
                    milliLeft = tickValue;
                    skipCount.setText(tickValue + "");
                }

                public void onFinish() {
                    // Only here does the skip button get a listener, and the counter is swapped
                    // for the skip icon and title.
                    skipBtn.setOnClickListener(v -> skipAd(videoInterface));
                    skipCount.setVisibility(View.GONE);
                    skipImg.setVisibility(View.VISIBLE);
                    skipTile.setText(TranslatesUtil.translate("skip_title", context));
                }
            }.start();
        }
    }

    @Override
    public void timerPause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void timerResume(VideoInterface videoInterface) {
        // Resuming needs both an earlier setup and at least one tick. It rebuilds the whole
        // overlay and starts a new timer from milliLeft seconds: 7 seconds left gives a 7000 ms
        // countdown.
        if (countDownTimer != null && milliLeft != null) {
            setupInStreamBtns(videoInterface, milliLeft);
        }
    }

    /**
     * Converts seconds to milliseconds and caps the result at 10 seconds: 15 gives 10000 and 4
     * gives 4000.
     */
    private int getSkipCount(int interstreamCloseTimerValue) {
        return Math.min(interstreamCloseTimerValue * 1000, 10000);
    }

    /**
     * Shows or hides both overlay buttons, and does nothing for a missing interface, layout or
     * button.
     */
    private void setupInStreamBtnsVis(VideoInterface videoInterface, int visibility) {
        if (videoInterface != null && videoInterface.getVideoView() != null) {
            ConstraintLayout skipBtn = videoInterface.getVideoView().findViewById(R.id.skip_btn);
            FrameLayout goToAdBtn = videoInterface.getVideoView().findViewById(R.id.go_to_ad_btn);
            if (goToAdBtn != null) {
                goToAdBtn.setVisibility(visibility);
            }
            if (skipBtn != null) {
                skipBtn.setVisibility(visibility);
            }
        }
    }

    public void skipAd(VideoInterface videoInterface) {
        if (videoInterface != null) {
            com.my.target.instreamads.InstreamAd inStreamAd = InStreamAdUtil.getMyTargetInStreamAd();
            // This call comes before the ad check, so it runs even when no MyTarget ad is stored.
            videoInterface.loadInstreamImmediately();
            if (inStreamAd != null) {
                inStreamAd.skip();
                InStreamAdUtil.setInstreamVisible(false);
                timerHelper.setTimer("in_stream_ad");
                videoInterface.onInstreamAdPlaying(false, 0);
                PlayerView playerView = null;
                if (videoInterface.getVideoView() != null) {
                    playerView = videoInterface.getVideoView().findViewById(R.id.detail_video);
                }
                // The ad's player view is removed from the main PlayerView only when both of them
                // exist.
                if (inStreamAd.getPlayer() != null && playerView != null) {
                    playerView.removeView(inStreamAd.getPlayer().getView());
                }
                // The video interface decides whether the controller comes back; this is applied
                // before the overlay is hidden.
                showController(videoInterface.needToShowVideoControlsCore(), playerView);
                setupInStreamBtnsVis(videoInterface, View.GONE);
            }
        }
    }

    /**
     * Sets whether the controller is used and then asks it to show; a null player view is ignored.
     */
    public void showController(boolean showControl, PlayerView playerView) {
        if (playerView != null) {
            playerView.setUseController(showControl);
            playerView.showController();
        }
    }
}
