/*
 * Stores community feed filter rows in the communityFeedFilter table through Room and reads them
 * back as entities. Writes go through one insertion adapter that binds nine columns, turning the
 * sub-filter list and the home-screen widget into JSON strings with helper classes. Reads reverse
 * that mapping and parse those JSON columns back into objects. Every operation is suspending and
 * hands a Callable to CoroutinesRoom: writes are flagged as transactional, and the read gets a
 * cancellation signal. replaceAll wraps the interface's default body in a single transaction so
 * all of its calls commit or roll back together.
 */
package w7;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.engine.database.tools.CommunityFeedFilterEntity;
import app.engine.database.tools.CommunitySubFilterEntity;
import app.engine.database.tools.HomeScreenWidgetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.json.CommunitySubFilterJson;
import app.json.HomeScreenWidgetJson;

import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityFeedFilterDaoImpl implements CommunityFeedFilterDao {
  // Every statement and transaction below runs against this database, and the constructor builds
  // the adapter and the shared statement from it.
  public final RoomDatabase database;

  // Reused for every insertAll call; its SQL column list and its bind positions must stay in step.
  public final EntityInsertionAdapter<CommunityFeedFilterEntity> insertionAdapter;

  // One compiled DELETE kept for reuse; each acquire must be paired with a release so later
  // callers can reuse the statement.
  public final SharedSQLiteStatement deleteAllStatement;

  public CommunityFeedFilterDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CommunityFeedFilterEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint replace
        // that row instead of failing. nullif(?, 0) turns an id of 0 into NULL, so get_id() = 0
        // binds NULL while an id of 7 binds 7.
        return "INSERT OR REPLACE INTO `communityFeedFilter` (`_id`,`title`,`feed_type`,`sub_title`,`feed_type_id`,`image`,`is_default`,`sub_filter`,`widgets`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityFeedFilterEntity entity) {
        // Positions 1 to 9 follow the column list in createQuery. The id is a primitive and is
        // always bound, while the other fields bind NULL when they are absent.
        statement.bindLong(1, entity.get_id());
        if (entity.getFeedTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFeedTitle());
        }
        if (entity.getFeedType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFeedType());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubTitle());
        }
        if (entity.getFeedTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFeedTypeId());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        if (entity.getDefaultFeedFilter() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDefaultFeedFilter());
        }
        // The sub-filter list is stored as a single JSON text column; a null result from the
        // helper leaves the column NULL rather than an empty string.
        final String _tmp = CommunitySubFilterJson.toJson(entity.getSubFilter());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        // The widget object is stored the same way, as JSON text or NULL.
        final String _tmp_1 = HomeScreenWidgetJson.toJson(entity.getHomeScreenWidget());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM communityFeedFilter";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No Room type converters are declared, because the JSON columns are converted by direct
    // helper calls in bind and in the read loop.
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<CommunityFeedFilterEntity> entities,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a write. The whole list is inserted in one transaction, so
    // a failure on any entity rolls back the ones inserted before it.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          // Without this call, endTransaction rolls everything back; it is reached only after
          // every entity has been inserted.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceAll(final List<CommunityFeedFilterEntity> community, final Continuation<? super Unit> continuation) {
    // The interface's default replaceAll body runs inside one Room transaction, so each DAO call
    // it makes on this instance joins that transaction.
    return RoomDatabaseKt.withTransaction(database, (c)-> {
      return CommunityFeedFilterDao.DefaultImpls.replaceAll(this, community, c);
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFilters(final Continuation<? super List<CommunityFeedFilterEntity>> continuation) {
    final String _sql = "SELECT * FROM communityFeedFilter";
    // The query takes no bind arguments and has no ORDER BY, so rows come back in whatever order
    // SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CommunityFeedFilterEntity>>() {
      @Override
      @NonNull
      public List<CommunityFeedFilterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once by name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFeedTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfFeedTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type_id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfDefaultFeedFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfSubFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_filter");
          final int _cursorIndexOfHomeScreenWidget = CursorUtil.getColumnIndexOrThrow(_cursor, "widgets");
          // Sized to the row count so the list need not grow; an empty table yields an empty list,
          // never null.
          final List<CommunityFeedFilterEntity> _result = new ArrayList<CommunityFeedFilterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityFeedFilterEntity _item;
            final int _tmpId;
            // _id is read as a plain int with no NULL check, unlike the nullable columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFeedTitle;
            if (_cursor.isNull(_cursorIndexOfFeedTitle)) {
              _tmpFeedTitle = null;
            } else {
              _tmpFeedTitle = _cursor.getString(_cursorIndexOfFeedTitle);
            }
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            // Integer columns stay boxed so that NULL maps to null rather than 0.
            final Integer _tmpFeedTypeId;
            if (_cursor.isNull(_cursorIndexOfFeedTypeId)) {
              _tmpFeedTypeId = null;
            } else {
              _tmpFeedTypeId = _cursor.getInt(_cursorIndexOfFeedTypeId);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final Integer _tmpDefaultFeedFilter;
            if (_cursor.isNull(_cursorIndexOfDefaultFeedFilter)) {
              _tmpDefaultFeedFilter = null;
            } else {
              _tmpDefaultFeedFilter = _cursor.getInt(_cursorIndexOfDefaultFeedFilter);
            }
            final List<CommunitySubFilterEntity> _tmpSubFilter;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSubFilter)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSubFilter);
            }
            // A NULL sub_filter column reaches fromJson as null, so the helper decides what an
            // absent list becomes.
            _tmpSubFilter = CommunitySubFilterJson.fromJson(_tmp);
            final HomeScreenWidgetEntity _tmpHomeScreenWidget;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHomeScreenWidget)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHomeScreenWidget);
            }
            // The widgets column follows the same rule: NULL is passed through to fromJson
            // unchanged.
            _tmpHomeScreenWidget = HomeScreenWidgetJson.fromJson(_tmp_1);
            // Constructor arguments follow the table's column order, the same order the insertion
            // adapter binds.
            _item = new CommunityFeedFilterEntity(_tmpId,_tmpFeedTitle,_tmpFeedType,_tmpSubTitle,_tmpFeedTypeId,_tmpImage,_tmpDefaultFeedFilter,_tmpSubFilter,_tmpHomeScreenWidget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both freed on every path, including when parsing
          // throws; the query was acquired outside the callable, so it must be released here.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
