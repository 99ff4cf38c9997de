/*
 * Factory for the module's fragment binding. get and provideInstance both end in
 * proxyProvideTextEditorDialog, which calls the module's provider method and rejects a null
 * result. create wraps a module instance, and each factory reads from that one module.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextEditorDialogModule_ProvideTextEditorDialogFactory implements Factory<TextEditorDialogFragment> {
  private final TextEditorDialogModule module;

  public TextEditorDialogModule_ProvideTextEditorDialogFactory(TextEditorDialogModule module) {
    this.module = module;
  }

  @Override
  public TextEditorDialogFragment get() {
    return provideInstance(module);
  }

  public static TextEditorDialogFragment provideInstance(TextEditorDialogModule module) {
    return proxyProvideTextEditorDialog(module);
  }

  public static TextEditorDialogModule_ProvideTextEditorDialogFactory create(
      TextEditorDialogModule module) {
    return new TextEditorDialogModule_ProvideTextEditorDialogFactory(module);
  }

  public static TextEditorDialogFragment proxyProvideTextEditorDialog(
      TextEditorDialogModule instance) {
    // A null return from provideTextEditorDialog, for example when the module was built with a
    // null fragment, makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTextEditorDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
