/*
 * Adapts the module's provides method to a Factory. get() calls the method on every call and
 * rejects a null result, while caching is left to the DoubleCheck wrapper in the component.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StickerInstructionDialogModule_ProvideStickerInstructionDialogFactory implements Factory<StickerInstructionDialog> {
  private final StickerInstructionDialogModule module;

  private StickerInstructionDialogModule_ProvideStickerInstructionDialogFactory(
      StickerInstructionDialogModule module) {
    this.module = module;
  }

  @Override
  public StickerInstructionDialog get() {
    return provideStickerInstructionDialog(module);
  }

  public static StickerInstructionDialogModule_ProvideStickerInstructionDialogFactory create(
      StickerInstructionDialogModule module) {
    return new StickerInstructionDialogModule_ProvideStickerInstructionDialogFactory(module);
  }

  public static StickerInstructionDialog provideStickerInstructionDialog(
      StickerInstructionDialogModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, for example
    // when it was built with a null dialog.
    return Preconditions.checkNotNullFromProvides(instance.provideStickerInstructionDialog());
  }
}
