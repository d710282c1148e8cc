/*
 * Stores stickers, frames and sticker categories in three SQLite tables through Room, mapping each
 * entity's fields to columns and back. The constructor builds one insert-or-replace adapter per
 * table, an update adapter for categories and one DELETE statement per table, all tied to the
 * single RoomDatabase in __db. The blocking write methods wrap their adapter or statement call in
 * a transaction, and the blocking reads turn cursor rows into entity lists. Frames are read lazily
 * through an RxJava Maybe, and the continuation-taking methods hand their work to Room's coroutine
 * helpers. A category's sticker list is stored in the images column as text produced by
 * StickerListConverters and parsed back by it on read.
 */
package p7;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.engine.database.privario.model.FramesEntity;
import app.engine.database.privario.model.StickerCategoryEntity;
import app.engine.database.privario.model.StickerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import q7.StickerListConverters;

import io.reactivex.Maybe;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerDaoImpl implements PrivarioDao {
  // Database that every adapter and statement below compiles against; it is also used directly to
  // open transactions and run queries.
  public final RoomDatabase __db;

  // Writes one or more rows into the sticker table, replacing any row whose key conflicts.
  public final EntityInsertionAdapter<StickerEntity> __insertionAdapterOfStickerEntity;

  public final EntityInsertionAdapter<FramesEntity> __insertionAdapterOfFramesEntity;

  public final EntityInsertionAdapter<StickerCategoryEntity> __insertionAdapterOfStickerCategoryEntity;

  // Rewrites an existing sticker_category row located by the entity's own id.
  public final EntityDeletionOrUpdateAdapter<StickerCategoryEntity> __updateAdapterOfStickerCategoryEntity;

  // Reusable whole-table DELETE statements: each is obtained with acquire and must be handed back
  // with release after use.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllStickers;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFrames;

  // Only builds SQL holders here; none of the queries runs until a DAO method uses it.
  public StickerDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerEntity = new EntityInsertionAdapter<StickerEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL so the table assigns the key, e.g. id 0 inserts a
        // new row while id 7 replaces the row with key 7.
        return "INSERT OR REPLACE INTO `sticker` (`id`,`sticker_id`,`url`,`category_id`,`tag`,`tag_background_color`,`tag_text_color`,`premium`,`previewUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StickerEntity entity) {
        // Bind positions 1 to 9 follow the column list in createQuery, so reordering either one
        // requires the same change in the other.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSticker_id());
        // Null strings go through bindNull because Android's bindString does not accept null.
        if (entity.getPbStickerImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPbStickerImageUrl());
        }
        statement.bindLong(4, entity.getCategory_id());
        if (entity.getTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTag());
        }
        if (entity.getTagBackgroundColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTagBackgroundColor());
        }
        if (entity.getTagTextColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTagTextColor());
        }
        statement.bindLong(8, entity.getPremium());
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPreviewUrl());
        }
      }
    };
    this.__insertionAdapterOfFramesEntity = new EntityInsertionAdapter<FramesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the sticker table, preview_url comes before premium here, which is why bind uses
        // 8 for the preview URL and 9 for premium.
        return "INSERT OR REPLACE INTO `sticker_frame` (`id`,`frame_id`,`url`,`category_id`,`tag`,`tag_background_color`,`tag_text_color`,`preview_url`,`premium`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FramesEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFrame_id());
        if (entity.getPbStickerImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPbStickerImageUrl());
        }
        statement.bindLong(4, entity.getCategory_id());
        if (entity.getTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTag());
        }
        if (entity.getTagBackgroundColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTagBackgroundColor());
        }
        if (entity.getTagTextColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTagTextColor());
        }
        if (entity.getPreviewUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPreviewUrl());
        }
        statement.bindLong(9, entity.getPremium());
      }
    };
    this.__insertionAdapterOfStickerCategoryEntity = new EntityInsertionAdapter<StickerCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No nullif on id here, so the given id is stored as is; two categories both carrying id 0
        // end up as one row, the later one replacing the earlier.
        return "INSERT OR REPLACE INTO `sticker_category` (`id`,`url`,`premium`,`name`,`sequence`,`points_required`,`images`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StickerCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        statement.bindLong(3, entity.getPremium());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getSequence());
        statement.bindLong(6, entity.getPoints_required());
        // The sticker list is converted to text before binding; when the converter yields null the
        // images column is stored as NULL.
        final String _tmp = StickerListConverters.toJsonString(entity.getStickerList());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.__updateAdapterOfStickerCategoryEntity = new EntityDeletionOrUpdateAdapter<StickerCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement instead of replacing a row,
        // unlike the insert adapters above.
        return "UPDATE OR ABORT `sticker_category` SET `id` = ?,`url` = ?,`premium` = ?,`name` = ?,`sequence` = ?,`points_required` = ?,`images` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StickerCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        statement.bindLong(3, entity.getPremium());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getSequence());
        statement.bindLong(6, entity.getPoints_required());
        final String _tmp = StickerListConverters.toJsonString(entity.getStickerList());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // The WHERE id takes the same value as the SET id in position 1, so this update never
        // changes a row's key; if no row has that id nothing is changed and no error is raised.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllStickers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM sticker";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sticker_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFrames = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sticker_frame";
        return _query;
      }
    };
  }

  // Returns the row id of the written row, e.g. a sticker with id 0 gets the newly assigned key
  // back.
  @Override
  public long insertSticker(final StickerEntity sticker) {
    // Fails if called on a thread that is inside a suspending transaction, where this blocking
    // transaction could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result =
          __insertionAdapterOfStickerEntity.insertAndReturnId(sticker);
      // Must run before endTransaction; without it the finally block rolls the insert back instead
      // of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if marked successful, otherwise rolls back, including when the insert throws.
      __db.endTransaction();
    }
  }

  // Inserts or replaces every sticker in the list inside one transaction, so if any insert throws,
  // the ones before it are rolled back too.
  @Override
  public void deleteStickers(final List<StickerEntity> stickers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerEntity.insert(stickers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as insertSticker for the sticker_frame table, returning the frame's row id.
  @Override
  public long insertFrame(final FramesEntity frame) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result =
          __insertionAdapterOfFramesEntity.insertAndReturnId(frame);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id, which for sticker_category equals the entity's id since that id is bound
  // directly.
  @Override
  public long insertCategory(final StickerCategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result =
          __insertionAdapterOfStickerCategoryEntity.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces every frame in the list in a single transaction.
  @Override
  public void deleteFrames(final List<FramesEntity> frames) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFramesEntity.insert(frames);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Passes the category to the update adapter, which rewrites the row with the same id; the
  // affected-row count that handle returns is discarded.
  @Override
  public void deleteCategory(final StickerCategoryEntity Category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStickerCategoryEntity.handle(Category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the sticker_frame DELETE, so only frames are removed; the sticker and sticker_category
  // tables keep their rows.
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement is
    // handed back even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFrames.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFrames.release(_stmt);
    }
  }

  // Uses the same shared statement as clearAll and has the same effect: an empty sticker_frame
  // table.
  @Override
  public void deleteAllFrames() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFrames.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFrames.release(_stmt);
    }
  }

  // Executes the sticker_category DELETE; nothing here closes __db, so the database stays usable
  // afterwards.
  @Override
  public void closeDatabase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  // Empties the sticker table in one transaction, releasing the shared statement afterwards.
  @Override
  public void deleteAllStickers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStickers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStickers.release(_stmt);
    }
  }

  // Empties sticker_category with the same statement closeDatabase uses.
  @Override
  public void deleteAllCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCategories.release(_stmt);
    }
  }

  // Returns every sticker whose category_id equals the argument, e.g. 3 matches only rows with
  // category_id 3; no match gives an empty list, never null.
  @Override
  public List<StickerEntity> getStickersByCategory(final int categoryId) {
    final String _sql = "SELECT * FROM sticker WHERE category_id = ? ";
    // Takes a pooled query object with one argument slot; it goes back to the pool in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // instead of yielding wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_id");
      final int _cursorIndexOfPbStickerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTagBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_background_color");
      final int _cursorIndexOfTagTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_text_color");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
      // Presized with the row count so the list does not grow while filling.
      final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StickerEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStickerId;
        _tmpStickerId = _cursor.getInt(_cursorIndexOfStickerId);
        final String _tmpPbStickerImageUrl;
        // Text columns are checked for NULL first so the entity receives null rather than whatever
        // getString returns for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfPbStickerImageUrl)) {
          _tmpPbStickerImageUrl = null;
        } else {
          _tmpPbStickerImageUrl = _cursor.getString(_cursorIndexOfPbStickerImageUrl);
        }
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final String _tmpTagBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTagBackgroundColor)) {
          _tmpTagBackgroundColor = null;
        } else {
          _tmpTagBackgroundColor = _cursor.getString(_cursorIndexOfTagBackgroundColor);
        }
        final String _tmpTagTextColor;
        if (_cursor.isNull(_cursorIndexOfTagTextColor)) {
          _tmpTagTextColor = null;
        } else {
          _tmpTagTextColor = _cursor.getString(_cursorIndexOfTagTextColor);
        }
        final int _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
        final String _tmpPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
          _tmpPreviewUrl = null;
        } else {
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
        }
        // Arguments follow StickerEntity's constructor order, which differs from the column order
        // in the query.
        _item = new StickerEntity(_tmpId,_tmpStickerId,_tmpPbStickerImageUrl,_tmpCategoryId,_tmpTag,_tmpTagBackgroundColor,_tmpTagTextColor,_tmpPremium,_tmpPreviewUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, since the cursor was
      // produced from it.
      _cursor.close();
      _statement.release();
    }
  }

  // There is no ORDER BY, so the row order is whatever SQLite returns; the sequence column is read
  // but not used for sorting.
  @Override
  public List<StickerCategoryEntity> getAllCategories() {
    final String _sql = "SELECT * FROM sticker_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfPointsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "points_required");
      final int _cursorIndexOfStickerList = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final List<StickerCategoryEntity> _result = new ArrayList<StickerCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StickerCategoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpPremium;
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final int _tmpPointsRequired;
        _tmpPointsRequired = _cursor.getInt(_cursorIndexOfPointsRequired);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStickerList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStickerList);
        }
        // The stored images text, possibly null, is turned back into a sticker list by
        // StickerListConverters, so its handling of null decides what a row with an empty images
        // column gets.
        final List<StickerEntity> _tmpStickerList = StickerListConverters.fromJsonString(_tmp);
        _item = new StickerCategoryEntity(_tmpId,_tmpUrl,_tmpPremium,_tmpName,_tmpSequence,_tmpPointsRequired,_tmpStickerList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Nothing runs until subscription; each subscription reruns the query on the subscriber's thread
  // and emits the full list, an empty one if the table has no rows, while exceptions go to
  // onError.
  @Override
  public Maybe<List<FramesEntity>> getAllFrames() {
    final String _sql = "SELECT * FROM sticker_frame";
    // Acquired once when the Maybe is built and shared by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<FramesEntity>>() {
      @Override
      public List<FramesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_id");
          final int _cursorIndexOfPbStickerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfTagBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_background_color");
          final int _cursorIndexOfTagTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_text_color");
          final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final List<FramesEntity> _result = new ArrayList<FramesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FramesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFrame_id;
            _tmpFrame_id = _cursor.getInt(_cursorIndexOfFrameId);
            final String _tmpPbStickerImageUrl;
            if (_cursor.isNull(_cursorIndexOfPbStickerImageUrl)) {
              _tmpPbStickerImageUrl = null;
            } else {
              _tmpPbStickerImageUrl = _cursor.getString(_cursorIndexOfPbStickerImageUrl);
            }
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final String _tmpTagBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfTagBackgroundColor)) {
              _tmpTagBackgroundColor = null;
            } else {
              _tmpTagBackgroundColor = _cursor.getString(_cursorIndexOfTagBackgroundColor);
            }
            final String _tmpTagTextColor;
            if (_cursor.isNull(_cursorIndexOfTagTextColor)) {
              _tmpTagTextColor = null;
            } else {
              _tmpTagTextColor = _cursor.getString(_cursorIndexOfTagTextColor);
            }
            final String _tmpPreviewUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmpPreviewUrl = null;
            } else {
              _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final int _tmpPremium;
            _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
            _item = new FramesEntity(_tmpId,_tmpFrame_id,_tmpPbStickerImageUrl,_tmpCategory_id,_tmpTag,_tmpTagBackgroundColor,_tmpTagTextColor,_tmpPreviewUrl,_tmpPremium);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object has to outlive it for later
          // subscriptions.
          _cursor.close();
        }
      }

      // The query is reused on every call, so it is only released once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The true flag makes Room run the callable on its transaction executor; the Object result
  // follows the coroutine calling convention and may be the suspension marker instead of Unit.
  @Override
  public Object deleteAllStickersSuspend(
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, transaction, release order as deleteAllStickers, with the work moved off
        // the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStickers.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllStickers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Opens one transaction around the interface's default implementation, so whatever that
  // implementation writes commits or rolls back as a whole.
  @Override
  public Object insertCategoryList(final List<StickerCategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    // The lambda receives the transaction's own continuation, which is passed on so the default
    // code resumes inside the transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return StickerDaoImpl.this.insertCategoriesTransaction(categories, __cont);
    }, $completion);
  }

  // Same wrapping as insertCategoryList, for a list of stickers.
  @Override
  public Object insertStickerList(final List<StickerEntity> stickers,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return StickerDaoImpl.this.insertStickersTransaction(stickers, __cont);
    }, $completion);
  }

  // Same wrapping for a list of frames.
  @Override
  public Object insertFrameList(final List<FramesEntity> frameList,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return StickerDaoImpl.this.insertFramesTransaction(frameList, __cont);
    }, $completion);
  }

  // Run the interface's default implementations inside the surrounding transaction.
  public final Object insertFramesTransaction(final List<FramesEntity> frameList,
      final Continuation<? super Unit> $completion) {
    return PrivarioDao.DefaultImpls.insertFrameList(this, frameList, $completion);
  }

  public final Object insertCategoriesTransaction(final List<StickerCategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    return PrivarioDao.DefaultImpls.insertCategoryList(this, categories, $completion);
  }

  public final Object insertStickersTransaction(final List<StickerEntity> stickers,
      final Continuation<? super Unit> $completion) {
    return PrivarioDao.DefaultImpls.insertStickerList(this, stickers, $completion);
  }

  // Inserts or replaces every given category in one transaction without deleting others, e.g.
  // existing ids 1 and 3 plus a list with ids 1 and 2 leave rows 1 (new values), 2 and 3.
  @Override
  public Object replaceCategoryList(final List<StickerCategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // An explicit transaction inside the callable keeps the batch all-or-nothing if one insert
        // throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickerCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because StickerListConverters is called through static methods, so Room needs no
  // converter instances for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
