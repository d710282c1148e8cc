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

import x5.b0_2;
import x5.k_2;
import x5.s_2;
import x5.t_2;
import x5.w_2;

import z5.a_2;
import z5.b_2;

/**
 * Reads and writes the communityFeedFilter table. The sub_filter and widgets columns hold the
 * strings produced by CommunitySubFilterJson and HomeScreenWidgetJson, and the same helpers are
 * used for writing and reading, so stored rows stay readable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityFeedFilterDaoImpl implements CommunityFeedFilterDao {
  public final s_2 database;

  public final k_2<CommunityFeedFilterEntity> insertionAdapter;

  public final b0_2 deleteAllStatement;

  public CommunityFeedFilterDaoImpl(@NonNull final s_2 database) {
    this.database = database;
    this.insertionAdapter = new k_2<CommunityFeedFilterEntity>(database) {
      @Override
      @NonNull
      public String e() {
        // A conflicting row is replaced rather than rejected. nullif turns an _id of 0 into NULL,
        // so an entity built with id 0 is inserted without a literal 0 key, while any other id,
        // such as 5, is stored as given.
        return "INSERT OR REPLACE INTO `communityFeedFilter` (`_id`,`title`,`feed_type`,`sub_title`,`feed_type_id`,`image`,`is_default`,`sub_filter`,`widgets`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(@NonNull final b6.k_2 statement,
          @NonNull final CommunityFeedFilterEntity entity) {
        // Bind positions follow the column list in the insert text, from 1 for _id to 9 for
        // widgets. Adding or reordering a column means changing both together.
        statement.t0(1, entity.get_id());
        // Each nullable field has its own null branch, so a missing value still keeps its
        // position.
        if (entity.getFeedTitle() == null) {
          statement.H0(2);
        } else {
          statement.h0(2, entity.getFeedTitle());
        }
        if (entity.getFeedType() == null) {
          statement.H0(3);
        } else {
          statement.h0(3, entity.getFeedType());
        }
        if (entity.getSubTitle() == null) {
          statement.H0(4);
        } else {
          statement.h0(4, entity.getSubTitle());
        }
        if (entity.getFeedTypeId() == null) {
          statement.H0(5);
        } else {
          statement.t0(5, entity.getFeedTypeId());
        }
        if (entity.getImage() == null) {
          statement.H0(6);
        } else {
          statement.h0(6, entity.getImage());
        }
        if (entity.getDefaultFeedFilter() == null) {
          statement.H0(7);
        } else {
          statement.t0(7, entity.getDefaultFeedFilter());
        }
        // The converter result can be null, so it is checked like any other nullable field.
        final String _tmp = CommunitySubFilterJson.toJson3(entity.getSubFilter());
        if (_tmp == null) {
          statement.H0(8);
        } else {
          statement.h0(8, _tmp);
        }
        final String _tmp_1 = HomeScreenWidgetJson.toJson5(entity.getHomeScreenWidget());
        if (_tmp_1 == null) {
          statement.H0(9);
        } else {
          statement.h0(9, _tmp_1);
        }
      }
    };
    this.deleteAllStatement = new b0_2(database) {
      @Override
      @NonNull
      public String e() {
        return "DELETE FROM communityFeedFilter";
      }
    };
  }

  // The JSON helpers are called directly, so no converter classes are declared.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<CommunityFeedFilterEntity> entities,
      final Continuation<? super Unit> continuation) {
    return x5.f_2.b(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The closing call sits in finally, so it runs even when binding a row throws and the
        // middle call is skipped.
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

  // The replacement steps live in the interface's DefaultImpls. This wrapper only hands over this
  // DAO, the list and the continuation.
  @Override
  public Object replaceAll(final List<CommunityFeedFilterEntity> community, final Continuation<? super Unit> continuation) {
    return t_2.d(database, (c)-> {
      return CommunityFeedFilterDao.DefaultImpls.replaceAll(this, community, c);
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return x5.f_2.b(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is obtained before the inner try and handed back in the outer finally, so
        // it is returned even when the delete throws.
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
  public Object getAll(final Continuation<? super List<CommunityFeedFilterEntity>> continuation) {
    final String _sql = "SELECT * FROM communityFeedFilter";
    final w_2 _statement = w_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = b_2.a();
    return x5.f_2.a(database, false, _cancellationSignal, new Callable<List<CommunityFeedFilterEntity>>() {
      @Override
      @NonNull
      public List<CommunityFeedFilterEntity> call() throws Exception {
        final Cursor _cursor = b_2.c(database, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the order in which SELECT * returns
          // them does not matter.
          final int _cursorIndexOfId = a_2.e(_cursor, "_id");
          final int _cursorIndexOfFeedTitle = a_2.e(_cursor, "title");
          final int _cursorIndexOfFeedType = a_2.e(_cursor, "feed_type");
          final int _cursorIndexOfSubTitle = a_2.e(_cursor, "sub_title");
          final int _cursorIndexOfFeedTypeId = a_2.e(_cursor, "feed_type_id");
          final int _cursorIndexOfImage = a_2.e(_cursor, "image");
          final int _cursorIndexOfDefaultFeedFilter = a_2.e(_cursor, "is_default");
          final int _cursorIndexOfSubFilter = a_2.e(_cursor, "sub_filter");
          final int _cursorIndexOfHomeScreenWidget = a_2.e(_cursor, "widgets");
          final List<CommunityFeedFilterEntity> _result = new ArrayList<CommunityFeedFilterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommunityFeedFilterEntity _item;
            final int _tmpId;
            // _id is read without a null check because the entity takes a plain int.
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
            // A NULL column reaches fromJson as null, so the helper alone decides what an absent
            // list becomes.
            _tmpSubFilter = CommunitySubFilterJson.fromJson(_tmp);
            final HomeScreenWidgetEntity _tmpHomeScreenWidget;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHomeScreenWidget)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHomeScreenWidget);
            }
            // The widgets column follows the same rule: NULL is passed through to fromJson2
            // unchanged.
            _tmpHomeScreenWidget = HomeScreenWidgetJson.fromJson2(_tmp_1);
            _item = new CommunityFeedFilterEntity(_tmpId,_tmpFeedTitle,_tmpFeedType,_tmpSubTitle,_tmpFeedTypeId,_tmpImage,_tmpDefaultFeedFilter,_tmpSubFilter,_tmpHomeScreenWidget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs whether or not mapping a row throws, so neither the cursor nor the statement is
          // left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
