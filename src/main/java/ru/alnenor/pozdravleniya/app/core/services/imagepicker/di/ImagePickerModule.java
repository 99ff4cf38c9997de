/*
 * Binds ImagePickerService to ImagePickerServiceImpl, built from the application Context, the log
 * service and the camera image preferences, with one instance per @ApplicationScope component.
 */
package ru.alnenor.pozdravleniya.app.core.services.imagepicker.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.CameraImagePreferences;

/**
 * The module is abstract and its provide method is static, so Dagger needs no module instance and
 * its factory calls the method statically.
 */
@dagger.Module
public abstract class ImagePickerModule {

    public static final String NUMBER_OF_COLUMN = "number_of_column";

    @Provides
    @ApplicationScope
    static ImagePickerService provideImagePickerService(Context context,
                                                        ActivityLogService log,
                                                        CameraImagePreferences preferences) {
        return new ImagePickerServiceImpl(context, log, preferences);
    }
}
