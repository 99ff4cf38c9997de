/*
 * Drives the overlay shown over an in-stream video ad. It shows a go-to-ad button and a skip
 * button that stays locked while a one-second countdown, capped at ten seconds, runs. When the
 * countdown ends, the skip button is unlocked. Skipping stops the ad, hides the overlay, detaches
 * the ad player's view and restores the main player's controls. The timer and the last seconds
 * value are kept in fields, so timerPause can cancel the countdown and timerResume can rebuild the
 * overlay from the remaining seconds. The current ad is read from InStreamAdUtil rather than held
 * here.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.my.target.instreamads.InstreamAd;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class MyTargetInstreamAdHelperImpl implements MyTargetInstreamAdHelper {

    /**
     * Used only to look up translated button titles.
     */
    private final Context context;
    /**
     * Receives the "in_stream_ad" key each time an ad is skipped.
     */
    private final AdsTimerHelper timerHelper;

    public MyTargetInstreamAdHelperImpl(Context context, AdsTimerHelper timerHelper) {
        this.context = context;
        this.timerHelper = timerHelper;
    }

    /**
     * Replaced by every setupInStreamBtns call; timerPause cancels whichever timer is stored here.
     */
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds left at the last tick, despite the name; stays null until the first tick and
     * feeds timerResume.
     */
    private Integer milliLeft;

    /**
     * Caps the countdown at ten seconds and converts it to milliseconds, e.g. 15 gives 10000 and 3
     * gives 3000; values below ten, including zero, pass through unchanged.
     */
    private int getSkipCount(int count) {
        int skipCount = 10;

        if (count > skipCount) {
            count = skipCount;
        }
        return count * 1000;
    }

    /**
     * Null-checks both the interface and the container, so skipAd can call it when the views are
     * already gone.
     */
    private void setupInStreamBtnsVis(VideoInterface videoInterface, int visibility) {
        if (videoInterface != null && videoInterface.getVideoView() != null) {
            ConstraintLayout skip_btn = videoInterface.getVideoView().findViewById(R.id.skip_btn);
            FrameLayout go_to_ad_btn = videoInterface.getVideoView().findViewById(R.id.go_to_ad_btn);

            if (go_to_ad_btn != null)
                go_to_ad_btn.setVisibility(visibility);
            if (skip_btn != null)
                skip_btn.setVisibility(visibility);
        }
    }

    @Override
    public void setupInStreamBtns(VideoInterface videoInterface, int count) {
        FrameLayout videoView = videoInterface.getVideoView();

        if (videoView != null) {
            ConstraintLayout skip_btn = videoView.findViewById(R.id.skip_btn);
            TextView skip_title = videoView.findViewById(R.id.skip_title);
            TextView go_to_ad_title = videoView.findViewById(R.id.go_to_ad_title);
            TextView skip_count = videoView.findViewById(R.id.skip_count);
            ImageView skip_ad_image = videoView.findViewById(R.id.skip_ad_image);
            FrameLayout go_to_ad_btn = videoView.findViewById(R.id.go_to_ad_btn);
            PlayerView detail_video = videoView.findViewById(R.id.detail_video);

            setupInStreamBtnsVis(videoInterface, View.VISIBLE);
            showController(false, detail_video);

            // Clears any earlier skip handler so the button does nothing until the countdown
            // finishes.
            skip_btn.setOnClickListener(null);

            skip_title.setText(TranslatesUtil.translate("ad_title", context));
            go_to_ad_title.setText(TranslatesUtil.translate("go_to_ad_title", context));

            skip_count.setVisibility(View.VISIBLE);
            skip_ad_image.setVisibility(View.GONE);
            go_to_ad_btn.setVisibility(View.VISIBLE);

            // The click pauses the ad before handing the click to it, and flags the click on the
            // interface only if an ad is present.
            go_to_ad_btn.setOnClickListener(view -> {
                InstreamAd myTargetInStreamAd = InStreamAdUtil.getMyTargetInStreamAd();

                if (myTargetInStreamAd != null) {
                    myTargetInStreamAd.pause();
                    myTargetInStreamAd.handleClick();
                    if (videoInterface != null)
                        videoInterface.setInStreamAdClicked(true);
                }
            });

            countDownTimer = new CountDownTimer(getSkipCount(count), 1000) {
                public void onTick(long millisLeft) {
                    // The cast applies before the division, and integer division truncates, e.g.
                    // 9400 ms becomes 9.
                    int millisLeftCount = (int) millisLeft / 1000;
                    milliLeft = millisLeftCount;

                    skip_count.setText("" + millisLeftCount);
                }

                public void onFinish() {
                    // Skipping becomes possible only here, after the full countdown has run.
                    skip_btn.setOnClickListener(view -> skipAd(videoInterface));

                    skip_count.setVisibility(View.GONE);
                    skip_ad_image.setVisibility(View.VISIBLE);
                    skip_title.setText(TranslatesUtil.translate("skip_title", context));
                }
            }.start();
        }
    }

    @Override
    public void showController(boolean showController, PlayerView detail_video) {
        if (detail_video != null) {
            detail_video.setUseController(showController);
            detail_video.showController();
        }
    }

    @Override
    public void skipAd(VideoInterface videoInterface) {
        if (videoInterface != null) {
            InstreamAd myTargetInStreamAd = InStreamAdUtil.getMyTargetInStreamAd();

            if (myTargetInStreamAd != null) {
                myTargetInStreamAd.skip();

                InStreamAdUtil.setInstreamVisible(false);
                timerHelper.setTimer("in_stream_ad");
                videoInterface.onInstreamAdPlaying(false, 0);

                PlayerView detail_video = null;

                if (videoInterface.getVideoView() != null) {
                    detail_video = videoInterface.getVideoView().findViewById(R.id.detail_video);
                }
                // The ad player's view is removed only when both that player and the main
                // PlayerView are found.
                if (myTargetInStreamAd.getPlayer() != null && detail_video != null) {
                    detail_video.removeView(myTargetInStreamAd.getPlayer().getView());
                }
                // Controls come back according to the interface's own setting rather than being
                // forced on.
                showController(videoInterface.needToShowVideoControlsCore(), detail_video);

                setupInStreamBtnsVis(videoInterface, View.GONE);
            }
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
        if (countDownTimer != null && milliLeft != null) {
            setupInStreamBtns(videoInterface, milliLeft);
        }
    }
}
