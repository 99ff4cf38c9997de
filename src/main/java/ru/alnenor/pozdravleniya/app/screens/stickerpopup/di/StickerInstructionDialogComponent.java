/*
 * Declares the dialog's dependency graph. Services come from CoreComponent, the dialog instance
 * comes from the module, and that instance is held once per component under
 * StickerInstructionDialogScope.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;

@StickerInstructionDialogScope
@Component(dependencies = CoreComponent.class, modules = {
        StickerInstructionDialogModule.class,
})
public interface StickerInstructionDialogComponent {
    // Returns the dialog supplied by the module, cached per component.
    StickerInstructionDialog stickerInstructionDialog();
    // Assigns the base-class services and imageLoader on the given dialog.
    void inject(StickerInstructionDialog dialog);
}
