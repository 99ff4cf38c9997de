/*
 * Runs the share bottom sheet on the editor screen. The constructor binds the views and leaves the
 * sheet collapsed and not draggable. openDialog then saves the edited postcard through the
 * repository and fetches the user's postcards. On the main thread it puts both into the activity
 * result, expands the sheet, loads the preview and fills the grid of share targets. The postcard
 * field is replaced by the saved version before the adapter is built, so the grid shares the
 * stored copy, and closing logs an event and finishes the activity.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sharedialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.alnenor.pozdravleniya.feature.imageeditor.sharedialog.ui.FullScreenShareItemAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareItem;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.FavoritePostcardsUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;

public class FullScreenShareBottomDialog {
    @Nullable
    private final Activity activity;
    private final ActivityLogService log;
    private final ShareService shareService;
    private final MyPostcardRepository myPostcardRepository;
    private final ActivityResultLauncher<Intent> launcher;
    ImageView imageView;
    RecyclerView recyclerView;
    ImageView close;
    /**
     * First set to the argument of openDialog, then replaced by the object the save callback
     * returns; loadImage, logSuccessfullyCompleted and the adapter read it.
     */
    private Postcard postcard;
    /**
     * Created in initSheet; openDialog and getState read its state, so the constructor must have
     * run initSheet first.
     */
    private BottomSheetBehavior<ConstraintLayout> sheetBehavior;
    private View loadingView;

    public FullScreenShareBottomDialog(BaseActivity currentActivity,
                                       ActivityLogService log,
                                       ShareService shareService,
                                       MyPostcardRepository myPostcardRepository,
                                       ActivityResultLauncher<Intent> launcher) {
        this.activity = currentActivity.get();
        this.log = log;
        this.shareService = shareService;
        this.myPostcardRepository = myPostcardRepository;
        this.launcher = launcher;
        // Binding views here means sheetBehavior exists before any openDialog or getState call.
        this.initSheet();
    }

    /**
     * Loads the stored media file of the current postcard into the preview, showing the grey
     * placeholder while loading, on error and after the GlobalConst.TIMEOUT limit.
     */
    private void loadImage() {
        if (activity != null) {
            Glide.with(activity)
                    .load(this.postcard.getMedia().getStoredMediaFilePath())
                    .timeout(GlobalConst.TIMEOUT)
                    .placeholder(R.drawable.placeholder_grey)
                    .error(R.drawable.placeholder_grey)
                    .into(imageView);
        }
    }

    public void initSheet() {
        sheetBehavior = BottomSheetBehavior.from(activity.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.cl_share_postcard));
        // Collapsed and not draggable, so only attachMediaFileToActivityResult can expand it and
        // the user cannot swipe it away.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setDraggable(false);
        imageView = activity.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.postcard_image);
        recyclerView = activity.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.social_share);
        loadingView = activity.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.loadingView);
        close = activity.findViewById(com.alnenor.pozdravleniya.feature.imageeditor.R.id.close_share);
        // The close button ends the whole activity instead of collapsing the sheet.
        close.setOnClickListener(v -> finishActivity());
    }

    void finishActivity() {
        // The close event is logged even when there is no activity to finish.
        log.logToYandex("Editor_sharePageClosed");
        if (activity != null) {
            loadingView.setVisibility(View.VISIBLE);
            activity.finish();
        }
    }

    /**
     * Runs on the main thread once the save and the fetch have both finished, so the expanded
     * sheet always shows the saved postcard.
     */
    private void attachMediaFileToActivityResult(PostcardsData postcards) {
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK,
                    new Intent()
                            .putExtra("shared_postcard", postcard)
                            .putParcelableArrayListExtra("shared_postcard_list", new ArrayList<>(postcards.getPostcards())));
        }
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        loadImage();
        // Built last because the adapter captures the postcard when it is constructed.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Six columns on tablets and four on phones; for example, eight targets on a phone fill
        // two rows.
        int spanCount = ConfigUtil.isTablet() ? 6 : 4;
        List<ShareItem> shareItems = this.shareService.getShareElements(ShareType.SHARE_POSTCARD_WITH_FRAGMENT);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, spanCount));
        recyclerView.setAdapter(new FullScreenShareItemAdapter(activity, shareItems, log, shareService, postcard, launcher));
    }

    public void openDialog(Context context, Postcard postcard) {
        // Calls that arrive while the sheet is animating are ignored, so a repeated tap cannot
        // start a second save.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_SETTLING) {
            log.logToRemoteProviders("Editor_sharePageDisplayed");
            // The postcard is marked as a custom type at position 0 before saving, and JPG media
            // is converted into an image postcard.
            postcard.setType("custom_postcard_type");
            postcard.setPosition(0);
            if (postcard.getMedia().isJpgStoredMediaFile()) {
                postcard.convertIntoImagePostcardForSave();
            }
            this.postcard = postcard;
            myPostcardRepository.saveMyPostcard(context, postcard, postcardBase -> {
                // From here on the field holds the saved object, while the favorites call below
                // still receives the method argument.
                this.postcard = postcardBase;
                FavoritePostcardsUtil.addPostcardIntoFavorites(postcard);
                // Reads this.postcard, which is now the saved version.
                logSuccessfullyCompleted();
                myPostcardRepository.getMyPostcards(activity, 1, 24, myPostcards -> {
                    // The flags are set on the saved postcard before it is attached to the result,
                    // so the caller receives it marked as the user's own and not a favorite.
                    this.postcard.setMyPostcard(true);
                    this.postcard.setFavorite(false);

                    // Posting to the main looper keeps the view and result updates on the UI
                    // thread, whatever thread runs this callback.
                    new Handler(Looper.getMainLooper()).post(() -> attachMediaFileToActivityResult(myPostcards));

                    // The callback type expects a return value, so null is returned.
                    return null;
                });
                return null;
            });
        }
    }

    /**
     * Picks the completion event by media kind: JPG counts as an image, anything else as an
     * animation.
     */
    private void logSuccessfullyCompleted() {
        if (postcard.getMedia().isJpgStoredMediaFile()) {
            log.logToYandex("Editor_saveAsImageCompleted");
        } else {
            log.logToYandex("Editor_saveAsAnimationCompleted");
        }
    }

    /**
     * Dismissing behaves exactly like the close button and finishes the activity.
     */
    public void dismiss() {
        finishActivity();
    }

    /**
     * Returns the raw BottomSheetBehavior state, for example STATE_EXPANDED once openDialog has
     * completed.
     */
    public int getState() {
        return this.sheetBehavior.getState();
    }
}
