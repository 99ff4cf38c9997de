/*
 * Implements ShareService by building share-target lists and send intents itself, and by handing
 * dialog display, the loader flag and intent launching to ShareHelper. getShareElements takes the
 * base list from GetShareElementsHelper and appends copy and other entries depending on the type
 * and remote flags. Both init methods pass that list and an intent into
 * ShareHelper.initShareDialog. Each init call stores its ShareServiceCallback in one shared field,
 * which logSharePostcard uses later, so reports go to the callback of the most recent dialog.
 */
package ru.alnenor.pozdravleniya.app.core.services.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareHelper;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareItem;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class ShareServiceImpl implements ShareService {
    /**
     * Null until initSharePostcard or initShareTxtDialog runs, and each of those calls replaces
     * it; logSharePostcard drops reports while it is null.
     */
    private ShareServiceCallback callback;
    private final DownloadService downloadService;
    private final ShareHelper helper;
    private final RemoteConfigService frcService;
    private final GetShareElementsHelper shareElementsHelper;
    private final Context mContext;

    public ShareServiceImpl(Context mContext, ShareHelper helper, GetShareElementsHelper shareElementsHelper, RemoteConfigService frcService, DownloadService downloadService) {
        this.mContext = mContext;
        this.helper = helper;
        this.shareElementsHelper = shareElementsHelper;
        this.frcService = frcService;
        this.downloadService = downloadService;
    }

    public String getDefaultSmsPackage() {
        return this.shareElementsHelper.getDefaultSmsPackage();
    }

    public List<ShareItem> getShareElements(ShareType shareType) {
        List<ShareItem> mShareItems = this.shareElementsHelper.buildItems(shareType);
        // Sorting runs before the entries below are added, so those entries are not part of this
        // sort.
        this.shareElementsHelper.sortShareItem(mShareItems);
        if (shareType.equals(ShareType.TEXT_POSTCARD)) {
            GetShareElementsHelper getShareElementsHelper = this.shareElementsHelper;
            // The order id is read from a string resource and parsed, so a non-numeric value
            // throws NumberFormatException.
            int orderId = Integer.parseInt(this.mContext.getString(R.string.txtPostcard_order_id));
            String itemId = this.mContext.getString(R.string.txtPostcard_id);
            int iconResId = R.drawable.ic_copy;
            String title = TranslatesUtil.translate("copy", this.mContext);
            String eventName = this.mContext.getString(R.string.txtPostcard_event);
            getShareElementsHelper.addItem(mShareItems, orderId, itemId, iconResId, title, eventName, "image/gif");
        }
        // The other entry is added for the fragment type in every case, for any type when
        // showOtherBtnOnShareDialog is allowed, and for the dialog type when
        // show_share_postcard_banner is allowed. For example, APP with showOtherBtnOnShareDialog
        // off gets no other entry.
        if (shareType.equals(ShareType.SHARE_POSTCARD_WITH_FRAGMENT) || 
                this.frcService.allowAction("showOtherBtnOnShareDialog") || 
                (shareType.equals(ShareType.SHARE_POSTCARD_WITH_DIALOG) && this.frcService.allowAction("show_share_postcard_banner"))) {
            int iconResId = R.drawable.ic_other;
            if (shareType.equals(ShareType.SHARE_POSTCARD_WITH_FRAGMENT)) {
                iconResId = R.drawable.ic_other_full_screen;
            }
            this.shareElementsHelper.addItem(mShareItems, Integer.parseInt(this.mContext.getString(R.string.other_order_id)), this.mContext.getString(R.string.other_id), iconResId, TranslatesUtil.translate("other_title", this.mContext), this.mContext.getString(R.string.other_event), "image/gif");
        }
        return mShareItems;
    }

    public void initSharePostcard(Activity activity, Uri currentUri, MediaFile mCurrentPostcard, String mimeType, BaseActivity activityCallback, ShareServiceCallback shareServiceCallback, BannerAdService bannerAdService) {
        Uri uri;
        this.callback = shareServiceCallback;
        boolean isDownloadedGif = false;
        // mCurrentPostcard must be non-null here; a custom_postcard_type postcard is shared from
        // its stored media URI, and currentUri is then ignored.
        if (mCurrentPostcard.getType().equals("custom_postcard_type")) {
            isDownloadedGif = true;
        }
        if (isDownloadedGif) {
            uri = mCurrentPostcard.getStoredMediaFileUri();
        } else {
            uri = currentUri;
        }
        // The intent carries no text, and the list is always built for SHARE_POSTCARD_WITH_DIALOG,
        // whichever screen makes this call.
        this.helper.initShareDialog(initSharePostcardIntent(uri, mimeType, mCurrentPostcard, null), activity, this, mCurrentPostcard, "postcard", getShareElements(ShareType.SHARE_POSTCARD_WITH_DIALOG), shareServiceCallback, bannerAdService, false, isDownloadedGif, ShareType.SHARE_POSTCARD_WITH_DIALOG, activityCallback, this.downloadService);
    }

    /**
     * Chooses one of three payloads: plain text when mimeType is sharedTextPostcard, the
     * postcard's getYoutubeLink value as text when it needs video controls, and otherwise the URI
     * as a stream. mimeType must be non-null, while a null postcard falls through to the stream
     * case.
     */
    public Intent initSharePostcardIntent(Uri currentUri, String mimeType, MediaFile mCurrentPostcard, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        if (mimeType.equals("sharedTextPostcard")) {
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", text);
        } else if (mCurrentPostcard == null || !mCurrentPostcard.needToShowVideoControlsCore()) {
            // The read and write grants let the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", currentUri);
            // setDataAndType sets data and type together, because calling setData and setType
            // separately would clear whichever was set first.
            intent.setDataAndType(currentUri, mimeType);
        } else {
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", mCurrentPostcard.getYoutubeLink());
        }
        return intent;
    }

    public void initShareTxtDialog(Activity activity, ShareType shareType, MediaFile currentPostcard, BaseActivity activityCallback, File targetFile, ShareServiceCallback shareServiceCallback, BannerAdService bannerAdService) {
        this.callback = shareServiceCallback;
        boolean isTextPostcard = shareType == ShareType.TEXT_POSTCARD;
        // TEXT_POSTCARD shares the text stored on the enum by setText, so that text must be set
        // beforehand. Other types share the translation of their key; for example, APP translates
        // invite_friends.
        this.helper.initShareDialog(this.helper.initShareTxtIntent(isTextPostcard ? shareType.getText() : TranslatesUtil.translate(shareType.getShareTextKey(), this.mContext)), activity, this, currentPostcard, isTextPostcard ? "sharedTextPostcard" : "inviteFriends", getShareElements(shareType), shareServiceCallback, bannerAdService, true, false, shareType, activityCallback, this.downloadService);
    }

    public boolean isInProgressShareLoader() {
        return this.helper.isInProgressShareLoader();
    }

    public void logSharePostcard(String action, String id) {
        // The field is copied to a local so that the null check and the call use the same
        // reference.
        ShareServiceCallback callback = this.callback;
        if (callback != null) {
            callback.onShareItemSelected(action, id);
        }
    }

    public void setInProgressShareLoader(boolean isInProgress) {
        this.helper.setInProgressShareLoader(isInProgress);
    }

    public void startIntent(Activity activity, Intent intent, String typePostcard, boolean isTabSentPostcards, ActivityResultLauncher<Intent> launcher) {
        this.helper.startIntent(activity, intent, typePostcard, isTabSentPostcards, launcher);
    }

    public void startIntent(Activity activity, Intent intent, String typePostcard, boolean isTabSentPostcards, String selectedShareAppId) {
        // This overload passes no launcher, then reports the choice through the stored callback.
        this.helper.startIntent(activity, intent, typePostcard, isTabSentPostcards, (ActivityResultLauncher<Intent>) null);
        logSharePostcard(typePostcard, selectedShareAppId);
    }

    public void dismissDialog() {
        this.helper.dismissDialog();
    }

    public void clearDialog() {
        this.helper.clearDialog();
    }
}
