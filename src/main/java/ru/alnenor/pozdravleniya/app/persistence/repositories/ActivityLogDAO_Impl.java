/*
 * Implements the ActivityLog DAO on a RoomDatabase by binding each parameter to SQL and mapping
 * each cursor row to an ActivityLog. The writes (save, clear, updateSubjectIdBy) each run in their
 * own transaction and reuse prepared statements held as fields. The two LiveData reads register
 * the ActivityLog table with the invalidation tracker, so each committed write through these
 * methods makes them query again. getSubjectIdBy instead queries once, on the calling thread, and
 * returns the value directly.
 */
package ru.alnenor.pozdravleniya.app.persistence.repositories;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.alnenor.pozdravleniya.app.persistence.models.ActivityLog;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityLogDAO_Impl implements ActivityLogDAO {
  // Database shared by every method. Its transactions and invalidation tracker are what link the
  // writes here to the refreshing LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityLog> __insertionAdapterOfActivityLog;

  // Compiled DELETE reused across calls through acquire and release. Each use must release it so
  // the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSubjectIdBy;

  public ActivityLogDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter fills the eight placeholders in column order. Bind positions 1 to 8 must stay in
    // step with the column list in createQuery, or values land in the wrong columns.
    this.__insertionAdapterOfActivityLog = new EntityInsertionAdapter<ActivityLog>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a key is deleted and replaced by the new one
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `ActivityLog` (`id`,`log_name`,`description`,`subject_id`,`subject_type`,`causer_id`,`causer_type`,`properties`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityLog value) {
        // Each boxed field is bound as SQL NULL when absent, because bindLong and bindString take
        // no null. Integer values are widened to long.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.logName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.logName);
        }
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.subjectId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.subjectId);
        }
        if (value.subjectType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subjectType);
        }
        if (value.causerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.causerId);
        }
        if (value.causerType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.causerType);
        }
        if (value.properties == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.properties);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivityLog";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubjectIdBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ActivityLog SET subject_id = ? WHERE log_name=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final ActivityLog data) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction the insert is rolled back, so an
    // exception from insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityLog.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void updateSubjectIdBy(final Integer subjectId, final String logName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubjectIdBy.acquire();
    int _argIndex = 1;
    // A null logName binds NULL, and log_name = NULL is never true in SQL, so such a call updates
    // no rows. A null subjectId instead sets subject_id to NULL on every matching row.
    if (subjectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, subjectId);
    }
    _argIndex = 2;
    if (logName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSubjectIdBy.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ActivityLog>> getAll() {
    // The statement is acquired once and reused each time the LiveData reruns the callable. It is
    // released only in finalize, when the callable itself is collected.
    final String _sql = "SELECT * FROM ActivityLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With inTransaction false, each refresh reads outside a transaction. Listing ActivityLog
    // makes any change to that table trigger a new query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActivityLog"}, false, new Callable<List<ActivityLog>>() {
      @Override
      public List<ActivityLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name on each run, so their order in the table does not matter,
          // but a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogName = CursorUtil.getColumnIndexOrThrow(_cursor, "log_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_type");
          final int _cursorIndexOfCauserId = CursorUtil.getColumnIndexOrThrow(_cursor, "causer_id");
          final int _cursorIndexOfCauserType = CursorUtil.getColumnIndexOrThrow(_cursor, "causer_type");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          // Presized to the row count. An empty table yields an empty list, not null.
          final List<ActivityLog> _result = new ArrayList<ActivityLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityLog _item;
            _item = new ActivityLog();
            // Each column is checked for NULL first, so a NULL value stays null instead of
            // becoming a primitive default.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfLogName)) {
              _item.logName = null;
            } else {
              _item.logName = _cursor.getString(_cursorIndexOfLogName);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _item.subjectId = null;
            } else {
              _item.subjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            }
            if (_cursor.isNull(_cursorIndexOfSubjectType)) {
              _item.subjectType = null;
            } else {
              _item.subjectType = _cursor.getString(_cursorIndexOfSubjectType);
            }
            if (_cursor.isNull(_cursorIndexOfCauserId)) {
              _item.causerId = null;
            } else {
              _item.causerId = _cursor.getInt(_cursorIndexOfCauserId);
            }
            if (_cursor.isNull(_cursorIndexOfCauserType)) {
              _item.causerType = null;
            } else {
              _item.causerType = _cursor.getString(_cursorIndexOfCauserType);
            }
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _item.properties = null;
            } else {
              _item.properties = _cursor.getString(_cursorIndexOfProperties);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays held for the next
          // refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> count() {
    // COUNT(id) counts only rows whose id is not NULL.
    final String _sql = "SELECT COUNT(id) FROM ActivityLog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ActivityLog"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT without GROUP BY always returns one row, so an empty table gives 0 here rather
          // than null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Integer getSubjectIdBy(final String logName) {
    // Unlike the LiveData reads, this statement is bound, run and released within one call,
    // blocking the calling thread.
    final String _sql = "SELECT subject_id FROM ActivityLog WHERE log_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Only the first row is read. Both no matching row and a NULL subject_id return null, so a
      // caller cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, returning the statement to RoomSQLiteQuery's shared
      // pool.
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps straight to an Integer or String field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
