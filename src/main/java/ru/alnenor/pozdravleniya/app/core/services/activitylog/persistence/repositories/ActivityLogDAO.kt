/*
 * Declares the ActivityLog table operations. save and delete act on whole entities, the name-keyed
 * queries read or change subject_id, and count and getAll return LiveData that follows table
 * changes.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog

@Dao
interface ActivityLogDAO {
    /**
     * A row with the same id is overwritten instead of causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(log: ActivityLog)

    @Query("SELECT subject_id FROM ActivityLog WHERE log_name=:logName")
    fun getSubjectIdBy(logName: String): Int?

    @Query("UPDATE ActivityLog SET subject_id = :subjectId WHERE log_name=:logName")
    fun updateSubjectIdBy(subjectId: Int?, logName: String)

    @Query("SELECT COUNT(id) FROM ActivityLog")
    fun count(): LiveData<Int?>

    @Query("SELECT * FROM ActivityLog")
    fun getAll(): LiveData<List<ActivityLog>>

    @Query("DELETE FROM ActivityLog")
    fun clear()

    /**
     * Deletes the rows of these logs by id; rows saved since they were read stay.
     */
    @Delete
    fun delete(logs: List<ActivityLog>)
}
