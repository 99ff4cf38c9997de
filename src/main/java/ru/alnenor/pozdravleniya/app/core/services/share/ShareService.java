/*
 * Declares the sharing operations that screens call: building the list of share targets for a
 * ShareType, opening a share dialog for a postcard or for text, building the send intent, starting
 * the chosen app, and reporting the choice through ShareServiceCallback. In the implementation, a
 * dialog must be opened before any choice can be reported, because opening it is what supplies the
 * callback.
 */
package ru.alnenor.pozdravleniya.app.core.services.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareItem;

public interface ShareService {
    void clearDialog();

    void dismissDialog();

    String getDefaultSmsPackage();

    List<ShareItem> getShareElements(ShareType shareType);

    void initSharePostcard(Activity activity, Uri uri, MediaFile mediaFile, String fileType, BaseActivity baseActivity, ShareServiceCallback shareServiceCallback, BannerAdService bannerAdService);

    Intent initSharePostcardIntent(Uri uri, String fileType, MediaFile mediaFile, String text);

    void initShareTxtDialog(Activity activity, ShareType shareType, MediaFile mediaFile, BaseActivity baseActivity, File file, ShareServiceCallback shareServiceCallback, BannerAdService bannerAdService);

    boolean isInProgressShareLoader();

    void logSharePostcard(String action, String providerId);

    void setInProgressShareLoader(boolean isInProgress);

    /**
     * Two overloads exist: this one hands the launch to a result launcher, and the next one passes
     * no launcher and then reports the chosen provider id.
     */
    void startIntent(Activity activity, Intent intent, String action, boolean isSentPostcardsIterationOn, ActivityResultLauncher<Intent> activityResultLauncher);

    void startIntent(Activity activity, Intent intent, String action, boolean isSentPostcardsIterationOn, String providerId);
}
