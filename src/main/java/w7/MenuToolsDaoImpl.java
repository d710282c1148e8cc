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

import x5.b0_2;
import x5.k_2;
import x5.s_2;
import x5.t_2;
import x5.w_2;

import z5.a_2;
import z5.b_2;

/**
 * Reads and writes the menutools table. The tools column holds the string from ToolListJson, and
 * the same helper is used for writing and reading.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuToolsDaoImpl implements MenuToolsDao {
  public final s_2 database;

  public final k_2<MenuToolsEntity> insertionAdapter;

  public final b0_2 deleteAllStatement;

  public final b0_2 updateToolsStatement;

  public MenuToolsDaoImpl(@NonNull final s_2 database) {
    this.database = database;
    this.insertionAdapter = new k_2<MenuToolsEntity>(database) {
      @Override
      @NonNull
      public String e() {
        // A conflicting row is replaced. nullif stores an _id of 0 as NULL, while a nonzero id is
        // kept as given.
        return "INSERT OR REPLACE INTO `menutools` (`_id`,`type`,`section_title`,`image`,`tools`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void i(@NonNull final b6.k_2 statement,
          @NonNull final MenuToolsEntity entity) {
        // Positions 1 to 5 follow the column list in the insert text and must change together with
        // it.
        statement.t0(1, entity.get_id());
        if (entity.getType() == null) {
          statement.H0(2);
        } else {
          statement.h0(2, entity.getType());
        }
        if (entity.getSectionTitle() == null) {
          statement.H0(3);
        } else {
          statement.h0(3, entity.getSectionTitle());
        }
        if (entity.getImage() == null) {
          statement.H0(4);
        } else {
          statement.h0(4, entity.getImage());
        }
        // The converter result can be null, so it gets the same null branch as the plain fields.
        final String _tmp = ToolListJson.toJson7(entity.getToolEntityList());
        if (_tmp == null) {
          statement.H0(5);
        } else {
          statement.h0(5, _tmp);
        }
      }
    };
    this.deleteAllStatement = new b0_2(database) {
      @Override
      @NonNull
      public String e() {
        return "DELETE FROM menutools";
      }
    };
    // Only the tools column of one row changes. An id that matches no row updates nothing and
    // raises no error.
    this.updateToolsStatement = new b0_2(database) {
      @Override
      @NonNull
      public String e() {
        return "UPDATE menutools SET tools = ? WHERE _id = ?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return x5.f_2.b(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is handed back in the outer finally, so it is returned even when the
        // delete throws.
        final b6.k_2 _stmt = deleteAllStatement.b();
        try {
          database.e();
          try {
            _stmt.t();
            database.D();
            return Unit.INSTANCE;
          } finally {
            database.i();
          }
        } finally {
          deleteAllStatement.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTools(final int id, final ArrayList<ToolEntity> tools,
      final Continuation<? super Unit> continuation) {
    return x5.f_2.b(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final b6.k_2 _stmt = updateToolsStatement.b();
        // Position 1 is the new tools text and position 2 the id, in the order the placeholders
        // appear in the update text.
        final String _tmp = ToolListJson.toJson7(tools);
        if (_tmp == null) {
          _stmt.H0(1);
        } else {
          _stmt.h0(1, _tmp);
        }
        _stmt.t0(2, id);
        try {
          database.e();
          try {
            _stmt.t();
            database.D();
            return Unit.INSTANCE;
          } finally {
            database.i();
          }
        } finally {
          updateToolsStatement.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<MenuToolsEntity> entities, final Continuation<? super Unit> continuation) {
    return x5.f_2.b(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The closing call is in finally, so it runs even if inserting an entity throws.
        database.e();
        try {
          insertionAdapter.j(entities);
          database.D();
          return Unit.INSTANCE;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  // The replacement steps live in the interface's DefaultImpls. This wrapper only passes this DAO,
  // the list and the continuation.
  @Override
  public Object replaceAll(final List<MenuToolsEntity> menutools, final Continuation<? super Unit> continuation) {
    return t_2.d(database, (c)-> {
      return MenuToolsDao.DefaultImpls.replaceAll(this, menutools, c);
    }, continuation);
  }

  @Override
  public Object getByType(final String type, final Continuation<? super List<MenuToolsEntity>> continuation) {
    // With a null type the comparison type = NULL is never true in SQL, so the result is an empty
    // list rather than the rows whose type is NULL.
    final String _sql = "SELECT * FROM menutools WHERE type = ?";
    final w_2 _statement = w_2.c(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.H0(_argIndex);
    } else {
      _statement.h0(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return x5.f_2.a(database, false, _cancellationSignal, new Callable<List<MenuToolsEntity>>() {
      @Override
      @NonNull
      public List<MenuToolsEntity> call() throws Exception {
        final Cursor _cursor = b_2.c(database, _statement, false, null);
        try {
          // Columns are resolved by name once per query, not per row.
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfType = a_2.e(_cursor, "type");
          final int _cursorIndexOfSectionTitle = a_2.e(_cursor, "section_title");
          final int _cursorIndexOfImage = a_2.e(_cursor, "image");
          final int _cursorIndexOfToolEntityList = a_2.e(_cursor, "tools");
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
            // A NULL tools column reaches fromJson4 as null, so that helper decides what an absent
            // list becomes.
            _tmpToolEntityList = ToolListJson.fromJson4(_tmp);
            _item = new MenuToolsEntity(_tmpId,_tmpType,_tmpSectionTitle,_tmpImage,_tmpToolEntityList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping a row throws, so the cursor and statement are always released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
