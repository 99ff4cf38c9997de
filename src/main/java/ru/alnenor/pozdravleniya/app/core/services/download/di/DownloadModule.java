/*
 * Dagger module that builds the download service from the injected Context. It is marked
 * ApplicationScope, so a component with that scope reuses one instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.download.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadServiceImpl;

@dagger.Module
public class DownloadModule {

    @Provides
    @ApplicationScope
    DownloadService provideDownloadService(Context context) {
        return new DownloadServiceImpl(context);
    }
}
