/*
 * Dagger component for the text editor dialog. It takes CoreComponent as a dependency, uses
 * TextEditorDialogModule, injects the fragment and exposes it in the same scope.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;

@TextEditorDialogScope
@Component(dependencies = {CoreComponent.class},
        modules = TextEditorDialogModule.class)
public interface TextEditorDialogComponent {

    void inject(TextEditorDialogFragment feature);

    TextEditorDialogFragment textEditorDialog();
}
