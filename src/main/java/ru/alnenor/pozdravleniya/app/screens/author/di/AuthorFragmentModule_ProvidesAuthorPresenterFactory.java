/*
 * Builds the author presenter from AuthorFragmentModule. get() resolves the model, context,
 * network service, remote config service, config request and interstitial ad service from their
 * providers and hands them to the module's provider method. The static helper performs the module
 * call and refuses a null result. No instance is retained here, so each get() returns whatever the
 * module builds anew.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorPresenter;

public final class AuthorFragmentModule_ProvidesAuthorPresenterFactory implements Factory<AuthorPresenter> {
    private final AuthorFragmentModule module;

    private final Provider<AuthorModel> modelProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<NetworkService> networkServiceProvider;

    private final Provider<RemoteConfigService> frcServiceProvider;

    private final Provider<ConfigRequest> configRequestProvider;

    private final Provider<InterstitialAdService> interstitialAdServiceProvider;

    /**
     * Only stores references; the providers are first used when get() runs, so constructing the
     * factory never resolves any dependency.
     */
    private AuthorFragmentModule_ProvidesAuthorPresenterFactory(AuthorFragmentModule module, Provider<AuthorModel> modelProvider, Provider<Context> mContextProvider, Provider<NetworkService> networkServiceProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<ConfigRequest> configRequestProvider, Provider<InterstitialAdService> interstitialAdServiceProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.mContextProvider = mContextProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.configRequestProvider = configRequestProvider;
        this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    }

    public static AuthorFragmentModule_ProvidesAuthorPresenterFactory create(AuthorFragmentModule module, Provider<AuthorModel> modelProvider, Provider<Context> mContextProvider, Provider<NetworkService> networkServiceProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<ConfigRequest> configRequestProvider, Provider<InterstitialAdService> interstitialAdServiceProvider) {
        return new AuthorFragmentModule_ProvidesAuthorPresenterFactory(module, modelProvider, mContextProvider, networkServiceProvider, frcServiceProvider, configRequestProvider, interstitialAdServiceProvider);
    }

    /**
     * Static form of the module call; a null presenter from the module causes
     * checkNotNullFromProvides to throw NullPointerException.
     */
    public static AuthorPresenter providesAuthorPresenter(AuthorFragmentModule instance, AuthorModel model, Context mContext, NetworkService networkService, RemoteConfigService frcService, ConfigRequest configRequest, InterstitialAdService interstitialAdService) {
        return Preconditions.checkNotNullFromProvides(instance.providesAuthorPresenter(model, mContext, networkService, frcService, configRequest, interstitialAdService));
    }

    /**
     * Resolves the six providers in the module method's parameter order, one get() each per call;
     * if any provider throws, the presenter is not built and the exception propagates to the
     * caller.
     */
    @Override
    public AuthorPresenter get() {
        return providesAuthorPresenter(module, modelProvider.get(), mContextProvider.get(), networkServiceProvider.get(), frcServiceProvider.get(), configRequestProvider.get(), interstitialAdServiceProvider.get());
    }
}
