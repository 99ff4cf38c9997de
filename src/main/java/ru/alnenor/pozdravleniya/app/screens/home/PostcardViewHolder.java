/*
 * Binds one postcard cell: it loads the thumbnail, plus an animated WebP version when the media
 * asks for one, sets the gif or txt badge, and wires taps on the image and its error icon. A tap
 * passes the executor and placeholder guards, stores the postcard in selectedPostcard, logs the
 * open and starts a TaskTimer with this holder as its listener. When the timer reports back
 * through onTimerTaskFinish, that stored postcard goes to the detail callback. selectedPostcard is
 * the only state shared between the click path and the timer path, so it is set before the timer
 * starts.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.app.databinding.PostcardItemBinding;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.UserLogUtil;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.ui.ContentItem;
import ru.alnenor.pozdravleniya.app.core.ui.ThumbView;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsSimilarPostcardsCallback;
import ru.alnenor.pozdravleniya.app.util.TaskTimer;

public class PostcardViewHolder extends BaseViewHolder<ContentItem> implements TaskTimer.TaskTimerInterface {
    private final PostcardItemBinding binding;

    private final ImageLoader imageLoader;
    private final ActivityLogService log;

    private final ScheduleExecutorService executorService;

    /**
     * When true, each finished timer also sends a "similarPostcard" event to Yandex and Facebook,
     * after the detail callback.
     */
    private final boolean related;

    /**
     * Written only by setSelectedPostcard, just before the timer starts, and read in
     * onTimerTaskFinish, so the callback gets the most recently tapped postcard.
     */
    private Postcard selectedPostcard;
    private final TaskTimer postcardDetailsTimer = new TaskTimer();

    private final PostcardDetailsSimilarPostcardsCallback detailCallback;

    public PostcardViewHolder(PostcardItemBinding itemView, PostcardDetailsSimilarPostcardsCallback detailCallback,
            ImageLoader imageLoader, boolean related, ActivityLogService log, ScheduleExecutorService executorService) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.detailCallback = detailCallback;
        this.imageLoader = imageLoader;
        this.related = related;
        this.log = log;
        this.executorService = executorService;
    }

    /**
     * Gives null both for a null postcard and for a postcard without media; every caller treats
     * the two cases the same way.
     */
    private MediaFile getMedia(Postcard postcard) {
        return postcard != null ? postcard.getMedia() : null;
    }

    private void logPostcardClick(String prevPage, Postcard postcard) {
        log.logToRemoteProviders("postcardDetails");
        // Only positions 0 to 30 produce a Yandex event. The name adds the 1-based position, so
        // position 4 in a fragment named X gives "OpenPostcardX5". An unbound holder reports
        // RecyclerView.NO_POSITION (-1), which passes this check and yields a suffix of 0.
        if (getBindingAdapterPosition() <= 30) {
            log.logToYandex("OpenPostcard" + log.getCurrentFragmentName() + (getBindingAdapterPosition() + 1));
        }
        if (postcard != null) {
            log.logToRemoteProviders(LogUtil.getPostcardMediaTypeLog(postcard));
            log.logUserActions(UserLog.OPEN_POSTCARD.initPostcardLogs(
                    prevPage,
                    ImmutableList.of(postcard.getId())
            ));
        }
    }

    private void setSelectedPostcard(int holderPosition, Postcard postcard) {
        // A tap does nothing while the executor disallows work or when the item is a placeholder,
        // so no timer starts and selectedPostcard keeps its old value.
        if (!executorService.isAllowedToExecute() || postcard.isPlaceholder()) {
            return;
        }
        postcard.setPosition(holderPosition);
        selectedPostcard = postcard;
        // The same prevAction goes both to the open-postcard log and to the timer, so the logged
        // source and the later callback agree.
        final String prevAction = UserLogUtil.getPrevAction(holderPosition);
        logPostcardClick(prevAction, postcard);
        postcardDetailsTimer.startTimer(this, "postcard", prevAction);
    }

    private void setupGifAsAnimatedWebP(Postcard postcard) {
        MediaFile media = getMedia(postcard);
        if (media != null && media.needToShowGifAsAnimatedWebpOnThumb()) {
            ThumbView thumbView = new ThumbView(binding.progressBar, binding.errorIcon, binding.postcardImage);
            // A fresh one-element array for each bind, which gives the loader a mutable int that
            // starts at 0 every time.
            int[] imageRetryIndex = new int[]{0};
            // Passes both the animated WebP URI and the static WebP URI (flag false), and draws
            // into the same image view that setupImageThumb loads into.
            imageLoader.loadGifAsAnimatedWebP(media.getGifAsAnimatedWebpUri().toString(), media.getWebpMediaFileUri(false).toString(), thumbView, binding.postcardImage, "postcardViewHolder", imageRetryIndex);
        }
    }

    private void setupIcon(MediaFile mediaFile) {
        // With no media, both icons are hidden.
        if (mediaFile == null) {
            binding.gifIcon.setVisibility(View.GONE);
            binding.txtIcon.setVisibility(View.GONE);
            return;
        }

        // When a media file asks for both, the gif badge wins over the txt badge.
        if (mediaFile.needToShowGif() || mediaFile.needToShowGifInVideoFormat()) {
            binding.gifIcon.setVisibility(View.VISIBLE);
            binding.txtIcon.setVisibility(View.GONE);
        } else if (mediaFile.needToShowTxt()) {
            binding.gifIcon.setVisibility(View.GONE);
            binding.txtIcon.setVisibility(View.VISIBLE);
        } else {
            binding.gifIcon.setVisibility(View.GONE);
            binding.txtIcon.setVisibility(View.GONE);
        }
    }

    private void setupImageThumb(Postcard postcard, int holderPosition) {
        MediaFile media = getMedia(postcard);
        // The spinner is shown before any load starts. A placeholder starts no load, so nothing in
        // this method hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The path depends on the postcard type; without media it becomes an empty string.
        String filePath = media != null ? media.getMedialFilePathBasedOnPostcardType(postcard.getType()) : "";
        boolean isCustomPostcard = postcard != null && postcard.getType().equals("custom_postcard_type");

        if (postcard != null) {
            if (!postcard.isPlaceholder()) {
                int [] imageRetryIndex = {0};
                imageLoader.loadImage(isCustomPostcard, binding.postcardImage, media != null ? filePath : "",
                        new ThumbView(binding.progressBar, binding.errorIcon, binding.postcardImage),
                        imageRetryIndex, "PostcardItem", "thumbNotFound");
            }
            // The content description and the debug number are set for placeholders too, unlike
            // the image load.
            binding.postcardImage.setContentDescription(postcard.getFullId());
            setupNumber(postcard.getId());
        }
        // Both listeners are set again on every bind, so a recycled view captures this bind's
        // position and postcard in place of the old ones.
        binding.errorIcon.setOnClickListener(view -> setSelectedPostcard(holderPosition, postcard));
        binding.postcardImage.setOnClickListener(view -> setSelectedPostcard(holderPosition, postcard));
        setupIcon(getMedia(postcard));
    }

    private void setupNumber(Integer postcardID) {
        // When the dev flag is off, the title's visibility is left as it was.
        if (MainConfigs.getDevBooleanAppConfigVal("enable_view_postcard_logs")) {
            binding.postcardTitle.setVisibility(View.VISIBLE);
            binding.postcardTitle.setText(String.valueOf(postcardID));
        }
    }

    private void setupThumbUI(ContentItem data) {

        Postcard postcard = data.getData();
        // A null postcard is reported to Crashlytics and the cell is left unbound, so the later
        // steps never see null.
        if(postcard == null){
            FirebaseCrashlytics.getInstance().recordException(new Exception("Invalid postcard"));
            return;
        }

        // The item's own position is used as the holder position, not the adapter position.
        setupImageThumb(postcard, data.getPosition());
        setupGifAsAnimatedWebP(postcard);
    }

    @Override
    public void bind(ContentItem data) {
            setupThumbUI(data);
    }

    @Override
    public void onTimerTaskFinish(String action, String screen) {
        detailCallback.postcardCallback(selectedPostcard, action, screen);
        if (related) {
            log.logToYandex("similarPostcard");
            log.logToFacebook("similarPostcard");
        }
    }
}
