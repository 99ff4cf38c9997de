/*
 * Binds a list of ShareItem targets to icon-and-title rows and handles taps on them. Tapping the
 * postcard item copies the media text to the clipboard and closes the dialog. Tapping any other
 * item bumps its saved share stats, points the shared intent at that app's package, hands the
 * intent to ShareService and logs the share. storeFile is the callback path for attaching a
 * downloaded image before sending, and it reuses the same intent. The adapter holds a single
 * intent instance, so each tap changes it in place.
 */
package ru.alnenor.pozdravleniya.app.screens.sharepermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.screens.detail.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.ImageDownloadCallback;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.UIUtil;

public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemViewHolder> implements ImageDownloadCallback, FileLoaderProgressCallBack {

    private final Activity activity;
    private final ShareService shareService;
    private final Intent intent;
    private final List<ShareItem> items;
    private final MediaFile mediaFile;
    private final ActivityLogService log;
    private String eventAction;

    public ShareItemAdapter(Activity activity, ShareService shareService, Intent shareContent, List<ShareItem> items, MediaFile mediaFile, ActivityLogService logService) {
        this.activity = activity;
        this.shareService = shareService;
        this.intent = shareContent;
        this.items = items;
        this.mediaFile = mediaFile;
        this.log = logService;
    }

    @NonNull
    @Override
    public ShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_item, parent, false);
        return new ShareItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareItemViewHolder holder, int position) {

        ImageView imageView = holder.shareItemImage;
        Context context = imageView.getContext();

        ShareItem item = items.get(position);

        // The icon is a drawable resource name resolved at runtime; an unknown name gives 0, which
        // clears the background.
        int id = context.getResources().getIdentifier(item.getIcon(), "drawable", context.getPackageName());
        imageView.setBackgroundResource(id);
        holder.shareText.setText(item.getTitle());
        imageView.setOnClickListener((view -> {
            if (item.getAppId().equals(context.getString(R.string.txtPostcard_id))) {
                log.logToRemoteProviders("CopyText");
                StringUtil.copyTextToClipboard(mediaFile.getText(), context);
                shareService.dismissDialog();
                shareService.logSharePostcard();
                UIUtil.showToast(activity, TranslatesUtil.translate("copy_text_success", context));
            } else {
                setShareData(item);
                // Stored before share() because getEventAction reads this field to build the
                // analytics name.
                eventAction = item.getEvent();
                share(item.getAppId());
                logShare();
            }

        }));

    }

    private void share(String packageName) {
        // A null package leaves target selection to the system for the generic "other" item;
        // otherwise the intent goes straight to the chosen app.
        this.intent.setPackage(packageName.equals(activity.getString(R.string.other_id)) ? null : packageName);
        shareService.startIntent(this.activity, this.intent, getEventAction());
    }

    private String getEventAction() {
        // The prefix depends on the media: none gives inviteFriends, video gives shareVideo, and
        // anything else gives sharePostcardToFriends. With event abc and no media, the result is
        // inviteFriends_abc.
        return String.format("%s_" + eventAction, mediaFile == null ? "inviteFriends" : mediaFile.needToShowVideoControlsCore() ? "shareVideo" : "sharePostcardToFriends");
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }


    private void logShare() {
        if (this.mediaFile != null) {
            if (this.mediaFile.needToShowVideoControlsCore()) {
                log.logToRemoteProviders("sharedVideo");
            } else {
                // The extension is expected with its leading dot, so .gif yields sharedGIF.
                log.logToRemoteProviders("shared" + this.mediaFile.getMediaFileExt().substring(1).toUpperCase());
            }
        }
    }

    @Override
    public void updateProgress(int percentDone) {

    }

    @Override
    public void storeFile(File image) {
        if (image != null) {
            // Wraps the file in a content URI under the app's FileProvider authority so it can be
            // passed to another app.
            Uri imageUri = FileProvider.getUriForFile(this.activity, "ru.alnenor.pozdravleniya.fileprovider", image);
            this.intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            this.intent.setDataAndType(imageUri, "image/jpg");
            shareService.startIntent(this.activity, this.intent, getEventAction());
        } else {
            // A null file starts no share and only shows a translated error toast.
            UIUtil.showToast(activity, TranslatesUtil.translate("something_went_wrong", activity));
        }
    }

    private void setShareData(ShareItem item) {
        // Only the first item with a matching app id is updated; the loop then stops.
        for (int i = 0; i < items.size(); i++) {
            ShareItem item1 = items.get(i);
            if (item1.getAppId().equals(item.getAppId())) {
                item1.iterShareCount();
                item1.updateShareDate();
                break;
            }
        }
    }
}
