/*
 * Supplies ShareService by resolving a GetShareElementsHelper, a PreferenceService and a
 * DownloadService and calling ReelsModule.provideShareService with them. create stores the module
 * and the three providers, and get resolves all three on each call before checking the result for
 * null. The helper's own module method also takes a PreferenceService. If the helper provider
 * calls that method, one get can ask for a PreferenceService twice: once for the helper and once
 * directly.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.services.preferences.PreferenceService;
import com.norbeza.group.android.reels.services.share.GetShareElementsHelper;
import com.norbeza.group.android.reels.services.share.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;

public final class ReelsModule_ProvideShareServiceFactory implements Factory<ShareService> {
  private final ReelsModule module;

  /**
   * Supplies the helper that the module method receives first, ahead of the preference and
   * download services.
   */
  private final Provider<GetShareElementsHelper> shareElementsHelperProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private ReelsModule_ProvideShareServiceFactory(ReelsModule module,
      Provider<GetShareElementsHelper> shareElementsHelperProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<DownloadService> downloadServiceProvider) {
    this.module = module;
    this.shareElementsHelperProvider = shareElementsHelperProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
  }

  @Override
  public ShareService get() {
    // The providers are asked left to right, once each per call. A provider that throws stops the
    // later lookups and the module call.
    return provideShareService(module, shareElementsHelperProvider.get(), preferenceServiceProvider.get(), downloadServiceProvider.get());
  }

  public static ReelsModule_ProvideShareServiceFactory create(ReelsModule module,
      Provider<GetShareElementsHelper> shareElementsHelperProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<DownloadService> downloadServiceProvider) {
    return new ReelsModule_ProvideShareServiceFactory(module, shareElementsHelperProvider, preferenceServiceProvider, downloadServiceProvider);
  }

  public static ShareService provideShareService(ReelsModule instance,
      GetShareElementsHelper shareElementsHelper, PreferenceService preferenceService,
      DownloadService downloadService) {
    // Throws NullPointerException when the module method returns null, so get never returns a null
    // ShareService.
    return Preconditions.checkNotNullFromProvides(instance.provideShareService(shareElementsHelper, preferenceService, downloadService));
  }
}
