/*
 * Dagger module that builds the share dialog's SharePresenter from the injected
 * RemoteConfigService under ShareDialogScope, constructing a new presenter on each call.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.sharedialog.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

@Module
public class ShareDialogModule {
    @Provides
    @ShareDialogScope
      SharePresenter providesSharePresenter(RemoteConfigService frcService) {
        return new SharePresenter(frcService);
    }
}
