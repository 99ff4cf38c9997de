/*
 * Contract for showing the share dialog and launching shares from it. A caller opens the dialog
 * with the full set of share inputs, and that call in turn sets up the dialog's banners and
 * fallback button. Launching an intent through the system chooser also counts sent postcards.
 * Other operations dismiss or forget the dialog, build a plain-text send intent, and keep a flag
 * that callers use to mark a share loader as in progress.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.helpers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareServiceCallback;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;

public interface ShareHelper {
    void clearDialog();

    void dismissDialog();

    void initShareDialog(Intent intent, Activity activity, ShareService shareService, MediaFile mediaFile, String actionType, List<ShareItem> shareItems, ShareServiceCallback shareServiceCallback, BannerAdService bannerAdService, boolean needToShareTxt, boolean needToShareLocalImage, ShareType shareType, BaseActivity baseActivity, DownloadService downloadService);

    Intent initShareTxtIntent(String text);

    boolean isInProgressShareLoader();

    void iterateSentPostcards();

    void setInProgressShareLoader(boolean warnningLoader);

    void setupShareDialog(Activity activity, MediaFile mediaFile, String source, ShareServiceCallback callback, BaseActivity baseActivity);

    void startIntent(Activity activity, Intent intent, String actionType, boolean sharePostcard, ActivityResultLauncher<Intent> launcher);
}
