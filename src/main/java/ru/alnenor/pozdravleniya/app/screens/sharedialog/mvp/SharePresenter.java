/*
 * Presenter for the share dialog. It periodically reloads a banner ad on the attached view when
 * remote config allows it, and it picks the file URI to share. A timer started by refreshAd runs
 * until destroyTimer cancels it.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog.mvp;

import android.net.Uri;
import android.os.CountDownTimer;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.ShareView;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public class SharePresenter extends BaseDialogPresenter<ShareView> {

    private final RemoteConfigService frcService;
    private CountDownTimer countDownTimer;


    public SharePresenter(RemoteConfigService frcService) {
        this.frcService = frcService;
    }


    /**
     * Only when the remote flag is on, the timer fires after 60 seconds, tells the view to reload
     * its banner, then restarts itself, so the reload repeats every minute until cancelled.
     */
    public void refreshAd() {
        if (frcService.allowAction("refresh_native_ad_on_share")) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long l) {
                }

                public void onFinish() {
                    if (view != null) {
                        view.initBannerAd(0);
                    }
                    start();
                }

            }.start();
        }
    }

    public void destroyTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A non-null file is returned as is; otherwise the media's GIF URI is used when it shows as
     * video, else its JPG URI.
     */
    public Uri getUriFile(Uri file, MediaFile mediaFile) {
        if (file == null) {
            if (mediaFile.needToShowGifInVideoFormat()) {
                file = mediaFile.getGifMediaFileUri(false);
            } else {
                file = mediaFile.getJpgMediaFileUri(false);
            }
        }
        return file;
    }
}
