/*
 * Stores menu tool sections in the menutools table through Room, keeping each row's tool list as a
 * JSON text column that ToolListJson converts on write and on read. Inserts go through a reusable
 * adapter. Full-table deletes and per-row tool updates use shared pre-compiled statements that are
 * acquired, run inside a transaction and then released. Every method is suspending and hands a
 * Callable to CoroutinesRoom: writes are flagged as transactional, and the type-filtered read gets
 * a cancellation signal. replaceAll runs the interface's default body in a single Room
 * transaction.
 */
package w7;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.engine.database.tools.MenuToolsEntity;
import app.engine.database.tools.ToolEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.json.ToolListJson;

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
public final class MenuToolsDaoImpl implements MenuToolsDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MenuToolsEntity> insertionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  // Compiled once and shared. updateTools binds the JSON tool list at position 1 and the row id at
  // position 2.
  public final SharedSQLiteStatement updateToolsStatement;

  public MenuToolsDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MenuToolsEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE replaces a row whose key clashes, and nullif(?, 0) stores an id of 0 as NULL
        // instead of 0.
        return "INSERT OR REPLACE INTO `menutools` (`_id`,`type`,`section_title`,`image`,`tools`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MenuToolsEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getSectionTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSectionTitle());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        // The tool list becomes one JSON string; a null result from the helper binds NULL.
        final String _tmp = ToolListJson.toJson(entity.getToolEntityList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM menutools";
      }
    };
    this.updateToolsStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites only the tools column; the other columns of the matched row keep their values.
        return "UPDATE menutools SET tools = ? WHERE _id = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converter list is empty because the tools column is converted by direct ToolListJson
    // calls.
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is released in the outer finally, so it goes back to the shared slot even
        // if the delete or the commit throws.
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
  public Object updateTools(final int id, final ArrayList<ToolEntity> tools,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateToolsStatement.acquire();
        // Binding happens before the transaction opens. For example, id 3 with a two-tool list
        // writes that list's JSON onto the row whose _id is 3.
        final String _tmp = ToolListJson.toJson(tools);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        _stmt.bindLong(2, id);
        try {
          database.beginTransaction();
          try {
            // The affected-row count is discarded, so an id that matches no row finishes without
            // error and changes nothing.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          updateToolsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<MenuToolsEntity> entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // All entities are inserted in one transaction; an exception on any of them skips
          // setTransactionSuccessful, so none of them are kept.
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceAll(final List<MenuToolsEntity> menutools, final Continuation<? super Unit> continuation) {
    // The interface's default replaceAll body runs inside one Room transaction, so every DAO call
    // it makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(database, (c)-> {
      return MenuToolsDao.DefaultImpls.replaceAll(this, menutools, c);
    }, continuation);
  }

  @Override
  public Object getMenuTools(final String type, final Continuation<? super List<MenuToolsEntity>> continuation) {
    final String _sql = "SELECT * FROM menutools WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and because type = NULL is never true in SQL, such a call returns an
    // empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, and the signal lets coroutine cancellation stop the query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<MenuToolsEntity>>() {
      @Override
      @NonNull
      public List<MenuToolsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are resolved once by column name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "section_title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfToolEntityList = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
          // Presized to the row count; when nothing matches, the result is an empty list.
          final List<MenuToolsEntity> _result = new ArrayList<MenuToolsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuToolsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final ArrayList<ToolEntity> _tmpToolEntityList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfToolEntityList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfToolEntityList);
            }
            // A NULL tools column reaches fromJson as null, so that helper decides what an absent
            // list becomes.
            _tmpToolEntityList = ToolListJson.fromJson(_tmp);
            // Arguments follow the table's column order, the same order the insertion adapter
            // binds.
            _item = new MenuToolsEntity(_tmpId,_tmpType,_tmpSectionTitle,_tmpImage,_tmpToolEntityList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed on every path; the query was acquired
          // outside the callable, so it must be released here.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
