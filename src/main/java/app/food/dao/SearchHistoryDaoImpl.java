/*
 * Stores search terms in one table, reads their count and full list newest first, and clears them,
 * all through Room. Inserting, counting and listing return RxJava Maybe values wrapping Callables,
 * while clearing is a Kotlin suspend call run by CoroutinesRoom. Insert and clear each wrap their
 * statement in a transaction that is rolled back if it throws. The two read queries are acquired
 * when their method is called and released only in the Callable's finalize, so a returned Maybe
 * re-runs the same bound query on every subscription.
 */
package app.food.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import search.SearchTerm;

import io.reactivex.Maybe;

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
 * Room-style DAO for the `searchhistory` table. The Maybe results run their query when
 * subscribed, on the subscriber's scheduler.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchTerm> __insertionAdapterOfSearchTerm;

  // Acquired and released around each clear, so the compiled DELETE is reused.
  public final SharedSQLiteStatement __preparedStmtOfClearSearchHistory;

  public SearchHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchTerm = new EntityInsertionAdapter<SearchTerm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Plain INSERT (ABORT): a term already stored fails on the unique index. nullif turns an
        // id of 0 into NULL, so a new term gets the next key.
        return "INSERT OR ABORT INTO `searchhistory` (`search_term`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchTerm entity) {
        // bindString has no null branch here, so getTerm must not return null.
        statement.bindString(1, entity.getTerm());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__preparedStmtOfClearSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM searchhistory";
        return _query;
      }
    };
  }

  @Override
  public Maybe<Long> insertSearchHistory(final SearchTerm searchHistory) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; if the insert throws, for example on a conflict, the
          // transaction is never marked successful, endTransaction rolls it back and the Maybe
          // signals the error.
          final Long _result = __insertionAdapterOfSearchTerm.insertAndReturnId(searchHistory);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Integer> getSearchHistoryCount() {
    final String _sql = "SELECT COUNT(*) FROM searchhistory";
    // Pooled query with no argument slots; it stays held until finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) always yields one row, so the null branch only covers an empty cursor.
          final Integer _result;
          // An empty table still gives one row holding 0, so this yields 0, not null; a null here
          // would make the Maybe complete with no value.
          if (_cursor.moveToFirst()) {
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
        }
      }

      // Released on garbage collection rather than after the call, since fromCallable may run call
      // again on each subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SearchTerm>> getAllSearchHistory() {
    // The table keeps no time, and ids grow with each insert: the highest id is the newest term.
    final String _sql = "SELECT * FROM searchhistory ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SearchTerm>>() {
      @Override
      public List<SearchTerm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once, before the loop.
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "search_term");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty table yields an empty list, which the Maybe emits as a value.
          final List<SearchTerm> _result = new ArrayList<SearchTerm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchTerm _item = new SearchTerm(_cursor.getString(_cursorIndexOfTerm), _cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object clearSearchHistory(final Continuation<? super Unit> $completion) {
    // true runs the clear as a transaction through Room's coroutine support; the Object return is
    // the suspend result or a suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before and released after the transaction, in the outer finally, so the shared
        // statement is returned even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHistory.acquire();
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
          __preparedStmtOfClearSearchHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns are bound and read directly as a string and a long, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
