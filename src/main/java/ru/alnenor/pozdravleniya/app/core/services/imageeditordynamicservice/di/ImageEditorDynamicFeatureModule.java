/*
 * Wires the image editor service and its two helpers into the application's dependency graph.
 * Dagger builds StartActivityHelper and StartDownloadHelper from the second and third methods,
 * then passes them into the first, so the service's helpers come from this same module. All three
 * receive the same ActivityLogService binding. Each method is marked @ApplicationScope, so the
 * component keeps one instance of each.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartActivityHelper;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartActivityHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartDownloadHelper;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartDownloadHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;

/**
 * The provide methods are instance methods, not static, so every factory for this module has to
 * hold a module object and call through it.
 */
@dagger.Module
public class ImageEditorDynamicFeatureModule {

    /**
     * Consumers depend on the ImageEditorDynamicFeatureService interface, so the implementation
     * class can be swapped here. Any change to the ImageEditorDynamicFeatureServiceImpl
     * constructor arguments must be mirrored in this parameter list and in the factory that calls
     * this method.
     */
    @Provides
    @ApplicationScope
    public ImageEditorDynamicFeatureService provideImageEditorDynamicFeatureService(StartActivityHelper startActivityHelper,
                                                                                    StartDownloadHelper downloadHelper,
                                                                                    ActivityLogService log,
                                                                                    EditorPreferences editorPreferences) {
        return new ImageEditorDynamicFeatureServiceImpl(startActivityHelper, downloadHelper, log, editorPreferences);
    }

    @Provides
    @ApplicationScope
    public StartActivityHelper provideStartActivityHelper(BottomNavigationProvider bottomNavigationProvider,
                                                          NotificationSnackBar snackBar,
                                                          ActivityLogService log) {
        return new StartActivityHelperImpl(bottomNavigationProvider, snackBar, log);
    }

    /**
     * Dagger resolves each parameter by its type, NetworkReceiverService here, and not by its
     * name.
     */
    @Provides
    @ApplicationScope
    public StartDownloadHelper provideStartDownloadHelper(NetworkReceiverService networkReceiverHelper,
                                                          TimeoutRunner timeoutRunner,
                                                          ActivityLogService log) {
        return new StartDownloadHelperImpl(networkReceiverHelper, timeoutRunner, log);
    }
}
