/*
 * Declares the Room queries on the ActivityLog table. They cover inserting or replacing one entry,
 * wiping the table, and reading or rewriting subject_id for a given log_name. Two reads return
 * LiveData (all rows, row count) that refresh when the table changes.
 */
package ru.alnenor.pozdravleniya.app.persistence.repositories;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import ru.alnenor.pozdravleniya.app.persistence.models.ActivityLog;

@Dao
public interface ActivityLogDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(ActivityLog data);

    @Query("DELETE FROM ActivityLog")
    void clear();

    @Query("UPDATE ActivityLog SET subject_id = :subjectId WHERE log_name=:logName")
    void updateSubjectIdBy(Integer subjectId, String logName);

    @Query("SELECT * FROM ActivityLog")
    LiveData<List<ActivityLog>> getAll();

    @Query("SELECT COUNT(id) FROM ActivityLog")
    LiveData<Integer> count();

    /**
     * Only one value comes back. If several rows share the name, just one of them is returned.
     */
    @Query("SELECT subject_id FROM ActivityLog WHERE log_name=:logName")
    Integer getSubjectIdBy(String logName);
}
