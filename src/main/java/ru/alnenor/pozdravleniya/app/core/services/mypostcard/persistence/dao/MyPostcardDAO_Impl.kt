/*
 * Stores MyPostcard objects in a Room-backed SQLite table named MyPostcard and reads them back.
 * Two adapters built once in init hold the insert-or-replace and update SQL, and each binds every
 * entity field to a numbered parameter in the table's column order. save, saveAll and update run
 * those adapters, while the delete and query methods prepare their own statement on each call.
 * Every method goes through performBlocking on the same database, so the caller's thread waits for
 * the result, and every hand-prepared statement is closed in a finally block. Reads rebuild each
 * object field by field, turning 0/1 integers into booleans and mediaFile text back through
 * MediaFileConverter.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MediaFileConverter
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MyPostcardDAO_Impl(
  __db: RoomDatabase,
) : MyPostcardDAO {
  /**
   * Database handle shared by every method; each call passes it to performBlocking, which supplies
   * the connection the statements run on.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter built once in init and reused by save and saveAll. Its parameter order must
   * match the column list in its SQL.
   */
  private val __insertAdapterOfMyPostcard: EntityInsertAdapter<MyPostcard>

  /**
   * Update adapter built once in init and used only by update. Its 26 parameters are the 25
   * columns followed by the id used in the WHERE clause.
   */
  private val __updateAdapterOfMyPostcard: EntityDeleteOrUpdateAdapter<MyPostcard>
  init {
    this.__db = __db
    // The column list and the bind indices below must stay in step: column n in the INSERT list
    // takes parameter n, so adding or reordering a field means changing both.
    this.__insertAdapterOfMyPostcard = object : EntityInsertAdapter<MyPostcard>() {
      // INSERT OR REPLACE makes SQLite delete any row that clashes on the primary key or a unique
      // constraint before inserting, so saving an existing id overwrites it. nullif(?, 0) sends an
      // id of 0 to SQLite as NULL, so an unsaved entity with id 0 gets its key from SQLite and is
      // not stored at 0.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MyPostcard` (`id`,`fullId`,`postcardId`,`image`,`favorite`,`title`,`nextPostcard`,`hasWebm`,`hasWebp`,`categoryId`,`categoryFullSlug`,`hasMp4`,`posterImage`,`description`,`hasGif`,`hasJpg`,`authorId`,`authorAvatar`,`authorName`,`type`,`mediaFile`,`position`,`androidExt`,`httpStatus`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all 25 fields in column order. Every nullable field follows the same pattern: a null
      // value becomes SQL NULL and anything else is bound as text or a long.
      protected override fun bind(statement: SQLiteStatement, entity: MyPostcard) {
        // Bound as a plain long. The nullif in the SQL turns it into NULL only when it is exactly
        // 0.
        statement.bindLong(1, entity.id.toLong())
        val _tmpFullId: String? = entity.fullId
        if (_tmpFullId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFullId)
        }
        statement.bindLong(3, entity.postcardId.toLong())
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImage)
        }
        // favorite is non-null and is always stored as 1 or 0. For example, isFavorite true is
        // bound as 1.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTitle)
        }
        val _tmpNextPostcard: String? = entity.nextPostcard
        if (_tmpNextPostcard == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNextPostcard)
        }
        // The nullable boolean flags keep three states: null becomes NULL, true becomes 1 and
        // false becomes 0. The reads below map NULL back to null, so the third state is kept.
        val _tmpHasWebm: Int? = entity.hasWebm?.let { it -> if (it) 1 else 0 }
        if (_tmpHasWebm == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpHasWebm.toLong())
        }
        val _tmpHasWebp: Int? = entity.hasWebp?.let { it -> if (it) 1 else 0 }
        if (_tmpHasWebp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpHasWebp.toLong())
        }
        statement.bindLong(10, entity.categoryId.toLong())
        val _tmpCategoryFullSlug: String? = entity.categoryFullSlug
        if (_tmpCategoryFullSlug == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCategoryFullSlug)
        }
        val _tmpHasMp4: Int? = entity.hasMp4?.let { it -> if (it) 1 else 0 }
        if (_tmpHasMp4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpHasMp4.toLong())
        }
        val _tmpPosterImage: String? = entity.posterImage
        if (_tmpPosterImage == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPosterImage)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDescription)
        }
        val _tmpHasGif: Int? = entity.hasGif?.let { it -> if (it) 1 else 0 }
        if (_tmpHasGif == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpHasGif.toLong())
        }
        val _tmpHasJpg: Int? = entity.hasJpg?.let { it -> if (it) 1 else 0 }
        if (_tmpHasJpg == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpHasJpg.toLong())
        }
        statement.bindLong(17, entity.authorId.toLong())
        val _tmpAuthorAvatar: String? = entity.authorAvatar
        if (_tmpAuthorAvatar == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpAuthorAvatar)
        }
        val _tmpAuthorName: String? = entity.authorName
        if (_tmpAuthorName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpAuthorName)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpType)
        }
        // mediaFile is stored as whatever text MediaFileConverter.toString returns. A null result
        // from the converter is written as NULL.
        val _tmp_1: String? = MediaFileConverter.toString(entity.mediaFile)
        if (_tmp_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_1)
        }
        // position is nullable, so NULL means no position, which is different from position 0.
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpPosition.toLong())
        }
        val _tmpAndroidExt: String? = entity.androidExt
        if (_tmpAndroidExt == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpAndroidExt)
        }
        // httpStatus and time are non-null. time is already a Long and goes in without conversion.
        statement.bindLong(24, entity.httpStatus.toLong())
        statement.bindLong(25, entity.time)
      }
    }
    // UPDATE OR ABORT stops the statement on a constraint violation and undoes that statement's
    // changes, raising an error instead of replacing rows. No row is inserted if the id is
    // missing.
    this.__updateAdapterOfMyPostcard = object : EntityDeleteOrUpdateAdapter<MyPostcard>() {
      // SET lists id as well. It gets the same value as the WHERE id, so the key itself never
      // changes through this statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `MyPostcard` SET `id` = ?,`fullId` = ?,`postcardId` = ?,`image` = ?,`favorite` = ?,`title` = ?,`nextPostcard` = ?,`hasWebm` = ?,`hasWebp` = ?,`categoryId` = ?,`categoryFullSlug` = ?,`hasMp4` = ?,`posterImage` = ?,`description` = ?,`hasGif` = ?,`hasJpg` = ?,`authorId` = ?,`authorAvatar` = ?,`authorName` = ?,`type` = ?,`mediaFile` = ?,`position` = ?,`androidExt` = ?,`httpStatus` = ?,`time` = ? WHERE `id` = ?"

      // Same 25 bindings as the insert adapter at the same indices, plus the key as parameter 26.
      protected override fun bind(statement: SQLiteStatement, entity: MyPostcard) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpFullId: String? = entity.fullId
        if (_tmpFullId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpFullId)
        }
        statement.bindLong(3, entity.postcardId.toLong())
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImage)
        }
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTitle)
        }
        val _tmpNextPostcard: String? = entity.nextPostcard
        if (_tmpNextPostcard == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNextPostcard)
        }
        val _tmpHasWebm: Int? = entity.hasWebm?.let { it -> if (it) 1 else 0 }
        if (_tmpHasWebm == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpHasWebm.toLong())
        }
        val _tmpHasWebp: Int? = entity.hasWebp?.let { it -> if (it) 1 else 0 }
        if (_tmpHasWebp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpHasWebp.toLong())
        }
        statement.bindLong(10, entity.categoryId.toLong())
        val _tmpCategoryFullSlug: String? = entity.categoryFullSlug
        if (_tmpCategoryFullSlug == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCategoryFullSlug)
        }
        val _tmpHasMp4: Int? = entity.hasMp4?.let { it -> if (it) 1 else 0 }
        if (_tmpHasMp4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpHasMp4.toLong())
        }
        val _tmpPosterImage: String? = entity.posterImage
        if (_tmpPosterImage == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPosterImage)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDescription)
        }
        val _tmpHasGif: Int? = entity.hasGif?.let { it -> if (it) 1 else 0 }
        if (_tmpHasGif == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpHasGif.toLong())
        }
        val _tmpHasJpg: Int? = entity.hasJpg?.let { it -> if (it) 1 else 0 }
        if (_tmpHasJpg == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpHasJpg.toLong())
        }
        statement.bindLong(17, entity.authorId.toLong())
        val _tmpAuthorAvatar: String? = entity.authorAvatar
        if (_tmpAuthorAvatar == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpAuthorAvatar)
        }
        val _tmpAuthorName: String? = entity.authorName
        if (_tmpAuthorName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpAuthorName)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpType)
        }
        val _tmp_1: String? = MediaFileConverter.toString(entity.mediaFile)
        if (_tmp_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_1)
        }
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpPosition.toLong())
        }
        val _tmpAndroidExt: String? = entity.androidExt
        if (_tmpAndroidExt == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpAndroidExt)
        }
        statement.bindLong(24, entity.httpStatus.toLong())
        statement.bindLong(25, entity.time)
        // Parameter 26 fills WHERE `id` = ?, so only the row whose key equals entity.id is
        // rewritten.
        statement.bindLong(26, entity.id.toLong())
      }
    }
  }

  /**
   * Runs the insert as a write inside a transaction (the false/true arguments) and returns the
   * rowid SQLite reports. For an entity with id 0 that is the newly assigned key; otherwise it is
   * the id that was given.
   */
  public override fun save(myPostcard: MyPostcard): Long {
    return performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfMyPostcard.insertAndReturnId(_connection, myPostcard)
      _result
    }
  }

  /**
   * Inserts the whole list within one transaction through the same insert-or-replace statement, so
   * duplicates within the list or against existing rows resolve to the last one written. No ids
   * are returned.
   */
  public override fun saveAll(myPostcards: List<MyPostcard>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMyPostcard.insert(_connection, myPostcards)
    }
  }

  /**
   * Rewrites the row whose id matches the argument's id. The affected-row count that handle
   * produces is ignored here, so an id with no row changes nothing and raises no error.
   */
  public override fun update(favoritePostcard: MyPostcard) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfMyPostcard.handle(_connection, favoritePostcard)
    }
  }

  /**
   * Removes every row of the table in one statement inside a write transaction.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM MyPostcard")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by the table's own key, not by postcardId. An id with no row deletes nothing.
   */
  public override fun deleteById(id: Int) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM MyPostcard WHERE id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Here the id is compared with postcardId, and type must match too. Rows whose type is NULL
   * never match, because comparing with NULL in SQL is never true.
   */
  public override fun deleteByPostcardId(id: Int, type: String) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM MyPostcard WHERE postcardId = ? AND type = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks a row up by postcardId and type on a read-only connection without a transaction. The
   * result is null when no row matches. If several rows match, only the first step is read, and
   * with no ORDER BY the choice among them is up to SQLite.
   */
  public override fun getMyPostcard(id: Int, type: String): MyPostcard? {
    return performBlocking(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM MyPostcard WHERE postcardId = ? AND type = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // Column positions are resolved by name from the SELECT * result. getColumnIndexOrThrow
        // fails if the table lacks any of these columns, so every column the entity maps must
        // exist.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullId: Int = getColumnIndexOrThrow(_stmt, "fullId")
        val _columnIndexOfPostcardId: Int = getColumnIndexOrThrow(_stmt, "postcardId")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfNextPostcard: Int = getColumnIndexOrThrow(_stmt, "nextPostcard")
        val _columnIndexOfHasWebm: Int = getColumnIndexOrThrow(_stmt, "hasWebm")
        val _columnIndexOfHasWebp: Int = getColumnIndexOrThrow(_stmt, "hasWebp")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryFullSlug: Int = getColumnIndexOrThrow(_stmt, "categoryFullSlug")
        val _columnIndexOfHasMp4: Int = getColumnIndexOrThrow(_stmt, "hasMp4")
        val _columnIndexOfPosterImage: Int = getColumnIndexOrThrow(_stmt, "posterImage")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfHasGif: Int = getColumnIndexOrThrow(_stmt, "hasGif")
        val _columnIndexOfHasJpg: Int = getColumnIndexOrThrow(_stmt, "hasJpg")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfAuthorAvatar: Int = getColumnIndexOrThrow(_stmt, "authorAvatar")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMediaFile: Int = getColumnIndexOrThrow(_stmt, "mediaFile")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAndroidExt: Int = getColumnIndexOrThrow(_stmt, "androidExt")
        val _columnIndexOfHttpStatus: Int = getColumnIndexOrThrow(_stmt, "httpStatus")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _result: MyPostcard?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns are read as longs and narrowed with toInt, which keeps only the low 32
          // bits. Values written from Int fields come back unchanged.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFullId: String?
          if (_stmt.isNull(_columnIndexOfFullId)) {
            _tmpFullId = null
          } else {
            _tmpFullId = _stmt.getText(_columnIndexOfFullId)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives false.
          _tmpIsFavorite = _tmp != 0
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          // Only fullId, id, image, isFavorite and title go through the constructor, in that
          // argument order. Every other field is assigned on the built object afterwards, so the
          // object has to exist before those assignments.
          _result = MyPostcard(_tmpFullId, _tmpId, _tmpImage, _tmpIsFavorite, _tmpTitle)
          _result.postcardId = _stmt.getLong(_columnIndexOfPostcardId).toInt()
          val _tmpNextPostcard: String?
          if (_stmt.isNull(_columnIndexOfNextPostcard)) {
            _tmpNextPostcard = null
          } else {
            _tmpNextPostcard = _stmt.getText(_columnIndexOfNextPostcard)
          }
          _result.nextPostcard = _tmpNextPostcard
          val _tmpHasWebm: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasWebm)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHasWebm).toInt()
          }
          // NULL gives null, 0 gives false, and any other number gives true, mirroring the
          // three-state binding on write.
          _tmpHasWebm = _tmp_1?.let { it -> it != 0 }
          _result.hasWebm = _tmpHasWebm
          val _tmpHasWebp: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasWebp)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasWebp).toInt()
          }
          _tmpHasWebp = _tmp_2?.let { it -> it != 0 }
          _result.hasWebp = _tmpHasWebp
          _result.categoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryFullSlug: String?
          if (_stmt.isNull(_columnIndexOfCategoryFullSlug)) {
            _tmpCategoryFullSlug = null
          } else {
            _tmpCategoryFullSlug = _stmt.getText(_columnIndexOfCategoryFullSlug)
          }
          _result.categoryFullSlug = _tmpCategoryFullSlug
          val _tmpHasMp4: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasMp4)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasMp4).toInt()
          }
          _tmpHasMp4 = _tmp_3?.let { it -> it != 0 }
          _result.hasMp4 = _tmpHasMp4
          val _tmpPosterImage: String?
          if (_stmt.isNull(_columnIndexOfPosterImage)) {
            _tmpPosterImage = null
          } else {
            _tmpPosterImage = _stmt.getText(_columnIndexOfPosterImage)
          }
          _result.posterImage = _tmpPosterImage
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _result.description = _tmpDescription
          val _tmpHasGif: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasGif)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasGif).toInt()
          }
          _tmpHasGif = _tmp_4?.let { it -> it != 0 }
          _result.hasGif = _tmpHasGif
          val _tmpHasJpg: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfHasJpg)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfHasJpg).toInt()
          }
          _tmpHasJpg = _tmp_5?.let { it -> it != 0 }
          _result.hasJpg = _tmpHasJpg
          _result.authorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
          val _tmpAuthorAvatar: String?
          if (_stmt.isNull(_columnIndexOfAuthorAvatar)) {
            _tmpAuthorAvatar = null
          } else {
            _tmpAuthorAvatar = _stmt.getText(_columnIndexOfAuthorAvatar)
          }
          _result.authorAvatar = _tmpAuthorAvatar
          val _tmpAuthorName: String?
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          }
          _result.authorName = _tmpAuthorName
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _result.type = _tmpType
          val _tmpMediaFile: String?
          if (_stmt.isNull(_columnIndexOfMediaFile)) {
            _tmpMediaFile = null
          } else {
            _tmpMediaFile = _stmt.getText(_columnIndexOfMediaFile)
          }
          // The stored text, or null for NULL, goes to MediaFileConverter.fromString to rebuild
          // the mediaFile value.
          _result.mediaFile = MediaFileConverter.fromString(_tmpMediaFile)
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          _result.position = _tmpPosition
          val _tmpAndroidExt: String?
          if (_stmt.isNull(_columnIndexOfAndroidExt)) {
            _tmpAndroidExt = null
          } else {
            _tmpAndroidExt = _stmt.getText(_columnIndexOfAndroidExt)
          }
          _result.androidExt = _tmpAndroidExt
          _result.httpStatus = _stmt.getLong(_columnIndexOfHttpStatus).toInt()
          // time is read as a full long with no narrowing, matching the long bound on write.
          _result.time = _stmt.getLong(_columnIndexOfTime)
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
   * Returns one page of rows, newest time first. In SQLite, LIMIT a, b means skip a rows and
   * return at most b. For example, offset 20 and limit 10 yields the 21st to 30th newest rows, and
   * an offset past the end yields an empty list. Rows with equal time have no fixed order between
   * them, so they can shift across page boundaries.
   */
  public override fun getMyPostcardsPaged(offset: Int, limit: Int): List<MyPostcard> {
    return performBlocking(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM MyPostcard ORDER BY time DESC LIMIT ?, ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, offset.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullId: Int = getColumnIndexOrThrow(_stmt, "fullId")
        val _columnIndexOfPostcardId: Int = getColumnIndexOrThrow(_stmt, "postcardId")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfNextPostcard: Int = getColumnIndexOrThrow(_stmt, "nextPostcard")
        val _columnIndexOfHasWebm: Int = getColumnIndexOrThrow(_stmt, "hasWebm")
        val _columnIndexOfHasWebp: Int = getColumnIndexOrThrow(_stmt, "hasWebp")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryFullSlug: Int = getColumnIndexOrThrow(_stmt, "categoryFullSlug")
        val _columnIndexOfHasMp4: Int = getColumnIndexOrThrow(_stmt, "hasMp4")
        val _columnIndexOfPosterImage: Int = getColumnIndexOrThrow(_stmt, "posterImage")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfHasGif: Int = getColumnIndexOrThrow(_stmt, "hasGif")
        val _columnIndexOfHasJpg: Int = getColumnIndexOrThrow(_stmt, "hasJpg")
        val _columnIndexOfAuthorId: Int = getColumnIndexOrThrow(_stmt, "authorId")
        val _columnIndexOfAuthorAvatar: Int = getColumnIndexOrThrow(_stmt, "authorAvatar")
        val _columnIndexOfAuthorName: Int = getColumnIndexOrThrow(_stmt, "authorName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfMediaFile: Int = getColumnIndexOrThrow(_stmt, "mediaFile")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAndroidExt: Int = getColumnIndexOrThrow(_stmt, "androidExt")
        val _columnIndexOfHttpStatus: Int = getColumnIndexOrThrow(_stmt, "httpStatus")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        // Starts empty, so a page with no rows returns an empty list rather than null.
        val _result: MutableList<MyPostcard> = mutableListOf()
        // Each step moves to the next row. The column indices found above stay valid for every
        // row, so they are computed once before the loop.
        while (_stmt.step()) {
          val _item: MyPostcard
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpFullId: String?
          if (_stmt.isNull(_columnIndexOfFullId)) {
            _tmpFullId = null
          } else {
            _tmpFullId = _stmt.getText(_columnIndexOfFullId)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          // A fresh object is built for each row and filled the same way as in getMyPostcard, then
          // added to the list in query order.
          _item = MyPostcard(_tmpFullId, _tmpId, _tmpImage, _tmpIsFavorite, _tmpTitle)
          _item.postcardId = _stmt.getLong(_columnIndexOfPostcardId).toInt()
          val _tmpNextPostcard: String?
          if (_stmt.isNull(_columnIndexOfNextPostcard)) {
            _tmpNextPostcard = null
          } else {
            _tmpNextPostcard = _stmt.getText(_columnIndexOfNextPostcard)
          }
          _item.nextPostcard = _tmpNextPostcard
          val _tmpHasWebm: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasWebm)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHasWebm).toInt()
          }
          _tmpHasWebm = _tmp_1?.let { it -> it != 0 }
          _item.hasWebm = _tmpHasWebm
          val _tmpHasWebp: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasWebp)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasWebp).toInt()
          }
          _tmpHasWebp = _tmp_2?.let { it -> it != 0 }
          _item.hasWebp = _tmpHasWebp
          _item.categoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpCategoryFullSlug: String?
          if (_stmt.isNull(_columnIndexOfCategoryFullSlug)) {
            _tmpCategoryFullSlug = null
          } else {
            _tmpCategoryFullSlug = _stmt.getText(_columnIndexOfCategoryFullSlug)
          }
          _item.categoryFullSlug = _tmpCategoryFullSlug
          val _tmpHasMp4: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasMp4)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasMp4).toInt()
          }
          _tmpHasMp4 = _tmp_3?.let { it -> it != 0 }
          _item.hasMp4 = _tmpHasMp4
          val _tmpPosterImage: String?
          if (_stmt.isNull(_columnIndexOfPosterImage)) {
            _tmpPosterImage = null
          } else {
            _tmpPosterImage = _stmt.getText(_columnIndexOfPosterImage)
          }
          _item.posterImage = _tmpPosterImage
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _item.description = _tmpDescription
          val _tmpHasGif: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasGif)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasGif).toInt()
          }
          _tmpHasGif = _tmp_4?.let { it -> it != 0 }
          _item.hasGif = _tmpHasGif
          val _tmpHasJpg: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfHasJpg)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfHasJpg).toInt()
          }
          _tmpHasJpg = _tmp_5?.let { it -> it != 0 }
          _item.hasJpg = _tmpHasJpg
          _item.authorId = _stmt.getLong(_columnIndexOfAuthorId).toInt()
          val _tmpAuthorAvatar: String?
          if (_stmt.isNull(_columnIndexOfAuthorAvatar)) {
            _tmpAuthorAvatar = null
          } else {
            _tmpAuthorAvatar = _stmt.getText(_columnIndexOfAuthorAvatar)
          }
          _item.authorAvatar = _tmpAuthorAvatar
          val _tmpAuthorName: String?
          if (_stmt.isNull(_columnIndexOfAuthorName)) {
            _tmpAuthorName = null
          } else {
            _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName)
          }
          _item.authorName = _tmpAuthorName
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item.type = _tmpType
          val _tmpMediaFile: String?
          if (_stmt.isNull(_columnIndexOfMediaFile)) {
            _tmpMediaFile = null
          } else {
            _tmpMediaFile = _stmt.getText(_columnIndexOfMediaFile)
          }
          _item.mediaFile = MediaFileConverter.fromString(_tmpMediaFile)
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          _item.position = _tmpPosition
          val _tmpAndroidExt: String?
          if (_stmt.isNull(_columnIndexOfAndroidExt)) {
            _tmpAndroidExt = null
          } else {
            _tmpAndroidExt = _stmt.getText(_columnIndexOfAndroidExt)
          }
          _item.androidExt = _tmpAndroidExt
          _item.httpStatus = _stmt.getLong(_columnIndexOfHttpStatus).toInt()
          _item.time = _stmt.getLong(_columnIndexOfTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always returns exactly one row, which is 0 for an empty table. The else branch falls
   * back to the same 0 if no row arrives.
   */
  public override fun getTotalPostcards(): Int {
    return performBlocking(__db, true, false) { _connection ->
      val _sql: String = "SELECT COUNT(*) FROM MyPostcard"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // The count sits in column 0 of the single result row and is narrowed to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike getMyPostcard and deleteByPostcardId, this matches on fullId rather than postcardId,
   * together with type. A row whose fullId or type is NULL never counts as a match.
   */
  public override fun isMyPostcard(fullId: String, type: String): Boolean {
    return performBlocking(__db, true, false) { _connection ->
      val _sql: String = "SELECT EXISTS (SELECT * FROM MyPostcard WHERE fullId = ? AND type = ?)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fullId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          // 1 means at least one row matched. The false in the else branch covers a result with no
          // row.
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list. The mediaFile conversion is done through direct calls to
     * MediaFileConverter, not through a converter instance supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
