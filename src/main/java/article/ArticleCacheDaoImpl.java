/*
 * Runs the kick-history and reminder queries by hand on a RoomDatabase. The constructor builds two
 * insertion adapters and three shared statements once, and the methods reuse them. Each write
 * opens a transaction, marks it successful only after the statement has run, and ends it in a
 * finally block, so an error thrown partway rolls the write back. Each read maps cursor rows to
 * entities by column name and always closes the cursor and releases the query, even when it fails.
 */
package article;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.engine.database.telbeDex.model.KicksHistoryEntity;
import app.engine.database.telbeDex.model.ReminderEntity;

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

/**
 * Room-style DAO for the `kick_history` and `reminder_time` tables. Every call blocks and runs in
 * its own transaction; every query binds its arguments by position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleCacheDaoImpl implements ArticleCacheDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<KicksHistoryEntity> __insertionAdapterOfKicksHistoryEntity;

  public final EntityInsertionAdapter<ReminderEntity> __insertionAdapterOfReminderEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateReminderStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateReminderTime;

  // Only builds the statement holders; no query runs until one of the methods below is called.
  public ArticleCacheDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKicksHistoryEntity = new EntityInsertionAdapter<KicksHistoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif stores an _id of 0 as NULL, so a new session gets the next key.
        return "INSERT OR REPLACE INTO `kick_history` (`_id`,`start_time`,`kick_time_stamp`,`kick_type`,`kicks_reported`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KicksHistoryEntity entity) {
        // Bind indexes follow the column list in createQuery: 1 is _id, then start_time,
        // kick_time_stamp, kick_type and kicks_reported.
        statement.bindLong(1, entity.get_id());
        statement.bindString(2, entity.getStartTime());
        statement.bindString(3, entity.getKickTimeStamp());
        statement.bindString(4, entity.getKickType());
        statement.bindString(5, entity.getKicksReported());
      }
    };
    this.__insertionAdapterOfReminderEntity = new EntityInsertionAdapter<ReminderEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The key is the caller's reminder type, so writing a type again replaces its row.
        return "INSERT OR REPLACE INTO `reminder_time` (`_id`,`hour`,`minutes`,`seconds`,`is_enabled`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReminderEntity entity) {
        // The reminder type is written into _id as text, and updateReminderTime later matches rows
        // on that value.
        statement.bindString(1, entity.get_id());
        statement.bindLong(2, entity.getHour());
        statement.bindLong(3, entity.getMinutes());
        statement.bindLong(4, entity.getSeconds());
        // A null isEnabled is written as SQL NULL, because unboxing it would throw.
        if (entity.isEnabled() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isEnabled());
        }
      }
    };
    // Each shared statement is compiled once and handed out by acquire, and the caller must
    // release it so the next call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM kick_history";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReminderStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE reminder_time SET is_enabled = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReminderTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE reminder_time SET hour = ?, minutes = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final KicksHistoryEntity kick) {
    // Fails at once if called from inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKicksHistoryEntity.insert(kick);
      // If the insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KicksHistoryEntity> getAll() {
    final String _sql = "SELECT * FROM kick_history ORDER BY _id DESC";
    // The 0 is the number of bound arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a renamed or missing column throws here instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfKickTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "kick_time_stamp");
      final int _cursorIndexOfKickType = CursorUtil.getColumnIndexOrThrow(_cursor, "kick_type");
      final int _cursorIndexOfKicksReported = CursorUtil.getColumnIndexOrThrow(_cursor, "kicks_reported");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<KicksHistoryEntity> _result = new ArrayList<KicksHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Every column but _id is NOT NULL, so the strings are read without a null check.
        final KicksHistoryEntity _item = new KicksHistoryEntity(
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfStartTime),
            _cursor.getString(_cursorIndexOfKickTimeStamp),
            _cursor.getString(_cursorIndexOfKickType),
            _cursor.getString(_cursorIndexOfKicksReported));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the pooled query back for reuse; this step and the close both run even when reading
      // a row throws.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement is
    // returned even if beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is not used, and deleting from an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ReminderEntity> getReminders() {
    final String _sql = "SELECT * FROM reminder_time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
      final List<ReminderEntity> _result = new ArrayList<ReminderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpIsEnabled;
        // is_enabled may be NULL, and checking first keeps NULL apart from 0 in the entity.
        if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
          _tmpIsEnabled = null;
        } else {
          _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        }
        final ReminderEntity _item = new ReminderEntity(
            _cursor.getString(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfHour),
            _cursor.getInt(_cursorIndexOfMinutes),
            _cursor.getInt(_cursorIndexOfSeconds),
            _tmpIsEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertReminders(final List<ReminderEntity> reminders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failing row leaves none of them stored.
      __insertionAdapterOfReminderEntity.insert(reminders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReminderStatus(final int id, final int isEnabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminderStatus.acquire();
    // Positions follow the SQL: 1 is the new is_enabled value and 2 is the _id in the WHERE
    // clause. Swapping them would write the wrong value to the wrong row.
    _stmt.bindLong(1, isEnabled);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReminderStatus.release(_stmt);
    }
  }

  @Override
  public void updateReminderTime(final String reminderType, final int hour, final int minutes) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminderTime.acquire();
    _stmt.bindLong(1, hour);
    _stmt.bindLong(2, minutes);
    // The reminder type fills the WHERE placeholder. A type that has no row gets nothing updated
    // and nothing inserted, so the time is kept only after insertReminders has stored that type.
    _stmt.bindString(3, reminderType);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReminderTime.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every column maps directly to an int, an Integer or a string, so no type
    // converter is needed.
    return Collections.emptyList();
  }
}
