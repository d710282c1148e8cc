/*
 * Room data-access implementation for the app_share_experience table, which holds a launch count
 * and a shown flag per feature name. The constructor prepares the insert adapter and the shared
 * update and delete statements once. Each write acquires its statement, binds the arguments, runs
 * it inside a transaction and releases it in a finally block. Reads run a one-parameter query
 * through DBUtil and map an empty result to 0 or false. deleteAll runs through CoroutinesRoom as a
 * suspending call, while the other methods run on the calling thread.
 */
package app.share.database;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.engine.database.app.AppShareExperienceEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

public final class ShareExperienceDao implements SettingsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AppShareExperienceEntity> __insertAdapterOfAppShareExperienceEntity;

  public final SharedSQLiteStatement __updateAdapterOfAppShareExperienceEntity_1;

  public final SharedSQLiteStatement __updateAdapterOfAppShareExperienceEntity_2;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ShareExperienceDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppShareExperienceEntity = new EntityInsertionAdapter<AppShareExperienceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique key. nullif(?, 0) turns an
        // id of 0 into NULL, so SQLite assigns a fresh row id.
        return "INSERT OR REPLACE INTO `app_share_experience` (`_id`,`feature_name`,`launch_count`,`feature_is_shown`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppShareExperienceEntity entity) {
        statement.bindLong(1, entity.get_id());
        // A null name is stored as SQL NULL instead of failing the bind.
        if (entity.getFeatureName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFeatureName());
        }
        statement.bindLong(3, entity.getLaunchCount());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; isShown reads any nonzero
        // value back as true.
        _tmp = entity.isShown() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfAppShareExperienceEntity_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE app_share_experience SET launch_count = ? WHERE feature_name = ?";
      }
    };
    this.__updateAdapterOfAppShareExperienceEntity_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE app_share_experience SET feature_is_shown = ? WHERE feature_name = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM app_share_experience";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No column needs a type converter, since every bound value is an integer or text.
    return Collections.emptyList();
  }

  @Override
  public int insertAndReturnId(final String feature_name) {
    // The insert delegated to SettingsDao.Inserter runs inside this transaction. If that call
    // throws before setTransactionSuccessful, endTransaction in the finally block rolls it back.
    this.__db.beginTransaction();
    try {
      int _result = SettingsDao.Inserter.insert(this, feature_name);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final AppShareExperienceEntity setting) {
    // Room's guard against running this blocking call from inside an active suspending
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertAdapterOfAppShareExperienceEntity.insert(setting);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true argument makes Room run the callable inside a transaction. The returned Object is
    // either Unit or the coroutine-suspended marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          // Releasing in the outer finally returns the shared statement even when the delete
          // throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateLaunchCount(final int launchCount, final String featureName) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateAdapterOfAppShareExperienceEntity_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, launchCount);
    _argIndex = 2;
    // Binding NULL makes the condition feature_name = NULL, which matches no row in SQL, so the
    // update changes nothing.
    if (featureName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, featureName);
    }
    try {
      this.__db.beginTransaction();
      try {
        // An unknown name updates zero rows; no row is created.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__updateAdapterOfAppShareExperienceEntity_1.release(_stmt);
    }
  }

  @Override
  public void updateShown(final boolean shown, final String name) {
    this.__db.assertNotSuspendingTransaction();
    // Uses the second shared statement. Its binding mirrors updateLaunchCount, with the flag
    // converted to 1 or 0.
    final SupportSQLiteStatement _stmt = this.__updateAdapterOfAppShareExperienceEntity_2.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = shown ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__updateAdapterOfAppShareExperienceEntity_2.release(_stmt);
    }
  }

  @Override
  public int getLaunchCount(final String featureName) {
    final String _sql = "SELECT launch_count FROM app_share_experience WHERE feature_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name matches no row and therefore yields 0.
    if (featureName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, featureName);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first matching row is read. With no matching row the result is 0, which is
      // indistinguishable from an existing row whose count is 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps them from leaking when
      // reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isShown(final String featureName) {
    final String _sql = "SELECT feature_is_shown FROM app_share_experience WHERE feature_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (featureName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, featureName);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A missing feature reads as not shown.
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

  @Override
  public boolean exists(final String featureName) {
    // EXISTS always yields exactly one row holding 0 or 1, so the else branch below is only a
    // fallback.
    final String _sql = "SELECT EXISTS(SELECT * FROM app_share_experience WHERE  feature_name = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (featureName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, featureName);
    }
    this.__db.assertNotSuspendingTransaction();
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
}
