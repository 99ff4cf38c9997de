/*
 * Dagger module that builds the image editor dynamic feature service and the two helpers it needs.
 * The service provider takes a StartActivityHelper and a StartDownloadHelper, which Dagger
 * satisfies from the other two provider methods here, plus a log and editor preferences bound
 * elsewhere in the graph. All three bindings carry @ApplicationScope, so a component of that scope
 * hands out one shared instance of each rather than a new one per injection.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.ImageEditorDynamicFeatureServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartActivityHelper;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartActivityHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartDownloadHelper;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartDownloadHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;

@dagger.Module
public class ImageEditorDynamicFeatureModule {

    /**
     * Passes both helpers, the activity log and the editor preferences to the implementation's
     * constructor in that order; the helper arguments are the scoped instances from the two
     * methods below, so the service and any other consumer share them.
     */
    @ApplicationScope
    @Provides
    public ImageEditorDynamicFeatureService provideImageEditorDynamicFeatureService(
            StartActivityHelper startActivityHelper,
            StartDownloadHelper downloadHelper,
            ActivityLogService log,
            EditorPreferences editorPreferences
    ) {
        return new ImageEditorDynamicFeatureServiceImpl(startActivityHelper,
                downloadHelper,
                log,
                editorPreferences
        );
    }

    /**
     * Depends only on bindings from outside this module, so it has no ordering tie to the other
     * providers here and can be built first.
     */
    @ApplicationScope
    @Provides
    public StartActivityHelper provideStartActivityHelper(
            BottomNavigationProvider bottomNavigationProvider,
            NotificationSnackBar snackBar,
            ActivityLogService log
    ) {
        return new StartActivityHelperImpl(bottomNavigationProvider,
                snackBar,
                log
        );
    }

    /**
     * Like the activity helper, it draws its network-state, timeout and log services from outside
     * this module; the service provider above consumes the result.
     */
    @ApplicationScope
    @Provides
    public StartDownloadHelper provideStartDownloadHelper(
            NetworkReceiverService networkReceiverHelper,
            TimeoutRunner timeoutRunner,
            ActivityLogService log
    ) {
        return new StartDownloadHelperImpl(networkReceiverHelper,
                timeoutRunner,
                log
        );
    }
}
