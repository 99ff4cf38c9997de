/*
 * Fills the share grid with one cell per share target. Tapping a cell bumps that target's share
 * count and date. It then points a single reusable share intent at the target's app and launches
 * it through ShareService with the activity-result launcher, logging analytics events. The intent
 * is built once from the postcard's stored media URI, and each tap changes its type and package in
 * place.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sharedialog.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.pozdravleniya.feature.imageeditor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareItem;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class FullScreenShareItemAdapter extends RecyclerView.Adapter<FullScreenShareItemViewHolder> implements FileLoaderProgressCallBack {
    private final Activity activity;
    private final List<ShareItem> items;
    private final ActivityLogService log;
    private final ShareService shareService;
    private final Postcard postcard;
    private final Intent intent;
    private final String initialType;
    private final ActivityResultLauncher<Intent> launcher;

    public FullScreenShareItemAdapter(Activity activity, List<ShareItem> items, ActivityLogService log, ShareService shareService, Postcard postcard, ActivityResultLauncher<Intent> launcher) {
        this.activity = activity;
        this.items = items;
        this.log = log;
        this.shareService = shareService;
        this.launcher = launcher;
        this.postcard = postcard;
        // Built once with a wildcard type and no package. share() changes its type and package in
        // place on every tap, restoring the original type for non-SMS targets.
        this.intent = shareService.initSharePostcardIntent(postcard.getMedia().getStoredMediaFileUri(), "*/*", postcard.getMedia(), "");
        // Kept so a non-SMS tap can undo the image/jpg type set by an earlier SMS tap.
        this.initialType = this.intent.getType();
    }

    @NonNull
    @Override
    public FullScreenShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new FullScreenShareItemViewHolder(layoutInflater.inflate(R.layout.share_item_full_screen, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FullScreenShareItemViewHolder holder, int position) {
        ImageView shareItemImage = holder.shareItemImage;
        ShareItem item = items.get(position);

        holder.shareText.setText(item.getTitle());
        // If the cell layout has no image view, only the caption is shown and the cell cannot be
        // tapped.
        if (shareItemImage != null) {
            shareItemImage.setBackgroundResource(item.getIcon());
            shareItemImage.setOnClickListener(
                    v -> {
                        // The target's counters are updated before the intent is launched.
                        setShareData(item);
                        share(item);
                    }
            );
        }
    }

    /**
     * Sends three events: the social target with the editor source, the postcard details with the
     * count of sent postcards, and a user action holding the postcard id. Nothing is logged when
     * there is no postcard.
     */
    public void logSharePostcard(String social) {

        if (postcard != null) {
            Map<String, Object> shareProperty = new HashMap<>();
            shareProperty.put("social", social);
            shareProperty.put("source", "editor");
            log.logToRemoteProviders("sharedPostcard", shareProperty);

            Map<String, Object> contentProperty = new HashMap<>();
            contentProperty.put("fullSlug", postcard.getFullId());
            contentProperty.put("source", "editor");
            contentProperty.put("category", postcard.getCategoryFullSlug());
            contentProperty.put("type", postcard.getAndroidExt());
            // The sent-postcard count is turned into a string by concatenation.
            contentProperty.put("count", "" + AppRatePreferenceUtil.getActualSentPostcards(activity));
            log.logToRemoteProviders("sharedContent", contentProperty);

            log.logUserActions(UserLog.SHARE_POSTCARD.initPostcardLogs("editor", List.of(Integer.valueOf(postcard.getId()))));
        }
    }

    private void share(ShareItem item) {

        // For example, tapping SMS and then another app first sets image/jpg and then restores the
        // initial type.
        if (isSmsPackage(item)) {
            intent.setDataAndType(intent.getData(), "image/jpg");
        } else {
            intent.setDataAndType(intent.getData(), initialType);
        }

        // Every target except the "other" entry gets its own package; clearing the package for
        // "other" lets the system offer any matching app.
        this.intent.setPackage(
                !item.getAppId().equals(activity.getString(ru.alnenor.pozdravleniya.app.core.R.string.other_id))
                        ? item.getAppId()
                        : null
        );
        // The event action looks like "sharePostcardToFriendsFromEditor_<event>".
        shareService.startIntent(this.activity, intent, getEventAction(item.getEvent()), true, launcher);
        log.logToRemoteProviders("shared_png");
        logSharePostcard(item.getTitle());
    }

    private boolean isSmsPackage(ShareItem item) {
        return item.getAppId().equals(shareService.getDefaultSmsPackage());
    }

    /**
     * The postfix is joined into the format string, so postfix "vk" yields
     * "sharePostcardToFriendsFromEditor_vk".
     */
    private String getEventAction(String postfix) {
        return String.format("%s_" + postfix, "sharePostcardToFriendsFromEditor");
    }

    /**
     * Updates the first list entry whose app id matches the tapped item; later entries with the
     * same id are left unchanged.
     */
    private void setShareData(ShareItem item) {

        for (int i = 0; i < items.size(); i++) {
            ShareItem shareItem = this.items.get(i);
            if (shareItem.getAppId().equals(item.getAppId())) {
                shareItem.iterShareCount();
                shareItem.updateShareDate();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    @Override
    public void updateProgress(int progress) {
    }
}
