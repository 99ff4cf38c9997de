/*
 * Runs the editor's save flow. It drives a bottom sheet that offers a still image (JPG) or an
 * animation (GIF), an interstitial gate and a premium gate before the GIF save, and a progress
 * dialog. openDialog is the entry point. After a 200 ms delay it either expands the sheet for a
 * GIF-backed postcard or starts a JPG save directly. openDialog and the two selection handlers
 * share one Handler/Runnable pair, so a new request cancels one still pending. saveImage renders
 * the sticker bitmap and passes it to SaveToGalleryService along with saveListener, so
 * setSaveListener has to be called before any save runs.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.alnenor.pozdravleniya.feature.imageeditor.R;
import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.SaveToGalleryService;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.SaveFileType;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter.PremiumDialogEventListener;


import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.ui.ProgressDialog;

public class SaveImageBottomDialog implements SavingCallbacks, PremiumDialogEventListener {
    /**
     * Delay in milliseconds before each posted action runs. It lets a later tap replace an earlier
     * one.
     */
    private static final int CLICK_DELAY = 200;

    private final SaveToGalleryService saveToGalleryService;
    private final DialogManager dialogManager;
    private final BaseActivity activity;
    private final Postcard postcard;
    private final StickerView stickerView;
    private final InterstitialAdService interstitialAdService;
    private final GifDrawable gifDrawable;

    /**
     * Created anew in openSaveProgressDialog for each save. It stays null until the first save, so
     * dismissProgressDialog and onProgressDialog do nothing before then.
     */
    private ProgressDialog progressDialog;

    private BottomSheetBehavior<ConstraintLayout> sheetBehavior;
    private ConstraintLayout bottomSheetLayoutExpanded;
    private View dialogOpacity;
    /**
     * Format of the most recent saveImage call. It is null until the first one, so stopSavingFile
     * does nothing until a save has been requested.
     */
    private SaveFileType type;

    private final DialogToggleListener onBlurScreenCallback;

    /**
     * Gets the service's results and, through the catch in saveImage and the two listener
     * overrides, is called without a null check.
     */
    private StickerView.SaveListener saveListener;

    private final ActivityLogService log;

    /**
     * Shared by openDialog, onSaveImageSelected and onSaveAnimationSelected. Each runnable nulls
     * both fields when it runs, so the next request creates a fresh Handler on the main looper.
     */
    private Handler handler;
    private Runnable runnable;

    public SaveImageBottomDialog(BaseActivity activity,
                                 Postcard postcard,
                                 StickerView stickerView,
                                 InterstitialAdService interstitialAdService,
                                 DialogManager dialogManager,
                                 SaveToGalleryService saveToGalleryService,
                                 GifDrawable gifDrawable,
                                 DialogToggleListener onBlurScreenCallback,
                                 ActivityLogService log) {
        this.activity = activity;
        this.postcard = postcard;
        this.stickerView = stickerView;
        this.log = log;
        this.interstitialAdService = interstitialAdService;
        this.dialogManager = dialogManager;
        this.saveToGalleryService = saveToGalleryService;
        this.gifDrawable = gifDrawable;
        this.onBlurScreenCallback = onBlurScreenCallback;

        // initSheet looks up views in the activity, so the activity's layout must already contain
        // dialog_opacity and cl_bottom_saving_dialog.
        initSheet();
    }

    public void initSheet() {
        dialogOpacity = activity.get().findViewById(R.id.dialog_opacity);
        bottomSheetLayoutExpanded = activity.get().findViewById(R.id.cl_bottom_saving_dialog);
        sheetBehavior = BottomSheetBehavior.from(bottomSheetLayoutExpanded);
        // The sheet starts collapsed and cannot be dragged. It changes state only through
        // openDialog (expand) and dismiss (collapse).
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setDraggable(false);

        ConstraintLayout clImage = bottomSheetLayoutExpanded.findViewById(R.id.cl_image);
        ConstraintLayout clAnimation = bottomSheetLayoutExpanded.findViewById(R.id.cl_animation);

        // The 3000 ms guard sits on top of the 200 ms delay. A second tap within 3 s of the last
        // one is dropped, and every dropped tap restarts that window.
        clAnimation.setOnClickListener(new OnSingleClickListener(3000) {
            @Override
            public void onSingleClick(View view) {
                onSaveAnimationSelected();
            }
        });

        clImage.setOnClickListener(new OnSingleClickListener(3000) {
            @Override
            public void onSingleClick(View view) {
                onSaveImageSelected();
            }
        });

        setPremiumIcon(bottomSheetLayoutExpanded);
    }

    public void saveImage(SaveFileType saveFileType) {
        type = saveFileType;
        // Borders are hidden before the bitmap is rendered.
        stickerView.setVisibilityOfBorder(false, null);
        if (postcard != null) {

            // The progress dialog is skipped when the current dialog's name equals this class
            // name. getCurrentDialog's result is used without a null check.
            if (!MainConfigs.getCurrentDialog().equals("ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog")) {
                openSaveProgressDialog();
            }

            try {
                // The render starts from the postcard's stored media file path. A failure here or
                // in the service start falls to the catch below.
                String imagePath = this.postcard.getMedia().getStoredMediaFilePath();
                Bitmap postcardBitmap = stickerView.getPostcardBitmap(imagePath, saveFileType);

                // Any type other than JPG, including GIF, goes through saveGIF together with the
                // sticker view's width and height.
                if (type == SaveFileType.JPG) {
                    log.logToYandex("editor_saveAsImageLoading");
                    saveToGalleryService.saveJPG(activity.get(), postcard, postcardBitmap, saveListener);
                } else {
                    log.logToYandex("Editor_saveAsAnimationLoading");
                    saveToGalleryService.saveGIF(activity.get(), postcard, gifDrawable, postcardBitmap, stickerView.getWidth(), stickerView.getHeight(), saveListener);
                }
            } catch (Exception e) {
                logSaveError(e.getMessage());
                saveListener.onError(e);
            }
        } else {
            logSaveError("The file is null");
            Toast.makeText(activity.get(), "The file is null", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Chooses the event name from type, so it relies on saveImage having set type first.
     */
    private void logSaveError(String cause) {
        Map<String, Object> params = new HashMap<>();
        params.put("cause", cause);
        if (type == SaveFileType.JPG) {
            log.logToYandex("editor_saveAsImageError", params);
        } else {
            log.logToYandex("Editor_saveAsAnimationError", params);
        }
    }

    /**
     * Cancels only the format of the most recent save request.
     */
    public void stopSavingFile() {
        if (type != null) {
            saveToGalleryService.cancel(type);
        }
    }

    public void openDialog() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // A GIF-backed postcard opens the choice sheet. Any other postcard goes straight to a JPG
        // save, possibly after an interstitial. The sheet was never opened on that path, so no
        // dismiss follows.
        runnable = () -> {
            if (postcard.getMedia().isGifStoredMediaFile()) {
                // A request that arrives while the sheet is settling is dropped, not retried.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_SETTLING) {
                    // The premium icon is refreshed on every open, so a change in subscription
                    // shows up without rebuilding the sheet.
                    setPremiumIcon(bottomSheetLayoutExpanded);
                    log.logToYandex("Editor_saveAsDialogDisplayed");
                    dialogOpacity.setVisibility(View.VISIBLE);
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            } else {

                if (!openInterstitialBeforeSave()) {
                    log.logToRemoteProviders("Editor_saveAsImageClicked");
                    saveImage(SaveFileType.JPG);
                }
            }

            // Clearing both fields means a finished runnable is never removed again and the next
            // call posts onto a fresh Handler.
            handler = null;
            runnable = null;
        };
        handler.postDelayed(runnable, CLICK_DELAY);
    }

    @Override
    public void onSaveImageSelected() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = () -> {

            // The sheet is dismissed here only when no interstitial opened. Otherwise the
            // interstitial callback saves and dismisses.
            if (!openInterstitialBeforeSave()) {
                log.logToRemoteProviders("Editor_saveAsImageClicked");
                saveImage(SaveFileType.JPG);
                dismiss();
            }

            handler = null;
            runnable = null;
        };
        handler.postDelayed(runnable, CLICK_DELAY);
    }

    @Override
    public void onSaveAnimationSelected() {
        // The click is logged right away, before the delay, so a tap that a later one replaces is
        // still logged.
        log.logToRemoteProviders("Editor_saveAsAnimationClicked");
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = () -> {
            // The subscription is checked when the runnable runs, not at tap time. Subscribers
            // save the GIF directly and others get the premium dialog.
            if (SubsPreferenceUtil.isSubscribed()) {
                saveImage(SaveFileType.GIF);
            } else {
                openPremiumDialog();
            }
            handler = null;
            runnable = null;
        };
        handler.postDelayed(runnable, CLICK_DELAY);
    }

    /**
     * When an interstitial is due it is shown, and the JPG save runs once the ad is closed (or
     * fails to show); false when no interstitial opens.
     */
    private boolean openInterstitialBeforeSave() {
        if (!interstitialAdService.isTimeToShow()) {
            return false;
        }
        // The callback may run later. If the ad result does not allow the next step, nothing is
        // saved and the sheet stays open.
        interstitialAdService.show(adActionType -> {
            if (adActionType.shouldRunNextStepAfterShowInterstitial()) {
                saveImage(SaveFileType.JPG);
                dismiss();
            }
        }, "interst_on_save_edited_postcard", true);
        return true;
    }

    public void dismiss() {
        dialogOpacity.setVisibility(View.GONE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Exposes the BottomSheetBehavior state, for example so callers can tell whether the sheet is
     * expanded.
     */
    public int getState() {
        return sheetBehavior.getState();
    }

    /**
     * Both unlock paths, watching an ad and activating premium, save as GIF. Only the ad path logs
     * the unlock event first.
     */
    private void openPremiumDialog() {
        PremiumDialog premiumDialog = PremiumDialog.newInstance("PREMIUM_SAVE_IMG",
                R.string.premium_dialog_title,
                R.string.premium_dialog_save_without_ad_title,
                -1,
                onBlurScreenCallback);
        premiumDialog.onWatchAdClick(() -> {
            log.logToYandex("Editor_saveAsAnimationUnlocked");
            saveImage(SaveFileType.GIF);
        });

        premiumDialog.onPremiumTryToActivate(() -> saveImage(SaveFileType.GIF));

        premiumDialog.listenRewardedAd(this);
        // The blur is switched on before the popup opens. The dialog also receives this same
        // listener.
        onBlurScreenCallback.onDialogToggle(true);

        dialogManager.openPopup(activity.get(), premiumDialog, PremiumDialog.TAG);
    }

    private void openSaveProgressDialog() {
        int messageRes = ru.alnenor.app.R.string.preparing_for_save;
        progressDialog = new ProgressDialog(activity.get(), messageRes);
        // Starts at 0. onProgressDialog moves it forward as the save reports progress.
        progressDialog.showDialog(0);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void onProgressDialog(int progress) {
        if (progressDialog != null) {
            progressDialog.onProgress(progress);
        }
    }

    @Override
    public void onPremiumItemActivated(int position, boolean isChecked) {
        // Passes the postcard and the checked flag on to saveListener. position is not used.
        saveListener.onPremiumItemActivated(postcard, isChecked);
    }

    @Override
    public void onRewardedAdDismissed() {
        saveListener.onAdDismissed();
    }

    public void setSaveListener(StickerView.SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public SaveFileType getType() {
        return type;
    }

    private void setPremiumIcon(View view) {
        View premiumIcon = view.findViewById(R.id.iv_premium_icon);
        if (premiumIcon != null) {
            // The premium badge is hidden for subscribers and shown for everyone else.
            premiumIcon.setVisibility(SubsPreferenceUtil.isSubscribed() ? View.GONE : View.VISIBLE);
        }
    }
}
