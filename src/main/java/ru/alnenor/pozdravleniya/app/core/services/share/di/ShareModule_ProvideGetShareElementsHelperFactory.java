/*
 * Supplies GetShareElementsHelper to Dagger through its Factory contract: create stores the module
 * and two providers, and each get pulls a Context and a RemoteConfigService and passes them to
 * ShareModule.provideGetShareElementsHelper. The factory keeps no instance, so every get builds a
 * new helper, and any reuse comes from the scoping that wraps it.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.GetShareElementsHelper;

public final class ShareModule_ProvideGetShareElementsHelperFactory implements Factory<GetShareElementsHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<RemoteConfigService> frcServiceProvider;
    private final ShareModule module;

    private ShareModule_ProvideGetShareElementsHelperFactory(ShareModule shareModule, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        this.module = shareModule;
        this.contextProvider = contextProvider;
        this.frcServiceProvider = frcServiceProvider;
    }

    public GetShareElementsHelper get() {
        return provideGetShareElementsHelper(this.module, this.contextProvider.get(), this.frcServiceProvider.get());
    }

    public static ShareModule_ProvideGetShareElementsHelperFactory create(ShareModule shareModule, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
        return new ShareModule_ProvideGetShareElementsHelperFactory(shareModule, contextProvider, frcServiceProvider);
    }

    public static GetShareElementsHelper provideGetShareElementsHelper(ShareModule shareModule, Context context, RemoteConfigService remoteConfigService) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null helper never reaches callers.
        return Preconditions.checkNotNullFromProvides(shareModule.provideGetShareElementsHelper(context, remoteConfigService));
    }
}
