/*
 * Declares an activity-scoped SharedPreferences binding that opens, in private mode, the
 * preferences file named by PrefFile.PREF_NAME.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;

@dagger.Module
public class StorageModule {

    @ActivityScope
    @Provides
    SharedPreferences providesSharedPreferences(Context ctx) {
        return ctx.getSharedPreferences(PrefFile.PREF_NAME.getKey(), Context.MODE_PRIVATE);
    }
}
