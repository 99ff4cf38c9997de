package ru.alnenor.pozdravleniya.app.core.services.activitylog.utils;

import android.content.Context;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponentProvider;

/**
 * Gives screens the application's CoreComponent, which their own components take as a dependency.
 */
public class DaggerUtil {

    private DaggerUtil() {
    }

    public static CoreComponent getCoreComponent(Context context) {
        return ((CoreComponentProvider) context.getApplicationContext()).provideCoreComponent();
    }
}
