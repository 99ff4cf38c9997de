/*
 * Executes ActivityLogDAO against the given database. Writes go through two adapters built once in
 * init: one binds all eight columns into INSERT OR REPLACE, and the other binds only id into
 * DELETE. One-shot reads and writes run through performBlocking on the calling thread. count and
 * getAll return LiveData from the database's invalidation tracker, which re-runs the query after
 * ActivityLog changes. Every prepared statement is closed in a finally block, even when binding or
 * stepping throws.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog
import kotlin.reflect.KClass

@Suppress("ShadowingName", "LocalVariableName", "RedundantExplicitType")
internal class ActivityLogDAO_Impl(
  private val __db: RoomDatabase,
) : ActivityLogDAO {
  /**
   * Its SQL names the eight columns in the same order as bind indexes 1 to 8 below.
   */
  private val __insertAdapterOfActivityLog: EntityInsertAdapter<ActivityLog>

  /**
   * Targets rows by id only, and ignores the other fields of the passed entity.
   */
  private val __deleteAdapterOfActivityLog: EntityDeleteOrUpdateAdapter<ActivityLog>

  init {
    this.__insertAdapterOfActivityLog = object : EntityInsertAdapter<ActivityLog>() {
      // With REPLACE, a log whose id already exists overwrites that row entirely. A null id is
      // bound as NULL, and because id is the INTEGER primary key, SQLite picks a new id, so a save
      // with a null id adds a row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ActivityLog` (`id`,`log_name`,`description`,`subject_id`,`subject_type`,`causer_id`,`causer_type`,`properties`) VALUES (?,?,?,?,?,?,?,?)"

      // Each nullable field is bound as NULL or as its value. Int fields are widened to Long
      // because integers are bound as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: ActivityLog) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpLogName: String? = entity.logName
        if (_tmpLogName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLogName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpSubjectId: Int? = entity.subjectId
        if (_tmpSubjectId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSubjectId.toLong())
        }
        val _tmpSubjectType: String? = entity.subjectType
        if (_tmpSubjectType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubjectType)
        }
        val _tmpCauserId: Int? = entity.causerId
        if (_tmpCauserId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCauserId.toLong())
        }
        val _tmpCauserType: String? = entity.causerType
        if (_tmpCauserType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCauserType)
        }
        val _tmpProperties: String? = entity.properties
        if (_tmpProperties == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpProperties)
        }
      }
    }
    this.__deleteAdapterOfActivityLog = object : EntityDeleteOrUpdateAdapter<ActivityLog>() {
      protected override fun createQuery(): String = "DELETE FROM `ActivityLog` WHERE `id` = ?"

      // A null id binds NULL, and `id` = NULL matches no row, so deleting a log that has no id
      // removes nothing.
      protected override fun bind(statement: SQLiteStatement, entity: ActivityLog) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction and blocks the caller until the row is stored.
   */
  public override fun save(log: ActivityLog): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfActivityLog.insert(_connection, log)
  }

  /**
   * handleMultiple runs the DELETE once per list element inside one transaction, so either all
   * listed rows are removed or, if a step throws, none are. An empty list deletes nothing.
   */
  public override fun delete(logs: List<ActivityLog>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfActivityLog.handleMultiple(_connection, logs)
  }

  /**
   * Returns subject_id from the first matching row. Null is returned both when no row has this
   * log_name and when that row's subject_id is NULL. With several rows of the same name, SQLite
   * decides which row comes first, since the query has no ORDER BY.
   */
  public override fun getSubjectIdBy(logName: String): Int? {
    val _sql: String = "SELECT subject_id FROM ActivityLog WHERE log_name=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, logName)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The value is read as a 64-bit integer and narrowed with toInt, so a value outside
            // the Int range wraps instead of failing.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes every row with this log_name, not just one. When no row matches, nothing happens and
   * no row is inserted. A null subjectId clears the column.
   */
  public override fun updateSubjectIdBy(subjectId: Int?, logName: String) {
    val _sql: String = "UPDATE ActivityLog SET subject_id = ? WHERE log_name=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (subjectId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, subjectId.toLong())
        }
        _argIndex = 2
        _stmt.bindText(_argIndex, logName)
        // A single step executes the UPDATE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT yields exactly one row, so an empty table gives 0 rather than null. The LiveData value
   * is recomputed after each change to ActivityLog.
   */
  public override fun count(): LiveData<Int?> {
    val _sql: String = "SELECT COUNT(id) FROM ActivityLog"
    // The false argument runs the query without wrapping it in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("ActivityLog"), false) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds a new ActivityLog for each row and assigns every property after the no-argument
   * constructor. An empty table gives an empty list, not null, and rows come in SQLite's order
   * because there is no ORDER BY.
   */
  public override fun getAll(): LiveData<List<ActivityLog>> {
    val _sql: String = "SELECT * FROM ActivityLog"
    return __db.invalidationTracker.createLiveData(arrayOf("ActivityLog"), false) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name once before the loop, and the query fails if SELECT
        // * no longer returns one of these names.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLogName: Int = getColumnIndexOrThrow(_stmt, "log_name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subject_id")
        val _columnIndexOfSubjectType: Int = getColumnIndexOrThrow(_stmt, "subject_type")
        val _columnIndexOfCauserId: Int = getColumnIndexOrThrow(_stmt, "causer_id")
        val _columnIndexOfCauserType: Int = getColumnIndexOrThrow(_stmt, "causer_type")
        val _columnIndexOfProperties: Int = getColumnIndexOrThrow(_stmt, "properties")
        val _result: MutableList<ActivityLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: ActivityLog
          _item = ActivityLog()
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null
          } else {
            _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          }
          if (_stmt.isNull(_columnIndexOfLogName)) {
            _item.logName = null
          } else {
            _item.logName = _stmt.getText(_columnIndexOfLogName)
          }
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _item.description = null
          } else {
            _item.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfSubjectId)) {
            _item.subjectId = null
          } else {
            _item.subjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
          }
          if (_stmt.isNull(_columnIndexOfSubjectType)) {
            _item.subjectType = null
          } else {
            _item.subjectType = _stmt.getText(_columnIndexOfSubjectType)
          }
          if (_stmt.isNull(_columnIndexOfCauserId)) {
            _item.causerId = null
          } else {
            _item.causerId = _stmt.getLong(_columnIndexOfCauserId).toInt()
          }
          if (_stmt.isNull(_columnIndexOfCauserType)) {
            _item.causerType = null
          } else {
            _item.causerType = _stmt.getText(_columnIndexOfCauserType)
          }
          if (_stmt.isNull(_columnIndexOfProperties)) {
            _item.properties = null
          } else {
            _item.properties = _stmt.getText(_columnIndexOfProperties)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one write transaction. LiveData from count and getAll then refreshes to 0
   * and an empty list.
   */
  public override fun clear() {
    val _sql: String = "DELETE FROM ActivityLog"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * ActivityLog columns hold only Int and String values, so no type converters are listed.
     * LocalDbConfig_Impl reads this list for ActivityLogDAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
