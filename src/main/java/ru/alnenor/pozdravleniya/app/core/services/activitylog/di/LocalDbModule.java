/*
 * Opens the app's Room database and exposes its activity-log and postcard DAOs from that same
 * scoped instance, so both DAOs work on one database file.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import android.content.Context;

import androidx.room.Room;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.config.LocalDbConfig;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO;

@dagger.Module
public class LocalDbModule {

    /**
     * Renaming the file makes Room open a new, empty database.
     */
    private static final String DB_NAME = "wishok_db";

    @Provides
    @ApplicationScope
    LocalDbConfig providesRoomDatabase(Context context) {
        // Without a migration for a schema version change, Room drops and recreates the tables,
        // losing stored rows; queries are also permitted on the main thread.
        return Room
                .databaseBuilder(context, LocalDbConfig.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @ApplicationScope
    ActivityLogDAO providesActivityDao(LocalDbConfig db) {
        return db.getActivityLogDao();
    }

    @Provides
    @ApplicationScope
    MyPostcardDAO providesMyPostcardDao(LocalDbConfig db) {
        return db.getMyPostcardDao();
    }
}
