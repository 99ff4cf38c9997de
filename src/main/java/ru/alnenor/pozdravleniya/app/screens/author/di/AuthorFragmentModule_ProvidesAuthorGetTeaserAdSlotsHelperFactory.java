/*
 * Dagger factory that supplies the author screen's GetTeaserAdSlotsHelper. Each get() reads a
 * Context and a RemoteConfigService from their providers and passes them to
 * AuthorFragmentModule.providesAuthorGetTeaserAdSlotsHelper. The static
 * providesAuthorGetTeaserAdSlotsHelper builds the helper directly from values, with the same null
 * check.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AuthorFragmentModule_ProvidesAuthorGetTeaserAdSlotsHelperFactory implements Factory<GetTeaserAdSlotsHelper> {
    private final AuthorFragmentModule module;

    /**
     * The providers are read only inside get(), and this factory caches nothing.
     */
    private final Provider<Context> mContextProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    /**
     * Private, so instances come only through create.
     */
    private AuthorFragmentModule_ProvidesAuthorGetTeaserAdSlotsHelperFactory(AuthorFragmentModule module, Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
        this.frcServiceProvider = frcServiceProvider;
    }

    public static AuthorFragmentModule_ProvidesAuthorGetTeaserAdSlotsHelperFactory create(AuthorFragmentModule module, Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        return new AuthorFragmentModule_ProvidesAuthorGetTeaserAdSlotsHelperFactory(module, mContextProvider, frcServiceProvider);
    }

    public static GetTeaserAdSlotsHelper providesAuthorGetTeaserAdSlotsHelper(AuthorFragmentModule instance, Context mContext, RemoteConfigService frcService) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so consumers never receive a null helper.
        return Preconditions.checkNotNullFromProvides(instance.providesAuthorGetTeaserAdSlotsHelper(mContext, frcService));
    }

    @Override
    public GetTeaserAdSlotsHelper get() {
        return providesAuthorGetTeaserAdSlotsHelper(module, mContextProvider.get(), frcServiceProvider.get());
    }
}
