/*
 * Declares the activity-scoped component that joins ActivityModule and ReelsModule to
 * CoreComponent, whose exposed services it uses. inject fills a ReelsActivity's fields, and the
 * other methods hand the scoped activity and three core services to anyone holding the component.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.ReelsActivity;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

@ActivityScope
@Component(
        dependencies = CoreComponent.class,
        modules = {ActivityModule.class, ReelsModule.class}
)
public interface ReelsActivityComponent {

    void inject(ReelsActivity reelsActivity);

    ReelsActivity reelsActivity();

    DownloadService downloadService();
    NetworkService networkService();
    NetworkReceiverService networkReceiverService();
}
