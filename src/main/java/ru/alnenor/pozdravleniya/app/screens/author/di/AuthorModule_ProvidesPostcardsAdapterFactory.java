/*
 * Supplies a PostcardsAdapter for the author screen by gathering ten dependencies from providers
 * and handing them to AuthorModule.providesPostcardsAdapter. These are the AuthorFragment in the
 * callback slot, an ImageLoader, a column count, and the ad, logging, context, remote-config,
 * dialog and scheduling services. get() forwards the stored module and providers to
 * provideInstance, which resolves each provider once. proxyProvidesPostcardsAdapter then calls the
 * module and refuses a null adapter. The constructor and create only store references; nothing is
 * resolved until get().
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@SuppressWarnings("all")
public final class AuthorModule_ProvidesPostcardsAdapterFactory
    implements Factory<PostcardsAdapter> {
  /**
   * Module instance whose providesPostcardsAdapter does the actual construction; every get()
   * reuses it.
   */
  private final AuthorModule module;

  /**
   * Supplies the AuthorFragment that fills the adapter's callback parameter, so the fragment
   * itself is what the module receives as callback.
   */
  private final Provider<AuthorFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Column count is held as a boxed Integer because Provider needs a reference type; the value is
   * handed to the module as it comes from the provider.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

    /**
     * Stores the module and all ten providers without calling any of them, so building the factory
     * needs none of the dependencies to exist yet.
     */
    public AuthorModule_ProvidesPostcardsAdapterFactory(AuthorModule module,
                                                        Provider<AuthorFragment> callbackProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<Integer> numberOfColumnProvider,
                                                        Provider<AdService> adServiceProvider,
                                                        Provider<ActivityLogService> logServiceProvider,
                                                        Provider<Context> contextProvider,
                                                        Provider<RemoteConfigService> frcServiceProvider,
                                                        Provider<DialogManager> dialogManagerProvider,
                                                        Provider<ScheduleExecutorService> executorServiceProvider) {
        this.module = module;
        this.callbackProvider = callbackProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.numberOfColumnProvider = numberOfColumnProvider;
        this.adServiceProvider = adServiceProvider;
        this.logServiceProvider = logServiceProvider;
        this.contextProvider = contextProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.executorServiceProvider = executorServiceProvider;
    }

    /**
     * Each call resolves all ten providers afresh and calls the module again; the factory keeps no
     * adapter between calls, so whether one adapter is shared depends on the providers and the
     * module.
     */
    @Override
  public PostcardsAdapter get() {
    return provideInstance(
        module,
        callbackProvider,
        imageLoaderProvider,
        numberOfColumnProvider,
        adServiceProvider,
        logServiceProvider,
        contextProvider,
        frcServiceProvider,
        dialogManagerProvider,
        executorServiceProvider);
  }

    /**
     * Static counterpart of the constructor with the same argument order; it also resolves
     * nothing.
     */
    public static AuthorModule_ProvidesPostcardsAdapterFactory create(AuthorModule module,
                                                        Provider<AuthorFragment> callbackProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<Integer> numberOfColumnProvider,
                                                        Provider<AdService> adServiceProvider,
                                                        Provider<ActivityLogService> logServiceProvider,
                                                        Provider<Context> contextProvider,
                                                        Provider<RemoteConfigService> frcServiceProvider,
                                                        Provider<DialogManager> dialogManagerProvider,
                                                        Provider<ScheduleExecutorService> executorServiceProvider) {
        return new AuthorModule_ProvidesPostcardsAdapterFactory(
                module,
                callbackProvider,
                imageLoaderProvider,
                numberOfColumnProvider,
                adServiceProvider,
                logServiceProvider,
                contextProvider,
                frcServiceProvider,
                dialogManagerProvider,
                executorServiceProvider);
    }

    /**
     * Calls get() on every provider exactly once, in argument order from callback to
     * executorService, before the module method runs. If a provider throws, the ones after it are
     * not asked and no adapter is built. For example, a failure in contextProvider leaves
     * frcService, dialogManager and executorService unresolved.
     */
    public static PostcardsAdapter provideInstance(AuthorModule module,
                                                        Provider<AuthorFragment> callbackProvider,
                                                        Provider<ImageLoader> imageLoaderProvider,
                                                        Provider<Integer> numberOfColumnProvider,
                                                        Provider<AdService> adServiceProvider,
                                                        Provider<ActivityLogService> logServiceProvider,
                                                        Provider<Context> contextProvider,
                                                        Provider<RemoteConfigService> frcServiceProvider,
                                                        Provider<DialogManager> dialogManagerProvider,
                                                        Provider<ScheduleExecutorService> executorServiceProvider) {
        return proxyProvidesPostcardsAdapter(
                module,
                callbackProvider.get(),
                imageLoaderProvider.get(),
                numberOfColumnProvider.get(),
                adServiceProvider.get(),
                logServiceProvider.get(),
                contextProvider.get(),
                frcServiceProvider.get(),
                dialogManagerProvider.get(),
                executorServiceProvider.get());
    }

    /**
     * Takes values that are already resolved, so code holding the objects can build the adapter
     * without providers; arguments reach the module in the order they arrive.
     */
    public static PostcardsAdapter proxyProvidesPostcardsAdapter(AuthorModule instance,
                                                                      AuthorFragment callback,
                                                                      ImageLoader imageLoader,
                                                                      Integer numberOfColumn,
                                                                      AdService adService,
                                                                      ActivityLogService logService,
                                                                      Context context,
                                                                      RemoteConfigService frcService,
                                                                      DialogManager dialogManager,
                                                                      ScheduleExecutorService executorService) {
        // A null adapter from the module becomes a NullPointerException carrying this message, so
        // get() never returns null.
        return Preconditions.checkNotNull(
                instance.providesPostcardsAdapter(
                        callback,
                        imageLoader,
                        numberOfColumn,
                        adService,
                        logService,
                        context,
                        frcService,
                        dialogManager,
                        executorService),
                "Cannot return null from a non-@Nullable @Provides method");

    }

}
