/*
 * Implements RecipeDao on a RoomDatabase. The constructor builds one insertion adapter for each of
 * the six tables and one shared statement for each DELETE or UPDATE, and each DAO method runs one
 * of these or a one-off pooled query. Writes follow a fixed order: refuse a suspending-transaction
 * context, begin a transaction, execute, mark it successful, end it, and hand any shared statement
 * back. Reads bind their arguments, walk the cursor through a per-entity converter that turns most
 * NULL columns into null, then close the cursor and release the query. getBookmarks instead hands
 * its query to a LiveData.
 */
package recipedb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.engine.database.recipe.model.BookmarkRecipeEntity;
import app.engine.database.recipe.model.CuisineEntity;
import app.engine.database.recipe.model.CuisineInfoEntity;
import app.engine.database.recipe.model.FilterEntity;
import app.engine.database.recipe.model.LandingRecipeEntity;
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity;
import app.engine.database.recipe.model.PropertyEntity;
import app.engine.database.recipe.model.RecipeFiltersEntity;
import app.engine.database.recipe.model.TagsEntity;

import app.feature.experience.StringListConverter;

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

/**
 * Room-style DAO for the six recipe tables. Every call blocks and runs in its own transaction;
 * list columns are stored as JSON through StringListConverter and RecipeListConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecipeDaoImpl implements RecipeDao {
  // Every adapter, shared statement and query below is bound to this one database.
  public final RoomDatabase __db;

  // Each insertion adapter holds the compiled INSERT OR REPLACE for one table and binds one entity
  // per insert call, acquiring and releasing its statement itself.
  public final EntityInsertionAdapter<BookmarkRecipeEntity> __insertionAdapterOfBookmarkRecipeEntity;

  public final EntityInsertionAdapter<RecipeFiltersEntity> __insertionAdapterOfRecipeFiltersEntity;

  // Writes recipe_landing_sections rows, which landingSectionLabels reads back in full.
  public final EntityInsertionAdapter<LandingRecipeSectionLabelEntity> __insertionAdapterOfLandingRecipeSectionLabelEntity;

  // Writes recipes_landing rows. The landing_label value decides which rows labelEntries,
  // getRecipesByCuisine and saveCuisineKey see.
  public final EntityInsertionAdapter<LandingRecipeEntity> __insertionAdapterOfLandingRecipeEntity;

  // Writes cuisine_info rows, putting the entity's key into the cuisine_key column.
  public final EntityInsertionAdapter<CuisineInfoEntity> __insertionAdapterOfCuisineInfoEntity;

  // Writes recipe_category rows, which categoryEntries filters by their type column.
  public final EntityInsertionAdapter<CuisineEntity> __insertionAdapterOfCuisineEntity;

  // Each shared statement compiles its SQL once, and every call of its method reuses it through
  // acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCuisines;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSectionLabels;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllLandingRecipes;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllFilters;

  // Both bookmark UPDATEs take the flag as 1 or 0 and then the recipe id. RecipeDao's
  // updateBookmark and setBookmarked forward to them.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLandingRecipeBookmark;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBookmarkRecipe;

  // The statement behind saveCuisineKey is a DELETE of the recipes_landing rows filed under one
  // landing_label; it writes nothing.
  public final SharedSQLiteStatement __preparedStmtOfSaveCuisineKey;

  public RecipeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE overwrites a row whose key already exists. nullif stores an _id of 0 as NULL, so
    // a new row gets the next key.
    this.__insertionAdapterOfBookmarkRecipeEntity = new EntityInsertionAdapter<BookmarkRecipeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // bind fills the eleven placeholders in this column order: _id, images, thumb_image,
        // label, id, is_bookmarked, tags, description, share_message, properties, page_no. Moving
        // a column here means moving its bind index too. This table has no landing_label column.
        return "INSERT OR REPLACE INTO `recipes_bookmark` (`_id`,`images`,`thumb_image`,`label`,`id`,`is_bookmarked`,`tags`,`description`,`share_message`,`properties`,`page_no`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BookmarkRecipeEntity entity) {
        // For example, an entity with _id 0 is added as a new row, while one with _id 7 replaces
        // the row keyed 7.
        statement.bindLong(1, entity.get_id());
        // StringListConverter turns the image list into one string; when it yields null, the
        // column is stored as NULL.
        final String _tmp_0 = StringListConverter.fromList(entity.getImages());
        if (_tmp_0 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_0);
        }
        if (entity.getThumbImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbImage());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabel());
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
        // A nullable Boolean has three stored forms: null becomes NULL, true becomes 1 and false
        // becomes 0. The cursor converters map them back the same way. A NULL flag matches neither
        // is_bookmarked = 1 nor is_bookmarked = 0 in getBookmarks.
        final Integer _tmp_1 = entity.isBookmarked() == null ? null : (entity.isBookmarked() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // Tags and, further on, properties go through RecipeListConverters; a null result is
        // stored as NULL, as with the images.
        final String _tmp_2 = RecipeListConverters.fromTags(entity.getTags());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getShareMessage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getShareMessage());
        }
        final String _tmp_3 = RecipeListConverters.fromProperties(entity.getProperties());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        // page_no is stored as the entity's text, not as a number.
        if (entity.getPageNo() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPageNo());
        }
      }
    };
    this.__insertionAdapterOfRecipeFiltersEntity = new EntityInsertionAdapter<RecipeFiltersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Five columns. The data column holds the converted list from getFilterData.
        return "INSERT OR REPLACE INTO `recipe_filter` (`_id`,`label`,`key`,`type`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecipeFiltersEntity entity) {
        statement.bindLong(1, entity.get_id());
        // label is the only text column in this DAO bound without a null branch, and its converter
        // also reads it back without an isNull check.
        statement.bindString(2, entity.getLabel());
        if (entity.getKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKey());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        // The filter list becomes one string through RecipeListConverters.fromFilters; a null
        // result is stored as NULL.
        final String _tmp_0 = RecipeListConverters.fromFilters(entity.getFilterData());
        if (_tmp_0 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_0);
        }
      }
    };
    this.__insertionAdapterOfLandingRecipeSectionLabelEntity = new EntityInsertionAdapter<LandingRecipeSectionLabelEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eight columns. see_all is the only one stored straight from a primitive boolean.
        return "INSERT OR REPLACE INTO `recipe_landing_sections` (`_id`,`key`,`type`,`see_all`,`section`,`design_type`,`share_message`,`label`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LandingRecipeSectionLabelEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        // see_all is always 1 or 0 and never NULL, because the entity's value is a plain boolean.
        statement.bindLong(4, entity.getSeeAll() ? 1 : 0);
        if (entity.getSection() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSection());
        }
        if (entity.getDesignType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDesignType());
        }
        if (entity.getShareMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getShareMessage());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLabel());
        }
      }
    };
    this.__insertionAdapterOfLandingRecipeEntity = new EntityInsertionAdapter<LandingRecipeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve columns: the bookmark table's eleven plus landing_label, which files each row
        // under a label or cuisine key.
        return "INSERT OR REPLACE INTO `recipes_landing` (`_id`,`id`,`label`,`thumb_image`,`description`,`share_message`,`is_bookmarked`,`images`,`tags`,`properties`,`landing_label`,`page_no`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LandingRecipeEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        if (entity.getThumbImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumbImage());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getShareMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getShareMessage());
        }
        // The bookmark flag uses the same three-way mapping as in recipes_bookmark.
        final Integer _tmp_0 = entity.isBookmarked() == null ? null : (entity.isBookmarked() ? 1 : 0);
        if (_tmp_0 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_0);
        }
        final String _tmp_1 = StringListConverter.fromList(entity.getImages());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = RecipeListConverters.fromTags(entity.getTags());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = RecipeListConverters.fromProperties(entity.getProperties());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        // A null landing label is stored as NULL, which no landing_label = ? comparison matches.
        // labelEntries and getRecipesByCuisine never return such a row, and saveCuisineKey never
        // deletes it; only deleteAllLandingRecipes removes it.
        if (entity.getLandingLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLandingLabel());
        }
        if (entity.getPageNo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPageNo());
        }
      }
    };
    this.__insertionAdapterOfCuisineInfoEntity = new EntityInsertionAdapter<CuisineInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Six columns. The entity's key is written to cuisine_key, not to a column named key as in
        // recipe_category.
        return "INSERT OR REPLACE INTO `cuisine_info` (`_id`,`thumb_image`,`label`,`cuisine_key`,`cover_image`,`total_count`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CuisineInfoEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getThumbImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getThumbImage());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        if (entity.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKey());
        }
        if (entity.getCoverImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCoverImage());
        }
        // total_count is stored as text, the form in which the entity holds it.
        if (entity.getTotalCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTotalCount());
        }
      }
    };
    this.__insertionAdapterOfCuisineEntity = new EntityInsertionAdapter<CuisineEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven columns. type holds the value that categoryEntries selects on.
        return "INSERT OR REPLACE INTO `recipe_category` (`_id`,`key`,`type`,`label`,`cover_image`,`thumb_image`,`total_count`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CuisineEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        // A null type is stored as NULL, so categoryEntries never returns that cuisine for any
        // type.
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLabel());
        }
        if (entity.getCoverImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCoverImage());
        }
        if (entity.getThumbImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbImage());
        }
        if (entity.getTotalCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTotalCount());
        }
      }
    };
    // Each of the four DELETE statements clears a whole table and takes no arguments.
    this.__preparedStmtOfDeleteAllCuisines = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipe_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSectionLabels = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipe_landing_sections";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLandingRecipes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipes_landing";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFilters = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipe_filter";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLandingRecipeBookmark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE recipes_landing SET is_bookmarked = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookmarkRecipe = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE recipes_bookmark SET is_bookmarked = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCuisineKey = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM recipes_landing WHERE landing_label = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllCuisines() {
    // Room throws here when this blocking call is made from the context of a suspending
    // transaction, which it cannot join.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one while another caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCuisines.acquire();

    try {
      // The transaction sits inside the outer try, so the statement is released even if beginning
      // or ending the transaction throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction commits the delete. If executeUpdateDelete throws,
        // the mark is skipped and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next deleteAllCuisines call reuse it instead of compiling
      // a new one.
      __preparedStmtOfDeleteAllCuisines.release(_stmt);
    }
  }

  @Override
  public void deleteAllSectionLabels() {
    // Same acquire, transaction and release sequence as deleteAllCuisines, run on
    // recipe_landing_sections.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSectionLabels.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSectionLabels.release(_stmt);
    }
  }

  @Override
  public void deleteAllLandingRecipes() {
    // Removes every landing and cuisine row at once, bookmark flags included. Because
    // getBookmarks' LiveData watches recipes_landing, its observers then receive a list without
    // the landing-only bookmarks.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLandingRecipes.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLandingRecipes.release(_stmt);
    }
  }

  @Override
  public void deleteAllFilters() {
    // After this, getRecipeFilters returns an empty list until insertFilters runs again.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFilters.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFilters.release(_stmt);
    }
  }

  @Override
  public void insertFilters(final RecipeFiltersEntity filter) {
    // Inserts need no shared statement of their own. The adapter acquires and releases one inside
    // insert, and this method only wraps that in a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecipeFiltersEntity.insert(filter);
      // If the insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSectionLabel(final LandingRecipeSectionLabelEntity label) {
    __db.assertNotSuspendingTransaction();
    // Each insert call is its own transaction, so storing a list one entity at a time commits once
    // per entity.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandingRecipeSectionLabelEntity.insert(label);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCuisine(final CuisineEntity cuisine) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCuisineEntity.insert(cuisine);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertLandingRecipe(final LandingRecipeEntity recipe) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLandingRecipeEntity.insert(recipe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBookmarkRecipe(final BookmarkRecipeEntity recipe) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only recipes_bookmark is written here. The is_bookmarked flag in recipes_landing changes
      // only through updateLandingRecipeBookmark.
      __insertionAdapterOfBookmarkRecipeEntity.insert(recipe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCuisineInfo(final CuisineInfoEntity cuisineInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCuisineInfoEntity.insert(cuisineInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LandingRecipeEntity getRecipeById(final String id) {
    // LIMIT 1 lets SQLite stop at the first matching row.
    final String _sql = "SELECT * FROM recipes_landing WHERE id = ? LIMIT 1";
    // The pooled query has one argument slot. It is bound before the cursor opens and released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound as text and compared with the id column.
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read. With no row the result is null.
      final LandingRecipeEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_LandingRecipeEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // id is a TEXT column: SQLite compares the bound number as text, so 12 matches '12'.
  @Override
  public void updateLandingRecipeBookmark(final boolean isBookmarked, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLandingRecipeBookmark.acquire();
    // The flag goes in as 1 or 0, matching how the adapters store true and false.
    _stmt.bindLong(1, isBookmarked ? 1 : 0);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        // An id that matches no row updates nothing and still commits without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLandingRecipeBookmark.release(_stmt);
    }
  }

  @Override
  public void updateBookmarkRecipe(final boolean isBookmarked, final int id) {
    __db.assertNotSuspendingTransaction();
    // Only recipes_bookmark changes here. A recipe that getBookmarks takes from recipes_landing
    // keeps its flag there.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookmarkRecipe.acquire();
    _stmt.bindLong(1, isBookmarked ? 1 : 0);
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
      __preparedStmtOfUpdateBookmarkRecipe.release(_stmt);
    }
  }

  @Override
  public void saveCuisineKey(final String cuisineKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCuisineKey.acquire();
    // The key is bound as text and compared with landing_label.
    _stmt.bindString(1, cuisineKey);
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count that executeUpdateDelete returns is not used, so a key with no
        // rows is simply a no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSaveCuisineKey.release(_stmt);
    }
  }

  @Override
  public List<LandingRecipeSectionLabelEntity> landingSectionLabels() {
    final String _sql = "SELECT * FROM recipe_landing_sections";
    // The query has no arguments, so the pooled query gets zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<LandingRecipeSectionLabelEntity> _result = new ArrayList<LandingRecipeSectionLabelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_LandingRecipeSectionLabelEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CuisineEntity> categoryEntries(final String type) {
    final String _sql = "SELECT * FROM recipe_category WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // type is compared exactly, so rows whose type column is NULL never match.
    _statement.bindString(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CuisineEntity> _result = new ArrayList<CuisineEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CuisineEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandingRecipeEntity> labelEntries(final String label) {
    final String _sql = "SELECT * FROM recipes_landing WHERE landing_label = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Returns every row filed under this landing_label, whatever its page_no, in SQLite's scan
    // order.
    _statement.bindString(1, label);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandingRecipeEntity> _result = new ArrayList<LandingRecipeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_LandingRecipeEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BookmarkRecipeEntity>> getBookmarks(final boolean isBookmarked) {
    // The first half returns the bookmark table's rows that carry the flag. The second half adds
    // flagged landing rows whose id the bookmark table lacks, one per id with the smallest _id;
    // SQLite takes the other columns from that same row. Example: recipes_bookmark holds id 3, and
    // recipes_landing holds flagged ids 3 and 8, with 8 stored twice as _id 20 and 31. The result
    // is the id 3 bookmark row plus one id 8 row with _id 20. IS NOT NULL stops a NULL bookmark id
    // from making NOT IN match nothing.
    final String _sql = "SELECT _id, images, thumb_image, label, id, is_bookmarked, tags, description, share_message, properties, page_no FROM recipes_bookmark WHERE is_bookmarked = ? UNION ALL SELECT MIN(_id), images, thumb_image, label, id, is_bookmarked, tags, description, share_message, properties, page_no FROM recipes_landing WHERE is_bookmarked = ? AND id NOT IN (SELECT id FROM recipes_bookmark WHERE id IS NOT NULL) GROUP BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same flag is bound twice, once for each half of the UNION ALL.
    _statement.bindLong(1, isBookmarked ? 1 : 0);
    _statement.bindLong(2, isBookmarked ? 1 : 0);
    // The query reruns whenever either table changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recipes_bookmark", "recipes_landing"}, false, new Callable<List<BookmarkRecipeEntity>>() {
      @Override
      public List<BookmarkRecipeEntity> call() throws Exception {
        // call reruns on Room's query executor each time either table changes while the LiveData
        // is active, and it reuses the one bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookmarkRecipeEntity> _result = new ArrayList<BookmarkRecipeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BookmarkRecipeEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query has to outlive every rerun of call, so it is released only in finalize,
      // when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RecipeFiltersEntity> getRecipeFilters() {
    // Reads every stored filter, with no arguments and no ordering.
    final String _sql = "SELECT * FROM recipe_filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecipeFiltersEntity> _result = new ArrayList<RecipeFiltersEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecipeFiltersEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LandingRecipeEntity> getRecipesByCuisine(final String cuisineKey, final int startIndex) {
    // LIMIT -1 means no row limit, so the call returns everything from the offset on. startIndex 1
    // skips nothing, 2 skips ten rows and starts at the eleventh, and 3 skips twenty. With no
    // ORDER BY, the skipped rows are the first ones in SQLite's scan order.
    final String _sql = "SELECT * FROM recipes_landing WHERE landing_label = ? LIMIT -1 OFFSET (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, cuisineKey);
    // startIndex is bound as a number so that SQLite can compute the offset arithmetic.
    _statement.bindLong(2, startIndex);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LandingRecipeEntity> _result = new ArrayList<LandingRecipeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_LandingRecipeEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name, so this converter also fits getBookmarks' hand-listed UNION
  // result. A missing column name throws rather than reading the wrong column.
  @NonNull
  private static BookmarkRecipeEntity __entityCursorConverter_BookmarkRecipeEntity(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
    final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
    final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no");
    // _id is read as a long, with no null check.
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    // A NULL images column passes null to StringListConverter.toList, and whatever that returns is
    // used as is.
    final List<String> _tmpImages = StringListConverter.toList(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages));
    final String _tmpThumbImage;
    if (_cursor.isNull(_cursorIndexOfThumbImage)) {
      _tmpThumbImage = null;
    } else {
      _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
    }
    final String _tmpLabel;
    if (_cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    }
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final Boolean _tmpIsBookmarked;
    if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
      _tmpIsBookmarked = null;
    } else {
      // Any nonzero value reads as true; a NULL reads as null.
      _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
    }
    final List<TagsEntity> _tmpTags = RecipeListConverters.toTags(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
    final String _tmpDescription;
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpShareMessage;
    if (_cursor.isNull(_cursorIndexOfShareMessage)) {
      _tmpShareMessage = null;
    } else {
      _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
    }
    final List<PropertyEntity> _tmpProperties = RecipeListConverters.toProperties(_cursor.isNull(_cursorIndexOfProperties) ? null : _cursor.getString(_cursorIndexOfProperties));
    final String _tmpPageNo;
    if (_cursor.isNull(_cursorIndexOfPageNo)) {
      _tmpPageNo = null;
    } else {
      _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
    }
    return new BookmarkRecipeEntity(_tmpRowId, _tmpImages, _tmpThumbImage, _tmpLabel, _tmpId, _tmpIsBookmarked, _tmpTags, _tmpDescription, _tmpShareMessage, _tmpProperties, _tmpPageNo);
  }

  @NonNull
  private static RecipeFiltersEntity __entityCursorConverter_RecipeFiltersEntity(@NonNull final Cursor _cursor) {
    // Filter rows map the data column back to the entity's filter list through
    // RecipeListConverters.toFilters.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfFilterData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    final String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    final String _tmpKey;
    if (_cursor.isNull(_cursorIndexOfKey)) {
      _tmpKey = null;
    } else {
      _tmpKey = _cursor.getString(_cursorIndexOfKey);
    }
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final List<FilterEntity> _tmpFilterData = RecipeListConverters.toFilters(_cursor.isNull(_cursorIndexOfFilterData) ? null : _cursor.getString(_cursorIndexOfFilterData));
    return new RecipeFiltersEntity(_tmpRowId, _tmpLabel, _tmpKey, _tmpType, _tmpFilterData);
  }

  @NonNull
  private static LandingRecipeSectionLabelEntity __entityCursorConverter_LandingRecipeSectionLabelEntity(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfSeeAll = CursorUtil.getColumnIndexOrThrow(_cursor, "see_all");
    final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
    final int _cursorIndexOfDesignType = CursorUtil.getColumnIndexOrThrow(_cursor, "design_type");
    final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    final String _tmpKey;
    if (_cursor.isNull(_cursorIndexOfKey)) {
      _tmpKey = null;
    } else {
      _tmpKey = _cursor.getString(_cursorIndexOfKey);
    }
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    // see_all is read as getInt != 0 with no null check, which fits the 1 or 0 that
    // insertSectionLabel always writes.
    final boolean _tmpSeeAll = _cursor.getInt(_cursorIndexOfSeeAll) != 0;
    final String _tmpSection;
    if (_cursor.isNull(_cursorIndexOfSection)) {
      _tmpSection = null;
    } else {
      _tmpSection = _cursor.getString(_cursorIndexOfSection);
    }
    final String _tmpDesignType;
    if (_cursor.isNull(_cursorIndexOfDesignType)) {
      _tmpDesignType = null;
    } else {
      _tmpDesignType = _cursor.getString(_cursorIndexOfDesignType);
    }
    final String _tmpShareMessage;
    if (_cursor.isNull(_cursorIndexOfShareMessage)) {
      _tmpShareMessage = null;
    } else {
      _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
    }
    final String _tmpLabel;
    if (_cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    }
    return new LandingRecipeSectionLabelEntity(_tmpRowId, _tmpKey, _tmpType, _tmpSeeAll, _tmpSection, _tmpDesignType, _tmpShareMessage, _tmpLabel);
  }

  @NonNull
  private static LandingRecipeEntity __entityCursorConverter_LandingRecipeEntity(@NonNull final Cursor _cursor) {
    // getRecipeById, labelEntries and getRecipesByCuisine all use this converter, since each
    // selects every column of recipes_landing.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfShareMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "share_message");
    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
    // landing_label is the one column this entity has that the bookmark entity lacks.
    final int _cursorIndexOfLandingLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "landing_label");
    final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "page_no");
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpLabel;
    if (_cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    }
    final String _tmpThumbImage;
    if (_cursor.isNull(_cursorIndexOfThumbImage)) {
      _tmpThumbImage = null;
    } else {
      _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
    }
    final String _tmpDescription;
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpShareMessage;
    if (_cursor.isNull(_cursorIndexOfShareMessage)) {
      _tmpShareMessage = null;
    } else {
      _tmpShareMessage = _cursor.getString(_cursorIndexOfShareMessage);
    }
    final Boolean _tmpIsBookmarked;
    if (_cursor.isNull(_cursorIndexOfIsBookmarked)) {
      _tmpIsBookmarked = null;
    } else {
      _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked) != 0;
    }
    // Images, tags and properties come back through the same converters the landing adapter writes
    // with, each receiving null for a NULL column.
    final List<String> _tmpImages = StringListConverter.toList(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages));
    final List<TagsEntity> _tmpTags = RecipeListConverters.toTags(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags));
    final List<PropertyEntity> _tmpProperties = RecipeListConverters.toProperties(_cursor.isNull(_cursorIndexOfProperties) ? null : _cursor.getString(_cursorIndexOfProperties));
    final String _tmpLandingLabel;
    if (_cursor.isNull(_cursorIndexOfLandingLabel)) {
      _tmpLandingLabel = null;
    } else {
      _tmpLandingLabel = _cursor.getString(_cursorIndexOfLandingLabel);
    }
    final String _tmpPageNo;
    if (_cursor.isNull(_cursorIndexOfPageNo)) {
      _tmpPageNo = null;
    } else {
      _tmpPageNo = _cursor.getString(_cursorIndexOfPageNo);
    }
    return new LandingRecipeEntity(_tmpRowId, _tmpId, _tmpLabel, _tmpThumbImage, _tmpDescription, _tmpShareMessage, _tmpIsBookmarked, _tmpImages, _tmpTags, _tmpProperties, _tmpLandingLabel, _tmpPageNo);
  }

  @NonNull
  private static CuisineInfoEntity __entityCursorConverter_CuisineInfoEntity(@NonNull final Cursor _cursor) {
    // The cuisine_key column fills the entity's key, the reverse of the mapping in
    // insertCuisineInfo.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisine_key");
    final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
    final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    final String _tmpThumbImage;
    if (_cursor.isNull(_cursorIndexOfThumbImage)) {
      _tmpThumbImage = null;
    } else {
      _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
    }
    final String _tmpLabel;
    if (_cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    }
    final String _tmpKey;
    if (_cursor.isNull(_cursorIndexOfKey)) {
      _tmpKey = null;
    } else {
      _tmpKey = _cursor.getString(_cursorIndexOfKey);
    }
    final String _tmpCoverImage;
    if (_cursor.isNull(_cursorIndexOfCoverImage)) {
      _tmpCoverImage = null;
    } else {
      _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
    }
    final String _tmpTotalCount;
    if (_cursor.isNull(_cursorIndexOfTotalCount)) {
      _tmpTotalCount = null;
    } else {
      _tmpTotalCount = _cursor.getString(_cursorIndexOfTotalCount);
    }
    return new CuisineInfoEntity(_tmpRowId, _tmpThumbImage, _tmpLabel, _tmpKey, _tmpCoverImage, _tmpTotalCount);
  }

  @NonNull
  private static CuisineEntity __entityCursorConverter_CuisineEntity(@NonNull final Cursor _cursor) {
    // recipe_category rows map onto CuisineEntity column for column, by name.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
    final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image");
    final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
    final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
    final String _tmpKey;
    if (_cursor.isNull(_cursorIndexOfKey)) {
      _tmpKey = null;
    } else {
      _tmpKey = _cursor.getString(_cursorIndexOfKey);
    }
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmpLabel;
    if (_cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    }
    final String _tmpCoverImage;
    if (_cursor.isNull(_cursorIndexOfCoverImage)) {
      _tmpCoverImage = null;
    } else {
      _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
    }
    final String _tmpThumbImage;
    if (_cursor.isNull(_cursorIndexOfThumbImage)) {
      _tmpThumbImage = null;
    } else {
      _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
    }
    final String _tmpTotalCount;
    if (_cursor.isNull(_cursorIndexOfTotalCount)) {
      _tmpTotalCount = null;
    } else {
      _tmpTotalCount = _cursor.getString(_cursorIndexOfTotalCount);
    }
    // The constructor takes its values in the table's column order. Most are Strings, so swapping
    // two arguments would still compile but put each value in the wrong field.
    return new CuisineEntity(_tmpRowId, _tmpKey, _tmpType, _tmpLabel, _tmpCoverImage, _tmpThumbImage, _tmpTotalCount);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The converters are called statically, so none is listed as required.
    return Collections.emptyList();
  }
}
