/*
 * Builds the DAOs on first use and tells the Room runtime how to create, drop, open and check the
 * two tables ActivityLog and MyPostcard. Room calls createOpenDelegate when it opens the file.
 * createAllTables builds the schema for a new database, onValidateSchema compares the table layout
 * found on disk with the one expected, and onOpen starts change tracking.
 * createInvalidationTracker registers the same two table names that the LiveData queries watch,
 * and clearAllTables empties both tables. No auto-migrations or migration specs are declared.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.config

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO_Impl
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO_Impl
import kotlin.reflect.KClass

/**
 * Subclass of LocalDbConfig. The two DAO getters at the bottom are the way callers reach the
 * tables, and each getter returns one instance per database object.
 */
@Suppress("ShadowingName", "LocalVariableName", "RedundantExplicitType")
internal class LocalDbConfig_Impl : LocalDbConfig() {
  /**
   * Built on the first getActivityLogDao call and then reused. The default synchronized mode of
   * lazy means concurrent first calls still build a single instance.
   */
  private val _activityLogDAO: Lazy<ActivityLogDAO> = lazy {
    ActivityLogDAO_Impl(this)
  }

  /**
   * Follows the same build-on-first-use, one-instance rule for MyPostcardDAO_Impl.
   */
  private val _myPostcardDAO: Lazy<MyPostcardDAO> = lazy {
    MyPostcardDAO_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version. The first string is the one createAllTables stores
    // in room_master_table, and Room refuses to open a file whose stored hash equals neither
    // string.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "8ba0675428280053047125a8d494c9c4", "ac9af1446e56bdc7d6c20927bd531edd") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run against a file that already has the table. The id column is
        // a nullable INTEGER primary key, so SQLite treats it as the rowid and gives a new id to a
        // row inserted with a null id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityLog` (`id` INTEGER, `log_name` TEXT, `description` TEXT, `subject_id` INTEGER, `subject_type` TEXT, `causer_id` INTEGER, `causer_type` TEXT, `properties` TEXT, PRIMARY KEY(`id`))")
        // Unlike ActivityLog, MyPostcard's id uses AUTOINCREMENT, so ids of deleted rows are not
        // handed out again. The NOT NULL columns here must match the notNull flags checked in
        // onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MyPostcard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullId` TEXT, `postcardId` INTEGER NOT NULL, `image` TEXT, `favorite` INTEGER NOT NULL, `title` TEXT, `nextPostcard` TEXT, `hasWebm` INTEGER, `hasWebp` INTEGER, `categoryId` INTEGER NOT NULL, `categoryFullSlug` TEXT, `hasMp4` INTEGER, `posterImage` TEXT, `description` TEXT, `hasGif` INTEGER, `hasJpg` INTEGER, `authorId` INTEGER NOT NULL, `authorAvatar` TEXT, `authorName` TEXT, `type` TEXT, `mediaFile` TEXT, `position` INTEGER, `androidExt` TEXT, `httpStatus` INTEGER NOT NULL, `time` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row in the master table, so running creation again
        // overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ba0675428280053047125a8d494c9c4')")
      }

      // Removes both data tables but leaves room_master_table, whose row is rewritten when
      // createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ActivityLog`")
        connection.execSQL("DROP TABLE IF EXISTS `MyPostcard`")
      }

      // No seed data is inserted, so a newly created database starts with both tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open so the invalidation tracker can observe writes. Without it, LiveData
      // from count and getAll would not refresh after save, delete or clear.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Drops Room's FTS sync triggers before any migration step runs.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override
          // Builds the expected TableInfo for each table, reads the actual one from the
          // connection, and stops at the first mismatch with an Expected/Found message.
          // ActivityLog is checked before MyPostcard, so a file where both tables differ reports
          // only ActivityLog.
          fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsActivityLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, notNull, primaryKeyPosition, default value and
        // origin. Here id is nullable and is the only key column, at position 1, matching PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsActivityLog.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityLog.put("log_name", TableInfo.Column("log_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityLog.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityLog.put("subject_id", TableInfo.Column("subject_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityLog.put("subject_type", TableInfo.Column("subject_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityLog.put("causer_id", TableInfo.Column("causer_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityLog.put("causer_type", TableInfo.Column("causer_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityLog.put("properties", TableInfo.Column("properties", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table on disk must have no foreign keys and no indices for the
        // comparison to pass.
        val _foreignKeysActivityLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActivityLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoActivityLog: TableInfo = TableInfo("ActivityLog", _columnsActivityLog,
            _foreignKeysActivityLog, _indicesActivityLog)
        val _existingActivityLog: TableInfo = read(connection, "ActivityLog")
        // A false result makes Room reject the opened database and report this text, which shows
        // both layouts side by side.
        if (!_infoActivityLog.equals(_existingActivityLog)) {
          return RoomOpenDelegate.ValidationResult(false,
              "ActivityLog(ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog).\n Expected:\n" +
              _infoActivityLog + "\n Found:\n" + _existingActivityLog)
        }
        val _columnsMyPostcard: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notNull is true for id, postcardId, favorite, categoryId, authorId, httpStatus and time,
        // mirroring the NOT NULL columns in createAllTables. Every other column may hold null.
        _columnsMyPostcard.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("fullId", TableInfo.Column("fullId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("postcardId", TableInfo.Column("postcardId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("nextPostcard", TableInfo.Column("nextPostcard", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("hasWebm", TableInfo.Column("hasWebm", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("hasWebp", TableInfo.Column("hasWebp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("categoryFullSlug", TableInfo.Column("categoryFullSlug", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("hasMp4", TableInfo.Column("hasMp4", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("posterImage", TableInfo.Column("posterImage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("hasGif", TableInfo.Column("hasGif", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("hasJpg", TableInfo.Column("hasJpg", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("authorId", TableInfo.Column("authorId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("authorAvatar", TableInfo.Column("authorAvatar", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("authorName", TableInfo.Column("authorName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("mediaFile", TableInfo.Column("mediaFile", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("position", TableInfo.Column("position", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("androidExt", TableInfo.Column("androidExt", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("httpStatus", TableInfo.Column("httpStatus", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyPostcard.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyPostcard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMyPostcard: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMyPostcard: TableInfo = TableInfo("MyPostcard", _columnsMyPostcard,
            _foreignKeysMyPostcard, _indicesMyPostcard)
        val _existingMyPostcard: TableInfo = read(connection, "MyPostcard")
        if (!_infoMyPostcard.equals(_existingMyPostcard)) {
          return RoomOpenDelegate.ValidationResult(false,
              "MyPostcard(ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard).\n Expected:\n" +
              _infoMyPostcard + "\n Found:\n" + _existingMyPostcard)
        }
        // Reached only when both tables matched. A true result with a null message marks success.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are empty because no FTS shadow tables or views exist. The two names listed are the
   * only tables whose writes notify observers, so a table left off this list would never refresh
   * LiveData.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ActivityLog", "MyPostcard")
  }

  /**
   * Deletes every row from both tables. The false argument tells Room there are no foreign keys to
   * handle, which matches the empty foreign-key sets in onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "ActivityLog", "MyPostcard")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. ActivityLogDAO_Impl
   * reports an empty list.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ActivityLogDAO::class, ActivityLogDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyPostcardDAO::class, MyPostcardDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because no auto-migration specs are declared, and createAutoMigrations
   * likewise returns no migrations, so version changes get no automatic steps from this class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily built instance, so callers may keep it or fetch it again.
   */
  public override fun getActivityLogDao(): ActivityLogDAO = _activityLogDAO.value

  public override fun getMyPostcardDao(): MyPostcardDAO = _myPostcardDAO.value
}
