/*
 * Writes and reads food items and food categories in two SQLite tables through Room, giving each
 * operation as a Kotlin suspend call. The constructor builds two insert-or-replace adapters and
 * three reusable DELETE statements on the shared database, and every public method wraps its work
 * in a Callable handed to CoroutinesRoom.execute. Inserts and deletes run in an explicit
 * transaction that is rolled back if the statement throws. The two SELECT queries map each cursor
 * row to an entity through a private static converter and return an empty list, never null, when
 * no rows match.
 */
package app.food.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.engine.database.food.model.FoodCategoryEntity;
import app.engine.database.food.model.FoodEntity;
import app.engine.database.food.model.FoodPermissionEntity;
import app.engine.database.food.model.FoodPermissionListConverter;

import androidx.room.CoroutinesRoom;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for the food tables: `foodcategoryitem` holds the foods and `foodcategory` the
 * categories. The permissions list is stored as JSON through FoodPermissionListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FoodCategoryDaoImpl implements FoodDao {
  // Each Callable below opens its own transaction or query on this database.
  public final RoomDatabase __db;

  // Holds the insert SQL for food rows and binds one entity at a time; the compiled statement is
  // reused across inserts.
  public final EntityInsertionAdapter<FoodEntity> __insertionAdapterOfFoodEntity;

  public final EntityInsertionAdapter<FoodCategoryEntity> __insertionAdapterOfFoodCategoryEntity;

  // Shared statements are taken with acquire and must be handed back with release, which each
  // delete does in a finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFoods;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFoodsByCategory;

  // Only SQL text and binders are set up here; nothing runs against the database until a method is
  // called.
  public FoodCategoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE overwrites a row whose key already exists. nullif stores an _id of 0 as NULL, so
    // a new row gets the next key.
    this.__insertionAdapterOfFoodEntity = new EntityInsertionAdapter<FoodEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `foodcategoryitem` (`_id`,`food_id`,`name`,`share_url`,`thumbnail`,`thumbnail_big`,`nutrition`,`image`,`category_id`,`category_name`,`permissions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FoodEntity entity) {
        statement.bindLong(1, entity.get_id());
        // Boxed columns are checked first: null becomes SQL NULL instead of being unboxed, which
        // would throw.
        if (entity.getFoodId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getFoodId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShareUrl());
        }
        // Entity and column names differ here: getRawImage fills thumbnail, and below
        // getOriginImageUrl fills image and getCategory fills category_name; the read converter
        // maps them back the same way.
        if (entity.getRawImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRawImage());
        }
        if (entity.getThumbnailBig() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailBig());
        }
        if (entity.getNutrition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNutrition());
        }
        if (entity.getOriginImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOriginImageUrl());
        }
        // category_id and category_name are written independently; nothing here keeps them in step
        // with the category table.
        if (entity.getCategoryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCategoryId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategory());
        }
        // The list is turned into one string before binding; if the converter returns null the
        // column is stored as NULL.
        final String _tmp_0 = FoodPermissionListConverter.fromList(entity.getPermissions());
        if (_tmp_0 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_0);
        }
      }
    };
    this.__insertionAdapterOfFoodCategoryEntity = new EntityInsertionAdapter<FoodCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `foodcategory` (`_id`,`category_id`,`name`,`category_key`,`share_url`,`image`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FoodCategoryEntity entity) {
        // Primitive key, so no null branch; parameters 1 to 6 follow the column order in
        // createQuery above.
        statement.bindLong(1, entity.get_id());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getCategoryId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCategoryKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryKey());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShareUrl());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFoods = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every food row goes, whatever its category.
        final String _query = "DELETE FROM foodcategoryitem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every category row; the foods table has its own statement, used by
        // deleteAllFoods.
        final String _query = "DELETE FROM foodcategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFoodsByCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The one placeholder is bound per call in deleteFoodsByCategory.
        final String _query = "DELETE FROM foodcategoryitem WHERE category_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertFood(final FoodEntity foods, final Continuation<? super Unit> $completion) {
    // true marks the work as a transaction so Room runs it on its transaction executor; the Object
    // return is the Java form of a suspend function, either the result or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        __db.beginTransaction();
        try {
          // An _id of 0 gets a new key; a nonzero _id already in the table replaces that row.
          __insertionAdapterOfFoodEntity.insert(foods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFoodCategory(final FoodCategoryEntity foodCategory, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as insertFood, so a failed category insert leaves the table
          // unchanged.
          __insertionAdapterOfFoodCategoryEntity.insert(foodCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends the caller until the read finishes; the list holds one entity per row whose
  // category_id equals the argument.
  @Override
  public Object getFoodsByCategory(final int categoryId, final Continuation<? super List<FoodEntity>> $completion) {
    final String _sql = "SELECT * FROM foodcategoryitem WHERE category_id = ?";
    // Pooled query with one argument slot, filled with categoryId before the Callable is queued.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodEntity>>() {
      @Override
      public List<FoodEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; a category with no foods gives an empty list.
          final List<FoodEntity> _result = new ArrayList<FoodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_FoodEntity(_cursor));
          }
          return _result;
        } finally {
          // Cursor and pooled query are both freed even if a row fails to convert; the query is
          // not used again after this single run.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every category; same cursor handling as getFoodsByCategory, but with no argument bound.
  @Override
  public Object getFoodCategories(final Continuation<? super List<FoodCategoryEntity>> $completion) {
    final String _sql = "SELECT * FROM foodcategory";
    // No WHERE and no ORDER BY, so rows come back in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FoodCategoryEntity>>() {
      @Override
      public List<FoodCategoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FoodCategoryEntity> _result = new ArrayList<FoodCategoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_FoodCategoryEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllFoods(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFoods.acquire();

        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is returned by the call but dropped here; an empty table
            // is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllFoods.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();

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
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes only one category's foods; an id with no matching rows deletes nothing and still
  // completes normally.
  @Override
  public Object deleteFoodsByCategory(final int categoryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodsByCategory.acquire();
        // The argument lives on the shared statement only until release; the next call binds its
        // own value.
        _stmt.bindLong(1, categoryId);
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
          __preparedStmtOfDeleteFoodsByCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  private static FoodEntity __entityCursorConverter_FoodEntity(@NonNull final Cursor _cursor) {
    // Columns are found by name, so SELECT * may return them in any order, and a missing one
    // throws; this runs once per row, repeating the lookups.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
    final int _cursorIndexOfRawImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
    final int _cursorIndexOfThumbnailBig = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_big");
    final int _cursorIndexOfNutrition = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition");
    final int _cursorIndexOfOriginImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
    final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
    // _id has no null branch because it is held in a primitive long.
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    final Integer _tmpFoodId;
    // Nullable integers are tested with isNull first, so a NULL food_id stays null in the entity
    // rather than being read as a number.
    if (_cursor.isNull(_cursorIndexOfFoodId)) {
      _tmpFoodId = null;
    } else {
      _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpShareUrl;
    if (_cursor.isNull(_cursorIndexOfShareUrl)) {
      _tmpShareUrl = null;
    } else {
      _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
    }
    final String _tmpRawImage;
    if (_cursor.isNull(_cursorIndexOfRawImage)) {
      _tmpRawImage = null;
    } else {
      _tmpRawImage = _cursor.getString(_cursorIndexOfRawImage);
    }
    final String _tmpThumbnailBig;
    if (_cursor.isNull(_cursorIndexOfThumbnailBig)) {
      _tmpThumbnailBig = null;
    } else {
      _tmpThumbnailBig = _cursor.getString(_cursorIndexOfThumbnailBig);
    }
    final String _tmpNutrition;
    if (_cursor.isNull(_cursorIndexOfNutrition)) {
      _tmpNutrition = null;
    } else {
      _tmpNutrition = _cursor.getString(_cursorIndexOfNutrition);
    }
    final String _tmpOriginImageUrl;
    if (_cursor.isNull(_cursorIndexOfOriginImageUrl)) {
      _tmpOriginImageUrl = null;
    } else {
      _tmpOriginImageUrl = _cursor.getString(_cursorIndexOfOriginImageUrl);
    }
    final Integer _tmpCategoryId;
    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
      _tmpCategoryId = null;
    } else {
      _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
    }
    final String _tmpCategory;
    if (_cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
    }
    // The stored string, or null for a NULL column, is turned back into the list by the same
    // converter that wrote it.
    final List<FoodPermissionEntity> _tmpPermissions = FoodPermissionListConverter.toList(_cursor.isNull(_cursorIndexOfPermissions) ? null : _cursor.getString(_cursorIndexOfPermissions));
    // Arguments follow the entity's constructor order, which also mirrors the column list of the
    // insert.
    return new FoodEntity(_tmpRowId, _tmpFoodId, _tmpName, _tmpShareUrl, _tmpRawImage, _tmpThumbnailBig, _tmpNutrition, _tmpOriginImageUrl, _tmpCategoryId, _tmpCategory, _tmpPermissions);
  }

  @NonNull
  private static FoodCategoryEntity __entityCursorConverter_FoodCategoryEntity(@NonNull final Cursor _cursor) {
    // Same by-name lookup as for foods; all six columns must be present in the cursor.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfCategoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_key");
    final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    final Integer _tmpCategoryId;
    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
      _tmpCategoryId = null;
    } else {
      _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpCategoryKey;
    if (_cursor.isNull(_cursorIndexOfCategoryKey)) {
      _tmpCategoryKey = null;
    } else {
      _tmpCategoryKey = _cursor.getString(_cursorIndexOfCategoryKey);
    }
    final String _tmpShareUrl;
    if (_cursor.isNull(_cursorIndexOfShareUrl)) {
      _tmpShareUrl = null;
    } else {
      _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
    }
    final String _tmpImage;
    if (_cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    // A NULL category_id, name, key, share URL or image stays null; only the row key is always a
    // number.
    return new FoodCategoryEntity(_tmpRowId, _tmpCategoryId, _tmpName, _tmpCategoryKey, _tmpShareUrl, _tmpImage);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converter is called statically, so none is listed as required.
    return Collections.emptyList();
  }
}
