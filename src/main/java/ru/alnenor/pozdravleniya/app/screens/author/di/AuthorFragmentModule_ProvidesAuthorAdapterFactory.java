/*
 * Builds the author adapter by pulling each of seven dependencies from its provider and passing
 * them to AuthorFragmentModule. create wraps the module and the providers. get() resolves all of
 * them on every call, and the static providesAuthorAdapter makes the module call with a null
 * check. The factory keeps no instance, so a second get() calls the module again and yields a new
 * adapter unless its holder applies the fragment scope.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorAdapter;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;

public final class AuthorFragmentModule_ProvidesAuthorAdapterFactory implements Factory<AuthorAdapter> {
    private final AuthorFragmentModule module;

    private final Provider<AuthorFragment> fragmentProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<BannerAdService> bannerAdServiceProvider;

    private final Provider<ActivityLogService> logServiceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ScheduleExecutorService> executorServiceProvider;

    private final Provider<TeaserAdService> teaserAdServiceProvider;

    /**
     * Stores the module and providers without calling any of them; nothing is resolved until get()
     * runs.
     */
    private AuthorFragmentModule_ProvidesAuthorAdapterFactory(AuthorFragmentModule module, Provider<AuthorFragment> fragmentProvider, Provider<ImageLoader> imageLoaderProvider, Provider<BannerAdService> bannerAdServiceProvider, Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider, Provider<ScheduleExecutorService> executorServiceProvider, Provider<TeaserAdService> teaserAdServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.bannerAdServiceProvider = bannerAdServiceProvider;
        this.logServiceProvider = logServiceProvider;
        this.contextProvider = contextProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.teaserAdServiceProvider = teaserAdServiceProvider;
    }

    public static AuthorFragmentModule_ProvidesAuthorAdapterFactory create(AuthorFragmentModule module, Provider<AuthorFragment> fragmentProvider, Provider<ImageLoader> imageLoaderProvider, Provider<BannerAdService> bannerAdServiceProvider, Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider, Provider<ScheduleExecutorService> executorServiceProvider, Provider<TeaserAdService> teaserAdServiceProvider) {
        return new AuthorFragmentModule_ProvidesAuthorAdapterFactory(module, fragmentProvider, imageLoaderProvider, bannerAdServiceProvider, logServiceProvider, contextProvider, executorServiceProvider, teaserAdServiceProvider);
    }

    /**
     * Usable without a factory when the dependencies are already in hand; a null from the module
     * method makes checkNotNullFromProvides throw NullPointerException instead of handing null to
     * the graph.
     */
    public static AuthorAdapter providesAuthorAdapter(AuthorFragmentModule instance, AuthorFragment fragment, ImageLoader imageLoader, BannerAdService bannerAdService, ActivityLogService logService, Context context, ScheduleExecutorService executorService, TeaserAdService teaserAdService) {
        return Preconditions.checkNotNullFromProvides(instance.providesAuthorAdapter(fragment, imageLoader, bannerAdService, logService, context, executorService, teaserAdService));
    }

    /**
     * Each provider is asked once per call, in the module method's parameter order. The fragment
     * must be attached to its activity by the time this runs, because the module reads that
     * activity while building the adapter.
     */
    @Override
    public AuthorAdapter get() {
        return providesAuthorAdapter(module, fragmentProvider.get(), imageLoaderProvider.get(), bannerAdServiceProvider.get(), logServiceProvider.get(), contextProvider.get(), executorServiceProvider.get(), teaserAdServiceProvider.get());
    }
}
