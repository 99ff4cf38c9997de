/*
 * Supplies an OOKGroupAdHelper by passing an Android Context, remote config, an activity log, a
 * share service and a dialog manager to the static AdModule.provideOOKGroupAdHelper. The five
 * providers are captured at construction and dereferenced only inside get. A dependency that
 * cannot yet be supplied when the factory is built therefore fails only once get is called. Each
 * get call fetches all five values in parameter order and calls the module again, and the factory
 * caches nothing.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.helper.OOKGroupAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;

public final class AdModule_ProvideOOKGroupAdHelperFactory implements Factory<OOKGroupAdHelper> {
  /**
   * Supplies the Context passed as the first argument. Which Context it yields is set by the
   * binding behind this provider, not by this class.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public AdModule_ProvideOOKGroupAdHelperFactory(Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static AdModule_ProvideOOKGroupAdHelperFactory create(Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new AdModule_ProvideOOKGroupAdHelperFactory(mContextProvider, frcServiceProvider, logServiceProvider, shareServiceProvider, dialogManagerProvider);
  }

  public static OOKGroupAdHelper provideOOKGroupAdHelper(Context mContext,
      RemoteConfigService frcService, ActivityLogService logService, ShareService shareService,
      DialogManager dialogManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AdModule.provideOOKGroupAdHelper(mContext, frcService, logService, shareService, dialogManager));
  }

  @Override
  public OOKGroupAdHelper get() {
    // The argument order matches the static method: context, remote config, log service, share
    // service, dialog manager.
    return provideOOKGroupAdHelper(mContextProvider.get(), frcServiceProvider.get(), logServiceProvider.get(), shareServiceProvider.get(), dialogManagerProvider.get());
  }
}
