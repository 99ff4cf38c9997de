/*
 * Provides the save-to-gallery service and its two format helpers, each method building a new
 * instance that the activity scope then reuses. The service method takes the JPG and GIF helpers
 * as parameters, so the graph resolves them first. Those scoped helper instances are then passed
 * into SaveToGalleryServiceImpl.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di;

import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.SaveToGalleryService;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.SaveToGalleryServiceImpl;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif.SaveGifHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif.SaveGifHelperImpl;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png.SaveJpgHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png.SaveJpgHelperImpl;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;

@dagger.Module
public class SaveToGalleryModule {

    @Provides
    @ActivityScope
    SaveToGalleryService provideSaveToGalleryService(
            SaveJpgHelper saveJpgHelper,
            SaveGifHelper saveGifHelper
    ) {
        return new SaveToGalleryServiceImpl(saveJpgHelper, saveGifHelper);
    }

    @Provides
    @ActivityScope
    SaveGifHelper provideSaveGifHelper() {
        return new SaveGifHelperImpl();
    }

    @Provides
    @ActivityScope
    SaveJpgHelper provideSaveJpgHelper() {
        return new SaveJpgHelperImpl();
    }
}
