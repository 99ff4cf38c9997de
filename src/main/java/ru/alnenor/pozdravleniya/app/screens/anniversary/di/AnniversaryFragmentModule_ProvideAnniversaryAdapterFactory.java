/*
 * Creates the screen's AnniversaryAdapter on demand by asking the fragment provider for its
 * instance and passing it to the module's provider method.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;

public final class AnniversaryFragmentModule_ProvideAnniversaryAdapterFactory implements Factory<AnniversaryAdapter> {
  private final AnniversaryFragmentModule module;

  /**
   * Read only inside get, so the fragment is not requested while the component is being wired.
   */
  private final Provider<AnniversaryFragment> callbackProvider;

  private AnniversaryFragmentModule_ProvideAnniversaryAdapterFactory(
      AnniversaryFragmentModule module, Provider<AnniversaryFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public AnniversaryAdapter get() {
    // Each call builds a new adapter; the component wraps this factory in DoubleCheck so it runs
    // once per component.
    return provideAnniversaryAdapter(module, callbackProvider.get());
  }

  public static AnniversaryFragmentModule_ProvideAnniversaryAdapterFactory create(
      AnniversaryFragmentModule module, Provider<AnniversaryFragment> callbackProvider) {
    return new AnniversaryFragmentModule_ProvideAnniversaryAdapterFactory(
        module, callbackProvider);
  }

  public static AnniversaryAdapter provideAnniversaryAdapter(AnniversaryFragmentModule instance,
      AnniversaryFragment callback) {
    // Throws NullPointerException if the module's method returns null, so a null adapter never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAnniversaryAdapter(callback));
  }
}
