/*
 * Supplies the graph with the dialog instance it was constructed with, so every binding in the
 * component that needs the dialog receives that same object.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;

@dagger.Module
public class StickerInstructionDialogModule {

    private final StickerInstructionDialog dialog;

    public StickerInstructionDialogModule(StickerInstructionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Scoped, so the component wraps this method in a cache and calls it at most once.
     */
    @Provides
    @StickerInstructionDialogScope
    public StickerInstructionDialog provideStickerInstructionDialog() {
        return dialog;
    }
}
