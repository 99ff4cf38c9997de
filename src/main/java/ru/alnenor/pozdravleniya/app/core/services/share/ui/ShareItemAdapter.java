/*
 * Fills a RecyclerView with share targets and turns a tap on one into a share action. Each tap
 * cancels any tap still pending, shows a loading state and runs its work 200 ms later on the main
 * looper, so quick repeat taps collapse into the last one. The delayed work either copies the
 * postcard text to the clipboard or shares through the held intent. For the default SMS app, when
 * neither text nor a local image is being shared, it first downloads the postcard's thumbnail JPG
 * and rebuilds the intent around it. Each share path then updates the item's stored stats,
 * launches the intent, logs and restores the success state.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareItem;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemViewHolder> implements FileLoaderProgressCallBack {
    private final Activity activity;
    private final BaseActivity baseActivity;
    private final ShareService shareService;
    private final List<ShareItem> items;
    private final MediaFile mediaFile;
    private final ActivityLogService log;
    private final DownloadService downloadService;
    /**
     * Handler and runnable hold the single pending delayed tap; both are created on a tap and
     * cleared when that tap's work runs.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Set while a thumbnail download for SMS is in flight, so further SMS taps start no second
     * download; the share step clears it.
     */
    private boolean isDownloadingMedia = false;
    private final boolean needToShareTxt;
    private final boolean needToShareLocalImage;
    /**
     * Not final because the SMS path replaces it with a fresh ACTION_SEND intent, and later taps
     * then reuse that replacement.
     */
    private Intent intent;
    /**
     * Set from the tapped item's event just before share() runs, and read back through
     * getProviderId.
     */
    private String eventAction;

    public ShareItemAdapter(Activity activity, BaseActivity baseActivity, ShareService shareService, Intent intent, boolean needToShareTxt, boolean needToShareLocalImage, List<ShareItem> items, MediaFile mediaFile, ActivityLogService log, DownloadService downloadService) {
        this.activity = activity;
        this.baseActivity = baseActivity;
        this.shareService = shareService;
        this.intent = intent;
        this.needToShareTxt = needToShareTxt;
        this.needToShareLocalImage = needToShareLocalImage;
        this.items = items;
        this.mediaFile = mediaFile;
        this.log = log;
        this.downloadService = downloadService;
    }

    private String getEventAction() {
        // Without a media file, the list was opened to invite friends rather than to send a
        // postcard.
        return (isInvitedToFriendsAction() ? "inviteFriends" : "postcard");
    }

    private String getProviderId() {
        return eventAction;
    }

    private boolean isInvitedToFriendsAction() {
        return mediaFile == null;
    }

    private boolean isSmsPackage(ShareItem shareItem) {
        return shareItem.getAppId().equals(shareService.getDefaultSmsPackage());
    }

    /**
     * Logs only for postcards. A video logs sharedVideo; otherwise the extension loses its first
     * character and is upper-cased, so .jpg becomes sharedJPG.
     */
    private void logShare() {
        if (mediaFile != null) {
            if (mediaFile.needToShowVideoControlsCore()) {
                log.logToRemoteProviders("sharedVideo");
            } else
                log.logToRemoteProviders("shared" + mediaFile.getMediaFileExt().substring(1).toUpperCase());
        }
    }

    private void prepareIntentForSms(DownloadCallBack downloadCallBack) {
        // Downloads the thumbnail and forwards the outcome to the callback, passing the status
        // code and message on failure; progress reports are ignored.
        downloadService.download(mediaFile.getThumbJpgPath(), false,
                (status, statusMessage, onAbort, onRetry) -> {
                    downloadCallBack.onFailed(status.getCode(), statusMessage);
                    return Unit.INSTANCE;
                },
                file -> {
                    downloadCallBack.onSuccess(file);
                    return Unit.INSTANCE;
                },
                percent -> Unit.INSTANCE, 0);
    }

    private void setShareData(ShareItem shareItem) {
        // Updates only the first item whose appId matches. The share count rises only for
        // postcards, while the date is refreshed for invites too.
        for (int i = 0; i < items.size(); i++) {
            ShareItem item = items.get(i);
            if (item.getAppId().equals(shareItem.getAppId())) {
                if (!isInvitedToFriendsAction())
                    item.iterShareCount();
                item.updateShareDate();
                break;
            }
        }
    }

    private void share(String appId) {
        // Pinning the package sends the intent straight to that app; the item matching the
        // other_id string clears it, so any app that can handle the intent may take it.
        intent.setPackage(appId.equals(activity.getString(R.string.other_id)) ? null : appId);
        // The boolean argument is true for postcards and false for invites.
        shareService.startIntent(activity, intent, getEventAction(), !isInvitedToFriendsAction(), getProviderId());
    }


    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    @Override
    public void onBindViewHolder(ShareItemViewHolder shareItemViewHolder, int position) {
        ImageView shareItemImage = shareItemViewHolder.shareItemImage;
        Context context = shareItemImage.getContext();
        ShareItem shareItem = items.get(position);
        // The icon resource is set as the view's background, not as its image source.
        shareItemImage.setBackground(AppCompatResources.getDrawable(context, shareItem.getIcon()));
        shareItemViewHolder.shareText.setText(shareItem.getTitle());
        shareItemImage.setOnClickListener(view -> {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // Removing the queued runnable means only the latest tap within the 200 ms window is
            // acted on.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            if (baseActivity != null)
                baseActivity.setStateLayout(NetworkState.createLoadingState());
            runnable = () -> {
                shareService.dismissDialog();
                // Copy-text target: no intent is sent; the postcard text goes to the clipboard and
                // a confirmation toast is shown.
                if (shareItem.getAppId().equals(context.getString(R.string.txtPostcard_id))) {
                    log.logToRemoteProviders("CopyText");
                    StringUtil.copyTextToClipboard(mediaFile.getText(), context);
                    shareService.logSharePostcard("postcard", "copy");
                    if (baseActivity != null)
                        baseActivity.setStateLayout(NetworkState.createSuccessState());
                    UiUtil.showToast(activity, TranslatesUtil.translate("copy_text_success", context));
                } else {
                    // Final step shared by every intent path. eventAction must be set before
                    // share(), because share() reads it as the provider id.
                    Runnable share = () -> {
                        setShareData(shareItem);
                        eventAction = shareItem.getEvent();
                        share(shareItem.getAppId());
                        logShare();
                        isDownloadingMedia = false;
                        if (baseActivity != null)
                            baseActivity.setStateLayout(NetworkState.createSuccessState());
                    };
                    // Shares at once unless the target is the default SMS app and the share is
                    // neither text nor a local image. Example: with needToShareTxt false,
                    // needToShareLocalImage false and the SMS app chosen, the download branch
                    // runs.
                    if (needToShareTxt || needToShareLocalImage || !isSmsPackage(shareItem)) {
                        // For media sent to a specific app, the intent keeps its data URI but
                        // takes the item's share rule as its MIME type.
                        if (!needToShareTxt && !shareItem.isOther()) {
                            Uri data = intent.getData();
                            intent.setDataAndType(data, shareItem.getShareRule());
                        }
                        share.run();
                    } else {
                        // While a download is pending, another SMS tap does nothing, and the
                        // loading state stays until that download finishes.
                        if (!isDownloadingMedia) {
                            isDownloadingMedia = true;
                            prepareIntentForSms(new DownloadCallBack() {
                                @Override
                                public void onSuccess(Uri file) {
                                    // The thumbnail is attached as a stream with read and write
                                    // grants, so the receiving app can open the returned URI.
                                    intent = new Intent(Intent.ACTION_SEND);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    intent.putExtra(Intent.EXTRA_STREAM, file);
                                    intent.setDataAndType(file, shareItem.getShareRule());
                                    share.run();
                                }

                                @Override
                                public void onFailed(int status, String errorMessage) {
                                    // If the download fails, the held intent is shared unchanged.
                                    share.run();
                                }
                            });
                        }

                    }
                }
                // Clearing these lets the next tap start fresh; this happens as soon as the
                // delayed work runs, even while a download is still going.
                handler = null;
                runnable = null;
            };
            handler.postDelayed(runnable, 200);
        });
    }

    @NonNull
    @Override
    public ShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ShareItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_item, viewGroup, false));
    }

    @Override
    public void updateProgress(int progress) {

    }

    /**
     * Connects the download service's lambdas to the click logic, so that both outcomes end in the
     * same share step.
     */
    interface DownloadCallBack {
        void onSuccess(Uri file);

        void onFailed(int status, String errorMessage);
    }
}
