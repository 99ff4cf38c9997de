/*
 * Adapts PollDialogModule.providePollDialog to a Dagger Factory. Each get() asks the module again
 * and caches nothing; caching is left to the DoubleCheck wrapper in the component.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;

public final class PollDialogModule_ProvidePollDialogFactory implements Factory<PollDialog> {
  private final PollDialogModule module;

  private PollDialogModule_ProvidePollDialogFactory(PollDialogModule module) {
    this.module = module;
  }

  @Override
  public PollDialog get() {
    return providePollDialog(module);
  }

  public static PollDialogModule_ProvidePollDialogFactory create(PollDialogModule module) {
    return new PollDialogModule_ProvidePollDialogFactory(module);
  }

  /**
   * Throws if the module holds a null dialog, so the null shows up at first use.
   */
  public static PollDialog providePollDialog(PollDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePollDialog());
  }
}
