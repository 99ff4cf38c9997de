/*
 * Runs the screen where a postcard picture is edited with text, stickers and cropped photos. The
 * postcard comes from the "image" intent extra. Its stored file is shown as the base picture,
 * either as a still image or as a GIF. In sticker-library mode there is no base picture yet, so a
 * chosen sticker becomes the content. Injection runs first in onCreate because the rest of
 * onCreate reads the injected services. Sheets for text, stickers, image picking, crop, save and
 * share share the screen, and back presses or taps on the dim overlay close the first expanded one
 * in a fixed order. Saving reports through the save dialog's listener, and two flags decide when
 * the share dialog follows.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.alnenor.pozdravleniya.feature.imageeditor.R;
import com.alnenor.pozdravleniya.feature.imageeditor.crop.CropBottomDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.image_picker.ImagePermissionDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.image_picker.ImagePermissionsDialogType;
import com.alnenor.pozdravleniya.feature.imageeditor.image_picker.ImagePickerBottomDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.SaveToGalleryService;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.SaveFileType;
import com.alnenor.pozdravleniya.feature.imageeditor.sharedialog.FullScreenShareBottomDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.BitmapStickerIcon;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.DeleteIconEvent;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.DrawableSticker;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.FlipHorizontallyEvent;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.PreventExitDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.Sticker;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.StickerView;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.TextSticker;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.ZoomIconEvent;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetStickers;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetText;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetUIHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter.PremiumDialogEventListener;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.callbacks.OnStickerSelected;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di.ActivityModule;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di.DaggerStickerActivityComponent;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.util.FontProvider;
import com.alnenor.pozdravleniya.feature.imageeditor.utils.DialogToggleListener;
import com.alnenor.pozdravleniya.feature.imageeditor.utils.OnSingleClickListener;
import com.alnenor.pozdravleniya.feature.imageeditor.utils.SaveImageBottomDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.utils.Utils;
import com.alnenor.pozdravleniya.feature.imageeditor.utils.blur_layout.BlurLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.Arrays;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerServiceCallback;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.core.utilities.FeatureType;
import ru.alnenor.pozdravleniya.app.core.utilities.FileUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.LanguageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.PermissionUtil;

/**
 * Serves as the text editor's callback target and the sticker sheet's selection callback. As
 * BaseActivity it handles subscription popups and returns itself from get(). As
 * DialogToggleListener it shows or hides the blur layer.
 */
public class StickerActivity extends AppCompatActivity implements
        TextEditorDialogFragment.OnTextLayerCallback,
        OnStickerSelected,
        BaseActivity,
        DialogToggleListener {

    private static final String TAG = StickerActivity.class.getSimpleName();
    private StickerView stickerView;
    private FontProvider fontProvider;
    private RelativeLayout header;
    private AppCompatImageView ivPreview;
    private BottomSheetBehavior<LinearLayout> sheetBehaviorText;
    private BottomSheetBehavior<LinearLayout> sheetBehaviorStickers;
    private RelativeLayout loadingView;
    private BlurLayout blurView;
    /**
     * Path of the base picture. onCreate and the reset button read it from the postcard's stored
     * media file, and setupStickerPreview checks it for ".gif" to pick a loader.
     */
    private String cropPath = null;
    /**
     * Raw "FeatureType" intent extra. It is compared by name with FeatureType.STICKER_LIBRARY and
     * may be null when the extra is absent.
     */
    private String featureType = "";
    private Postcard postcard;
    private ImageView ivImgPreview;
    /**
     * Set only when the base picture loads as a GIF. The save dialog is created after that load
     * finishes, so it receives this value; for still images it stays null.
     */
    private GifDrawable gifDrawable;
    /**
     * Vertical translation a text sticker had before the editor moved it. It is null whenever no
     * text edit is in progress, and onTextEditorDialogDismissed both reads and clears it.
     */
    private Float matrixY = null;
    private ImagePickerBottomDialog sheetBehaviorImgPicker;
    private CropBottomDialog sheetBehaviorCrop;
    private SaveImageBottomDialog sheetBehaviorSaveImage;
    private FullScreenShareBottomDialog sheetBehaviorShareImage;
    /**
     * Which permission prompt was last shown. CAMERA_SETTINGS and GALLERY_SETTINGS make onResume
     * retry the request once the user returns from the app settings screen.
     */
    private ImagePermissionsDialogType imgPermissionDialogType = ImagePermissionsDialogType.NONE;
    /**
     * This flag and isImageSuccessfullyEdited together decide when sharing opens. Whichever of the
     * two events arrives second, save success or an earned reward, opens the share dialog.
     */
    private boolean isRewardedAdEarned = false;
    private boolean isImageSuccessfullyEdited = false;
    private TextView bottomSheetTitle;
    /**
     * Handed to the share dialog. Any result that comes back to it finishes this activity.
     */
    private ActivityResultLauncher<Intent> sendImageActivityResultLauncher;

    @Inject
    PremiumElementsPreferences premiumPref;

    @Inject
    FixedBannerAdService bannerService;

    @Inject
    BottomSheetText bottomSheetText;

    @Inject
    BottomSheetUIHelper helper;

    @Inject
    InterstitialAdService interstitialAdService;

    @Inject
    RewardedAdService rewardedAdService;

    @Inject
    BottomSheetStickers bottomSheetStickers;

    @Inject
    SaveToGalleryService saveToGalleryService;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ScheduleExecutorService executorService;

    @Inject
    ActivityLogService log;

    @Inject
    NetworkService networkService;

    @Inject
    NotificationSnackBar notificationSnackBar;

    @Inject
    SubscriptionService subscriptionService;

    @Inject
    DialogManager dialogManager;

    @Inject
    ImagePickerService imagePickerService;

    @Inject
    ShareService shareService;

    @Inject
    MyPostcardRepository myPostcardRepository;

    /**
     * The same object as this, kept so anonymous listeners can pass the activity without writing
     * StickerActivity.this.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before every other step, because the steps below read
        // injected fields such as log and bannerService.
        initDependencyInjection();

        super.onCreate(savedInstanceState);
        // The portrait lock is best effort. Any exception from it is swallowed so the editor still
        // opens.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            // ignored
        }
        MainConfigs.setCurrentFragment(this.getClass().getCanonicalName());

        AppRatePreferenceUtil.updateEditorOpeningCounter(this);

        // Registers the launcher during onCreate. The activity result API only accepts
        // registration before the activity reaches the started state.
        initShareLauncher();

        log.logToRemoteProviders("Editor_editorPageDisplayed");

        activity = this;
        setContentView(R.layout.activity_sticker);
        fontProvider = new FontProvider(getResources());

        stickerView = findViewById(R.id.sticker_view);
        ConstraintLayout stickerViewContainer = findViewById(R.id.sticker_view_container);
        header = findViewById(R.id.header);
        ivPreview = findViewById(R.id.ivPreview);
        ivImgPreview = findViewById(R.id.ivGifPreview);
        AppCompatTextView btnSave = findViewById(R.id.btn_save);
        ImageView closeSheetBtn = findViewById(R.id.close_sheet_btn);
        loadingView = findViewById(R.id.loadingView);
        blurView = findViewById(R.id.blurView);

        // Passes the two banner slot ids. onResume calls the same initializer again for
        // subscribers.
        this.bannerService.initializeEditorBanner(this, R.id.ad_view_50, R.id.ad_view_100);
        this.notificationSnackBar.initNotificationSnackBar(this, null,
                findViewById(R.id.ll_bottom_menu));

        ImageView closeSheetBtnStickers = findViewById(R.id.close_sheet_btn_stickers);
        ConstraintLayout backSheetContainer = findViewById(R.id.back_sheet_container);
        bottomSheetTitle = findViewById(R.id.bottom_sheet_title);
        LinearLayout bottomSheetLayout = findViewById(R.id.bottom_sheet_layout);
        LinearLayout bottomSheetStickersLayout = findViewById(R.id.bottom_sheet_stickers_layout);

        openSubsNotifyPopup();

        // The text sheet content is rebuilt here, on each text-sticker tap, on resume for
        // subscribers and after a subscription. Premium items therefore reflect the current state
        // each time.
        bottomSheetText.initBottomSheetTexts(this, this, premiumPref);

        // Both sheets start collapsed and cannot be dragged. This class opens and hides them only
        // through setState calls.
        sheetBehaviorText = BottomSheetBehavior.from(bottomSheetLayout);
        sheetBehaviorText.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviorText.setDraggable(false);

        sheetBehaviorStickers = BottomSheetBehavior.from(bottomSheetStickersLayout);
        sheetBehaviorStickers.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviorStickers.setDraggable(false);

        // Builds the text-style icon set. initIcons installs nothing while no sticker is current,
        // so at this point it usually has no effect.
        initIcons(true);

        // After a successful subscription, updateDataAfterSubscribe closes the open premium
        // dialogs and rebuilds the text sheet.
        subscriptionService.listenOnSubscriptionSuccessfullyActivated(this::updateDataAfterSubscribe);

        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Subscribes before any capture can finish, so a completed camera image always reaches the
        // crop dialog.
        subscribeOnImageFromCamera();

        // The "image" extra is required: postcard and its media are dereferenced on the next line
        // without a check.
        Intent getPostCard = getIntent();
        postcard = getPostCard.getParcelableExtra("image");
        cropPath = postcard.getMedia().getStoredMediaFilePath();

        // featureType must be set before isStickerLibraryType is called. That check also needs
        // ivPreview to still have no drawable.
        featureType = getPostCard.getStringExtra("FeatureType");
        // In sticker-library mode there is no base image to load, so the sticker sheet opens
        // first. The save dialog is built once a chosen sticker becomes the base image.
        if (isStickerLibraryType()) {
            openStickersDialog(null);
        } else {
            setupStickerPreview();
        }

        // Tapping the area around the sticker view hides the sticker sheet and tells the view a
        // sheet has closed.
        stickerViewContainer.setOnClickListener(v -> {
            closeSheetBehaviorStickers();
            stickerView.onBottomSheetClose();
        });

        closeSheetBtn.setOnClickListener(v -> {
            sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
            stickerView.onBottomSheetClose();
        });

        closeSheetBtnStickers.setOnClickListener(v -> {
            closeSheetBehaviorStickers();
            stickerView.onBottomSheetClose();
        });

        // In sticker-library mode the sheet's back control leaves the screen, since there is no
        // base picture to return to. Otherwise it only hides the sticker sheet.
        backSheetContainer.setOnClickListener(v -> {
            if (isStickerLibraryType()) {
                finish();
            } else {
                closeSheetBehaviorStickers();
            }
        });

        // When the view reports its icons hidden (state false), both the text sheet and the
        // sticker sheet are hidden too.
        stickerView.setHiddeIconsListener(state -> {
            if (!state) {
                sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
                closeSheetBehaviorStickers();
            }
        });
        // The dim overlay may be absent from the layout. When it is present and visible, a tap on
        // it closes the first expanded sheet.
        View viewBlur = findViewById(R.id.dialog_opacity);
        if (viewBlur != null) {
            viewBlur.setOnClickListener(v -> {
                if (viewBlur.getVisibility() == View.VISIBLE) {
                    closeAllDialogs();
                }
            });
        }

        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // For text stickers, the sheet is rebuilt and the sticker's colour is marked
                // active as RGB hex. For example, colour 0xFFFF0000 is masked to 0xFF0000 and
                // formatted as "#FF0000".
                if (sticker instanceof TextSticker) {
                    bottomSheetText.initBottomSheetTexts(activity, (StickerActivity) activity, premiumPref);
                    String color = String.format("#%06X", (0xFFFFFF & ((TextSticker) sticker).getColor()));
                    bottomSheetText.getColorsAdapter().setActiveColor(color);
                    // Icons are rebuilt only when the view has none, for example after the text
                    // editor cleared them.
                    if (stickerView.getIcons().size() == 0) {
                        initIcons(true);
                    }
                    // No expand is requested while the sheet is mid-animation.
                    if (sheetBehaviorText.getState() != BottomSheetBehavior.STATE_SETTLING) {
                        sheetBehaviorText.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else {
                    // Drawable stickers get the crop-image icon variant instead of the edit-text
                    // one, and the text sheet is hidden.
                    if (stickerView.getIcons().size() == 0) {
                        initIcons(false);
                    }
                    sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                Log.d(TAG, "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // Logs the deletion, then hides the text sheet whatever kind of sticker was
                // removed.
                logStickerDeleted(sticker);
                sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                logStickerZoomFinished(sticker);
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                logStickerReverse(sticker);
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }

            @Override
            public void onStickerEdit(@NonNull Sticker sticker) {
                // Edit events open the same editor used when adding text. openTextEditDialog casts
                // the sticker to TextSticker.
                openTextEditDialog(sticker);
                log.logToYandex("Editor_textEdited");
            }
        });

        // Repeated taps are filtered through OnSingleClickListener with 800. Nothing happens until
        // the save dialog has been created.
        btnSave.setOnClickListener(new OnSingleClickListener(800) {
            @Override
            public void onSingleClick(View view) {
                if (sheetBehaviorSaveImage != null) {
                    log.logToRemoteProviders("Editor_saveButtonClicked");
                    // Shows an interstitial only when the ad service says one is due. Then any
                    // open sheet is closed before the save dialog opens.
                    setupInterstitialOnSaveSticker();
                    closeAllDialogs();
                    sheetBehaviorSaveImage.openDialog();
                }
            }
        });

        // The back arrow and the title both go through onBackPressed, so they follow the same
        // sheet-closing order.
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.editor_title).setOnClickListener(v -> onBackPressed());

        // Reset re-reads the path from the intent extra rather than from the postcard field. It
        // reloads the base picture and removes every sticker. The reload calls initSaveImageDialog
        // again, which keeps the existing dialog and only swaps its listener.
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
            cropPath = ((Postcard) getIntent().getParcelableExtra("image")).getMedia().getStoredMediaFilePath();
            setupStickerPreview();
            stickerView.removeAllStickers();
        });

        // Sizes the preview as a square from the screen width before it gets any content.
        zoomImageToSquare(ivPreview);

        imagePickerService.onCreateView(this);

        loadRewardedAd();

        // The picker, share and crop dialogs are created once here. The save dialog waits until a
        // base picture or base sticker is ready.
        initImagePickerDialog();
        initShareDialog();
        initCropDialog();

        // Resets the sticker sheet helper last in setup. Every sticker-sheet close and onDestroy
        // call the same reset.
        bottomSheetStickers.reset();
    }

    /**
     * Logs a resize only the first time for each sticker, using the sticker's resized flag. Any
     * non-text sticker is cast to DrawableSticker and logged as a photo or a sticker according to
     * isCropDrawable.
     */
    private void logStickerZoomFinished(Sticker sticker) {
        //need for analytics
        if (sticker instanceof TextSticker) {
            if (!sticker.isResized()) {
                sticker.setResized(true);
                log.logToYandex("Editor_textResized");
            }
        } else if (!((DrawableSticker) sticker).isResized()) {
            ((DrawableSticker) sticker).setResized(true);
            if (((DrawableSticker) sticker).isCropDrawable()) {
                log.logToYandex("Editor_photoResized");
            } else {
                log.logToYandex("Editor_stickerResized");
            }
        }
    }

    /**
     * Logs a flip once for each sticker, tracked by its reversed flag. The cast requires a
     * DrawableSticker, and the event is split into photo or sticker the same way as resizes.
     */
    private void logStickerReverse(Sticker sticker) {
        if (!((DrawableSticker) sticker).isReversed()) {
            ((DrawableSticker) sticker).setReversed(true);
            if (((DrawableSticker) sticker).isCropDrawable()) {
                log.logToYandex("Editor_photoReverse");
            } else {
                log.logToYandex("Editor_stickerReverse");
            }
        }
    }

    /**
     * Text deletions are logged only for stickers flagged as currently created. Other stickers log
     * a photo or sticker deletion according to isCropDrawable, with no first-time check.
     */
    private void logStickerDeleted(Sticker sticker) {
        //need for analytics
        if (sticker instanceof TextSticker) {
            if (((TextSticker) sticker).isCurrentlyCreated()) {
                log.logToYandex("Editor_textDeleted");
            }
        } else if (((DrawableSticker) sticker).isCropDrawable()) {
            log.logToYandex("Editor_photoDeleted");
        } else {
            log.logToYandex("Editor_stickerDeleted");
        }
    }

    /**
     * Starts loading a rewarded ad. It is called once, from onCreate.
     */
    private void loadRewardedAd() {
        rewardedAdService.load(this);
    }


    /**
     * In sticker-library mode it finishes at once. Otherwise it closes the first expanded sheet,
     * in the order stickers, text, picker, save, share, crop. Only when none is expanded does it
     * try to leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (isStickerLibraryType()) {
            finish();
        } else {
            // The null checks cover dialogs not built yet, such as the save dialog before any base
            // picture has loaded.
            if (sheetBehaviorStickers != null && sheetBehaviorStickers.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                closeSheetBehaviorStickers();
            } else if (sheetBehaviorText != null && sheetBehaviorText.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
                stickerView.onBottomSheetClose();
            } else if (sheetBehaviorImgPicker != null && sheetBehaviorImgPicker.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorImgPicker.dismiss();
            } else if (sheetBehaviorSaveImage != null && sheetBehaviorSaveImage.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorSaveImage.dismiss();
            } else if (sheetBehaviorShareImage != null && sheetBehaviorShareImage.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorShareImage.dismiss();
            } else if (sheetBehaviorCrop != null && sheetBehaviorCrop.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorCrop.dismiss();
            } else {
                log.logToRemoteProviders("Editor_displayLeavePopUp");
                // With at least one sticker placed, the default back action is handed to the exit
                // dialog to run. With none, the screen closes directly.
                if (stickerView.getStickerCount() > 0) {
                    PreventExitDialog preventExitDialog = new PreventExitDialog(this, log);
                    preventExitDialog.showDialog(() -> super.onBackPressed());
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Uses the GIF loader only for paths containing ".gif" and not ".jpg". For example, "a.gif"
     * goes to loadGif while "a.gif.jpg" goes to loadImage.
     */
    private void setupStickerPreview() {
        if (cropPath.contains(".gif") && !cropPath.contains(".jpg")) {
            loadGif();
        } else {
            loadImage();
        }
    }

    /**
     * Loads the base picture into ivImgPreview with disk and memory caching off, so each load,
     * including after reset, reads the file again. The save dialog is created only once the image
     * is ready.
     */
    private void loadImage() {
        Glide.with(this).load(cropPath)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure no save dialog is created, so the save button keeps doing
                        // nothing.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        initSaveImageDialog(postcard);
                        // Returning false lets Glide still put the drawable into the target view.
                        return false;
                    }
                }).into(ivImgPreview);
    }

    /**
     * Decodes the path as an animated GIF. It keeps the resulting GifDrawable before building the
     * save dialog, which receives it.
     */
    private void loadGif() {
        Glide.with(this)
                .asGif()
                .load(cropPath)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        gifDrawable = resource;
                        initSaveImageDialog(postcard);
                        return false;
                    }
                }).into(ivImgPreview);
    }

    /**
     * Turns a picked library sticker into the screen's content. The 1x1 bitmap makes ivPreview
     * non-empty, so isStickerLibraryType is false from then on and the screen acts as the normal
     * editor.
     */
    private void setupStickerAsImage(Drawable drawable) {
        Bitmap emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        ivPreview.setImageBitmap(emptyBitmap);
        stickerView.addSticker(new DrawableSticker(drawable, this, false));
        initSaveImageDialog(postcard);
    }

    /**
     * Returns at once when the executor service does not allow execution. Otherwise it adds a
     * white, centred placeholder text sticker and opens the editor on it.
     */
    public void addText(View view) {
        if (!executorService.isAllowedToExecute()) {
            return;
        }
        bottomSheetText.initBottomSheetTexts(this, this, premiumPref);
        bottomSheetTitle.setText(getString(R.string.text_edit));
        // Hides the border of the sticker that is current before the new text sticker takes its
        // place.
        stickerView.setVisibilityOfBorder(false, stickerView.getCurrentSticker());

        log.logToRemoteProviders("Editor_textAddBtnClicked");

        TextSticker textSticker = new TextSticker(this);

        textSticker.setText(getString(R.string.tap_edit_title));
        textSticker.setTextColor(Color.WHITE);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.resizeText();

        stickerView.addSticker(textSticker);

        openTextEditDialog(textSticker);
    }

    /**
     * A back key closes an open text editor fragment, found by its class-name tag, and the event
     * is consumed. All other keys go to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.class.getName());
            if (fragment instanceof TextEditorDialogFragment) {
                ((TextEditorDialogFragment) fragment).dismiss();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Repeats the same back-key check for key presses that arrive through onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.class.getName());
            if (fragment instanceof TextEditorDialogFragment) {
                ((TextEditorDialogFragment) fragment).dismiss();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The view argument is ignored, which is why onCreate can pass null.
     */
    public void openStickersDialog(View view) {
        log.logToYandex("Editor_stickersDialogDisplayed");
        bottomSheetTitle.setText(getString(R.string.stickers));
        // Nothing happens while the sheet is settling. Otherwise the network state is read once
        // and handed to the sticker helper when it opens.
        if (sheetBehaviorStickers.getState() != BottomSheetBehavior.STATE_SETTLING) {
            sheetBehaviorStickers.setState(BottomSheetBehavior.STATE_EXPANDED);
            boolean isConn = networkService.isConnToNetwork();
            bottomSheetStickers.openDialog(isConn);
        }
    }

    /**
     * Hiding the sticker sheet always resets the sticker helper as well.
     */
    private void closeSheetBehaviorStickers() {
        sheetBehaviorStickers.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetStickers.reset();
    }

    /**
     * Applies live text only to a current text sticker. Blank input keeps the old text but still
     * resizes the sticker and redraws the view.
     */
    @Override
    public void onTextChanged(@NonNull String inputText) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
            if (textIsNotBlank(inputText)) {
                textSticker.setText(inputText);
            }
            textSticker.resizeText();
            stickerView.invalidate();
        }
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    private boolean textIsNotBlank(@Nullable String inputText) {
        return inputText != null && !inputText.isBlank();
    }

    /**
     * On cancel, non-blank input is kept as if it had been confirmed. Blank input removes the
     * current sticker instead.
     */
    @Override
    public void onCancelTextAdding(@NonNull String inputText) {
        if (textIsNotBlank(inputText)) {
            setTextAndCloseDialog(inputText);
        } else {
            setSavedTextInCurrentSticker(inputText);
            stickerView.clearIcons();
            // openTextEditDialog set the header alpha to 0, so it is restored here before the
            // sticker is removed.
            header.setAlpha(1F);
            stickerView.remove(stickerView.getCurrentSticker());
        }
    }

    /**
     * Assumes the current sticker is a TextSticker. If there is no current sticker, nothing is
     * written.
     */
    void setSavedTextInCurrentSticker(@NonNull String inputText) {
        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
        if (textSticker != null) {
            textSticker.setText(inputText);
        }
    }

    /**
     * Applies the text, then runs the same restore path as a normal dismiss.
     */
    private void setTextAndCloseDialog(@NonNull String inputText) {
        onTextChanged(inputText);
        onTextEditorDialogDismissed(inputText);
    }

    /**
     * Colour, font and text changes each resize the text sticker and redraw the view.
     */
    @Override
    public void onTextColorChanged(int colorCode) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
            textSticker.setTextColor(colorCode);
            textSticker.resizeText();
            stickerView.invalidate();
        }
    }

    @Override
    public void onFontChanged(@NonNull String UrlFont) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
            // FontProvider turns the font key into a Typeface.
            textSticker.setFont(fontProvider.getTypeface(UrlFont));
            textSticker.resizeText();
            stickerView.invalidate();
        }
    }

    @Override
    public void onPremiumTextOrFontClicked(@NonNull String title,
                                           int premiumDrawable,
                                           int svgId,
                                           int title2Id,
                                           PremiumDialogEventListener listener,
                                           boolean isInterstitialListened) {

        // Shows the premium dialog through DialogManager under PremiumDialog.TAG.
        // updateDataAfterSubscribe uses the same tag to close it.
        PremiumDialog dialog = PremiumDialog.newInstance(title, premiumDrawable, svgId, title2Id, null);
        dialog.listenRewardedAd(listener);

        dialogManager.openPopup(this, dialog, PremiumDialog.TAG);
    }

    /**
     * Undoes the move made by openTextEditDialog by shifting the y translation back to the saved
     * matrixY. For example, with matrixY 400 and a current y of 60, it translates by +340. Only
     * non-blank text gets the restored position, full alpha, icons and the text sheet.
     */
    @Override
    public void onTextEditorDialogDismissed(@NonNull String inputText) {
        if (stickerView.getCurrentSticker() instanceof TextSticker && matrixY != null) {
            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
            Matrix matr = textSticker.getMatrix();
            // Copies the values into a new Matrix so that only the vertical translation changes.
            float[] floatMatrix = new float[9];
            matr.getValues(floatMatrix);
            float currentValY = floatMatrix[Matrix.MTRANS_Y];
            Matrix matrix1 = new Matrix();
            matrix1.setValues(floatMatrix);
            matrix1.postTranslate(0, (matrixY - currentValY));
            if (!inputText.isBlank()) {
                textSticker.setMatrix(matrix1);
                textSticker.setAlpha(255);
                initIcons(true);
                sheetBehaviorText.setState(BottomSheetBehavior.STATE_EXPANDED);
                header.setAlpha(1F);
                stickerView.invalidate();
            }
        }
        // Cleared on every path, so a later dismiss with no edit in progress changes nothing.
        matrixY = null;
    }

    /**
     * Builds delete and zoom icons plus a third action icon. It installs them only while a sticker
     * is current; with none, the view's icons stay as they were.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    void initIcons(boolean hasText) {
        Drawable drawableClose = ContextCompat.getDrawable(this,
                com.alnenor.pozdravleniya.feature.imageeditor.R.drawable.ic_sticker_delete);
        BitmapStickerIcon iconClose = new BitmapStickerIcon(drawableClose, 0);
        iconClose.setIconEvent(new DeleteIconEvent());

        Drawable drawableSizeSticker = ContextCompat.getDrawable(this,
                com.alnenor.pozdravleniya.feature.imageeditor.R.drawable.ic_resize_sticker);
        BitmapStickerIcon iconZoom = new BitmapStickerIcon(drawableSizeSticker, 3);
        iconZoom.setIconEvent(new ZoomIconEvent());
        // The third icon always fires FlipHorizontallyEvent. hasText only chooses its drawable:
        // edit-text or crop-image.
        BitmapStickerIcon iconFlipHorizontally = null;
        if (stickerView.getCurrentSticker() != null) {
            if (hasText) {
                Drawable drawableEditText = ContextCompat.getDrawable(this,
                        com.alnenor.pozdravleniya.feature.imageeditor.R.drawable.ic_edit_sticker_text);
                iconFlipHorizontally = new BitmapStickerIcon(drawableEditText, 1);
            } else {
                Drawable drawableEditText = ContextCompat.getDrawable(this,
                        com.alnenor.pozdravleniya.feature.imageeditor.R.drawable.crop_image);
                iconFlipHorizontally = new BitmapStickerIcon(drawableEditText, 1);
            }
            iconFlipHorizontally.setIconEvent(new FlipHorizontallyEvent());
            stickerView.setIcons(Arrays.asList(iconClose, iconZoom, iconFlipHorizontally));
        }
    }

    /**
     * Hides the text sticker while it is edited. It saves its y translation in matrixY and moves
     * it to y = half its height, so y 400 with height 120 moves by 60 - 400 = -340. It also makes
     * the sticker and the header transparent and clears the icons.
     */
    void openTextEditDialog(@NonNull Sticker sticker) {
        Matrix matr = sticker.getMatrix();
        float[] floatMatrix = new float[9];
        TextSticker textSticker = (TextSticker) sticker;
        String inputText = textSticker.getText();
        matr.getValues(floatMatrix);
        float currentValY = floatMatrix[Matrix.MTRANS_Y];
        matrixY = floatMatrix[Matrix.MTRANS_Y];
        Matrix matrix1 = new Matrix();
        matrix1.setValues(floatMatrix);
        float hMoveText = sticker.getCurrentHeight() / 2F;
        matrix1.postTranslate(0, (hMoveText - currentValY));
        sticker.setMatrix(matrix1);
        sticker.setAlpha(0);
        header.setAlpha(0);
        stickerView.clearIcons();
        stickerView.setVisibilityOfBorder(false, sticker);
        stickerView.invalidate();

        // The placeholder text is passed as empty, so the editor starts blank for a new sticker.
        final String title = getString(R.string.tap_edit_title).equals(inputText) ? "" : inputText;
        TextEditorDialogFragment editorDialog = TextEditorDialogFragment.getInstance(title, textSticker.getTextSize());
        // If showing the fragment throws, the failure is logged and the sticker stays hidden.
        try {
            editorDialog.show(getSupportFragmentManager(), TextEditorDialogFragment.class.getName());
        } catch (Exception e) {
            log.logToYandex("dialogFailed", "source", TextEditorDialogFragment.class.getName());
        }
    }

    @Override
    public void onStickerSelect(@NonNull String path, boolean isLocal) {
        // Remote stickers need a network connection. Without one, the snackbar message key is
        // shown and nothing loads.
        if (!networkService.isConnToNetwork() && !isLocal) {
            notificationSnackBar.showToast("check_internet_connection");
        } else {
            // stickerAdded posts its view work to the main looper, whatever thread delivers this
            // callback.
            imageLoader.loadImageInNewThread(isLocal, path, new int[]{0}, ((drawable, byteSize) -> {
                stickerAdded(drawable);
                closeSheetBehaviorStickers();
            }));
        }
    }

    /**
     * In sticker-library mode it waits 500 ms, shows an interstitial and makes the sticker the
     * base content. Otherwise it adds a normal sticker at once. Both sheets are hidden afterwards
     * in either case.
     */
    private void stickerAdded(@NonNull Drawable drawable) {
        int delayInMillis = isStickerLibraryType() ? 500 : 0;
        new Handler(getMainLooper()).postDelayed(() -> {
            initIcons(false);
            if (isStickerLibraryType()) {
                // The check above is evaluated again inside the delayed task. After
                // setupStickerAsImage fills ivPreview it turns false.
                interstitialAdService.show(adActionType -> { }, "common_interstitial", true);
                setupStickerAsImage(drawable);
            } else {
                stickerView.addSticker(new DrawableSticker(drawable, this, false));
            }
            sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
            closeSheetBehaviorStickers();
        }, delayInMillis);
    }

    /**
     * Wraps the base context in one translated for the app language. Then it installs
     * split-install support so this module's resources can be loaded.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ContextWrapper(LanguageUtil.getTranslatedContext(newBase)));

        SplitCompat.installActivity(this);
    }

    /**
     * Sets the preview's width and height to 80% of the display width. For example, a 1080 px wide
     * screen gives 864 x 864.
     */
    private void zoomImageToSquare(@NonNull AppCompatImageView ivPreview) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float zoom = displayMetrics.widthPixels * 0.8F;
        ViewGroup.LayoutParams layoutParam = ivPreview.getLayoutParams();
        layoutParam.height = (int) zoom;
        layoutParam.width = (int) zoom;
        ivPreview.setLayoutParams(layoutParam);
        ivPreview.requestLayout();
    }

    /**
     * True only for the sticker-library feature while ivPreview has no drawable. Before the views
     * are bound, and after setupStickerAsImage has run, it returns false.
     */
    private boolean isStickerLibraryType() {
        return featureType != null && featureType.equals(FeatureType.STICKER_LIBRARY.name()) &&
                ivPreview != null &&
                ivPreview.getDrawable() == null;
    }

    /**
     * Shows a long toast near the bottom, raised by 300 px on tablets and 150 px otherwise. It
     * also hides the loading view and logs the failure.
     */
    private void showErrorMsg() {
        Toast toast = Toast.makeText(this, R.string.save_sticker_failed, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, Utils.isTablet(this) ? 300 : 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
        loadingView.setVisibility(View.GONE);
        log.logToYandex("Editor_saveEditedPostcardFailed");
    }

    /**
     * Opens the camera, or a permission dialog if camera access is missing.
     */
    private void openCamera() {
        imagePickerService.openCameraOrPermissionDialog(this, new ImagePickerServiceCallback() {
            @Override
            public void onAskPermissions(boolean openSettings) {
                // Records which prompt was shown. CAMERA_SETTINGS makes onResume call openCamera
                // again after the user returns from settings.
                imgPermissionDialogType = !openSettings
                        ? ImagePermissionsDialogType.CAMERA
                        : ImagePermissionsDialogType.CAMERA_SETTINGS;
                ImagePermissionDialog dialog = ImagePermissionDialog.newInstance(
                        activity,
                        imgPermissionDialogType,
                        new ImagePermissionDialog.ImagePermissionDialogInterface() {
                            @Override
                            public void onClickOkButton() {
                                // openSettings decides whether OK leads to the app settings screen
                                // or to the runtime camera permission request.
                                if (openSettings) {
                                    PermissionUtil.openAppSettings(activity);
                                } else {
                                    imagePickerService.launchPermissionDialog(Manifest.permission.CAMERA);
                                }
                            }

                            @Override
                            public void onClickDismissButton() {
                                // Dismissing clears the type, so onResume does not retry.
                                imgPermissionDialogType = ImagePermissionsDialogType.NONE;
                            }
                        }
                );
                // A failure to show the prompt is logged under its tag and otherwise ignored.
                try {
                    dialog.show(getSupportFragmentManager(), ImagePermissionDialog.TAG);
                } catch (Exception e) {
                    log.logToYandex("dialogFailed", "source", ImagePermissionDialog.TAG);
                }
            }

            @Override
            public void onPickImageRequest() {
            }

            @Override
            public void onPickImage(String path) {
                // A taken photo goes to the crop dialog. Cropped results come back through the
                // callback set in initCropDialog.
                sheetBehaviorCrop.openDialog(path);
            }

            @Override
            public void onError(String place) {
                log.logToYandex("errorOccurredOnCrop", "source", place);
            }
        });
    }

    /**
     * Opens the crop dialog whenever a camera image becomes available.
     */
    public void subscribeOnImageFromCamera() {
        // Disposes anything already held in the shared composite before adding this subscription,
        // so afterwards it holds only this observer.
        FileUtils.getImageFromCameraComposite().clear();
        FileUtils.setImageFromCameraDisposable(FileUtils.getImageFromCamera()
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean isDoneProcessedImage) {
                        sheetBehaviorCrop.openDialog(imagePickerService.getCameraImagePath());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //do nothing
                    }

                    @Override
                    public void onComplete() {
                        //do nothing
                    }
                }));
        FileUtils.getImageFromCameraComposite().add(FileUtils.getImageFromCameraDisposable());
    }

    /**
     * Works like openCamera but for the gallery, recording GALLERY or GALLERY_SETTINGS as the
     * prompt type.
     */
    private void openGallery() {
        imagePickerService.openGallery(this, new ImagePickerServiceCallback() {
            @Override
            public void onAskPermissions(boolean openSettings) {
                imgPermissionDialogType = !openSettings
                        ? ImagePermissionsDialogType.GALLERY
                        : ImagePermissionsDialogType.GALLERY_SETTINGS;
                ImagePermissionDialog dialog = ImagePermissionDialog.newInstance(
                        activity,
                        imgPermissionDialogType,
                        new ImagePermissionDialog.ImagePermissionDialogInterface() {
                            @Override
                            public void onClickOkButton() {
                                if (openSettings) {
                                    PermissionUtil.openAppSettings(activity);
                                } else {
                                    // From TIRAMISU (API 33) on, READ_MEDIA_IMAGES is requested;
                                    // older releases request READ_EXTERNAL_STORAGE.
                                    String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                            Manifest.permission.READ_MEDIA_IMAGES :
                                            Manifest.permission.READ_EXTERNAL_STORAGE;
                                    imagePickerService.launchPermissionDialog(permission);
                                }
                            }

                            @Override
                            public void onClickDismissButton() {
                                imgPermissionDialogType = ImagePermissionsDialogType.NONE;
                            }
                        }
                );
                try {
                    dialog.show(getSupportFragmentManager(), ImagePermissionDialog.TAG);
                } catch (Exception e) {
                    log.logToYandex("dialogFailed", "source", ImagePermissionDialog.TAG);
                }
            }

            @Override
            public void onPickImageRequest() {
            }

            @Override
            public void onPickImage(String path) {
                sheetBehaviorCrop.openDialog(path);
            }

            @Override
            public void onError(String place) {
                log.logToYandex("errorOccurredOnCrop", "source", place);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        updateBottomSheetDialogAtOnResume();

        // After a return from app settings, the camera or gallery request is retried once. The
        // type is then reset so the retry does not repeat.
        if (imgPermissionDialogType.equals(ImagePermissionsDialogType.CAMERA_SETTINGS)) {
            openCamera();
            imgPermissionDialogType = ImagePermissionsDialogType.NONE;
        } else if (imgPermissionDialogType.equals(ImagePermissionsDialogType.GALLERY_SETTINGS)) {
            openGallery();
            imgPermissionDialogType = ImagePermissionsDialogType.NONE;
        }
    }

    private void updateBottomSheetDialogAtOnResume() {
        // Only for subscribers, the banner is initialised again and the text sheet is rebuilt on
        // resume.
        if (SubsPreferenceUtil.isSubscribed()) {
            bannerService.initializeEditorBanner(this, R.id.ad_view_50, R.id.ad_view_100);

            bottomSheetText.initBottomSheetTexts(this, this, premiumPref);
        }
    }

    @Override
    public void goToSubscription(String from, SubscriptionsData subscriptionsData) {
        // Opens the subscription dialog under the tag "SubscriptionDialog".
        // updateDataAfterSubscribe looks up the same tag to dismiss it.
        dialogManager.openPopup(getSupportFragmentManager(),
                SubscriptionDialog.newInstance(from, subscriptionsData), "SubscriptionDialog");
    }

    @Override
    public void openSubsNotifyPopup() {
        subscriptionService.openSubsNotificationPopup(dialogManager, getSupportFragmentManager(), this);
    }

    private void setupInterstitialOnSaveSticker() {
        // Shows an interstitial only when the ad service says one is due. Its result callback does
        // nothing.
        if (interstitialAdService.isTimeToShow()) {
            interstitialAdService.show(adActionType -> { }, "common_interstitial", true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loads an interstitial on every start. Saving and sticker-library picks can then show
        // one.
        interstitialAdService.load(this);
    }

    private void initImagePickerDialog() {
        // Creates the picker once. Its two callbacks log the choice, open the gallery or the
        // camera, and return null.
        if (sheetBehaviorImgPicker == null) {
            sheetBehaviorImgPicker = new ImagePickerBottomDialog(log, () -> {
                log.logToYandex("Editor_selectLoadPhoto");
                openGallery();
                return null;
            }, () -> {
                log.logToYandex("Editor_selectCamera");
                openCamera();
                return null;
            }, this);
        }
    }

    public void showImagePickerDialog(View view) {
        // The view argument is ignored. The dialog was created in onCreate by
        // initImagePickerDialog.
        sheetBehaviorImgPicker.openDialog();
    }

    private void initSaveImageDialog(Postcard checkInfoFileEntity) {
        // The dialog is created only once, with the gifDrawable current at that time. The listener
        // below is replaced on every call, such as after reset reloads the picture.
        if (sheetBehaviorSaveImage == null) {
            sheetBehaviorSaveImage = new SaveImageBottomDialog(this, checkInfoFileEntity, stickerView, interstitialAdService,
                    dialogManager, saveToGalleryService, gifDrawable, this, log);
        }
        sheetBehaviorSaveImage.setSaveListener(new StickerView.SaveListener() {
            @Override
            public void onSuccess(@NonNull Postcard mediaFile) {
                // Marks the save as done. Share opens here only when no reward is needed: the user
                // is subscribed, the reward is already earned, or the output is JPG.
                isImageSuccessfullyEdited = true;
                loadingView.setVisibility(View.GONE);
                sheetBehaviorSaveImage.dismissProgressDialog();
                if (SubsPreferenceUtil.isSubscribed() || isRewardedAdEarned ||
                        sheetBehaviorSaveImage.getType().equals(SaveFileType.JPG)) {
                    openShareDialogAfterSave();
                }
            }

            @Override
            public void onPremiumItemActivated(@NonNull Postcard mediaFile, boolean shouldBeActivated) {
                // Earning the reward opens share at once if the file is already saved. If not,
                // onSuccess opens share when saving ends, because isRewardedAdEarned is now true.
                if (shouldBeActivated) {
                    isRewardedAdEarned = true;
                    if (isImageSuccessfullyEdited) {
                        openShareDialogAfterSave();
                    }
                }
            }

            @Override
            public void onAdDismissed() {
                // Closing the ad without the reward stops the save, hides all progress and shows a
                // no-ad toast.
                if (!isRewardedAdEarned) {
                    loadingView.setVisibility(View.GONE);
                    sheetBehaviorSaveImage.dismissProgressDialog();
                    sheetBehaviorSaveImage.stopSavingFile();
                    Toast.makeText(activity,
                            getString(ru.alnenor.pozdravleniya.app.core.R.string.rewarded_no_ad_title),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onProgress(int percent) {
                // Passes the save percentage on to the dialog's progress display.
                sheetBehaviorSaveImage.onProgressDialog(percent);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Closes the progress display first, then shows the error toast and logs the
                // failure.
                sheetBehaviorSaveImage.dismissProgressDialog();
                showErrorMsg();
            }
        });
    }

    private void initShareDialog() {
        // Built once, with the launcher registered in onCreate. A result from that launcher
        // finishes the activity.
        if (sheetBehaviorShareImage == null) {
            sheetBehaviorShareImage = new FullScreenShareBottomDialog(this, log, shareService,
                    myPostcardRepository, sendImageActivityResultLauncher);
        }
    }

    private void initCropDialog() {
        if (sheetBehaviorCrop == null) {
            // Cropped results arrive as a file path. Decoding it and adding the sticker are posted
            // to the main looper, and the lambda returns null.
            sheetBehaviorCrop = new CropBottomDialog(this, log, notificationSnackBar, path -> {
                new Handler(getMainLooper()).post(() -> {
                    Drawable drawable = Drawable.createFromPath(path);
                    // Cropped photos are added with true, while library stickers pass false.
                    stickerView.addSticker(new DrawableSticker(drawable, this, true));
                    loadingView.setVisibility(View.GONE);
                    sheetBehaviorCrop.dismiss();
                });
                return null;
            });
        }
    }

    /**
     * Closes at most one sheet: the first expanded one, in the same order onBackPressed uses.
     */
    private void closeAllDialogs() {
        if (sheetBehaviorStickers.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            closeSheetBehaviorStickers();
        } else if (sheetBehaviorText.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorText.setState(BottomSheetBehavior.STATE_HIDDEN);
            stickerView.onBottomSheetClose();
        } else if (sheetBehaviorImgPicker.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorImgPicker.dismiss();
        } else if (sheetBehaviorSaveImage.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorSaveImage.dismiss();
        } else if (sheetBehaviorShareImage.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorShareImage.dismiss();
        } else if (sheetBehaviorCrop.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorCrop.dismiss();
        }
    }

    /**
     * Runs after a subscription activates. It dismisses the subscription and premium dialogs if
     * they are present, allowing state loss, then reopens the notification popup and rebuilds the
     * text sheet.
     */
    public void updateDataAfterSubscribe() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        DialogFragment subscriptionDialog = (DialogFragment) fragmentManager.findFragmentByTag("SubscriptionDialog");
        DialogFragment premiumDialog = (DialogFragment) fragmentManager.findFragmentByTag(PremiumDialog.TAG);
        if (subscriptionDialog != null) {
            subscriptionDialog.dismissAllowingStateLoss();
        }
        if (premiumDialog != null) {
            premiumDialog.dismissAllowingStateLoss();
        }

        openSubsNotifyPopup();
        bottomSheetText.initBottomSheetTexts(this, this, premiumPref);
    }

    private void initDependencyInjection() {
        DaggerStickerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDialogToggle(boolean showBlur) {
        // The blur layer follows the dialogs' toggle. A layout without it is tolerated.
        if (blurView != null) {
            blurView.setVisibility(showBlur ? View.VISIBLE : View.GONE);
        }
    }

    private void openShareDialogAfterSave() {
        // The saved flag is cleared after share opens, so a later reward by itself does not reopen
        // it.
        sheetBehaviorShareImage.openDialog(this, postcard);
        isImageSuccessfullyEdited = false;
    }

    private void initShareLauncher() {
        sendImageActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> finish()
        );
    }

    @Override
    protected void onDestroy() {
        // Resets banner state and the sticker helper. It also disposes the camera subscription
        // added in subscribeOnImageFromCamera.
        bannerService.resetBannerInit();

        bottomSheetStickers.reset();
        FileUtils.getImageFromCameraComposite().clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // On pause, the banner is reset only when the displayed banner type equals "max".
        // onDestroy resets it in every case.
        if ("max".equals(MainConfigs.getCurrentDisplayedSimpleBanner())) {
            bannerService.resetBannerInit();
        }
        super.onPause();
    }

    /**
     * Returns this activity as the FragmentActivity that BaseActivity callers work with.
     */
    @Override
    public FragmentActivity get() {
        return this;
    }
}
