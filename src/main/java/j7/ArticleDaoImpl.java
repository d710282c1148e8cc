/*
 * Stores and reads rows of the `article` table through Room, and exposes each operation as a
 * suspend-style call that hands a Callable to CoroutinesRoom.execute with the caller's
 * Continuation. The constructor builds the statements once: one insert adapter and two shared
 * delete statements. Writes run them inside explicit transactions. Each read acquires a fresh
 * RoomSQLiteQuery, binds the tab key, maps every cursor row column by column into an
 * ArticleEntity, and releases the query when done. Content images, categories, meta and author are
 * kept as strings through converter classes, so the fromX call used on write and the toX call used
 * on read must agree on the stored format.
 */
package j7;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import app.engine.database.article.ArticleEntity;
import app.engine.database.article.AuthorEntity;
import app.engine.database.article.CategoryEntity;
import app.engine.database.article.MetaEntity;
import article.ArticleDao;

import app.feature.experience.StringListConverter;

import i7.AuthorConverter;
import i7.CategoryListConverter;
import i7.MetaConverter;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ArticleDao over a single RoomDatabase. Every field is final and set in the
 * constructor, so the statements are shared by all calls made on one instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDaoImpl implements ArticleDao {
  // Database that every operation runs against; insert and delete open and close their
  // transactions on it directly.
  public final RoomDatabase __db;

  // Writes one ArticleEntity by binding its nineteen values into the INSERT statement below;
  // insert relies on it.
  public final EntityInsertionAdapter<ArticleEntity> __insertAdapterOfArticleEntity;

  // Shared statement for deleteByTabKey. Each acquire must be paired with a release so the
  // compiled statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTabKey;

  // Shared statement for deleteAll, paired with acquire/release in the same way as the tab-key
  // delete.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders; no SQL runs here, and the query strings are supplied
  // through createQuery.
  public ArticleDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfArticleEntity = new EntityInsertionAdapter<ArticleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE replaces an existing row when the new one conflicts on a key. The
        // nullif turns an `_id` of 0 into NULL, so an entity with `_id` 0 goes in without a key
        // value and SQLite can assign one, while an entity with `_id` 42 targets row 42 and
        // replaces it if it exists.
        return "INSERT OR REPLACE INTO `article` (`_id`,`id`,`article_index`,`title`,`excerpt`,`image`,`link`,`content_images`,`web_view`,`category`,`meta`,`featured`,`featured_label`,`page`,`design`,`author`,`country`,`articleTabKey`,`pageIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 19 in the same order as the column list above. Adding, removing or
      // reordering a column means shifting every index after it.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticleEntity entity) {
        // `_id`, featured, page and pageIndex are bound without a null check because their getters
        // feed bindLong directly; every other field checks for null and binds SQL NULL instead.
        statement.bindLong(1, entity.get_id());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getIndex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getIndex());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubTitle());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShareUrl());
        }
        // The image list is flattened to one string by StringListConverter. If the converter
        // returns null, the column gets NULL rather than an empty string.
        final String _tmp = StringListConverter.fromList(entity.getContentImages());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getWebUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWebUrl());
        }
        // Categories are stored as one string produced by CategoryListConverter; reads turn it
        // back with toCategories.
        final String _tmp_1 = CategoryListConverter.fromCategories(entity.getCategories());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // Meta goes through MetaConverter.fromMeta, and reads reverse it with toMeta.
        final String _tmp_2 = MetaConverter.fromMeta(entity.getMetaEntity());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        // featured is stored as a plain integer column.
        statement.bindLong(12, entity.getFeatured());
        if (entity.getFeaturedLabel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFeaturedLabel());
        }
        // page is bound unconditionally, like featured.
        statement.bindLong(14, entity.getPage());
        if (entity.getDesign() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDesign());
        }
        // Author goes through AuthorConverter.fromAuthor, and reads reverse it with toAuthor.
        final String _tmp_3 = AuthorConverter.fromAuthor(entity.getAuthor());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCountry());
        }
        // articleTabKey is the column every read and the tab-key delete filter on. A row saved
        // with a null key can't be matched by those `= ?` queries.
        if (entity.getArticleTabKey() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getArticleTabKey());
        }
        // pageIndex is the value getArticlesAfterPage compares against.
        statement.bindLong(19, entity.getPageIndex());
      }
    };
    // Removes all rows of one tab; used by deleteByTabKey.
    this.__preparedStmtOfDeleteByTabKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article WHERE articleTabKey = ?";
        return _query;
      }
    };
    // No WHERE clause, so it clears the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM article";
        return _query;
      }
    };
  }

  // Writes one article inside a transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public Object insert(final ArticleEntity article,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertAdapterOfArticleEntity.insert(article);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally, so the transaction is closed on success and on
          // failure.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every article whose articleTabKey equals tabKey. With no ORDER BY, row order is
  // whatever SQLite yields. A null tabKey is bound as NULL, and `= NULL` matches nothing in SQL,
  // so it returns an empty list.
  @Override
  public Object getArticlesByTabKey(final String tabKey,
      final Continuation<? super List<ArticleEntity>> $completion) {
    final String _sql = "SELECT * FROM article WHERE articleTabKey = ?";
    // The argument count of 1 matches the single placeholder; the query object is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tabKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tabKey);
    }
    // Lets the coroutine machinery signal cancellation for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleEntity>>() {
      @Override
      @NonNull
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading data from the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "article_index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfContentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "content_images");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_view");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMetaEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_label");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfArticleTabKey = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTabKey");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          // The list is pre-sized to the row count. With no matching rows the loop never runs and
          // an empty list is returned, never null.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpArticleId;
            // Every nullable column is checked with isNull first, so NULL comes back as Java null
            // rather than a default value.
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfId_1);
            }
            final Integer _tmpIndex;
            // article_index stays an Integer, so a NULL index survives the round trip.
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final List<String> _tmpContentImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentImages);
            }
            // StringListConverter.toList receives null when the column is NULL; what it returns
            // for null is up to that converter.
            _tmpContentImages = StringListConverter.toList(_tmp);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final List<CategoryEntity> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = CategoryListConverter.toCategories(_tmp_1);
            final MetaEntity _tmpMetaEntity;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetaEntity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetaEntity);
            }
            _tmpMetaEntity = MetaConverter.toMeta(_tmp_2);
            final int _tmpFeatured;
            // featured, page and pageIndex are read with getInt and no null check, matching how
            // they are bound on insert.
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
            final String _tmpFeaturedLabel;
            if (_cursor.isNull(_cursorIndexOfFeaturedLabel)) {
              _tmpFeaturedLabel = null;
            } else {
              _tmpFeaturedLabel = _cursor.getString(_cursorIndexOfFeaturedLabel);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpDesign;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmpDesign = null;
            } else {
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
            }
            final AuthorEntity _tmpAuthor;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _tmpAuthor = AuthorConverter.toAuthor(_tmp_3);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpArticleTabKey;
            if (_cursor.isNull(_cursorIndexOfArticleTabKey)) {
              _tmpArticleTabKey = null;
            } else {
              _tmpArticleTabKey = _cursor.getString(_cursorIndexOfArticleTabKey);
            }
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            // Arguments follow ArticleEntity's constructor order, which is also the order the
            // insert binds. Reordering either side without the other would swap field values.
            _item = new ArticleEntity(_tmpId,_tmpArticleId,_tmpIndex,_tmpTitle,_tmpSubTitle,_tmpImage,_tmpShareUrl,_tmpContentImages,_tmpWebUrl,_tmpCategories,_tmpMetaEntity,_tmpFeatured,_tmpFeaturedLabel,_tmpPage,_tmpDesign,_tmpAuthor,_tmpCountry,_tmpArticleTabKey,_tmpPageIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally runs even if mapping throws,
          // so the pooled query is always given back.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the largest article_index for a tab. MAX over no rows still yields one row holding
  // NULL, so a tab with no articles gives null. With indexes 3, 7 and 5 the result is 7; rows
  // whose index is NULL are ignored by MAX.
  @Override
  public Object getMaxArticleIndex(final String tabKey,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT MAX(article_index) FROM article  WHERE articleTabKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tabKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tabKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the writes, this passes false to CoroutinesRoom.execute, so the read is not wrapped
    // in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst fails only on an empty cursor, which MAX does not normally produce; that
          // branch also yields null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the single MAX expression, read by position because it has no table
            // column name.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Deletes every row of one tab. As with the reads, a null tabKey binds NULL and deletes nothing.
  @Override
  public Object deleteByTabKey(final String tabKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The key is bound before the transaction starts; the outer finally releases the statement
        // even if the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTabKey.acquire();
        int _argIndex = 1;
        if (tabKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tabKey);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is not passed back to
            // the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the shared statement whether the delete
          // succeeds or throws.
          __preparedStmtOfDeleteByTabKey.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a tab's articles whose pageIndex is strictly greater than the given one. For pageIndex
  // 2, rows on pages 3 and 4 are returned and rows on page 2 are not; passing 0 returns every row
  // with a positive pageIndex.
  @Override
  public Object getArticlesAfterPage(final String tabKey, final int pageIndex,
      final Continuation<? super List<ArticleEntity>> $completion) {
    final String _sql = "SELECT * FROM article WHERE articleTabKey = ? AND pageIndex > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tabKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tabKey);
    }
    _argIndex = 2;
    // The int page index is bound as a long, which is the type bindLong takes.
    _statement.bindLong(_argIndex, pageIndex);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleEntity>>() {
      @Override
      @NonNull
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The row mapping repeats getArticlesByTabKey field for field. Any change to the columns
          // or to ArticleEntity has to be made in both places.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "article_index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfContentImages = CursorUtil.getColumnIndexOrThrow(_cursor, "content_images");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "web_view");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfMetaEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfFeaturedLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_label");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "design");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfArticleTabKey = CursorUtil.getColumnIndexOrThrow(_cursor, "articleTabKey");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
          // As in the tab-key read, an empty match gives an empty list.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfId_1);
            }
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final List<String> _tmpContentImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfContentImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentImages);
            }
            _tmpContentImages = StringListConverter.toList(_tmp);
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final List<CategoryEntity> _tmpCategories;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = CategoryListConverter.toCategories(_tmp_1);
            final MetaEntity _tmpMetaEntity;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetaEntity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetaEntity);
            }
            _tmpMetaEntity = MetaConverter.toMeta(_tmp_2);
            final int _tmpFeatured;
            _tmpFeatured = _cursor.getInt(_cursorIndexOfFeatured);
            final String _tmpFeaturedLabel;
            if (_cursor.isNull(_cursorIndexOfFeaturedLabel)) {
              _tmpFeaturedLabel = null;
            } else {
              _tmpFeaturedLabel = _cursor.getString(_cursorIndexOfFeaturedLabel);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpDesign;
            if (_cursor.isNull(_cursorIndexOfDesign)) {
              _tmpDesign = null;
            } else {
              _tmpDesign = _cursor.getString(_cursorIndexOfDesign);
            }
            final AuthorEntity _tmpAuthor;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            }
            _tmpAuthor = AuthorConverter.toAuthor(_tmp_3);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpArticleTabKey;
            if (_cursor.isNull(_cursorIndexOfArticleTabKey)) {
              _tmpArticleTabKey = null;
            } else {
              _tmpArticleTabKey = _cursor.getString(_cursorIndexOfArticleTabKey);
            }
            final int _tmpPageIndex;
            _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
            // Built in the same argument order as the other read and as the insert bindings.
            _item = new ArticleEntity(_tmpId,_tmpArticleId,_tmpIndex,_tmpTitle,_tmpSubTitle,_tmpImage,_tmpShareUrl,_tmpContentImages,_tmpWebUrl,_tmpCategories,_tmpMetaEntity,_tmpFeatured,_tmpFeaturedLabel,_tmpPage,_tmpDesign,_tmpAuthor,_tmpCountry,_tmpArticleTabKey,_tmpPageIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Clears the table for every tab at once, inside its own transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released in the outer finally,
        // as in deleteByTabKey.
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list. The converters used here are called as static methods and are not
  // supplied to this class from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
