/*
 * Reads and writes four SQLite tables through one RoomDatabase: kids, plus pregnancysnippet,
 * healingsnippet and kidsnippet, which share one twelve-column shape. The constructor builds an
 * insertion adapter for each entity and a reusable shared statement for each fixed delete or
 * update. Methods borrow a statement with acquire and hand it back with release in a finally
 * block, so it is returned even when the delete throws. Each blocking method first asserts it is
 * not inside a suspending transaction, while methods that take a Continuation run their work
 * through CoroutinesRoom.execute and resume the caller with the result. Every write runs in a
 * transaction that commits only once setTransactionSuccessful is reached, and whole-row reads go
 * through the private cursor converters at the end.
 */
package app.tracker.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.engine.database.tracker.HealingSnippetEntity;
import app.engine.database.tracker.KidsEntity;
import app.engine.database.tracker.KidsSnippetEntity;
import app.engine.database.tracker.PregnancySnippetEntity;
import app.engine.database.tracker.SnippetEntity;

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
 * Room-style DAO for the tracker tables: the stored kids (`kids`) and the daily snippets of the
 * pregnancy (`pregnancysnippet`), healing (`healingsnippet`) and kid (`kidsnippet`) trackers. The
 * pregnancy and healing snippets are read by position; kid snippets by kid and position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerDaoImpl implements TrackerDao {
  // The database that every adapter, shared statement, query and transaction here goes through.
  // Each write begins and ends its transaction on this same object, so nested calls share its
  // transaction state.
  public final RoomDatabase __db;

  // Writes pregnancysnippet rows. insertPregnancySnippet is its only user.
  public final EntityInsertionAdapter<PregnancySnippetEntity> __insertionAdapterOfPregnancySnippetEntity;

  // Writes healingsnippet rows. insertHealingSnippet is its only user.
  public final EntityInsertionAdapter<HealingSnippetEntity> __insertionAdapterOfHealingSnippetEntity;

  // Writes kidsnippet rows. insertKidsSnippet is its only user.
  public final EntityInsertionAdapter<KidsSnippetEntity> __insertionAdapterOfKidsSnippetEntity;

  // Writes kids rows. It is shared by insertKidEntity, the suspending path, and insertKidSync, the
  // blocking one.
  public final EntityInsertionAdapter<KidsEntity> __insertionAdapterOfKidsEntity;

  // Empties pregnancysnippet. It is used on its own by deletePregnancySnippets and as the first
  // step of clearAllData, clearAllSnippets and clearData.
  public final SharedSQLiteStatement __preparedStmtOfDeletePregnancySnippets;

  // Empties healingsnippet. It is used by deleteHealingSnippets and as the second step of
  // clearAllData, clearAllSnippets and clearData.
  public final SharedSQLiteStatement __preparedStmtOfDeleteHealingSnippets;

  // Empties kidsnippet. It is used by deleteKidSnippets and clearSnippets, and as the third step
  // of clearAllData, clearAllSnippets and clearData.
  public final SharedSQLiteStatement __preparedStmtOfDeleteKidSnippets;

  // Empties kids. It is used by deleteAllKids and deleteAll, and as the last step of clearAllData
  // and clearData.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllKids;

  // Deletes the kidsnippet rows of one kid id. Its single placeholder is bound per call by
  // deleteSnippetsByKid.
  public final SharedSQLiteStatement __preparedStmtOfDeleteSnippetsByKid;

  // Deletes the kids row of one kid id. Only deleteKid uses it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteKid;

  // Holds the UPDATE of a stored kid's columns that insertKid runs. It has eight placeholders:
  // seven new values, then the kid id for the WHERE clause.
  public final SharedSQLiteStatement __preparedStmtOfInsertKid;

  // Only creates the adapter and statement objects. Each createQuery below is called when its
  // statement is acquired, so building this object touches no table.
  public TrackerDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE overwrites a row whose key already exists. nullif stores an _id of 0 as NULL, so
    // a new row gets the next key.
    this.__insertionAdapterOfPregnancySnippetEntity = new EntityInsertionAdapter<PregnancySnippetEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve columns map to twelve placeholders in order. bind below must fill positions 1 to
        // 12 in this same column order, so adding a column means changing the list, the
        // placeholder count and bind together.
        return "INSERT OR REPLACE INTO `pregnancysnippet` (`_id`,`kid_id`,`height`,`weight`,`headCircumference`,`image`,`week_month`,`date`,`days`,`snippets`,`age1`,`age2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PregnancySnippetEntity entity) {
        // Example: an entity with id 0 is written as a fresh row. One with id 7 is written under
        // key 7, and with OR REPLACE it overwrites any row already stored there, including columns
        // the entity leaves null.
        statement.bindLong(1, entity.getId());
        // A null kid id is stored as SQL NULL, not 0. The converters read it back as a null
        // Integer.
        if (entity.getKidId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getKidId());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeight());
        }
        if (entity.getHeadCircumference() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHeadCircumference());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        // week_month is bound with no null branch. The converters read it back with getInt and no
        // null check, so it round-trips as a plain int.
        statement.bindLong(7, entity.getWeekOrMonth());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
        if (entity.getDays() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDays());
        }
        if (entity.getSnippets() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSnippets());
        }
        if (entity.getAge1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAge1());
        }
        if (entity.getAge2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAge2());
        }
      }
    };
    // Same column list and binding order as the pregnancy adapter, aimed at healingsnippet. The
    // two must stay in step with __entityCursorConverter_HealingSnippetEntity.
    this.__insertionAdapterOfHealingSnippetEntity = new EntityInsertionAdapter<HealingSnippetEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `healingsnippet` (`_id`,`kid_id`,`height`,`weight`,`headCircumference`,`image`,`week_month`,`date`,`days`,`snippets`,`age1`,`age2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HealingSnippetEntity entity) {
        // As in the pregnancy adapter, an id of 0 adds a row and a nonzero id writes under that
        // key.
        statement.bindLong(1, entity.getId());
        if (entity.getKidId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getKidId());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeight());
        }
        if (entity.getHeadCircumference() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHeadCircumference());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        statement.bindLong(7, entity.getWeekOrMonth());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
        if (entity.getDays() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDays());
        }
        if (entity.getSnippets() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSnippets());
        }
        if (entity.getAge1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAge1());
        }
        if (entity.getAge2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAge2());
        }
      }
    };
    // Same column list and binding order again, aimed at kidsnippet. Here kid_id is what
    // getSnippetsByKid, countSnippetsForKid, getSnippetAtIndexForKid and deleteSnippetsByKid
    // filter on.
    this.__insertionAdapterOfKidsSnippetEntity = new EntityInsertionAdapter<KidsSnippetEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `kidsnippet` (`_id`,`kid_id`,`height`,`weight`,`headCircumference`,`image`,`week_month`,`date`,`days`,`snippets`,`age1`,`age2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KidsSnippetEntity entity) {
        // An id of 0 adds a row and a nonzero id writes under that key. kid_id at position 2 ties
        // the row to a kid for the per-kid queries.
        statement.bindLong(1, entity.getId());
        if (entity.getKidId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getKidId());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeight());
        }
        if (entity.getHeadCircumference() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getHeadCircumference());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        statement.bindLong(7, entity.getWeekOrMonth());
        if (entity.getDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDate());
        }
        if (entity.getDays() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDays());
        }
        if (entity.getSnippets() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSnippets());
        }
        if (entity.getAge1() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAge1());
        }
        if (entity.getAge2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAge2());
        }
      }
    };
    this.__insertionAdapterOfKidsEntity = new EntityInsertionAdapter<KidsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Nine columns for nine placeholders. kid_id is a separate column from the _id key, and it
        // is the one every kid lookup and per-kid delete matches on.
        return "INSERT OR REPLACE INTO `kids` (`_id`,`kid_id`,`user_id`,`name`,`dob`,`gender`,`image`,`kid_time`,`show_tracker_expired`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final KidsEntity entity) {
        // An id of 0 adds a new kid row. A nonzero id overwrites that whole row.
        statement.bindLong(1, entity.getId());
        if (entity.getKidId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getKidId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getUserId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDob() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDob());
        }
        if (entity.getGender() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGender());
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        // kid_time is bound as a long. It is read back with getLong into a Long, so values beyond
        // the int range survive the round trip.
        if (entity.getKidTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getKidTime());
        }
        // show_tracker_expired is bound as a long from an Integer and read back with getInt, so it
        // keeps int-range values.
        if (entity.getShowTrackerExpired() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getShowTrackerExpired());
        }
      }
    };
    this.__preparedStmtOfDeletePregnancySnippets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row of the table goes, whichever tracker or kid it belongs to.
        final String _query = "DELETE FROM pregnancysnippet";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHealingSnippets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM healingsnippet";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKidSnippets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM kidsnippet";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllKids = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM kids";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSnippetsByKid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder takes the kid id. Only kidsnippet rows with that exact kid_id are
        // removed.
        final String _query = "DELETE FROM kidsnippet WHERE kid_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteKid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the kid's row in kids only. The kid's kidsnippet rows are a separate table and
        // stay.
        final String _query = "DELETE FROM kids WHERE kid_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertKid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column but _id and kid_id is overwritten. A null passed for any of them clears
        // that column instead of keeping the stored value.
        final String _query = "UPDATE kids SET user_id = ?, name = ?, dob = ?, gender = ?, image = ?, kid_time = ?, show_tracker_expired = ? WHERE kid_id = ?";
        return _query;
      }
    };
  }

  // Empties the three snippet tables and the kids table in one transaction.
  @Override
  public void clearAllData() {
    // Blocking call. This assertion runs first and refuses to work on a thread that is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Order: the three snippet tables, then kids. An exception from any delete skips
      // setTransactionSuccessful, so endTransaction rolls all four back and no table is left half
      // cleared.
      final SupportSQLiteStatement _stmt0 = __preparedStmtOfDeletePregnancySnippets.acquire();
      try {
        _stmt0.executeUpdateDelete();
      } finally {
        // Released in an inner finally, so the statement goes back even when its delete throws,
        // before the outer finally ends the transaction.
        __preparedStmtOfDeletePregnancySnippets.release(_stmt0);
      }
      final SupportSQLiteStatement _stmt1 = __preparedStmtOfDeleteHealingSnippets.acquire();
      try {
        _stmt1.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteHealingSnippets.release(_stmt1);
      }
      final SupportSQLiteStatement _stmt2 = __preparedStmtOfDeleteKidSnippets.acquire();
      try {
        _stmt2.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteKidSnippets.release(_stmt2);
      }
      final SupportSQLiteStatement _stmt3 = __preparedStmtOfDeleteAllKids.acquire();
      try {
        _stmt3.executeUpdateDelete();
      } finally {
        __preparedStmtOfDeleteAllKids.release(_stmt3);
      }
      // Marks the commit only after all four deletes succeeded. endTransaction in the finally then
      // applies them.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHealingSnippets() {
    // Blocking. Unlike clearAllData, the statement is acquired before the transaction begins and
    // released in the outer finally, after endTransaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHealingSnippets.acquire();

    try {
      __db.beginTransaction();
      try {
        // Only healingsnippet rows go. The pregnancy and kid snippets and the kids table stay.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHealingSnippets.release(_stmt);
    }
  }

  @Override
  public void deletePregnancySnippets() {
    // Blocking. Same shape as deleteHealingSnippets, for pregnancysnippet.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePregnancySnippets.acquire();

    try {
      __db.beginTransaction();
      try {
        // Only pregnancysnippet rows go. The other tables are untouched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePregnancySnippets.release(_stmt);
    }
  }

  @Override
  public long insertPregnancySnippet(final PregnancySnippetEntity entity) {
    // Blocking. The adapter binds and runs the OR REPLACE insert inside this transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite reports for the written row. If the insert
      // throws, setTransactionSuccessful is skipped and nothing is stored.
      final long _result = __insertionAdapterOfPregnancySnippetEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertHealingSnippet(final HealingSnippetEntity entity) {
    // Blocking twin of insertPregnancySnippet for healingsnippet, with the same id rules.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHealingSnippetEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertKidsSnippet(final KidsSnippetEntity entity) {
    // Blocking twin for kidsnippet. The entity's kid id decides which kid's per-kid queries will
    // see the row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfKidsSnippetEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteKidSnippets() {
    // Blocking. Empties the whole kidsnippet table, every kid's rows. deleteSnippetsByKid removes
    // just one kid's rows.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKidSnippets.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteKidSnippets.release(_stmt);
    }
  }

  @Override
  public Object insertKidEntity(final KidsEntity entity, final Continuation<? super Long> $completion) {
    // Suspending form of insertKidSync. The true flag runs the insert through the database's
    // transaction path so the caller's thread does not block. The returned Object is either the
    // result or Kotlin's suspension marker, per the Continuation convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Boxed as Long here, unlike the primitive long of insertKidSync. The value is the same
          // row id.
          final Long _result = __insertionAdapterOfKidsEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the three snippet tables in one transaction; kids stay.
  @Override
  public Object clearAllSnippets(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The same three deletes in the same order as clearAllData, without the kids table. A
          // failure in any of them rolls back all three.
          final SupportSQLiteStatement _stmt0 = __preparedStmtOfDeletePregnancySnippets.acquire();
          try {
            _stmt0.executeUpdateDelete();
          } finally {
            __preparedStmtOfDeletePregnancySnippets.release(_stmt0);
          }
          final SupportSQLiteStatement _stmt1 = __preparedStmtOfDeleteHealingSnippets.acquire();
          try {
            _stmt1.executeUpdateDelete();
          } finally {
            __preparedStmtOfDeleteHealingSnippets.release(_stmt1);
          }
          final SupportSQLiteStatement _stmt2 = __preparedStmtOfDeleteKidSnippets.acquire();
          try {
            _stmt2.executeUpdateDelete();
          } finally {
            __preparedStmtOfDeleteKidSnippets.release(_stmt2);
          }
          __db.setTransactionSuccessful();
          // Returned inside try. The finally still runs endTransaction after
          // setTransactionSuccessful, so the deletes commit before the caller resumes.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending form of clearAllData.
  @Override
  public Object clearData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // First of four deletes. This method and clearAllData differ only in being suspending
          // instead of blocking.
          final SupportSQLiteStatement _stmt0 = __preparedStmtOfDeletePregnancySnippets.acquire();
          try {
            _stmt0.executeUpdateDelete();
          } finally {
            __preparedStmtOfDeletePregnancySnippets.release(_stmt0);
          }
          final SupportSQLiteStatement _stmt1 = __preparedStmtOfDeleteHealingSnippets.acquire();
          try {
            _stmt1.executeUpdateDelete();
          } finally {
            __preparedStmtOfDeleteHealingSnippets.release(_stmt1);
          }
          final SupportSQLiteStatement _stmt2 = __preparedStmtOfDeleteKidSnippets.acquire();
          try {
            _stmt2.executeUpdateDelete();
          } finally {
            __preparedStmtOfDeleteKidSnippets.release(_stmt2);
          }
          // kids is cleared last, inside the same transaction as the snippet tables.
          final SupportSQLiteStatement _stmt3 = __preparedStmtOfDeleteAllKids.acquire();
          try {
            _stmt3.executeUpdateDelete();
          } finally {
            __preparedStmtOfDeleteAllKids.release(_stmt3);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadKids(final Continuation<? super List<KidsEntity>> $completion) {
    // Suspending form of getKids, with the same query and the same conversion. The false flag
    // below means no transaction is opened for this read.
    final String _sql = "SELECT * FROM kids";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool, sized for zero arguments. It
    // is handed back with release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<KidsEntity>>() {
      @Override
      public List<KidsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. An empty table gives an empty list, never null.
          final List<KidsEntity> _result = new ArrayList<KidsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Rows keep the order the cursor returns them in. The query has no ORDER BY, so no
            // order is promised.
            _result.add(__entityCursorConverter_KidsEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after the cursor closes, in finally, so it goes back to the
          // pool even when a converter throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteSnippetsByKid(final String kidId) {
    // Blocking. Removes only this kid's kidsnippet rows. The kid's row in kids stays; deleteKid
    // removes that.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSnippetsByKid.acquire();
    // Bound as text with no null branch, unlike insertKid's arguments, so callers pass a non-null
    // id.
    _stmt.bindString(1, kidId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSnippetsByKid.release(_stmt);
    }
  }

  @Override
  public void deleteKid(final String kidId) {
    // Blocking. Removes only the kids row. That kid's snippet rows remain unless
    // deleteSnippetsByKid is called too.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKid.acquire();
    // Bound as text with no null branch. The id must be non-null.
    _stmt.bindString(1, kidId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteKid.release(_stmt);
    }
  }

  @Override
  public void insertKid(final Integer kidId, final Integer userId, final String name,
      final String dob, final String gender, final String image, final long time,
      final Integer show_tracker_expired) {
    // Blocking. The statement is filled outside the transaction, and the UPDATE runs inside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertKid.acquire();
    // The kid's row is overwritten in place: positions 1 to 7 are the new values and 8 the kid id
    // of the row. A kid id with no stored row changes nothing.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, userId);
    }
    if (name == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, name);
    }
    if (dob == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, dob);
    }
    if (gender == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, gender);
    }
    if (image == null) {
      _stmt.bindNull(5);
    } else {
      _stmt.bindString(5, image);
    }
    // time is a primitive long and always bound, so this update never sets kid_time to NULL.
    _stmt.bindLong(6, time);
    if (show_tracker_expired == null) {
      _stmt.bindNull(7);
    } else {
      _stmt.bindLong(7, show_tracker_expired);
    }
    // A null kidId binds NULL, and kid_id = NULL is never true in SQL, so the update then matches
    // no row and changes nothing.
    if (kidId == null) {
      _stmt.bindNull(8);
    } else {
      _stmt.bindLong(8, kidId);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of changed rows, but it is dropped. Callers cannot
        // learn whether the kid existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInsertKid.release(_stmt);
    }
  }

  @Override
  public long insertKidSync(final KidsEntity entity) {
    // Blocking twin of insertKidEntity. The same adapter and transaction, with the row id returned
    // as a primitive long.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfKidsEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SnippetEntity> getSnippetsByKid(final int kidId) {
    // No ORDER BY, so SQLite promises no row order here. getSnippetAtIndexForKid sorts by _id
    // instead.
    final String _sql = "SELECT * FROM kidsnippet WHERE kid_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, kidId);
    // The query runs on the calling thread. The assertion keeps it out of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SnippetEntity> _result = new ArrayList<SnippetEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Rows become KidsSnippetEntity objects, returned under the SnippetEntity type. A kid with
        // no rows gives an empty list.
        _result.add(__entityCursorConverter_KidsSnippetEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getKidById(final int kidId, final Continuation<? super KidsEntity> $completion) {
    // Suspending form of findKidById, with the same query. LIMIT 1 means only one match is
    // returned even if several rows share the kid id.
    final String _sql = "SELECT * FROM kids WHERE kid_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, kidId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<KidsEntity>() {
      @Override
      public KidsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final KidsEntity _result;
          // The first matching row becomes the entity. No match resumes the caller with null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_KidsEntity(_cursor);
          } else {
            _result = null;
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
  public KidsEntity findKidById(final int kidId) {
    final String _sql = "SELECT * FROM kids WHERE kid_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, kidId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read. With no row the result is null.
      final KidsEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_KidsEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteAllKids(final Continuation<? super Unit> $completion) {
    // Suspending. Empties only kids. Snippet rows of every tracker stay, including kidsnippet rows
    // whose kid is now gone.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllKids.acquire();

        try {
          // The transaction opens after the statement is acquired, and the statement is released
          // only after endTransaction.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllKids.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<KidsEntity> getKids() {
    // Blocking form of loadKids, with the same query and conversion, run on the calling thread.
    final String _sql = "SELECT * FROM kids";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<KidsEntity> _result = new ArrayList<KidsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_KidsEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object countSnippets(final Continuation<? super Long> $completion) {
    // Counts only pregnancysnippet rows. healingsnippet has no counter here, and kidsnippet is
    // counted per kid by countSnippetsForKid.
    final String _sql = "SELECT COUNT(*) FROM pregnancysnippet";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One row with one column. With no row, or a NULL value, the result is null.
          final Long _result;
          // COUNT(*) returns one row even on an empty table. An empty pregnancysnippet gives 0,
          // not null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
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
  public Object countSnippetsForKid(final int kidId, final Continuation<? super Long> $completion) {
    // Example: if kid 4 has three kidsnippet rows and kid 5 has two, passing 4 gives 3. An id with
    // no rows gives 0.
    final String _sql = "SELECT COUNT(*) FROM kidsnippet WHERE kid_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, kidId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One row with one column. With no row, or a NULL value, the result is null.
          final Long _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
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
  public Object getKidName(final int kidId, final Continuation<? super String> $completion) {
    // Reads the single name column instead of the whole row, so no converter is involved.
    final String _sql = "SELECT name FROM kids WHERE kid_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, kidId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One row with one column. With no row, or a NULL value, the result is null.
          final String _result;
          // The caller gets null both when no kid matches and when the stored name is NULL, and
          // cannot tell the two apart.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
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
  public Object getSnippetAtIndexForKid(final int index, final int kidId, final Continuation<? super SnippetEntity> $completion) {
    // Arguments arrive as index then kidId, but they bind in SQL order: kid_id at 1, OFFSET at 2.
    // Example: kid 3 has rows with _id 5, 9 and 12; index 0 gives 5, index 2 gives 12, and index 3
    // gives null.
    final String _sql = "SELECT * FROM kidsnippet WHERE kid_id = ? ORDER BY _id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, kidId);
    _statement.bindLong(2, index);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SnippetEntity>() {
      @Override
      public SnippetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SnippetEntity _result;
          // Past the last row the cursor is empty, so the caller gets null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_KidsSnippetEntity(_cursor);
          } else {
            _result = null;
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
  public Object clearSnippets(final Continuation<? super Unit> $completion) {
    // Suspending. Empties the whole kidsnippet table, like deleteKidSnippets. Pregnancy and
    // healing snippets and kids stay.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKidSnippets.acquire();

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
          __preparedStmtOfDeleteKidSnippets.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Blocking. Empties only kids, like the suspending deleteAllKids. Snippet tables are
    // untouched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllKids.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllKids.release(_stmt);
    }
  }

  @Override
  public Object countKids(final Continuation<? super Long> $completion) {
    // Example: three stored kids give 3. An empty kids table gives 0, since COUNT(*) always
    // returns a row.
    final String _sql = "SELECT COUNT(*) FROM kids";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One row with one column. With no row, or a NULL value, the result is null.
          final Long _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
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
  public List<SnippetEntity> getSnippets() {
    // Sorted by _id, so list position n holds the same row that getSnippetByPosition returns for
    // index n, as long as the table does not change between the calls.
    final String _sql = "SELECT * FROM pregnancysnippet ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SnippetEntity> _result = new ArrayList<SnippetEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row becomes a PregnancySnippetEntity. An empty table gives an empty list.
        _result.add(__entityCursorConverter_PregnancySnippetEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SnippetEntity> getAllSnippets() {
    // Reads healingsnippet, not pregnancysnippet. The _id order matches getSnippetAtIndex, so
    // position n here is that method's index n.
    final String _sql = "SELECT * FROM healingsnippet ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SnippetEntity> _result = new ArrayList<SnippetEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row becomes a HealingSnippetEntity under the SnippetEntity type.
        _result.add(__entityCursorConverter_HealingSnippetEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getSnippetAtIndex(final int index, final Continuation<? super SnippetEntity> $completion) {
    // Reads healingsnippet by position in _id order. Example: with rows 2, 3 and 8, index 1 gives
    // row 3 and index 3 gives null.
    final String _sql = "SELECT * FROM healingsnippet ORDER BY _id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, index);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SnippetEntity>() {
      @Override
      public SnippetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SnippetEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_HealingSnippetEntity(_cursor);
          } else {
            _result = null;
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
  public Object getSnippetByPosition(final int index, final Continuation<? super SnippetEntity> $completion) {
    // Reads pregnancysnippet by position in _id order, matching the order of getSnippets.
    final String _sql = "SELECT * FROM pregnancysnippet ORDER BY _id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, index);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SnippetEntity>() {
      @Override
      public SnippetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SnippetEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_PregnancySnippetEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  private static PregnancySnippetEntity __entityCursorConverter_PregnancySnippetEntity(@NonNull final Cursor _cursor) {
    // Builds an entity from the cursor's current row; callers position the cursor first. Indexes
    // are looked up by name for every row, and getColumnIndexOrThrow throws when a column is
    // missing, so a SELECT that omits any of the twelve columns fails here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kid_id");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
    final int _cursorIndexOfHeadCircumference = CursorUtil.getColumnIndexOrThrow(_cursor, "headCircumference");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfWeekOrMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "week_month");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
    final int _cursorIndexOfSnippets = CursorUtil.getColumnIndexOrThrow(_cursor, "snippets");
    final int _cursorIndexOfAge1 = CursorUtil.getColumnIndexOrThrow(_cursor, "age1");
    final int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "age2");
    // _id and week_month are read as ints with no null check. Every other column keeps SQL NULL as
    // a Java null.
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final Integer _tmpKidId;
    if (_cursor.isNull(_cursorIndexOfKidId)) {
      _tmpKidId = null;
    } else {
      _tmpKidId = _cursor.getInt(_cursorIndexOfKidId);
    }
    final String _tmpHeight;
    if (_cursor.isNull(_cursorIndexOfHeight)) {
      _tmpHeight = null;
    } else {
      _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
    }
    final String _tmpWeight;
    if (_cursor.isNull(_cursorIndexOfWeight)) {
      _tmpWeight = null;
    } else {
      _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
    }
    final String _tmpHeadCircumference;
    if (_cursor.isNull(_cursorIndexOfHeadCircumference)) {
      _tmpHeadCircumference = null;
    } else {
      _tmpHeadCircumference = _cursor.getString(_cursorIndexOfHeadCircumference);
    }
    final String _tmpImage;
    if (_cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    final int _tmpWeekOrMonth = _cursor.getInt(_cursorIndexOfWeekOrMonth);
    final String _tmpDate;
    if (_cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = _cursor.getString(_cursorIndexOfDate);
    }
    final String _tmpDays;
    if (_cursor.isNull(_cursorIndexOfDays)) {
      _tmpDays = null;
    } else {
      _tmpDays = _cursor.getString(_cursorIndexOfDays);
    }
    final String _tmpSnippets;
    if (_cursor.isNull(_cursorIndexOfSnippets)) {
      _tmpSnippets = null;
    } else {
      _tmpSnippets = _cursor.getString(_cursorIndexOfSnippets);
    }
    final String _tmpAge1;
    if (_cursor.isNull(_cursorIndexOfAge1)) {
      _tmpAge1 = null;
    } else {
      _tmpAge1 = _cursor.getString(_cursorIndexOfAge1);
    }
    final String _tmpAge2;
    if (_cursor.isNull(_cursorIndexOfAge2)) {
      _tmpAge2 = null;
    } else {
      _tmpAge2 = _cursor.getString(_cursorIndexOfAge2);
    }
    // Filled through the no-argument constructor and setters, unlike KidsEntity, which takes every
    // value in its constructor.
    final PregnancySnippetEntity _item = new PregnancySnippetEntity();
    _item.setId(_tmpId);
    _item.setKidId(_tmpKidId);
    _item.setHeight(_tmpHeight);
    _item.setWeight(_tmpWeight);
    _item.setHeadCircumference(_tmpHeadCircumference);
    _item.setImage(_tmpImage);
    _item.setWeekOrMonth(_tmpWeekOrMonth);
    _item.setDate(_tmpDate);
    _item.setDays(_tmpDays);
    _item.setSnippets(_tmpSnippets);
    _item.setAge1(_tmpAge1);
    _item.setAge2(_tmpAge2);
    return _item;
  }

  @NonNull
  private static HealingSnippetEntity __entityCursorConverter_HealingSnippetEntity(@NonNull final Cursor _cursor) {
    // Same twelve columns and null rules as the pregnancy converter. The result is a
    // HealingSnippetEntity.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kid_id");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
    final int _cursorIndexOfHeadCircumference = CursorUtil.getColumnIndexOrThrow(_cursor, "headCircumference");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfWeekOrMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "week_month");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
    final int _cursorIndexOfSnippets = CursorUtil.getColumnIndexOrThrow(_cursor, "snippets");
    final int _cursorIndexOfAge1 = CursorUtil.getColumnIndexOrThrow(_cursor, "age1");
    final int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "age2");
    // _id and week_month again read as plain ints, matching their unconditional binding in the
    // healing adapter.
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final Integer _tmpKidId;
    if (_cursor.isNull(_cursorIndexOfKidId)) {
      _tmpKidId = null;
    } else {
      _tmpKidId = _cursor.getInt(_cursorIndexOfKidId);
    }
    final String _tmpHeight;
    if (_cursor.isNull(_cursorIndexOfHeight)) {
      _tmpHeight = null;
    } else {
      _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
    }
    final String _tmpWeight;
    if (_cursor.isNull(_cursorIndexOfWeight)) {
      _tmpWeight = null;
    } else {
      _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
    }
    final String _tmpHeadCircumference;
    if (_cursor.isNull(_cursorIndexOfHeadCircumference)) {
      _tmpHeadCircumference = null;
    } else {
      _tmpHeadCircumference = _cursor.getString(_cursorIndexOfHeadCircumference);
    }
    final String _tmpImage;
    if (_cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    final int _tmpWeekOrMonth = _cursor.getInt(_cursorIndexOfWeekOrMonth);
    final String _tmpDate;
    if (_cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = _cursor.getString(_cursorIndexOfDate);
    }
    final String _tmpDays;
    if (_cursor.isNull(_cursorIndexOfDays)) {
      _tmpDays = null;
    } else {
      _tmpDays = _cursor.getString(_cursorIndexOfDays);
    }
    final String _tmpSnippets;
    if (_cursor.isNull(_cursorIndexOfSnippets)) {
      _tmpSnippets = null;
    } else {
      _tmpSnippets = _cursor.getString(_cursorIndexOfSnippets);
    }
    final String _tmpAge1;
    if (_cursor.isNull(_cursorIndexOfAge1)) {
      _tmpAge1 = null;
    } else {
      _tmpAge1 = _cursor.getString(_cursorIndexOfAge1);
    }
    final String _tmpAge2;
    if (_cursor.isNull(_cursorIndexOfAge2)) {
      _tmpAge2 = null;
    } else {
      _tmpAge2 = _cursor.getString(_cursorIndexOfAge2);
    }
    final HealingSnippetEntity _item = new HealingSnippetEntity();
    _item.setId(_tmpId);
    _item.setKidId(_tmpKidId);
    _item.setHeight(_tmpHeight);
    _item.setWeight(_tmpWeight);
    _item.setHeadCircumference(_tmpHeadCircumference);
    _item.setImage(_tmpImage);
    _item.setWeekOrMonth(_tmpWeekOrMonth);
    _item.setDate(_tmpDate);
    _item.setDays(_tmpDays);
    _item.setSnippets(_tmpSnippets);
    _item.setAge1(_tmpAge1);
    _item.setAge2(_tmpAge2);
    return _item;
  }

  @NonNull
  private static KidsSnippetEntity __entityCursorConverter_KidsSnippetEntity(@NonNull final Cursor _cursor) {
    // Same twelve columns and null rules, producing a KidsSnippetEntity. The per-kid queries use
    // it.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kid_id");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
    final int _cursorIndexOfHeadCircumference = CursorUtil.getColumnIndexOrThrow(_cursor, "headCircumference");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfWeekOrMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "week_month");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
    final int _cursorIndexOfSnippets = CursorUtil.getColumnIndexOrThrow(_cursor, "snippets");
    final int _cursorIndexOfAge1 = CursorUtil.getColumnIndexOrThrow(_cursor, "age1");
    final int _cursorIndexOfAge2 = CursorUtil.getColumnIndexOrThrow(_cursor, "age2");
    // _id and week_month read as plain ints. kid_id stays nullable, as the kidsnippet adapter
    // binds it.
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final Integer _tmpKidId;
    if (_cursor.isNull(_cursorIndexOfKidId)) {
      _tmpKidId = null;
    } else {
      _tmpKidId = _cursor.getInt(_cursorIndexOfKidId);
    }
    final String _tmpHeight;
    if (_cursor.isNull(_cursorIndexOfHeight)) {
      _tmpHeight = null;
    } else {
      _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
    }
    final String _tmpWeight;
    if (_cursor.isNull(_cursorIndexOfWeight)) {
      _tmpWeight = null;
    } else {
      _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
    }
    final String _tmpHeadCircumference;
    if (_cursor.isNull(_cursorIndexOfHeadCircumference)) {
      _tmpHeadCircumference = null;
    } else {
      _tmpHeadCircumference = _cursor.getString(_cursorIndexOfHeadCircumference);
    }
    final String _tmpImage;
    if (_cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    final int _tmpWeekOrMonth = _cursor.getInt(_cursorIndexOfWeekOrMonth);
    final String _tmpDate;
    if (_cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = _cursor.getString(_cursorIndexOfDate);
    }
    final String _tmpDays;
    if (_cursor.isNull(_cursorIndexOfDays)) {
      _tmpDays = null;
    } else {
      _tmpDays = _cursor.getString(_cursorIndexOfDays);
    }
    final String _tmpSnippets;
    if (_cursor.isNull(_cursorIndexOfSnippets)) {
      _tmpSnippets = null;
    } else {
      _tmpSnippets = _cursor.getString(_cursorIndexOfSnippets);
    }
    final String _tmpAge1;
    if (_cursor.isNull(_cursorIndexOfAge1)) {
      _tmpAge1 = null;
    } else {
      _tmpAge1 = _cursor.getString(_cursorIndexOfAge1);
    }
    final String _tmpAge2;
    if (_cursor.isNull(_cursorIndexOfAge2)) {
      _tmpAge2 = null;
    } else {
      _tmpAge2 = _cursor.getString(_cursorIndexOfAge2);
    }
    final KidsSnippetEntity _item = new KidsSnippetEntity();
    _item.setId(_tmpId);
    _item.setKidId(_tmpKidId);
    _item.setHeight(_tmpHeight);
    _item.setWeight(_tmpWeight);
    _item.setHeadCircumference(_tmpHeadCircumference);
    _item.setImage(_tmpImage);
    _item.setWeekOrMonth(_tmpWeekOrMonth);
    _item.setDate(_tmpDate);
    _item.setDays(_tmpDays);
    _item.setSnippets(_tmpSnippets);
    _item.setAge1(_tmpAge1);
    _item.setAge2(_tmpAge2);
    return _item;
  }

  @NonNull
  private static KidsEntity __entityCursorConverter_KidsEntity(@NonNull final Cursor _cursor) {
    // Nine kids columns, looked up by name. Missing columns throw as in the snippet converters.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfKidId = CursorUtil.getColumnIndexOrThrow(_cursor, "kid_id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfKidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "kid_time");
    final int _cursorIndexOfShowTrackerExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tracker_expired");
    // Only _id is read without a null check. Every other kids column can come back null.
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final Integer _tmpKidId;
    if (_cursor.isNull(_cursorIndexOfKidId)) {
      _tmpKidId = null;
    } else {
      _tmpKidId = _cursor.getInt(_cursorIndexOfKidId);
    }
    final Integer _tmpUserId;
    if (_cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDob;
    if (_cursor.isNull(_cursorIndexOfDob)) {
      _tmpDob = null;
    } else {
      _tmpDob = _cursor.getString(_cursorIndexOfDob);
    }
    final String _tmpGender;
    if (_cursor.isNull(_cursorIndexOfGender)) {
      _tmpGender = null;
    } else {
      _tmpGender = _cursor.getString(_cursorIndexOfGender);
    }
    final String _tmpImage;
    if (_cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = _cursor.getString(_cursorIndexOfImage);
    }
    // kid_time is read as a Long, matching its bindLong in the kids adapter and in insertKid.
    final Long _tmpKidTime;
    if (_cursor.isNull(_cursorIndexOfKidTime)) {
      _tmpKidTime = null;
    } else {
      _tmpKidTime = _cursor.getLong(_cursorIndexOfKidTime);
    }
    final Integer _tmpShowTrackerExpired;
    if (_cursor.isNull(_cursorIndexOfShowTrackerExpired)) {
      _tmpShowTrackerExpired = null;
    } else {
      _tmpShowTrackerExpired = _cursor.getInt(_cursorIndexOfShowTrackerExpired);
    }
    // Arguments must follow the constructor's order. A swap of two values of the same type, such
    // as name and dob, would still compile.
    return new KidsEntity(_tmpId, _tmpKidId, _tmpUserId, _tmpName, _tmpDob, _tmpGender, _tmpImage, _tmpKidTime, _tmpShowTrackerExpired);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since every column maps directly to an int, long or String cursor value and needs no
    // type converter.
    return Collections.emptyList();
  }
}
