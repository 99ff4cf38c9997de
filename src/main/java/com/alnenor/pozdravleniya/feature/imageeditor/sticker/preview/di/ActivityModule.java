/*
 * Supplies the sticker screen's objects to the dependency graph. The activity passed to the
 * constructor is handed back as itself and becomes the context of each new BottomSheetUIHelper,
 * and that helper in turn feeds both bottom sheet builders. Only the activity binding carries the
 * activity scope, so the helper and both sheets are built anew each time they are requested.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetStickers;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetText;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetUIHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

@Module
public class ActivityModule {

    /**
     * Returned as the activity binding and passed to each new BottomSheetUIHelper.
     */
    private final StickerActivity mainActivity;

    public ActivityModule(StickerActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Provides
    @ActivityScope
    public StickerActivity provideStickerActivity() {
        return mainActivity;
    }

    @Provides
    public BottomSheetUIHelper provideBottomSheetHelper() {
        // This method has no scope annotation, so each request constructs a separate helper around
        // the same activity.
        return new BottomSheetUIHelper(mainActivity);
    }

    @Provides
    public BottomSheetStickers provideBottomSheetStickers(
            BottomSheetUIHelper helper,
            DialogManager dialogManager,
            ImageLoader imageLoader,
            StickersRepository stickersRepository,
            StickerActivity stickerActivity,
            NetworkReceiverService networkReceiverService,
            ActivityLogService activityLogService) {
        // The injected activity fills two constructor parameters in a row, after the repository
        // and before the network service. The argument order here must match the
        // BottomSheetStickers constructor.
        return new BottomSheetStickers(
                helper,
                dialogManager,
                imageLoader,
                stickersRepository,
                stickerActivity,
                stickerActivity,
                networkReceiverService,
                activityLogService);
    }

    @Provides
    public BottomSheetText provideBottomSheetText(
            ActivityLogService activityLogService,
            BottomSheetUIHelper helper) {
        return new BottomSheetText(activityLogService, helper);
    }
}
