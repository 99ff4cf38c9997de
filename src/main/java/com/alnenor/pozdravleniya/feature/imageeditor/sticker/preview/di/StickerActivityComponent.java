/*
 * Declares the activity-scoped graph for the sticker screen. App-wide services come from
 * CoreComponent, and local bindings come from ActivityModule and SaveToGalleryModule.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di.SaveToGalleryModule;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = {
        CoreComponent.class
}, modules = {
        ActivityModule.class,
        SaveToGalleryModule.class
})
public interface StickerActivityComponent {
    // Fills the given activity's injected fields. It returns nothing, so callers keep their own
    // reference.
    void inject(StickerActivity activity);
}
