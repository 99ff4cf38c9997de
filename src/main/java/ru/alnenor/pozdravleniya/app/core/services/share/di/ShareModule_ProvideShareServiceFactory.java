/*
 * Supplies ShareService to Dagger: create stores the module and five providers, and get resolves
 * Context, ShareHelper, GetShareElementsHelper, RemoteConfigService and DownloadService and passes
 * them to ShareModule.provideShareService. Nothing is cached here, so each get yields a new
 * ShareServiceImpl, and single-instance behaviour depends on the scoping around this factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareHelper;

public final class ShareModule_ProvideShareServiceFactory implements Factory<ShareService> {
    private final Provider<DownloadService> downloadServiceProvider;
    private final Provider<ShareHelper> helperProvider;
    private final Provider<RemoteConfigService> frcServiceProvider;
    private final Provider<GetShareElementsHelper> getShareElementsHelperProvider;
    private final Provider<Context> mContextProvider;
    private final ShareModule module;

    /**
     * The constructor is private, so create is the only entry point; its parameters follow the
     * module method's order after the module itself.
     */
    private ShareModule_ProvideShareServiceFactory(ShareModule module, Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider, Provider<GetShareElementsHelper> getShareElementsHelperProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<DownloadService> downloadServiceProvider) {
        this.module = module;
        this.mContextProvider = mContextProvider;
        this.helperProvider = helperProvider;
        this.getShareElementsHelperProvider = getShareElementsHelperProvider;
        this.frcServiceProvider = frcServiceProvider;
        this.downloadServiceProvider = downloadServiceProvider;
    }

    public ShareService get() {
        // Resolving helperProvider and getShareElementsHelperProvider here is what brings the two
        // helpers into existence before the service is built.
        return provideShareService(this.module, this.mContextProvider.get(), this.helperProvider.get(), this.getShareElementsHelperProvider.get(), this.frcServiceProvider.get(), this.downloadServiceProvider.get());
    }

    public static ShareModule_ProvideShareServiceFactory create(ShareModule module, Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider, Provider<GetShareElementsHelper> getShareElementsHelperProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<DownloadService> downloadServiceProvider) {
        ShareModule_ProvideShareServiceFactory shareModule_ProvideShareServiceFactory = new ShareModule_ProvideShareServiceFactory(module, mContextProvider, helperProvider, getShareElementsHelperProvider, frcServiceProvider, downloadServiceProvider);
        return shareModule_ProvideShareServiceFactory;
    }

    public static ShareService provideShareService(ShareModule module, Context mContext, ShareHelper helper, GetShareElementsHelper getShareElementsHelper, RemoteConfigService frcService, DownloadService downloadService) {
        // checkNotNullFromProvides turns a null from the module method into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideShareService(mContext, helper, getShareElementsHelper, frcService, downloadService));
    }
}
