/*
 * Dagger Factory that returns the fragment stored in PostcardDetailsFragmentModule. It takes no
 * providers because the module already holds the instance, and each get() reads that field again
 * through a null-checked call.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;

public final class PostcardDetailsFragmentModule_ProvidePostcardDetailsFragmentFactory implements Factory<PostcardDetailsFragment> {
  private final PostcardDetailsFragmentModule module;

  private PostcardDetailsFragmentModule_ProvidePostcardDetailsFragmentFactory(
      PostcardDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public PostcardDetailsFragment get() {
    return providePostcardDetailsFragment(module);
  }

  public static PostcardDetailsFragmentModule_ProvidePostcardDetailsFragmentFactory create(
      PostcardDetailsFragmentModule module) {
    return new PostcardDetailsFragmentModule_ProvidePostcardDetailsFragmentFactory(module);
  }

  /**
   * Throws NullPointerException if the module was built with a null fragment, instead of handing
   * null to consumers.
   */
  public static PostcardDetailsFragment providePostcardDetailsFragment(
      PostcardDetailsFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePostcardDetailsFragment());
  }
}
