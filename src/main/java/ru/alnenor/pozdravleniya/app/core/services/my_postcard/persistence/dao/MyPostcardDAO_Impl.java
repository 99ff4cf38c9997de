/*
 * Maps MyPostcard objects to and from rows of the MyPostcard SQLite table through Room. Writes use
 * prepared statements: an insert-or-replace adapter for save and saveAll, an update adapter that
 * matches on id, and two reusable delete statements. Each write method runs inside its own
 * transaction on the shared RoomDatabase. Reads take a pooled query, bind its arguments and walk
 * the cursor, building each MyPostcard from five constructor fields plus setters for the rest,
 * then close the cursor and release the query in a finally block. Boolean fields are stored as 0/1
 * integers, and the media file passes through MediaFileConverter in both directions.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model.MediaFileConverter;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model.MyPostcard;

/**
 * Implements MyPostcardDAO against one RoomDatabase. The adapters and shared statements are built
 * once in the constructor and reused by every call, so an instance stays bound to that database
 * for its whole life.
 */
@SuppressWarnings("unchecked")
public final class MyPostcardDAO_Impl implements MyPostcardDAO {
  /**
   * Database every method runs against; it owns the transactions begun here and the connection the
   * statements run on.
   */
  private final RoomDatabase __db;

  /**
   * Fills all 24 columns for INSERT OR REPLACE; used by save for a single row and by saveAll for a
   * list.
   */
  private final EntityInsertionAdapter<MyPostcard> __insertionAdapterOfMyPostcard;

  /**
   * Fills the same 24 columns, then the id again for the WHERE clause; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<MyPostcard> __updateAdapterOfMyPostcard;

  /**
   * Reusable DELETE keyed by the id column; acquired and released around each deleteById call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable DELETE that must match both postcardId and type.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPostcardId;

  /**
   * Only builds the statement holders and runs no SQL itself; every query and write happens later,
   * in the methods below.
   */
  public MyPostcardDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // An anonymous subclass supplies the SQL text and the way one postcard fills its placeholders;
    // save and saveAll drive it.
    this.__insertionAdapterOfMyPostcard = new EntityInsertionAdapter<MyPostcard>(__db) {
      // OR REPLACE means a row that clashes on a unique key, such as an existing id, is deleted
      // and the new one written in its place. Example: saving a postcard with id 0 inserts a new
      // row; saving it again with the returned id, say 7, overwrites row 7 instead of failing.
      @Override
      public String createQuery() {
        // an id of 0 is stored as NULL so that SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `MyPostcard` (`id`,`fullId`,`postcardId`,`image`,`favorite`,`title`,`nextPostcard`,`hasWebm`,`hasWebp`,`categoryId`,`categoryFullSlug`,`hasMp4`,`posterImage`,`description`,`hasGif`,`hasJpg`,`authorId`,`authorAvatar`,`authorName`,`type`,`mediaFile`,`position`,`httpStatus`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, from 1 for id to 24 for time,
      // so adding or reordering a column means changing the SQL and this method together. Each
      // nullable string uses bindNull when absent, so the column holds SQL NULL.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final MyPostcard value) {
        // Bound as given; the nullif in the SQL turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getFullId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullId());
        }
        // postcardId, like categoryId, authorId, httpStatus and time, is bound as a number without
        // a null check.
        stmt.bindLong(3, value.getPostcardId());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        final int _tmp;
        // The primitive favorite flag is stored as 1 for true and 0 for false, so this column is
        // never NULL from this path.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getNextPostcard() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNextPostcard());
        }
        // hasWebm is a nullable Boolean, so the column keeps three states: NULL when unset, 1 for
        // true, 0 for false. The same pattern repeats for hasWebp, hasMp4, hasGif and hasJpg.
        final Integer _tmp_1;
        if (value.getHasWebm() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasWebm() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHasWebp() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasWebp() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        stmt.bindLong(10, value.getCategoryId());
        if (value.getCategoryFullSlug() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryFullSlug());
        }
        final Integer _tmp_3;
        if (value.getHasMp4() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasMp4() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getPosterImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPosterImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        final Integer _tmp_4;
        if (value.getHasGif() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getHasGif() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getHasJpg() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasJpg() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        stmt.bindLong(17, value.getAuthorId());
        if (value.getAuthorAvatar() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAuthorAvatar());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAuthorName());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        // The media file object is turned into a string by MediaFileConverter; if the converter
        // yields null, the column is stored as NULL.
        final String _tmp_6 = MediaFileConverter.toString(value.getMediaFile());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        // position is a nullable Integer, so NULL is stored when no position is set.
        if (value.getPosition() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPosition());
        }
        stmt.bindLong(23, value.getHttpStatus());
        // time is the sort key for getMyPostcardsPaged, which lists the largest values first.
        stmt.bindLong(24, value.getTime());
      }
    };
    // OR ABORT makes a constraint violation throw and undo this statement. Inside update that
    // exception skips setTransactionSuccessful, so the whole transaction rolls back.
    this.__updateAdapterOfMyPostcard = new EntityDeletionOrUpdateAdapter<MyPostcard>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MyPostcard` SET `id` = ?,`fullId` = ?,`postcardId` = ?,`image` = ?,`favorite` = ?,`title` = ?,`nextPostcard` = ?,`hasWebm` = ?,`hasWebp` = ?,`categoryId` = ?,`categoryFullSlug` = ?,`hasMp4` = ?,`posterImage` = ?,`description` = ?,`hasGif` = ?,`hasJpg` = ?,`authorId` = ?,`authorAvatar` = ?,`authorName` = ?,`type` = ?,`mediaFile` = ?,`position` = ?,`httpStatus` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final MyPostcard value) {
        // SET binds id at index 1 and WHERE binds the same id at index 25, so the row keeps its
        // key while every other column is rewritten from the object.
        stmt.bindLong(1, value.getId());
        if (value.getFullId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullId());
        }
        stmt.bindLong(3, value.getPostcardId());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getNextPostcard() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNextPostcard());
        }
        final Integer _tmp_1;
        if (value.getHasWebm() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasWebm() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getHasWebp() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getHasWebp() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        stmt.bindLong(10, value.getCategoryId());
        if (value.getCategoryFullSlug() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryFullSlug());
        }
        final Integer _tmp_3;
        if (value.getHasMp4() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getHasMp4() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        if (value.getPosterImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPosterImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        final Integer _tmp_4;
        if (value.getHasGif() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getHasGif() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getHasJpg() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasJpg() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        stmt.bindLong(17, value.getAuthorId());
        if (value.getAuthorAvatar() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAuthorAvatar());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAuthorName());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        final String _tmp_6 = MediaFileConverter.toString(value.getMediaFile());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        if (value.getPosition() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPosition());
        }
        stmt.bindLong(23, value.getHttpStatus());
        stmt.bindLong(24, value.getTime());
        // Selects the row to change. An id with no matching row makes the update change nothing
        // and raise no error.
        stmt.bindLong(25, value.getId());
      }
    };
    // Compiled once and shared. Each call must acquire it, bind, run and release it so the next
    // call can reuse it.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyPostcard WHERE id = ?";
        return _query;
      }
    };
    // Matches on postcardId and type together, so rows with the same postcardId but a different
    // type are kept.
    this.__preparedStmtOfDeleteByPostcardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyPostcard WHERE postcardId = ? AND type = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the written row, which for an id of 0 is the newly assigned key.
   * The single insert is still wrapped in a transaction so a failure leaves the table unchanged.
   */
  @Override
  public long save(final MyPostcard myPostcard) {
    // Room check that fails if this blocking call is made from inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds this postcard to the insert statement, runs it and returns the row
      // id SQLite reports.
      final long _result = __insertionAdapterOfMyPostcard.insertAndReturnId(myPostcard);
      // Marks success before the finally block; without this call endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction: if any insert throws, setTransactionSuccessful is
   * skipped and none of the list is kept. An empty list opens and commits an empty transaction.
   * Row ids are not returned.
   */
  @Override
  public void saveAll(final List<MyPostcard> myPostcards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and run through the same compiled insert, one row at a time, with OR
      // REPLACE applying to each.
      __insertionAdapterOfMyPostcard.insert(myPostcards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Goes through the update adapter, matching by id. The affected-row count from handle is
   * discarded, so callers cannot tell whether a row existed.
   */
  @Override
  public void update(final MyPostcard favoritePostcard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the postcard to the UPDATE and runs it once.
      __updateAdapterOfMyPostcard.handle(favoritePostcard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null id binds NULL, and because id = NULL is never true in SQL, nothing is deleted in that
   * case.
   */
  @Override
  public void deleteById(final Integer id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding. It is released only in the finally block, after endTransaction, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE; executeUpdateDelete returns the number of removed rows, which is not used
      // here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Removes every row whose postcardId and type both match. A null for either argument binds NULL
   * and matches no row.
   */
  @Override
  public void deleteByPostcardId(final Integer id, final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPostcardId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Index 2 is the type placeholder; indexes follow the order of the question marks in the SQL.
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPostcardId.release(_stmt);
    }
  }

  /**
   * Reads one page of rows, highest time first. The SQLite form LIMIT a, b takes a as the offset
   * and b as the row count, so offset is bound first. Example: offset 20 and limit 10 return the
   * 21st to 30th rows in that order; an offset past the end returns an empty list.
   */
  @Override
  public List<MyPostcard> getMyPostcardsPaged(final Integer offset, final Integer limit) {
    final String _sql = "SELECT * FROM MyPostcard ORDER BY time DESC LIMIT ?, ?";
    // Takes a query object with two argument slots from Room's pool; it must be released after
    // use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, offset);
    }
    _argIndex = 2;
    if (limit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limit);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the read without opening a transaction, without asking Room to copy the cursor, and
    // with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query rather than per row. A missing
      // column throws before any row is read, so SELECT * must return every mapped column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullId");
      final int _cursorIndexOfPostcardId = CursorUtil.getColumnIndexOrThrow(_cursor, "postcardId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNextPostcard = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostcard");
      final int _cursorIndexOfHasWebm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWebm");
      final int _cursorIndexOfHasWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWebp");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryFullSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFullSlug");
      final int _cursorIndexOfHasMp4 = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMp4");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasGif = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGif");
      final int _cursorIndexOfHasJpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasJpg");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFile");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfHttpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "httpStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Pre-sized to the row count so the list does not grow during the loop.
      final List<MyPostcard> _result = new ArrayList<MyPostcard>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list, never null.
      while (_cursor.moveToNext()) {
        final int id;
        // id, fullId, image, favorite and title are gathered first because MyPostcard's
        // constructor takes them; the remaining columns are applied with setters after the object
        // exists.
        id = _cursor.getInt(_cursorIndexOfId);
        final String fullId;
        if (_cursor.isNull(_cursorIndexOfFullId)) {
          fullId = null;
        } else {
          fullId = _cursor.getString(_cursorIndexOfFullId);
        }
        final String image;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          image = null;
        } else {
          image = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero stored value reads back as true, not only 1.
        _tmpFavorite = _tmp != 0;
        final String title;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          title = null;
        } else {
          title = _cursor.getString(_cursorIndexOfTitle);
        }
        final MyPostcard _item = new MyPostcard(fullId,id,image,_tmpFavorite,title);
        final int _tmpPostcardId;
        _tmpPostcardId = _cursor.getInt(_cursorIndexOfPostcardId);
        _item.setPostcardId(_tmpPostcardId);
        final String _tmpNextPostcard;
        if (_cursor.isNull(_cursorIndexOfNextPostcard)) {
          _tmpNextPostcard = null;
        } else {
          _tmpNextPostcard = _cursor.getString(_cursorIndexOfNextPostcard);
        }
        _item.setNextPostcard(_tmpNextPostcard);
        final Boolean _tmpHasWebm;
        final Integer _tmp_1;
        // NULL is checked before getInt so an unset flag comes back as null rather than false.
        if (_cursor.isNull(_cursorIndexOfHasWebm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasWebm);
        }
        if (_tmp_1 == null) {
          _tmpHasWebm = null;
        } else {
          _tmpHasWebm = _tmp_1 != 0;
        }
        _item.setHasWebm(_tmpHasWebm);
        final Boolean _tmpHasWebp;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasWebp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasWebp);
        }
        if (_tmp_2 == null) {
          _tmpHasWebp = null;
        } else {
          _tmpHasWebp = _tmp_2 != 0;
        }
        _item.setHasWebp(_tmpHasWebp);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryFullSlug;
        if (_cursor.isNull(_cursorIndexOfCategoryFullSlug)) {
          _tmpCategoryFullSlug = null;
        } else {
          _tmpCategoryFullSlug = _cursor.getString(_cursorIndexOfCategoryFullSlug);
        }
        _item.setCategoryFullSlug(_tmpCategoryFullSlug);
        final Boolean _tmpHasMp4;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasMp4)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasMp4);
        }
        if (_tmp_3 == null) {
          _tmpHasMp4 = null;
        } else {
          _tmpHasMp4 = _tmp_3 != 0;
        }
        _item.setHasMp4(_tmpHasMp4);
        final String _tmpPosterImage;
        if (_cursor.isNull(_cursorIndexOfPosterImage)) {
          _tmpPosterImage = null;
        } else {
          _tmpPosterImage = _cursor.getString(_cursorIndexOfPosterImage);
        }
        _item.setPosterImage(_tmpPosterImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final Boolean _tmpHasGif;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasGif)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasGif);
        }
        if (_tmp_4 == null) {
          _tmpHasGif = null;
        } else {
          _tmpHasGif = _tmp_4 != 0;
        }
        _item.setHasGif(_tmpHasGif);
        final Boolean _tmpHasJpg;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasJpg)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasJpg);
        }
        if (_tmp_5 == null) {
          _tmpHasJpg = null;
        } else {
          _tmpHasJpg = _tmp_5 != 0;
        }
        _item.setHasJpg(_tmpHasJpg);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _item.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorAvatar;
        if (_cursor.isNull(_cursorIndexOfAuthorAvatar)) {
          _tmpAuthorAvatar = null;
        } else {
          _tmpAuthorAvatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
        }
        _item.setAuthorAvatar(_tmpAuthorAvatar);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item.setAuthorName(_tmpAuthorName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaFile)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaFile);
        }
        // The stored string, or null, is turned back into a media file object by
        // MediaFileConverter; what a null string yields depends on the converter.
        _item.setMediaFile(MediaFileConverter.fromString(_tmp_6));
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final int _tmpHttpStatus;
        _tmpHttpStatus = _cursor.getInt(_cursorIndexOfHttpStatus);
        _item.setHttpStatus(_tmpHttpStatus);
        final long _tmpTime;
        // Read as a long, matching the 64-bit value bound on insert.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The id argument is compared with postcardId, not with the id column. Only the first matching
   * row is mapped, and with no match the method returns null, so callers must check the result.
   */
  @Override
  public MyPostcard getMyPostcard(final int id, final String type) {
    final String _sql = "SELECT * FROM MyPostcard WHERE postcardId = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id is a primitive int and is always bound as a number; only type can be bound as NULL, which
    // then matches no row.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "fullId");
      final int _cursorIndexOfPostcardId = CursorUtil.getColumnIndexOrThrow(_cursor, "postcardId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfNextPostcard = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPostcard");
      final int _cursorIndexOfHasWebm = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWebm");
      final int _cursorIndexOfHasWebp = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWebp");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryFullSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFullSlug");
      final int _cursorIndexOfHasMp4 = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMp4");
      final int _cursorIndexOfPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "posterImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasGif = CursorUtil.getColumnIndexOrThrow(_cursor, "hasGif");
      final int _cursorIndexOfHasJpg = CursorUtil.getColumnIndexOrThrow(_cursor, "hasJpg");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
      final int _cursorIndexOfAuthorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "authorAvatar");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMediaFile = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFile");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfHttpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "httpStatus");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final MyPostcard _result;
      // moveToFirst is false on an empty result, which leads to null below. Any further matching
      // rows are ignored, and since the query has no ORDER BY, which one comes first is not fixed
      // here.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpFullId;
        if (_cursor.isNull(_cursorIndexOfFullId)) {
          _tmpFullId = null;
        } else {
          _tmpFullId = _cursor.getString(_cursorIndexOfFullId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // Same column-to-field mapping as in getMyPostcardsPaged, applied to a single row.
        _result = new MyPostcard(_tmpFullId,_tmpId,_tmpImage,_tmpFavorite,_tmpTitle);
        final int _tmpPostcardId;
        _tmpPostcardId = _cursor.getInt(_cursorIndexOfPostcardId);
        _result.setPostcardId(_tmpPostcardId);
        final String _tmpNextPostcard;
        if (_cursor.isNull(_cursorIndexOfNextPostcard)) {
          _tmpNextPostcard = null;
        } else {
          _tmpNextPostcard = _cursor.getString(_cursorIndexOfNextPostcard);
        }
        _result.setNextPostcard(_tmpNextPostcard);
        final Boolean _tmpHasWebm;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasWebm)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasWebm);
        }
        if (_tmp_1 == null) {
          _tmpHasWebm = null;
        } else {
          _tmpHasWebm = _tmp_1 != 0;
        }
        _result.setHasWebm(_tmpHasWebm);
        final Boolean _tmpHasWebp;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasWebp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasWebp);
        }
        if (_tmp_2 == null) {
          _tmpHasWebp = null;
        } else {
          _tmpHasWebp = _tmp_2 != 0;
        }
        _result.setHasWebp(_tmpHasWebp);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryFullSlug;
        if (_cursor.isNull(_cursorIndexOfCategoryFullSlug)) {
          _tmpCategoryFullSlug = null;
        } else {
          _tmpCategoryFullSlug = _cursor.getString(_cursorIndexOfCategoryFullSlug);
        }
        _result.setCategoryFullSlug(_tmpCategoryFullSlug);
        final Boolean _tmpHasMp4;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasMp4)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasMp4);
        }
        if (_tmp_3 == null) {
          _tmpHasMp4 = null;
        } else {
          _tmpHasMp4 = _tmp_3 != 0;
        }
        _result.setHasMp4(_tmpHasMp4);
        final String _tmpPosterImage;
        if (_cursor.isNull(_cursorIndexOfPosterImage)) {
          _tmpPosterImage = null;
        } else {
          _tmpPosterImage = _cursor.getString(_cursorIndexOfPosterImage);
        }
        _result.setPosterImage(_tmpPosterImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final Boolean _tmpHasGif;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasGif)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasGif);
        }
        if (_tmp_4 == null) {
          _tmpHasGif = null;
        } else {
          _tmpHasGif = _tmp_4 != 0;
        }
        _result.setHasGif(_tmpHasGif);
        final Boolean _tmpHasJpg;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasJpg)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasJpg);
        }
        if (_tmp_5 == null) {
          _tmpHasJpg = null;
        } else {
          _tmpHasJpg = _tmp_5 != 0;
        }
        _result.setHasJpg(_tmpHasJpg);
        final int _tmpAuthorId;
        _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
        _result.setAuthorId(_tmpAuthorId);
        final String _tmpAuthorAvatar;
        if (_cursor.isNull(_cursorIndexOfAuthorAvatar)) {
          _tmpAuthorAvatar = null;
        } else {
          _tmpAuthorAvatar = _cursor.getString(_cursorIndexOfAuthorAvatar);
        }
        _result.setAuthorAvatar(_tmpAuthorAvatar);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _result.setAuthorName(_tmpAuthorName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMediaFile)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMediaFile);
        }
        _result.setMediaFile(MediaFileConverter.fromString(_tmp_6));
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final int _tmpHttpStatus;
        _tmpHttpStatus = _cursor.getInt(_cursorIndexOfHttpStatus);
        _result.setHttpStatus(_tmpHttpStatus);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row regardless of type.
   */
  @Override
  public int getTotalPostcards() {
    final String _sql = "SELECT COUNT(*) FROM MyPostcard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only guards an unexpected empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Checks whether a row with this fullId and type exists without reading its columns. EXISTS
   * yields a single 1 or 0, read back as a boolean. A null fullId or type binds NULL and so always
   * gives false.
   */
  @Override
  public boolean isMyPostcard(final String fullId, final String type) {
    final String _sql = "SELECT EXISTS (SELECT * FROM MyPostcard WHERE fullId = ? AND type = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fullId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters that need instances; MediaFileConverter is reached only through
   * static calls in the adapters and row mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
