/*
 * Supplies a CategoryTagAdapter to Dagger by delegating to
 * CategoryPostcardListModule.providesCategoryTagAdapter. Each call to get resolves the fragment,
 * the activity-log service and the executor service from their providers. It passes them to the
 * module method through proxyProvidesCategoryTagAdapter and rejects a null result. No adapter is
 * cached in this class, so every get yields whatever the module method returns for that call.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;

public final class CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory implements Factory<CategoryTagAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  public CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public CategoryTagAdapter get() {
    // This factory keeps no instance of its own, so each call resolves all three dependencies
    // again and calls the module method again.
    return provideInstance(module, fragmentProvider, logServiceProvider, executorServiceProvider);
  }

  public static CategoryTagAdapter provideInstance(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Java evaluates these arguments left to right, so the fragment is fetched first, then the log
    // service, then the executor. If any provider throws, the module method never runs.
    return proxyProvidesCategoryTagAdapter(
        module,
        fragmentProvider.get(),
        logServiceProvider.get(),
        executorServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory create(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Equivalent to the constructor: the module and providers are only stored, not invoked, so
    // nothing is resolved until get is called.
    return new CategoryPostcardListModule_ProvidesCategoryTagAdapterFactory(
        module, fragmentProvider, logServiceProvider, executorServiceProvider);
  }

  public static CategoryTagAdapter proxyProvidesCategoryTagAdapter(
      CategoryPostcardListModule instance,
      CategoryPostcardListFragment fragment,
      ActivityLogService logService,
      ScheduleExecutorService executorService) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // adapter binding is not marked nullable; the arguments themselves are not checked.
    return Preconditions.checkNotNull(
        instance.providesCategoryTagAdapter(fragment, logService, executorService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
