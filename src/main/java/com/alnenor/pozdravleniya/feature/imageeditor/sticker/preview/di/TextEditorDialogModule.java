/*
 * Dagger module that holds a TextEditorDialogFragment instance given at construction. It hands
 * that same instance back as the scoped binding, so the fragment must exist before the component
 * is built.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TextEditorDialogModule {

    private final TextEditorDialogFragment dialog;

    public TextEditorDialogModule(TextEditorDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Provides
    @TextEditorDialogScope
    public TextEditorDialogFragment provideTextEditorDialog() {
        return dialog;
    }

}
