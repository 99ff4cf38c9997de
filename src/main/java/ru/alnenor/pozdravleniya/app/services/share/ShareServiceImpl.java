/*
 * Turns a share request into either a native share screen or a chooser dialog, choosing on each
 * call by the remote flag "share_with_native_ad". On the dialog path, the ACTION_SEND Intent and
 * the target list are built here and handed to ShareHelper, which also owns the dialog and loader
 * state. On the screen path, the data goes to NavigationCallback. The callback given to the latest
 * init call is kept, and logSharePostcard fires it each time startIntent launches a target.
 */
package ru.alnenor.pozdravleniya.app.services.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;
import ru.alnenor.pozdravleniya.app.screens.sharepermission.ShareItem;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.services.share.helpers.ShareHelper;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class ShareServiceImpl implements ShareService {
    private final Context mContext;
    private final ShareHelper helper;
    private final GetShareElementsHelper shareElementsHelper;
    private final RemoteConfigService frcService;
    /**
     * Set by each init call and overwritten by the next; null until one of them has run, which
     * logSharePostcard checks.
     */
    private ShareServiceCallback callback;

    public ShareServiceImpl(Context applicationContext,
                            ShareHelper shareHelper,
                            GetShareElementsHelper shareElementsHelper,
                            RemoteConfigService frcService) {
        this.mContext = applicationContext;
        this.helper = shareHelper;
        this.shareElementsHelper = shareElementsHelper;
        this.frcService = frcService;
    }

    @Override
    public void initShareTxtDialog(Activity activity,
                                   ShareType type,
                                   MediaFile mediaFile,
                                   NavigationCallback navCallback,
                                   File appInviteFile,
                                   ShareServiceCallback shareServiceCallback,
                                   AdService adService) {
        callback = shareServiceCallback;

        // TEXT_POSTCARD text comes from the enum constant's mutable field, so setText must run
        // first or bodyText is null. Other types translate their key; for example, APP looks up
        // "invite_friends".
        boolean isShareTxt = type == ShareType.TEXT_POSTCARD;
        String bodyText;
        if (isShareTxt) {
            bodyText = type.getText();
        } else {
            bodyText = TranslatesUtil.translate(type.getShareTextKey(), mContext);
        }

        String itemClickType = isShareTxt ? "sharedTextPostcard" : "inviteFriendsChooseAnother";
        boolean isTextShare = true;

        Intent shareIntent = helper.initShareTxtIntent(bodyText);
        List<ShareItem> shareItems = getShareElements(type);
        boolean isAction = frcService.allowAction("share_with_native_ad");

        // The screen route gets no uri, the body text, and the type "sharedTextPostcard", the same
        // value that initSharePostcardIntent treats as plain text.
        if (isAction)
            navCallback.goToShareFragment(null, mediaFile, "sharedTextPostcard", appInviteFile, bodyText);
        else
            helper.initShareDialog(shareIntent, activity, this,
                    mediaFile, itemClickType,
                    shareItems, shareServiceCallback, adService, isTextShare, type, navCallback);
    }

    @Override
    public void initSharePostcard(Activity activity,
                                  Uri uri,
                                  MediaFile mediaFile,
                                  String eCardType,
                                  NavigationCallback navCallback,
                                  File eCardFile,
                                  ShareServiceCallback shareServiceCallback,
                                  AdService adService) {
        callback = shareServiceCallback;

        // Same remote flag as the text path; here the screen route gets the uri and the file, with
        // no text.
        boolean isAction = frcService.allowAction("share_with_native_ad");
        if (isAction) {
            navCallback.goToShareFragment(uri, mediaFile, eCardType, eCardFile, null);
        } else {
            Intent shareIntent = initSharePostcardIntent(uri, eCardType, mediaFile, null);
            List<ShareItem> shareItems = getShareElements(ShareType.SHARE_POSTCARD_WITH_DIALOG);
            String itemClickType = "sharePostcardChooseAnother";
            boolean isTextShare = false;
            helper.initShareDialog(shareIntent, activity, this,
                    mediaFile, itemClickType, shareItems,
                    shareServiceCallback, adService, isTextShare, ShareType.SHARE_POSTCARD_WITH_DIALOG, navCallback);
        }

    }

    @Override
    public void startIntent(Activity activity, Intent postcardIntent, String target) {
        // The helper starts the Intent first; onShareItemSelected fires afterwards, and only if an
        // init method has stored a callback.
        helper.startIntent(activity, postcardIntent, target);
        logSharePostcard();
    }

    @Override
    public Intent initSharePostcardIntent(Uri uri,
                                          String eCardType,
                                          MediaFile mediaFile,
                                          String eCardText) {
        Intent postcardIntent = new Intent(Intent.ACTION_SEND);
        // Three cases, checked in order. The "sharedTextPostcard" type sends eCardText as plain
        // text. A media file whose needToShowVideoControlsCore() is true sends its
        // getYoutubeLink() value as text. Anything else streams the uri, with eCardType as the
        // MIME type. eCardType must not be null, because equals is called on it.
        if (eCardType.equals("sharedTextPostcard")) {
            postcardIntent.setType("text/plain");
            postcardIntent.putExtra(Intent.EXTRA_TEXT, eCardText);
        } else {
            if (mediaFile != null && mediaFile.needToShowVideoControlsCore()) {
                postcardIntent.setType("text/plain");
                postcardIntent.putExtra(Intent.EXTRA_TEXT, mediaFile.getYoutubeLink());
            } else {
                // The grant flags let the receiving app read and write the uri this Intent
                // carries.
                postcardIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                postcardIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                postcardIntent.putExtra(Intent.EXTRA_STREAM, uri);
                postcardIntent.setDataAndType(uri, eCardType);
            }
        }

        return postcardIntent;
    }

    @Override
    public List<ShareItem> getShareElements(ShareType editType) {
        List<ShareItem> shareItems = shareElementsHelper.buildItems();
        // Sorting runs before the optional copy and other items are appended, so those two are not
        // part of this sort.
        shareElementsHelper.sortShareItem(shareItems);

        if (editType.equals(ShareType.TEXT_POSTCARD)) {
            // Order id, id, icon and event come from string resources. The order id must parse as
            // an int, or parseInt throws NumberFormatException.
            int orderId = Integer.parseInt(mContext.getString(R.string.txtPostcard_order_id));
            String itemId = mContext.getString(R.string.txtPostcard_id);
            String iconName = mContext.getString(R.string.txtPostcard_icon);
            String title = TranslatesUtil.translate("copy", mContext);
            String event = mContext.getString(R.string.txtPostcard_event);
            shareElementsHelper.addItem(shareItems, orderId, itemId, iconName, title, event);
        }

        // True for SHARE_POSTCARD_WITH_FRAGMENT always, for any type when
        // "showOtherBtnOnShareDialog" is allowed, and for SHARE_POSTCARD_WITH_DIALOG also when
        // "show_share_postcard_banner" is allowed. For example, TEXT_POSTCARD with both flags off
        // gets the copy item but no other item.
        boolean shouldShowOtherButton = editType.equals(ShareType.SHARE_POSTCARD_WITH_FRAGMENT)
                || frcService.allowAction("showOtherBtnOnShareDialog")
                || (editType.equals(ShareType.SHARE_POSTCARD_WITH_DIALOG) && frcService.allowAction("show_share_postcard_banner"));

        if (shouldShowOtherButton) {
            int orderId = Integer.parseInt(mContext.getString(R.string.other_order_id));
            String itemId = mContext.getString(R.string.other_id);
            String iconName = mContext.getString(R.string.other_icon);
            String title = TranslatesUtil.translate("other_title", mContext);
            String event = mContext.getString(R.string.other_event);
            shareElementsHelper.addItem(shareItems, orderId, itemId, iconName, title, event);
        }

        return shareItems;
    }

    /**
     * Sent-postcard tracking, the dialog and the loader flag are handled by ShareHelper; these
     * methods only forward to it.
     */
    @Override
    public void iterateSentPostcards() {
        helper.iterateSentPostcards();
    }

    @Override
    public boolean isInProgressShareLoader() {
        return helper.isInProgressShareLoader();
    }

    @Override
    public void setInProgressShareLoader(boolean val) {
        helper.setInProgressShareLoader(val);
    }

    @Override
    public void dismissDialog() {
        helper.dismissDialog();
    }

    @Override
    public void clearDialog() {
        helper.clearDialog();
    }

    @Override
    public void logSharePostcard() {
        // No-op when no init method has stored a callback yet.
        if (callback != null) callback.onShareItemSelected();
    }
}
