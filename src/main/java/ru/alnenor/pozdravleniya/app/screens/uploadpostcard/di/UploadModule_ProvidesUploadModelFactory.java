/*
 * Creates an UploadModel by fetching an AdminApi and a NetworkService from their providers and
 * handing them to UploadModule.providesUploadModel. get() delegates to the static provideInstance,
 * which resolves the providers and then calls proxyProvidesUploadModel. That method calls the
 * module and refuses a null result. create() is a static shortcut for the constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp.UploadModel;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class UploadModule_ProvidesUploadModelFactory implements Factory<UploadModel> {
    private final UploadModule module;

    /**
     * Resolved lazily: get() is called on it only when a model is requested, never in the
     * constructor.
     */
    private final Provider<AdminApi> apiProvider;

    private final Provider<NetworkService> networkServiceProvider;

    public UploadModule_ProvidesUploadModelFactory(
            UploadModule module,
            Provider<AdminApi> apiProvider,
            Provider<NetworkService> networkServiceProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public UploadModel get() {
        return provideInstance(module, apiProvider, networkServiceProvider);
    }

    public static UploadModel provideInstance(
            UploadModule module,
            Provider<AdminApi> apiProvider,
            Provider<NetworkService> networkServiceProvider) {
        // Each call resolves both providers afresh; whether the same api or network service comes
        // back depends on how those bindings are scoped.
        return proxyProvidesUploadModel(module, apiProvider.get(), networkServiceProvider.get());
    }

    public static UploadModule_ProvidesUploadModelFactory create(
            UploadModule module,
            Provider<AdminApi> apiProvider,
            Provider<NetworkService> networkServiceProvider) {
        return new UploadModule_ProvidesUploadModelFactory(
                module, apiProvider, networkServiceProvider);
    }

    public static UploadModel proxyProvidesUploadModel(
            UploadModule instance, AdminApi api, NetworkService networkService) {
        return Preconditions.checkNotNull(
                instance.providesUploadModel(api, networkService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
