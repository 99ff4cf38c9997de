/*
 * Dagger factory for the PostcardPageTutorial binding. get() delegates to
 * providePostcardPageTutorialDialog on the held module, which takes no dependencies, and rejects a
 * null result.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.PostcardPageTutorial;

public final class PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialDialogFactory implements Factory<PostcardPageTutorial> {
  private final PostcardPageTutorialDialogModule module;

  private PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialDialogFactory(PostcardPageTutorialDialogModule module) {
    this.module = module;
  }

  public static PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialDialogFactory create(PostcardPageTutorialDialogModule module) {
    return new PostcardPageTutorialDialogModule_ProvidePostcardPageTutorialDialogFactory(module);
  }

  public static PostcardPageTutorial providePostcardPageTutorialDialog(
      PostcardPageTutorialDialogModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so injection fails
    // at once instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePostcardPageTutorialDialog());
  }

  @Override
  public PostcardPageTutorial get() {
    return providePostcardPageTutorialDialog(module);
  }
}
