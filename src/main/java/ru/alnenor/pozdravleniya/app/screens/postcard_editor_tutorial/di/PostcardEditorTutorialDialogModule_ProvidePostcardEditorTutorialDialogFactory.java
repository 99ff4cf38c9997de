/*
 * Returns the module's dialog on each get(), failing with NullPointerException if the module's
 * method returns null.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardEditorTutorialDialog;

public final class PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialDialogFactory implements Factory<PostcardEditorTutorialDialog> {
  private final PostcardEditorTutorialDialogModule module;

  private PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialDialogFactory(PostcardEditorTutorialDialogModule module) {
    this.module = module;
  }

  /**
   * The factory does no caching itself; the component adds one-instance behaviour by wrapping it
   * in DoubleCheck.
   */
  public static PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialDialogFactory create(PostcardEditorTutorialDialogModule module) {
    return new PostcardEditorTutorialDialogModule_ProvidePostcardEditorTutorialDialogFactory(module);
  }

  public static PostcardEditorTutorialDialog providePostcardEditorTutorialDialog(
      PostcardEditorTutorialDialogModule instance) {
    // The static form lets callers use the module directly without a factory object.
    // checkNotNullFromProvides throws if the @Provides method returned null.
    return Preconditions.checkNotNullFromProvides(instance.providePostcardEditorTutorialDialog());
  }

  @Override
  public PostcardEditorTutorialDialog get() {
    return providePostcardEditorTutorialDialog(module);
  }
}
