/*
 * Tells Room how to build, drop, check and clear the app's 27 tables, and hands out the DAO
 * objects that work on them. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in the
 * SQLite open helper built by config's factory. Room then calls the delegate at fixed points:
 * createAllTables and onCreate for a new file, onPreMigrate, onValidateSchema and onPostMigrate
 * around an upgrade, dropAllTables for a destructive rebuild, and onOpen on each open. The same
 * table names appear in four places that must stay in step: the CREATE statements, the DROP
 * statements, the tracker list and the clearAllTables array. The DAO getters cache their objects
 * in volatile fields and lock on this instance.
 */
package app.engine.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import article.ArticleCacheDao;
import article.ArticleCacheDaoImpl;
import article.ArticleDao;
import j7.ArticleDaoImpl;

import author.AuthorDao;
import author.AuthorDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import r7.DownloadDao;
import r7.PostDraftDaoImpl;

import favorite.FavoriteDao;
import favorite.FavoriteDaoImpl;

import app.food.dao.FoodCategoryDaoImpl;
import app.food.dao.FoodDao;
import app.food.dao.SearchHistoryDao;
import app.food.dao.SearchHistoryDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p7.PrivarioDao;
import p7.StickerDaoImpl;

import recipedb.RecipeDao;
import recipedb.RecipeDaoImpl;

import app.share.database.SettingsDao;
import app.share.database.ShareExperienceDao;

import w7.CommunityFeedFilterDao;
import w7.CommunityFeedFilterDaoImpl;
import w7.MenuToolsDao;
import w7.MenuToolsDaoImpl;

import app.topics.ParentTopicGroupDao;
import app.topics.ParentTopicGroupDaoImpl;

import app.tracker.dao.TrackerDao;
import app.tracker.dao.TrackerDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;

/**
 * Schema and DAO wiring for DB. createAllTables() creates 27 app tables plus room_master_table, onValidateSchema() checks each
 * table against its expected columns, and each getter hands out one shared DAO instance per
 * DB_Impl.
 */
public final class DB_Impl extends DB {
  /**
   * In this class only getMetaDao assigns this field, storing a StickerDaoImpl on its first call.
   * It stays null until then. volatile makes the getter's unlocked first read see the object only
   * after its constructor has finished on whichever thread built it.
   */
  public volatile PrivarioDao foodCategoryDao;

  /**
   * Cache for getDownloadDao, which puts a PostDraftDaoImpl here on its first call. No other
   * method in this class writes it.
   */
  public volatile DownloadDao stickerDao;

  /**
   * Cache for getSettingsDao, which fills it with a ShareExperienceDao built on this database. It
   * is null until that getter first runs.
   */
  public volatile SettingsDao snippetDao;

  /**
   * Cache for getBookmarkDao, which stores a FoodCategoryDaoImpl here. That is the same
   * implementation that getRequiredTypeConverters lists for FoodDao.
   */
  public volatile FoodDao cuisineDao;

  /**
   * Cache for getCategoryDao. It holds the MenuToolsDaoImpl that the getter builds on its first
   * call.
   */
  public volatile MenuToolsDao bookmarkDao;

  /**
   * Cache for getHistoryDao. It holds a CommunityFeedFilterDaoImpl once that getter has run.
   */
  public volatile CommunityFeedFilterDao recipeDao;

  /**
   * Cache for getParentTopicGroupDao. It holds a ParentTopicGroupDaoImpl after the first call.
   */
  public volatile ParentTopicGroupDao topicDao;

  /**
   * Cache for getAuthorDao. It holds the AuthorDaoImpl built by that getter.
   */
  public volatile AuthorDao landingDao;

  /**
   * Cache for getArticleCategoryDao. It holds a SearchHistoryDaoImpl, which works on the
   * searchhistory table and its unique index.
   */
  public volatile SearchHistoryDao homeCollectionDao;

  /**
   * Cache for getUserDao. It holds the TrackerDaoImpl built on that getter's first call.
   */
  public volatile TrackerDao trackerDao;

  /**
   * Cache for getFavoriteDao. It holds a FavoriteDaoImpl once created.
   */
  public volatile FavoriteDao articleDao;

  /**
   * Cache for getNotificationDao. It holds the RecipeDaoImpl that getter builds.
   */
  public volatile RecipeDao postDraftDao;

  /**
   * Cache for getArticleCacheDao. It holds an ArticleCacheDaoImpl after the first call.
   */
  public volatile ArticleCacheDao kickHistoryDao;

  /**
   * Cache for getArticleDao. It holds the ArticleDaoImpl built by that getter.
   */
  public volatile ArticleDao reminderDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for its connections. The schema callbacks
   * come from the delegate defined inline, and the helper object comes from the factory carried in
   * config. This method opens no database itself: the file is opened later, when a readable or
   * writable database is first requested from the returned helper.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first string passed after this anonymous class must stay equal to the hash that createAllTables()
    // writes into room_master_table. If one is changed without the other, the stored row and this
    // argument no longer agree. The integer given to Delegate and the second string are kept as they
    // stand.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(38) {
      // Room runs this on a file that has no schema yet, and again right after dropAllTables
      // during a destructive rebuild. The statements run one after another on db. Only the
      // searchhistory index depends on an earlier statement, since it needs its table to exist.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged. A table already present
        // in another shape is not altered here, and it will then fail the column check in onValidateSchema().
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes_bookmark` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `images` TEXT, `thumb_image` TEXT, `label` TEXT, `id` TEXT, `is_bookmarked` INTEGER, `tags` TEXT, `description` TEXT, `share_message` TEXT, `properties` TEXT, `page_no` TEXT)");
        // Because label is declared NOT NULL, an insert or update that leaves label null is
        // rejected by SQLite with a constraint error. The other three data columns accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_filter` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `key` TEXT, `type` TEXT, `data` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_landing_sections` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `type` TEXT, `see_all` INTEGER NOT NULL, `section` TEXT, `design_type` TEXT, `share_message` TEXT, `label` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipes_landing` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `label` TEXT, `thumb_image` TEXT, `description` TEXT, `share_message` TEXT, `is_bookmarked` INTEGER, `images` TEXT, `tags` TEXT, `properties` TEXT, `landing_label` TEXT, `page_no` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cuisine_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thumb_image` TEXT, `label` TEXT, `cuisine_key` TEXT, `cover_image` TEXT, `total_count` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `type` TEXT, `label` TEXT, `cover_image` TEXT, `thumb_image` TEXT, `total_count` TEXT)");
        // featured, page and pageIndex are NOT NULL integers, while article_index may hold null.
        // The same four flags appear in the article column map in onValidateSchema and must be
        // changed together with this statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `article_index` INTEGER, `title` TEXT, `excerpt` TEXT, `image` TEXT, `link` TEXT, `content_images` TEXT, `web_view` TEXT, `category` TEXT, `meta` TEXT, `featured` INTEGER NOT NULL, `featured_label` TEXT, `page` INTEGER NOT NULL, `design` TEXT, `author` TEXT, `country` TEXT, `articleTabKey` TEXT, `pageIndex` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_collection_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `media_type` TEXT, `type` TEXT NOT NULL, `color_code` TEXT, `sub_title` TEXT, `time` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL, `page` INTEGER NOT NULL)");
        // parent_id is a plain NOT NULL integer. No FOREIGN KEY clause ties it to
        // home_collection_table, so the database neither checks nor deletes rows here when a row
        // of home_collection_table changes or goes away.
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_collection_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `key` TEXT, `media_type` TEXT, `duration_milisecond` TEXT NOT NULL, `duration` TEXT NOT NULL, `thumbnail` TEXT, `media_url` TEXT, `media_hls_url` TEXT, `share_url` TEXT, `views` TEXT, `playState` INTEGER NOT NULL, `tags` TEXT, `card_format` TEXT, `is_bookmarked` INTEGER NOT NULL, `page` INTEGER NOT NULL, `selected_caption_file` TEXT, `jw_ad_schedule` TEXT, `tracks` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `foodcategoryitem` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `food_id` INTEGER, `name` TEXT, `share_url` TEXT, `thumbnail` TEXT, `thumbnail_big` TEXT, `nutrition` TEXT, `image` TEXT, `category_id` INTEGER, `category_name` TEXT, `permissions` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `foodcategory` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER, `name` TEXT, `category_key` TEXT, `share_url` TEXT, `image` TEXT)");
        // Unlike most tables, the key here is a table-level PRIMARY KEY on id with neither NOT
        // NULL nor AUTOINCREMENT. In SQLite an INTEGER PRIMARY KEY column is the rowid, so an
        // insert with a null id still receives a new number, and a deleted number can be handed
        // out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `parent_topic_groups` (`id` INTEGER, `member` INTEGER, `url` TEXT, `image` TEXT, `name` TEXT, `description` TEXT, `slug` TEXT, `background` TEXT, `total_questions` INTEGER, `type` TEXT, `total_members` INTEGER, `image_v2` TEXT, `background_1` TEXT, `background_2` TEXT, PRIMARY KEY(`id`))");
        // pregnancysnippet, kidsnippet and healingsnippet are built from the same twelve-column
        // list, with week_month as their only NOT NULL data column. Each table is still created,
        // dropped and checked on its own, so a column change has to be repeated for each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pregnancysnippet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `height` TEXT, `weight` TEXT, `headCircumference` TEXT, `image` TEXT, `week_month` INTEGER NOT NULL, `date` TEXT, `days` TEXT, `snippets` TEXT, `age1` TEXT, `age2` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `kidsnippet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `height` TEXT, `weight` TEXT, `headCircumference` TEXT, `image` TEXT, `week_month` INTEGER NOT NULL, `date` TEXT, `days` TEXT, `snippets` TEXT, `age1` TEXT, `age2` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `kids` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `user_id` INTEGER, `name` TEXT, `dob` TEXT, `gender` TEXT, `image` TEXT, `kid_time` INTEGER, `show_tracker_expired` INTEGER)");
        // Here the key column is id, placed last, rather than _id. search_term is NOT NULL, and
        // with the unique index created next, inserting the same term twice fails unless the
        // insert statement names a conflict action. For example, storing the term "rice" a second
        // time meets the unique index on search_term.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchhistory` (`search_term` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // IF NOT EXISTS skips creation whenever an index of this name is already present, even one
        // defined on other columns. onValidateSchema compares the index, so such a leftover would
        // be reported there.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_searchhistory_search_term` ON `searchhistory` (`search_term`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `menutools` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `section_title` TEXT, `image` TEXT, `tools` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `expert_filters` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `isDefault` INTEGER NOT NULL)");
        // id is the key, and sticker_id, category_id and premium are NOT NULL integers. The
        // preview column is spelled previewUrl here but preview_url in sticker_frame, so a query
        // must use each table's own spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sticker_id` INTEGER NOT NULL, `url` TEXT, `category_id` INTEGER NOT NULL, `tag` TEXT, `tag_background_color` TEXT, `tag_text_color` TEXT, `premium` INTEGER NOT NULL, `previewUrl` TEXT)");
        // The key _id is TEXT, so rows are addressed by a string and get no automatic number.
        // hour, minutes and seconds must be present, while is_enabled may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_time` (`_id` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `is_enabled` INTEGER, PRIMARY KEY(`_id`))");
        // Every column of kick_history is NOT NULL, including the four TEXT columns. An insert
        // must therefore supply start_time, kick_time_stamp, kick_type and kicks_reported.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kick_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT NOT NULL, `kick_time_stamp` TEXT NOT NULL, `kick_type` TEXT NOT NULL, `kicks_reported` TEXT NOT NULL)");
        // id is NOT NULL and the key but has no AUTOINCREMENT, so it is meant to take the caller's
        // value. premium, sequence and points_required are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_category` (`id` INTEGER NOT NULL, `url` TEXT, `premium` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, `points_required` INTEGER NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
        // This table keeps the sticker layout but with frame_id and preview_url, and with premium
        // as its last column. It has its own column map in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_frame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frame_id` INTEGER NOT NULL, `url` TEXT, `category_id` INTEGER NOT NULL, `tag` TEXT, `tag_background_color` TEXT, `tag_text_color` TEXT, `preview_url` TEXT, `premium` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `healingsnippet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `height` TEXT, `weight` TEXT, `headCircumference` TEXT, `image` TEXT, `week_month` INTEGER NOT NULL, `date` TEXT, `days` TEXT, `snippets` TEXT, `age1` TEXT, `age2` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `post_type` TEXT, `message` TEXT, `is_anonymous` INTEGER, `is_nsfw_enabled` INTEGER, `image_path_list` TEXT, `gif_id` TEXT, `topic` TEXT, `embed_url` TEXT)");
        // All three data columns are NOT NULL. An insert therefore needs a feature_name, a
        // launch_count and a feature_is_shown value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_share_experience` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feature_name` TEXT NOT NULL, `launch_count` INTEGER NOT NULL, `feature_is_shown` INTEGER NOT NULL)");
        // The only table name in mixed case. SQLite matches table names without regard to case,
        // but the same spelling is used in every statement and list here, and the DAOs' queries
        // should keep it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `communityFeedFilter` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `feed_type` TEXT, `sub_title` TEXT, `feed_type_id` INTEGER, `image` TEXT, `is_default` INTEGER, `sub_filter` TEXT, `widgets` TEXT)");
        // room_master_table is created here but appears neither in the DROP list of dropAllTables() nor in the
        // invalidation tracker's table list. A drop of the app tables therefore leaves it in
        // place, and observers get no notice when it changes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 leaves exactly one row in room_master_table however
        // often this runs. Its hash text must match the first string argument handed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0f8acab6f8f1b57bbc640291e651a29')");
      }

      // Room reaches this only for a destructive rebuild, after which it calls createAllTables, so
      // every row in the app tables is lost. The callbacks learn of this through
      // onDestructiveMigration after all drops have run. mCallbacks is null when no callback was
      // registered, which is why each callback loop in this delegate checks it first.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every app table created in createAllTables(). IF EXISTS lets this run on a database where some
        // of those tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `recipes_bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_filter`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_landing_sections`");
        db.execSQL("DROP TABLE IF EXISTS `recipes_landing`");
        db.execSQL("DROP TABLE IF EXISTS `cuisine_info`");
        db.execSQL("DROP TABLE IF EXISTS `recipe_category`");
        db.execSQL("DROP TABLE IF EXISTS `article`");
        db.execSQL("DROP TABLE IF EXISTS `home_collection_table`");
        db.execSQL("DROP TABLE IF EXISTS `home_collection_media`");
        db.execSQL("DROP TABLE IF EXISTS `foodcategoryitem`");
        db.execSQL("DROP TABLE IF EXISTS `foodcategory`");
        db.execSQL("DROP TABLE IF EXISTS `parent_topic_groups`");
        db.execSQL("DROP TABLE IF EXISTS `pregnancysnippet`");
        db.execSQL("DROP TABLE IF EXISTS `kidsnippet`");
        db.execSQL("DROP TABLE IF EXISTS `kids`");
        db.execSQL("DROP TABLE IF EXISTS `searchhistory`");
        db.execSQL("DROP TABLE IF EXISTS `menutools`");
        db.execSQL("DROP TABLE IF EXISTS `expert_filters`");
        db.execSQL("DROP TABLE IF EXISTS `sticker`");
        db.execSQL("DROP TABLE IF EXISTS `reminder_time`");
        db.execSQL("DROP TABLE IF EXISTS `kick_history`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_category`");
        db.execSQL("DROP TABLE IF EXISTS `sticker_frame`");
        db.execSQL("DROP TABLE IF EXISTS `healingsnippet`");
        db.execSQL("DROP TABLE IF EXISTS `post_draft`");
        db.execSQL("DROP TABLE IF EXISTS `app_share_experience`");
        db.execSQL("DROP TABLE IF EXISTS `communityFeedFilter`");
        final List<? extends RoomDatabase.Callback> _callbacks = DB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Forwards the creation of a new database file to each registered RoomDatabase.Callback.
      // Room invokes it after createAllTables, so the callbacks can already read and write the app
      // tables, for example to insert starting rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = DB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase has to be set before internalInitInvalidationTracker runs against the open
      // database, and both steps come before the callbacks. A callback's onOpen that writes
      // through this DB therefore already has change tracking in place.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        DB_Impl.this.mDatabase = db;
        DB_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = DB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Nothing is restored after a migration. The only pre-migration step drops FTS sync
      // triggers, and createAllTables defines no FTS tables, so there is nothing to recreate.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any Migration runs, so that migration steps
        // which rebuild tables are not held up by triggers bound to the old shape.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Room calls this to confirm that the tables on disk match what the entities need. A result
      // with false makes Room stop with an exception that carries the text built here. The checks
      // follow the table order of createAllTables.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // For each table, the column map built here is compared with the table read from db. The
        // first mismatch returns a failed result whose text names the table, its entity class, and
        // both shapes; tables after it are not checked. The third Column argument is true exactly
        // where the CREATE statement in createAllTables() says NOT NULL, and the fourth is 1 for the primary-key
        // column and 0 for the rest. For example, `_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`
        // gives ("_id", "INTEGER", true, 1, ...). A column added to a CREATE statement needs a
        // matching put here, or a database built by createAllTables() fails its own check. Each map's initial
        // capacity equals the table's column count, 11 here.
        final HashMap<String, TableInfo.Column> _columnsRecipesBookmark = new HashMap<String, TableInfo.Column>(11);
        // The null fifth argument says the column has no DEFAULT value, which matches the CREATE
        // statements, none of which use DEFAULT. The final 1 marks a column described by an entity
        // rather than read from the database.
        _columnsRecipesBookmark.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipesBookmark.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("thumb_image", new TableInfo.Column("thumb_image", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", false, 0, null, 1));
        _columnsRecipesBookmark.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("share_message", new TableInfo.Column("share_message", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("page_no", new TableInfo.Column("page_no", "TEXT", false, 0, null, 1));
        // Both sets are empty: no table in this schema declares foreign keys, and this one has no
        // index. The table read from disk must then have none of either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipesBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipesBookmark = new TableInfo("recipes_bookmark", _columnsRecipesBookmark, _foreignKeysRecipesBookmark, _indicesRecipesBookmark);
        // TableInfo.read queries db for the live table's columns, foreign keys and indices under
        // this name. A table that is missing comes back with no columns, so it fails the
        // comparison below instead of passing.
        final TableInfo _existingRecipesBookmark = TableInfo.read(db, "recipes_bookmark");
        if (!_infoRecipesBookmark.equals(_existingRecipesBookmark)) {
          // The message begins with the table name, then the entity class in parentheses, then an
          // Expected block and a Found block. For example, a missing page_no column would show up
          // here under recipes_bookmark(app.engine.database.recipe.model.BookmarkRecipeEntity).
          return new RoomOpenHelper.ValidationResult(false, "recipes_bookmark(app.engine.database.recipe.model.BookmarkRecipeEntity).\n"
                  + " Expected:\n" + _infoRecipesBookmark + "\n"
                  + " Found:\n" + _existingRecipesBookmark);
        }
        final HashMap<String, TableInfo.Column> _columnsRecipeFilter = new HashMap<String, TableInfo.Column>(5);
        _columnsRecipeFilter.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        // label is the only NOT NULL column in recipe_filter besides _id, matching `label TEXT NOT
        // NULL` in createAllTables().
        _columnsRecipeFilter.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsRecipeFilter.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsRecipeFilter.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsRecipeFilter.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeFilter = new TableInfo("recipe_filter", _columnsRecipeFilter, _foreignKeysRecipeFilter, _indicesRecipeFilter);
        final TableInfo _existingRecipeFilter = TableInfo.read(db, "recipe_filter");
        if (!_infoRecipeFilter.equals(_existingRecipeFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_filter(app.engine.database.recipe.model.RecipeFiltersEntity).\n"
                  + " Expected:\n" + _infoRecipeFilter + "\n"
                  + " Found:\n" + _existingRecipeFilter);
        }
        // recipe_landing_sections has eight columns, and see_all is its only NOT NULL data column.
        // This matches `see_all INTEGER NOT NULL` in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRecipeLandingSections = new HashMap<String, TableInfo.Column>(8);
        _columnsRecipeLandingSections.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipeLandingSections.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("see_all", new TableInfo.Column("see_all", "INTEGER", true, 0, null, 1));
        _columnsRecipeLandingSections.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("design_type", new TableInfo.Column("design_type", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("share_message", new TableInfo.Column("share_message", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeLandingSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeLandingSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeLandingSections = new TableInfo("recipe_landing_sections", _columnsRecipeLandingSections, _foreignKeysRecipeLandingSections, _indicesRecipeLandingSections);
        final TableInfo _existingRecipeLandingSections = TableInfo.read(db, "recipe_landing_sections");
        if (!_infoRecipeLandingSections.equals(_existingRecipeLandingSections)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_landing_sections(app.engine.database.recipe.model.LandingRecipeSectionLabelEntity).\n"
                  + " Expected:\n" + _infoRecipeLandingSections + "\n"
                  + " Found:\n" + _existingRecipeLandingSections);
        }
        // recipes_landing holds the same eleven columns as recipes_bookmark plus landing_label,
        // giving twelve. Its column order differs from the bookmark table, which does not matter
        // because the map is keyed by column name.
        final HashMap<String, TableInfo.Column> _columnsRecipesLanding = new HashMap<String, TableInfo.Column>(12);
        _columnsRecipesLanding.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipesLanding.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("thumb_image", new TableInfo.Column("thumb_image", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("share_message", new TableInfo.Column("share_message", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", false, 0, null, 1));
        _columnsRecipesLanding.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("landing_label", new TableInfo.Column("landing_label", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("page_no", new TableInfo.Column("page_no", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipesLanding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipesLanding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipesLanding = new TableInfo("recipes_landing", _columnsRecipesLanding, _foreignKeysRecipesLanding, _indicesRecipesLanding);
        final TableInfo _existingRecipesLanding = TableInfo.read(db, "recipes_landing");
        if (!_infoRecipesLanding.equals(_existingRecipesLanding)) {
          return new RoomOpenHelper.ValidationResult(false, "recipes_landing(app.engine.database.recipe.model.LandingRecipeEntity).\n"
                  + " Expected:\n" + _infoRecipesLanding + "\n"
                  + " Found:\n" + _existingRecipesLanding);
        }
        // cuisine_info and the next table, recipe_category, both store labels, images and
        // total_count as TEXT. Only _id is NOT NULL in either.
        final HashMap<String, TableInfo.Column> _columnsCuisineInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsCuisineInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsCuisineInfo.put("thumb_image", new TableInfo.Column("thumb_image", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("cuisine_key", new TableInfo.Column("cuisine_key", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("cover_image", new TableInfo.Column("cover_image", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("total_count", new TableInfo.Column("total_count", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCuisineInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCuisineInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCuisineInfo = new TableInfo("cuisine_info", _columnsCuisineInfo, _foreignKeysCuisineInfo, _indicesCuisineInfo);
        final TableInfo _existingCuisineInfo = TableInfo.read(db, "cuisine_info");
        if (!_infoCuisineInfo.equals(_existingCuisineInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "cuisine_info(app.engine.database.recipe.model.CuisineInfoEntity).\n"
                  + " Expected:\n" + _infoCuisineInfo + "\n"
                  + " Found:\n" + _existingCuisineInfo);
        }
        // recipe_category adds key and type to the cuisine_info shape, for seven columns. Every
        // column but _id accepts null.
        final HashMap<String, TableInfo.Column> _columnsRecipeCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsRecipeCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipeCategory.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("cover_image", new TableInfo.Column("cover_image", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("thumb_image", new TableInfo.Column("thumb_image", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("total_count", new TableInfo.Column("total_count", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeCategory = new TableInfo("recipe_category", _columnsRecipeCategory, _foreignKeysRecipeCategory, _indicesRecipeCategory);
        final TableInfo _existingRecipeCategory = TableInfo.read(db, "recipe_category");
        if (!_infoRecipeCategory.equals(_existingRecipeCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_category(app.engine.database.recipe.model.CuisineEntity).\n"
                  + " Expected:\n" + _infoRecipeCategory + "\n"
                  + " Found:\n" + _existingRecipeCategory);
        }
        // Nineteen columns. Names mix snake case and camel case (articleTabKey, pageIndex), and
        // each map key must match the CREATE spelling character for character.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(19);
        _columnsArticle.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsArticle.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsArticle.put("article_index", new TableInfo.Column("article_index", "INTEGER", false, 0, null, 1));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsArticle.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0, null, 1));
        _columnsArticle.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsArticle.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsArticle.put("content_images", new TableInfo.Column("content_images", "TEXT", false, 0, null, 1));
        _columnsArticle.put("web_view", new TableInfo.Column("web_view", "TEXT", false, 0, null, 1));
        _columnsArticle.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsArticle.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, 1));
        _columnsArticle.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, 1));
        _columnsArticle.put("featured_label", new TableInfo.Column("featured_label", "TEXT", false, 0, null, 1));
        _columnsArticle.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        _columnsArticle.put("design", new TableInfo.Column("design", "TEXT", false, 0, null, 1));
        _columnsArticle.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsArticle.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsArticle.put("articleTabKey", new TableInfo.Column("articleTabKey", "TEXT", false, 0, null, 1));
        _columnsArticle.put("pageIndex", new TableInfo.Column("pageIndex", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(db, "article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(app.engine.database.article.ArticleEntity).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // home_collection_table requires id, type, time, is_collection and page. Its TEXT id is
        // separate from the numeric _id key.
        final HashMap<String, TableInfo.Column> _columnsHomeCollectionTable = new HashMap<String, TableInfo.Column>(11);
        _columnsHomeCollectionTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsHomeCollectionTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionTable.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionTable.put("is_collection", new TableInfo.Column("is_collection", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionTable.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCollectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCollectionTable = new TableInfo("home_collection_table", _columnsHomeCollectionTable, _foreignKeysHomeCollectionTable, _indicesHomeCollectionTable);
        final TableInfo _existingHomeCollectionTable = TableInfo.read(db, "home_collection_table");
        if (!_infoHomeCollectionTable.equals(_existingHomeCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "home_collection_table(app.engine.database.media.model.HomeCollectionEntity).\n"
                  + " Expected:\n" + _infoHomeCollectionTable + "\n"
                  + " Found:\n" + _existingHomeCollectionTable);
        }
        // The largest map, with 22 columns. duration_milisecond is spelled exactly as in the
        // CREATE statement, and a change to that spelling on one side only would fail this table's
        // check.
        final HashMap<String, TableInfo.Column> _columnsHomeCollectionMedia = new HashMap<String, TableInfo.Column>(22);
        _columnsHomeCollectionMedia.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsHomeCollectionMedia.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("duration_milisecond", new TableInfo.Column("duration_milisecond", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("media_url", new TableInfo.Column("media_url", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("media_hls_url", new TableInfo.Column("media_hls_url", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("playState", new TableInfo.Column("playState", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("card_format", new TableInfo.Column("card_format", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("selected_caption_file", new TableInfo.Column("selected_caption_file", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("jw_ad_schedule", new TableInfo.Column("jw_ad_schedule", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("tracks", new TableInfo.Column("tracks", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCollectionMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCollectionMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCollectionMedia = new TableInfo("home_collection_media", _columnsHomeCollectionMedia, _foreignKeysHomeCollectionMedia, _indicesHomeCollectionMedia);
        final TableInfo _existingHomeCollectionMedia = TableInfo.read(db, "home_collection_media");
        if (!_infoHomeCollectionMedia.equals(_existingHomeCollectionMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "home_collection_media(app.engine.database.media.model.MediaEntity).\n"
                  + " Expected:\n" + _infoHomeCollectionMedia + "\n"
                  + " Found:\n" + _existingHomeCollectionMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodcategoryitem = new HashMap<String, TableInfo.Column>(11);
        _columnsFoodcategoryitem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFoodcategoryitem.put("food_id", new TableInfo.Column("food_id", "INTEGER", false, 0, null, 1));
        _columnsFoodcategoryitem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("thumbnail_big", new TableInfo.Column("thumbnail_big", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("nutrition", new TableInfo.Column("nutrition", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsFoodcategoryitem.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodcategoryitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodcategoryitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodcategoryitem = new TableInfo("foodcategoryitem", _columnsFoodcategoryitem, _foreignKeysFoodcategoryitem, _indicesFoodcategoryitem);
        final TableInfo _existingFoodcategoryitem = TableInfo.read(db, "foodcategoryitem");
        if (!_infoFoodcategoryitem.equals(_existingFoodcategoryitem)) {
          return new RoomOpenHelper.ValidationResult(false, "foodcategoryitem(app.engine.database.food.model.FoodEntity).\n"
                  + " Expected:\n" + _infoFoodcategoryitem + "\n"
                  + " Found:\n" + _existingFoodcategoryitem);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodcategory = new HashMap<String, TableInfo.Column>(6);
        _columnsFoodcategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsFoodcategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsFoodcategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFoodcategory.put("category_key", new TableInfo.Column("category_key", "TEXT", false, 0, null, 1));
        _columnsFoodcategory.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, 1));
        _columnsFoodcategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodcategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodcategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodcategory = new TableInfo("foodcategory", _columnsFoodcategory, _foreignKeysFoodcategory, _indicesFoodcategory);
        final TableInfo _existingFoodcategory = TableInfo.read(db, "foodcategory");
        if (!_infoFoodcategory.equals(_existingFoodcategory)) {
          return new RoomOpenHelper.ValidationResult(false, "foodcategory(app.engine.database.food.model.FoodCategoryEntity).\n"
                  + " Expected:\n" + _infoFoodcategory + "\n"
                  + " Found:\n" + _existingFoodcategory);
        }
        final HashMap<String, TableInfo.Column> _columnsParentTopicGroups = new HashMap<String, TableInfo.Column>(14);
        // id is the key with notNull false, because its CREATE statement declares `id INTEGER`
        // without NOT NULL and sets the key in a separate PRIMARY KEY clause. Setting this flag to
        // true would make a table built by createAllTables fail.
        _columnsParentTopicGroups.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsParentTopicGroups.put("member", new TableInfo.Column("member", "INTEGER", false, 0, null, 1));
        _columnsParentTopicGroups.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("total_questions", new TableInfo.Column("total_questions", "INTEGER", false, 0, null, 1));
        _columnsParentTopicGroups.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("total_members", new TableInfo.Column("total_members", "INTEGER", false, 0, null, 1));
        _columnsParentTopicGroups.put("image_v2", new TableInfo.Column("image_v2", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("background_1", new TableInfo.Column("background_1", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("background_2", new TableInfo.Column("background_2", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentTopicGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentTopicGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentTopicGroups = new TableInfo("parent_topic_groups", _columnsParentTopicGroups, _foreignKeysParentTopicGroups, _indicesParentTopicGroups);
        final TableInfo _existingParentTopicGroups = TableInfo.read(db, "parent_topic_groups");
        if (!_infoParentTopicGroups.equals(_existingParentTopicGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "parent_topic_groups(app.engine.database.topics.model.ParentTopicGroups).\n"
                  + " Expected:\n" + _infoParentTopicGroups + "\n"
                  + " Found:\n" + _existingParentTopicGroups);
        }
        // Twelve columns, shared word for word with kidsnippet and healingsnippet. week_month is
        // the only NOT NULL column besides _id.
        final HashMap<String, TableInfo.Column> _columnsPregnancysnippet = new HashMap<String, TableInfo.Column>(12);
        _columnsPregnancysnippet.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsPregnancysnippet.put("kid_id", new TableInfo.Column("kid_id", "INTEGER", false, 0, null, 1));
        _columnsPregnancysnippet.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("headCircumference", new TableInfo.Column("headCircumference", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("week_month", new TableInfo.Column("week_month", "INTEGER", true, 0, null, 1));
        _columnsPregnancysnippet.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("snippets", new TableInfo.Column("snippets", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("age1", new TableInfo.Column("age1", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("age2", new TableInfo.Column("age2", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPregnancysnippet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPregnancysnippet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPregnancysnippet = new TableInfo("pregnancysnippet", _columnsPregnancysnippet, _foreignKeysPregnancysnippet, _indicesPregnancysnippet);
        final TableInfo _existingPregnancysnippet = TableInfo.read(db, "pregnancysnippet");
        if (!_infoPregnancysnippet.equals(_existingPregnancysnippet)) {
          return new RoomOpenHelper.ValidationResult(false, "pregnancysnippet(app.engine.database.tracker.PregnancySnippetEntity).\n"
                  + " Expected:\n" + _infoPregnancysnippet + "\n"
                  + " Found:\n" + _existingPregnancysnippet);
        }
        // Same column map as pregnancysnippet. The failure text names KidsSnippetEntity, which
        // tells the two tables apart in a failed check.
        final HashMap<String, TableInfo.Column> _columnsKidsnippet = new HashMap<String, TableInfo.Column>(12);
        _columnsKidsnippet.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsKidsnippet.put("kid_id", new TableInfo.Column("kid_id", "INTEGER", false, 0, null, 1));
        _columnsKidsnippet.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("headCircumference", new TableInfo.Column("headCircumference", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("week_month", new TableInfo.Column("week_month", "INTEGER", true, 0, null, 1));
        _columnsKidsnippet.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("snippets", new TableInfo.Column("snippets", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("age1", new TableInfo.Column("age1", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("age2", new TableInfo.Column("age2", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKidsnippet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKidsnippet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKidsnippet = new TableInfo("kidsnippet", _columnsKidsnippet, _foreignKeysKidsnippet, _indicesKidsnippet);
        final TableInfo _existingKidsnippet = TableInfo.read(db, "kidsnippet");
        if (!_infoKidsnippet.equals(_existingKidsnippet)) {
          return new RoomOpenHelper.ValidationResult(false, "kidsnippet(app.engine.database.tracker.KidsSnippetEntity).\n"
                  + " Expected:\n" + _infoKidsnippet + "\n"
                  + " Found:\n" + _existingKidsnippet);
        }
        // kids has nine columns, and only _id is NOT NULL. kid_time and show_tracker_expired are
        // nullable integers.
        final HashMap<String, TableInfo.Column> _columnsKids = new HashMap<String, TableInfo.Column>(9);
        _columnsKids.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsKids.put("kid_id", new TableInfo.Column("kid_id", "INTEGER", false, 0, null, 1));
        _columnsKids.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsKids.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsKids.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsKids.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsKids.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsKids.put("kid_time", new TableInfo.Column("kid_time", "INTEGER", false, 0, null, 1));
        _columnsKids.put("show_tracker_expired", new TableInfo.Column("show_tracker_expired", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKids = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKids = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKids = new TableInfo("kids", _columnsKids, _foreignKeysKids, _indicesKids);
        final TableInfo _existingKids = TableInfo.read(db, "kids");
        if (!_infoKids.equals(_existingKids)) {
          return new RoomOpenHelper.ValidationResult(false, "kids(app.engine.database.tracker.KidsEntity).\n"
                  + " Expected:\n" + _infoKids + "\n"
                  + " Found:\n" + _existingKids);
        }
        // The map is keyed by name, so putting search_term before id has no effect on the
        // comparison. id is still the primary-key column, with position 1.
        final HashMap<String, TableInfo.Column> _columnsSearchhistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchhistory.put("search_term", new TableInfo.Column("search_term", "TEXT", true, 0, null, 1));
        _columnsSearchhistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchhistory = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the single unique index on search_term. It is the only table here with a
        // non-empty index set.
        final HashSet<TableInfo.Index> _indicesSearchhistory = new HashSet<TableInfo.Index>(1);
        // This entry must match the CREATE UNIQUE INDEX statement in createAllTables() in every part: the name
        // index_searchhistory_search_term, unique set to true, the single column search_term, and
        // ASC order. A difference in any part makes this table fail the check.
        _indicesSearchhistory.add(new TableInfo.Index("index_searchhistory_search_term", true, Arrays.asList("search_term"), Arrays.asList("ASC")));
        final TableInfo _infoSearchhistory = new TableInfo("searchhistory", _columnsSearchhistory, _foreignKeysSearchhistory, _indicesSearchhistory);
        final TableInfo _existingSearchhistory = TableInfo.read(db, "searchhistory");
        if (!_infoSearchhistory.equals(_existingSearchhistory)) {
          return new RoomOpenHelper.ValidationResult(false, "searchhistory(app.engine.database.food.model.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchhistory + "\n"
                  + " Found:\n" + _existingSearchhistory);
        }
        final HashMap<String, TableInfo.Column> _columnsMenutools = new HashMap<String, TableInfo.Column>(5);
        _columnsMenutools.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsMenutools.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMenutools.put("section_title", new TableInfo.Column("section_title", "TEXT", false, 0, null, 1));
        _columnsMenutools.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsMenutools.put("tools", new TableInfo.Column("tools", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenutools = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenutools = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenutools = new TableInfo("menutools", _columnsMenutools, _foreignKeysMenutools, _indicesMenutools);
        final TableInfo _existingMenutools = TableInfo.read(db, "menutools");
        if (!_infoMenutools.equals(_existingMenutools)) {
          return new RoomOpenHelper.ValidationResult(false, "menutools(app.engine.database.tools.MenuToolsEntity).\n"
                  + " Expected:\n" + _infoMenutools + "\n"
                  + " Found:\n" + _existingMenutools);
        }
        // expert_filters requires isDefault, while type and title may be null.
        final HashMap<String, TableInfo.Column> _columnsExpertFilters = new HashMap<String, TableInfo.Column>(4);
        _columnsExpertFilters.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsExpertFilters.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsExpertFilters.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsExpertFilters.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpertFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpertFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpertFilters = new TableInfo("expert_filters", _columnsExpertFilters, _foreignKeysExpertFilters, _indicesExpertFilters);
        final TableInfo _existingExpertFilters = TableInfo.read(db, "expert_filters");
        if (!_infoExpertFilters.equals(_existingExpertFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "expert_filters(app.engine.database.tools.ExpertFiltersEntity).\n"
                  + " Expected:\n" + _infoExpertFilters + "\n"
                  + " Found:\n" + _existingExpertFilters);
        }
        // Nine columns, with id as the key and sticker_id, category_id and premium required.
        final HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<String, TableInfo.Column>(9);
        _columnsSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSticker.put("sticker_id", new TableInfo.Column("sticker_id", "INTEGER", true, 0, null, 1));
        _columnsSticker.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSticker.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsSticker.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsSticker.put("tag_background_color", new TableInfo.Column("tag_background_color", "TEXT", false, 0, null, 1));
        _columnsSticker.put("tag_text_color", new TableInfo.Column("tag_text_color", "TEXT", false, 0, null, 1));
        _columnsSticker.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
        _columnsSticker.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSticker = new TableInfo("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final TableInfo _existingSticker = TableInfo.read(db, "sticker");
        if (!_infoSticker.equals(_existingSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker(app.engine.database.privario.model.StickerEntity).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        final HashMap<String, TableInfo.Column> _columnsReminderTime = new HashMap<String, TableInfo.Column>(5);
        // A TEXT key that is NOT NULL. Unlike the INTEGER keys, it gets no value from the rowid,
        // so every row needs an explicit _id.
        _columnsReminderTime.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, 1));
        _columnsReminderTime.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, 1));
        _columnsReminderTime.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, 1));
        _columnsReminderTime.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, 1));
        _columnsReminderTime.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderTime = new TableInfo("reminder_time", _columnsReminderTime, _foreignKeysReminderTime, _indicesReminderTime);
        final TableInfo _existingReminderTime = TableInfo.read(db, "reminder_time");
        if (!_infoReminderTime.equals(_existingReminderTime)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_time(app.engine.database.telbeDex.model.ReminderEntity).\n"
                  + " Expected:\n" + _infoReminderTime + "\n"
                  + " Found:\n" + _existingReminderTime);
        }
        // All five columns are NOT NULL, so each is built with true as its third argument.
        final HashMap<String, TableInfo.Column> _columnsKickHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsKickHistory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsKickHistory.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, 1));
        _columnsKickHistory.put("kick_time_stamp", new TableInfo.Column("kick_time_stamp", "TEXT", true, 0, null, 1));
        _columnsKickHistory.put("kick_type", new TableInfo.Column("kick_type", "TEXT", true, 0, null, 1));
        _columnsKickHistory.put("kicks_reported", new TableInfo.Column("kicks_reported", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKickHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKickHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKickHistory = new TableInfo("kick_history", _columnsKickHistory, _foreignKeysKickHistory, _indicesKickHistory);
        final TableInfo _existingKickHistory = TableInfo.read(db, "kick_history");
        if (!_infoKickHistory.equals(_existingKickHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "kick_history(app.engine.database.telbeDex.model.KicksHistoryEntity).\n"
                  + " Expected:\n" + _infoKickHistory + "\n"
                  + " Found:\n" + _existingKickHistory);
        }
        // sticker_category has seven columns, and its key id carries primary-key position 1 with
        // no AUTOINCREMENT in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStickerCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsStickerCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStickerCategory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsStickerCategory.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStickerCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("points_required", new TableInfo.Column("points_required", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerCategory = new TableInfo("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, _indicesStickerCategory);
        final TableInfo _existingStickerCategory = TableInfo.read(db, "sticker_category");
        if (!_infoStickerCategory.equals(_existingStickerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_category(app.engine.database.privario.model.StickerCategoryEntity).\n"
                  + " Expected:\n" + _infoStickerCategory + "\n"
                  + " Found:\n" + _existingStickerCategory);
        }
        // Nine columns. frame_id and preview_url set it apart from the sticker map.
        final HashMap<String, TableInfo.Column> _columnsStickerFrame = new HashMap<String, TableInfo.Column>(9);
        _columnsStickerFrame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStickerFrame.put("frame_id", new TableInfo.Column("frame_id", "INTEGER", true, 0, null, 1));
        _columnsStickerFrame.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
        _columnsStickerFrame.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("tag_background_color", new TableInfo.Column("tag_background_color", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("tag_text_color", new TableInfo.Column("tag_text_color", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("preview_url", new TableInfo.Column("preview_url", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerFrame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerFrame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerFrame = new TableInfo("sticker_frame", _columnsStickerFrame, _foreignKeysStickerFrame, _indicesStickerFrame);
        final TableInfo _existingStickerFrame = TableInfo.read(db, "sticker_frame");
        if (!_infoStickerFrame.equals(_existingStickerFrame)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_frame(app.engine.database.privario.model.FramesEntity).\n"
                  + " Expected:\n" + _infoStickerFrame + "\n"
                  + " Found:\n" + _existingStickerFrame);
        }
        // The third copy of the snippet column list. A failure here names HealingSnippetEntity.
        final HashMap<String, TableInfo.Column> _columnsHealingsnippet = new HashMap<String, TableInfo.Column>(12);
        _columnsHealingsnippet.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsHealingsnippet.put("kid_id", new TableInfo.Column("kid_id", "INTEGER", false, 0, null, 1));
        _columnsHealingsnippet.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("headCircumference", new TableInfo.Column("headCircumference", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("week_month", new TableInfo.Column("week_month", "INTEGER", true, 0, null, 1));
        _columnsHealingsnippet.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("snippets", new TableInfo.Column("snippets", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("age1", new TableInfo.Column("age1", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("age2", new TableInfo.Column("age2", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealingsnippet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealingsnippet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealingsnippet = new TableInfo("healingsnippet", _columnsHealingsnippet, _foreignKeysHealingsnippet, _indicesHealingsnippet);
        final TableInfo _existingHealingsnippet = TableInfo.read(db, "healingsnippet");
        if (!_infoHealingsnippet.equals(_existingHealingsnippet)) {
          return new RoomOpenHelper.ValidationResult(false, "healingsnippet(app.engine.database.tracker.HealingSnippetEntity).\n"
                  + " Expected:\n" + _infoHealingsnippet + "\n"
                  + " Found:\n" + _existingHealingsnippet);
        }
        // post_draft uses id as its key, and every other column accepts null.
        final HashMap<String, TableInfo.Column> _columnsPostDraft = new HashMap<String, TableInfo.Column>(10);
        _columnsPostDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPostDraft.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("is_anonymous", new TableInfo.Column("is_anonymous", "INTEGER", false, 0, null, 1));
        _columnsPostDraft.put("is_nsfw_enabled", new TableInfo.Column("is_nsfw_enabled", "INTEGER", false, 0, null, 1));
        _columnsPostDraft.put("image_path_list", new TableInfo.Column("image_path_list", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("gif_id", new TableInfo.Column("gif_id", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("embed_url", new TableInfo.Column("embed_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostDraft = new TableInfo("post_draft", _columnsPostDraft, _foreignKeysPostDraft, _indicesPostDraft);
        final TableInfo _existingPostDraft = TableInfo.read(db, "post_draft");
        if (!_infoPostDraft.equals(_existingPostDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "post_draft(app.engine.database.postDraft.model.PostDraftEntity).\n"
                  + " Expected:\n" + _infoPostDraft + "\n"
                  + " Found:\n" + _existingPostDraft);
        }
        // app_share_experience has four columns, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAppShareExperience = new HashMap<String, TableInfo.Column>(4);
        _columnsAppShareExperience.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsAppShareExperience.put("feature_name", new TableInfo.Column("feature_name", "TEXT", true, 0, null, 1));
        _columnsAppShareExperience.put("launch_count", new TableInfo.Column("launch_count", "INTEGER", true, 0, null, 1));
        _columnsAppShareExperience.put("feature_is_shown", new TableInfo.Column("feature_is_shown", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppShareExperience = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppShareExperience = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppShareExperience = new TableInfo("app_share_experience", _columnsAppShareExperience, _foreignKeysAppShareExperience, _indicesAppShareExperience);
        final TableInfo _existingAppShareExperience = TableInfo.read(db, "app_share_experience");
        if (!_infoAppShareExperience.equals(_existingAppShareExperience)) {
          return new RoomOpenHelper.ValidationResult(false, "app_share_experience(app.engine.database.app.AppShareExperienceEntity).\n"
                  + " Expected:\n" + _infoAppShareExperience + "\n"
                  + " Found:\n" + _existingAppShareExperience);
        }
        // The last table checked. Nine columns, and only _id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCommunityFeedFilter = new HashMap<String, TableInfo.Column>(9);
        _columnsCommunityFeedFilter.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsCommunityFeedFilter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("feed_type", new TableInfo.Column("feed_type", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("feed_type_id", new TableInfo.Column("feed_type_id", "INTEGER", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("is_default", new TableInfo.Column("is_default", "INTEGER", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("sub_filter", new TableInfo.Column("sub_filter", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("widgets", new TableInfo.Column("widgets", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityFeedFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityFeedFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityFeedFilter = new TableInfo("communityFeedFilter", _columnsCommunityFeedFilter, _foreignKeysCommunityFeedFilter, _indicesCommunityFeedFilter);
        final TableInfo _existingCommunityFeedFilter = TableInfo.read(db, "communityFeedFilter");
        if (!_infoCommunityFeedFilter.equals(_existingCommunityFeedFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "communityFeedFilter(app.engine.database.tools.CommunityFeedFilterEntity).\n"
                  + " Expected:\n" + _infoCommunityFeedFilter + "\n"
                  + " Found:\n" + _existingCommunityFeedFilter);
        }
        // Reached only when all 27 tables matched. A successful result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a0f8acab6f8f1b57bbc640291e651a29", "31ec8305bf2200ca97e376756af85a1e");
    // The open helper built above goes into the builder together with config.context and config.name. What
    // config.sqliteOpenHelperFactory.create makes from that builder is the value createOpenHelper returns.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The factory in config decides which SQLite helper is built. This DB_Impl keeps only the
    // callbacks it passed in through _openHelper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
  }

  /**
   * Room calls this while it initializes the database. The tracker it returns records writes to
   * the listed tables and tells registered observers which tables changed.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the 27 app tables. This list, the CREATE statements in createAllTables() and the DROP statements in
    // dropAllTables() must name the same tables. Otherwise a new table is left out of the drops, or changes to
    // it are never reported to observers. Both maps passed in are empty because this schema
    // declares no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes_bookmark","recipe_filter","recipe_landing_sections","recipes_landing","cuisine_info","recipe_category","article","home_collection_table","home_collection_media","foodcategoryitem","foodcategory","parent_topic_groups","pregnancysnippet","kidsnippet","kids","searchhistory","menutools","expert_filters","sticker","reminder_time","kick_history","sticker_category","sticker_frame","healingsnippet","post_draft","app_share_experience","communityFeedFilter");
  }

  // RoomDatabase declares clearAllTables abstract, so it is supplied here. It empties the same 27
  // tables that createInvalidationTracker lists, inside one transaction.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built. Deleting 27 tables and then running VACUUM can take a long time.
    super.assertNotMainThread();
    // Fetching the writable database opens the file through the helper from createOpenHelper if it
    // is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes run in one transaction. If any DELETE throws, setTransactionSuccessful is
      // never reached, so endTransaction in the finally block rolls back every table cleared so
      // far.
      super.beginTransaction();
      for (String _table : new String[] {"recipes_bookmark","recipe_filter","recipe_landing_sections","recipes_landing","cuisine_info","recipe_category","article","home_collection_table","home_collection_media","foodcategoryitem","foodcategory","parent_topic_groups","pregnancysnippet","kidsnippet","kids","searchhistory","menutools","expert_filters","sticker","reminder_time","kick_history","sticker_category","sticker_frame","healingsnippet","post_draft","app_share_experience","communityFeedFilter"}) {
        // DELETE FROM without WHERE removes all rows but keeps each table and its index. Tables
        // whose key uses AUTOINCREMENT keep their sequence counter: if a table's last _id was 57,
        // the next insert after clearing gets 58, not 1.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Marks the transaction as committed. Without this call, endTransaction would undo every
      // delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so that the deletions are final. A full checkpoint writes the
      // write-ahead log into the main file. The returned cursor is closed at once because only the
      // side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If an enclosing transaction is still open on
      // this connection, VACUUM is skipped and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns a new empty list on every call, and autoMigrationSpecs is not read. Moving from an
   * older version therefore depends on migrations given to the builder or, where permitted, on
   * dropAllTables followed by createAllTables.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * An empty set tells Room that no AutoMigrationSpec class has to be supplied through the builder
   * for this database.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation asks for. The implementation
    // named here must be the one the matching getter builds, for example PrivarioDao with
    // StickerDaoImpl, DownloadDao with PostDraftDaoImpl, and SettingsDao with ShareExperienceDao.
    // There are 14 entries, one per getter.
    final HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<Class<?>, List<Class<?>>>();
    // Put order has no meaning because the result is a HashMap keyed by DAO interface class. Each
    // value is the list that the named implementation reports as its own converters.
    _dependencies.put(FoodDao.class, FoodCategoryDaoImpl.getRequiredConverters());
    _dependencies.put(MenuToolsDao.class, MenuToolsDaoImpl.getRequiredConverters());
    _dependencies.put(CommunityFeedFilterDao.class, CommunityFeedFilterDaoImpl.getRequiredConverters());
    _dependencies.put(ParentTopicGroupDao.class, ParentTopicGroupDaoImpl.getRequiredConverters());
    _dependencies.put(AuthorDao.class, AuthorDaoImpl.getRequiredConverters());
    _dependencies.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _dependencies.put(TrackerDao.class, TrackerDaoImpl.getRequiredConverters());
    _dependencies.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
    _dependencies.put(RecipeDao.class, RecipeDaoImpl.getRequiredConverters());
    _dependencies.put(ArticleCacheDao.class, ArticleCacheDaoImpl.getRequiredConverters());
    _dependencies.put(ArticleDao.class, ArticleDaoImpl.getRequiredConverters());
    _dependencies.put(PrivarioDao.class, StickerDaoImpl.getRequiredConverters());
    _dependencies.put(DownloadDao.class, PostDraftDaoImpl.getRequiredConverters());
    _dependencies.put(SettingsDao.class, ShareExperienceDao.getRequiredConverters());
    return _dependencies;
  }

  /**
   * Double-checked locking: once snippetDao is set, the unlocked read returns it. Otherwise
   * synchronized(this) re-reads the field, so two threads racing on the first call build only one
   * ShareExperienceDao. All 14 getters lock on this same object, so first calls to different
   * getters also wait for one another.
   */
  @Override
  public SettingsDao getSettingsDao() {
    if (snippetDao != null) {
      return snippetDao;
    } else {
      synchronized(this) {
        if(snippetDao == null) {
          snippetDao = new ShareExperienceDao(this);
        }
        return snippetDao;
      }
    }
  }

  /**
   * Same cached pattern, storing a FavoriteDaoImpl in articleDao on first use. Later calls return
   * that same object without taking the lock.
   */
  @Override
  public FavoriteDao getFavoriteDao() {
    if (articleDao != null) {
      return articleDao;
    } else {
      synchronized(this) {
        if(articleDao == null) {
          articleDao = new FavoriteDaoImpl(this);
        }
        return articleDao;
      }
    }
  }

  /**
   * Returns a CommunityFeedFilterDaoImpl held in recipeDao. The re-check inside the lock keeps a
   * second thread from replacing the object built by the first.
   */
  @Override
  public CommunityFeedFilterDao getHistoryDao() {
    if (recipeDao != null) {
      return recipeDao;
    } else {
      synchronized(this) {
        if(recipeDao == null) {
          recipeDao = new CommunityFeedFilterDaoImpl(this);
        }
        return recipeDao;
      }
    }
  }

  /**
   * Returns a FoodDao backed by FoodCategoryDaoImpl and cached in cuisineDao. This pairing matches
   * the FoodDao entry in getRequiredTypeConverters.
   */
  @Override
  public FoodDao getBookmarkDao() {
    if (cuisineDao != null) {
      return cuisineDao;
    } else {
      synchronized(this) {
        if(cuisineDao == null) {
          cuisineDao = new FoodCategoryDaoImpl(this);
        }
        return cuisineDao;
      }
    }
  }

  /**
   * Builds an ArticleDaoImpl once, keeps it in reminderDao, and returns that object on every later
   * call.
   */
  @Override
  public ArticleDao getArticleDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new ArticleDaoImpl(this);
        }
        return reminderDao;
      }
    }
  }

  /**
   * Caches an ArticleCacheDaoImpl in kickHistoryDao. The lock is taken only while the field is
   * still null.
   */
  @Override
  public ArticleCacheDao getArticleCacheDao() {
    if (kickHistoryDao != null) {
      return kickHistoryDao;
    } else {
      synchronized(this) {
        if(kickHistoryDao == null) {
          kickHistoryDao = new ArticleCacheDaoImpl(this);
        }
        return kickHistoryDao;
      }
    }
  }

  /**
   * Returns the AuthorDaoImpl stored in landingDao, building it under the lock on the first call.
   */
  @Override
  public AuthorDao getAuthorDao() {
    if (landingDao != null) {
      return landingDao;
    } else {
      synchronized(this) {
        if(landingDao == null) {
          landingDao = new AuthorDaoImpl(this);
        }
        return landingDao;
      }
    }
  }

  /**
   * Returns a MenuToolsDao backed by MenuToolsDaoImpl and cached in bookmarkDao.
   */
  @Override
  public MenuToolsDao getCategoryDao() {
    if (bookmarkDao != null) {
      return bookmarkDao;
    } else {
      synchronized(this) {
        if(bookmarkDao == null) {
          bookmarkDao = new MenuToolsDaoImpl(this);
        }
        return bookmarkDao;
      }
    }
  }

  @Override
  public PrivarioDao getMetaDao() {
    // Builds one StickerDaoImpl, kept in foodCategoryDao, and returns it as PrivarioDao.
    if (foodCategoryDao != null) {
      return foodCategoryDao;
    } else {
      // The lock and the re-check match the other getters, so concurrent first calls produce a
      // single StickerDaoImpl.
      synchronized(this) {
        if(foodCategoryDao == null) {
          foodCategoryDao = new StickerDaoImpl(this);
        }
        return foodCategoryDao;
      }
    }
  }

  /**
   * Returns a DownloadDao backed by PostDraftDaoImpl and cached in stickerDao. This matches the
   * DownloadDao entry among the required converters.
   */
  @Override
  public DownloadDao getDownloadDao() {
    if (stickerDao != null) {
      return stickerDao;
    } else {
      synchronized(this) {
        if(stickerDao == null) {
          stickerDao = new PostDraftDaoImpl(this);
        }
        return stickerDao;
      }
    }
  }

  /**
   * Returns the RecipeDaoImpl held in postDraftDao, created under the lock on the first call.
   */
  @Override
  public RecipeDao getNotificationDao() {
    if (postDraftDao != null) {
      return postDraftDao;
    } else {
      synchronized(this) {
        if(postDraftDao == null) {
          postDraftDao = new RecipeDaoImpl(this);
        }
        return postDraftDao;
      }
    }
  }

  /**
   * Returns a SearchHistoryDaoImpl cached in homeCollectionDao. Inserts made through it meet the
   * unique search_term index of searchhistory.
   */
  @Override
  public SearchHistoryDao getArticleCategoryDao() {
    if (homeCollectionDao != null) {
      return homeCollectionDao;
    } else {
      synchronized(this) {
        if(homeCollectionDao == null) {
          homeCollectionDao = new SearchHistoryDaoImpl(this);
        }
        return homeCollectionDao;
      }
    }
  }

  /**
   * Builds one ParentTopicGroupDaoImpl, keeps it in topicDao, and returns it on every later call.
   */
  @Override
  public ParentTopicGroupDao getParentTopicGroupDao() {
    if (topicDao != null) {
      return topicDao;
    } else {
      synchronized(this) {
        if(topicDao == null) {
          topicDao = new ParentTopicGroupDaoImpl(this);
        }
        return topicDao;
      }
    }
  }

  /**
   * Returns the TrackerDaoImpl stored in trackerDao. Like every getter here, it locks only while
   * the field is still null.
   */
  @Override
  public TrackerDao getUserDao() {
    if (trackerDao != null) {
      return trackerDao;
    } else {
      synchronized(this) {
        if(trackerDao == null) {
          trackerDao = new TrackerDaoImpl(this);
        }
        return trackerDao;
      }
    }
  }
}
