/*
 * Abstract Room database that hands out the activity-log and postcard DAOs through abstract
 * getters; DB_VERSION is a public constant holding the schema version number.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.config;

import androidx.room.RoomDatabase;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO;

public abstract class LocalDbConfig extends RoomDatabase {
    public static final int DB_VERSION = 4;

    public abstract ActivityLogDAO getActivityLogDao();

    public abstract MyPostcardDAO getMyPostcardDao();
}
