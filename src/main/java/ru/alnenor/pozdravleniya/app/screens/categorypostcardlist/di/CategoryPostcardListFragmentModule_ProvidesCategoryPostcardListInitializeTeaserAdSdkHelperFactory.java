/*
 * Supplies InitializeTeaserAdSdkHelper for the category postcard list screen, with a
 * RemoteConfigService as its only injected input. get() resolves that single provider and forwards
 * it, with the module, to the static method. That method calls the module and refuses a null
 * result.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListInitializeTeaserAdSdkHelperFactory implements Factory<InitializeTeaserAdSdkHelper> {
  private final CategoryPostcardListFragmentModule module;

  /**
   * Asked on every get() call. This class never keeps the service it returns.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  private CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListInitializeTeaserAdSdkHelperFactory(
      CategoryPostcardListFragmentModule module,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public InitializeTeaserAdSdkHelper get() {
    return providesCategoryPostcardListInitializeTeaserAdSdkHelper(module, frcServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way for other code to obtain the factory.
   */
  public static CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListInitializeTeaserAdSdkHelperFactory create(
      CategoryPostcardListFragmentModule module,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListInitializeTeaserAdSdkHelperFactory(module, frcServiceProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static InitializeTeaserAdSdkHelper providesCategoryPostcardListInitializeTeaserAdSdkHelper(
      CategoryPostcardListFragmentModule instance, RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryPostcardListInitializeTeaserAdSdkHelper(frcService));
  }
}
