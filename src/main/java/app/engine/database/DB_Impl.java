package app.engine.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import article.ArticleCacheDao;
import article.ArticleCacheDaoImpl;
import article.ArticleDao;
import j7.ArticleDaoImpl;

import author.AuthorDao;
import author.AuthorDaoImpl;

import b6.g_2;
import b6.h_2;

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

import x5.s_2;
import x5.v_2;

/**
 * Schema and DAO wiring for DB. a() creates 27 app tables plus room_master_table, g() checks each
 * table against its expected columns, and each getter hands out one shared DAO instance per
 * DB_Impl.
 */
public final class DB_Impl extends DB {
  /**
   * Each of these fields holds one lazily built DAO and is written only by its getter. volatile
   * lets a thread that sees a non-null value on the unlocked read also see that object fully
   * built. Field names do not follow the types they hold; for example, foodCategoryDao holds the
   * StickerDaoImpl returned by getMetaDao.
   */
  public volatile PrivarioDao foodCategoryDao;

  public volatile DownloadDao stickerDao;

  public volatile SettingsDao snippetDao;

  public volatile FoodDao cuisineDao;

  public volatile MenuToolsDao bookmarkDao;

  public volatile CommunityFeedFilterDao recipeDao;

  public volatile ParentTopicGroupDao topicDao;

  public volatile AuthorDao landingDao;

  public volatile SearchHistoryDao homeCollectionDao;

  public volatile TrackerDao trackerDao;

  public volatile FavoriteDao articleDao;

  public volatile RecipeDao postDraftDao;

  public volatile ArticleCacheDao kickHistoryDao;

  public volatile ArticleDao reminderDao;

  @Override
  @NonNull
  public h_2 h(@NonNull final x5.h_2 config) {
    // The first string passed after this anonymous class must stay equal to the hash that a()
    // writes into room_master_table. If one is changed without the other, the stored row and this
    // argument no longer agree. The integer given to b_2 and the second string are kept as they
    // stand.
    final v_2 _openHelper = new v_2(config, new v_2.b_2(38) {
      @Override
      public void a(@NonNull final g_2 db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged. A table already present
        // in another shape is not altered here, and it will then fail the column check in g().
        db.q("CREATE TABLE IF NOT EXISTS `recipes_bookmark` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `images` TEXT, `thumb_image` TEXT, `label` TEXT, `id` TEXT, `is_bookmarked` INTEGER, `tags` TEXT, `description` TEXT, `share_message` TEXT, `properties` TEXT, `page_no` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `recipe_filter` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `key` TEXT, `type` TEXT, `data` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `recipe_landing_sections` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `type` TEXT, `see_all` INTEGER NOT NULL, `section` TEXT, `design_type` TEXT, `share_message` TEXT, `label` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `recipes_landing` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `label` TEXT, `thumb_image` TEXT, `description` TEXT, `share_message` TEXT, `is_bookmarked` INTEGER, `images` TEXT, `tags` TEXT, `properties` TEXT, `landing_label` TEXT, `page_no` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `cuisine_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `thumb_image` TEXT, `label` TEXT, `cuisine_key` TEXT, `cover_image` TEXT, `total_count` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `recipe_category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `type` TEXT, `label` TEXT, `cover_image` TEXT, `thumb_image` TEXT, `total_count` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `article` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `article_index` INTEGER, `title` TEXT, `excerpt` TEXT, `image` TEXT, `link` TEXT, `content_images` TEXT, `web_view` TEXT, `category` TEXT, `meta` TEXT, `featured` INTEGER NOT NULL, `featured_label` TEXT, `page` INTEGER NOT NULL, `design` TEXT, `author` TEXT, `country` TEXT, `articleTabKey` TEXT, `pageIndex` INTEGER NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS `home_collection_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `media_type` TEXT, `type` TEXT NOT NULL, `color_code` TEXT, `sub_title` TEXT, `time` INTEGER NOT NULL, `is_collection` INTEGER NOT NULL, `page` INTEGER NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS `home_collection_media` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `key` TEXT, `media_type` TEXT, `duration_milisecond` TEXT NOT NULL, `duration` TEXT NOT NULL, `thumbnail` TEXT, `media_url` TEXT, `media_hls_url` TEXT, `share_url` TEXT, `views` TEXT, `playState` INTEGER NOT NULL, `tags` TEXT, `card_format` TEXT, `is_bookmarked` INTEGER NOT NULL, `page` INTEGER NOT NULL, `selected_caption_file` TEXT, `jw_ad_schedule` TEXT, `tracks` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `foodcategoryitem` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `food_id` INTEGER, `name` TEXT, `share_url` TEXT, `thumbnail` TEXT, `thumbnail_big` TEXT, `nutrition` TEXT, `image` TEXT, `category_id` INTEGER, `category_name` TEXT, `permissions` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `foodcategory` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER, `name` TEXT, `category_key` TEXT, `share_url` TEXT, `image` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `parent_topic_groups` (`id` INTEGER, `member` INTEGER, `url` TEXT, `image` TEXT, `name` TEXT, `description` TEXT, `slug` TEXT, `background` TEXT, `total_questions` INTEGER, `type` TEXT, `total_members` INTEGER, `image_v2` TEXT, `background_1` TEXT, `background_2` TEXT, PRIMARY KEY(`id`))");
        db.q("CREATE TABLE IF NOT EXISTS `pregnancysnippet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `height` TEXT, `weight` TEXT, `headCircumference` TEXT, `image` TEXT, `week_month` INTEGER NOT NULL, `date` TEXT, `days` TEXT, `snippets` TEXT, `age1` TEXT, `age2` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `kidsnippet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `height` TEXT, `weight` TEXT, `headCircumference` TEXT, `image` TEXT, `week_month` INTEGER NOT NULL, `date` TEXT, `days` TEXT, `snippets` TEXT, `age1` TEXT, `age2` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `kids` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `user_id` INTEGER, `name` TEXT, `dob` TEXT, `gender` TEXT, `image` TEXT, `kid_time` INTEGER, `show_tracker_expired` INTEGER)");
        // Here the key column is named id rather than _id and is declared after search_term, which
        // is NOT NULL. An empty string is still allowed.
        db.q("CREATE TABLE IF NOT EXISTS `searchhistory` (`search_term` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index on search_term lets the same term be stored only once. A second insert
        // of a term already present is rejected unless the insert statement names a conflict
        // action.
        db.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_searchhistory_search_term` ON `searchhistory` (`search_term`)");
        db.q("CREATE TABLE IF NOT EXISTS `menutools` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `section_title` TEXT, `image` TEXT, `tools` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `expert_filters` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `isDefault` INTEGER NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS `sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sticker_id` INTEGER NOT NULL, `url` TEXT, `category_id` INTEGER NOT NULL, `tag` TEXT, `tag_background_color` TEXT, `tag_text_color` TEXT, `premium` INTEGER NOT NULL, `previewUrl` TEXT)");
        // reminder_time is keyed by a caller-chosen TEXT _id with no AUTOINCREMENT. Every row
        // needs a non-null _id, and writing an _id that already exists hits the primary key. hour,
        // minutes and seconds are NOT NULL, while is_enabled may be null.
        db.q("CREATE TABLE IF NOT EXISTS `reminder_time` (`_id` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `is_enabled` INTEGER, PRIMARY KEY(`_id`))");
        db.q("CREATE TABLE IF NOT EXISTS `kick_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT NOT NULL, `kick_time_stamp` TEXT NOT NULL, `kick_type` TEXT NOT NULL, `kicks_reported` TEXT NOT NULL)");
        // sticker_category takes its INTEGER id from the caller: it is NOT NULL and not
        // AUTOINCREMENT, so the stored id is whatever the inserted row carries.
        db.q("CREATE TABLE IF NOT EXISTS `sticker_category` (`id` INTEGER NOT NULL, `url` TEXT, `premium` INTEGER NOT NULL, `name` TEXT, `sequence` INTEGER NOT NULL, `points_required` INTEGER NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
        db.q("CREATE TABLE IF NOT EXISTS `sticker_frame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frame_id` INTEGER NOT NULL, `url` TEXT, `category_id` INTEGER NOT NULL, `tag` TEXT, `tag_background_color` TEXT, `tag_text_color` TEXT, `preview_url` TEXT, `premium` INTEGER NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS `healingsnippet` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kid_id` INTEGER, `height` TEXT, `weight` TEXT, `headCircumference` TEXT, `image` TEXT, `week_month` INTEGER NOT NULL, `date` TEXT, `days` TEXT, `snippets` TEXT, `age1` TEXT, `age2` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `post_draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `post_type` TEXT, `message` TEXT, `is_anonymous` INTEGER, `is_nsfw_enabled` INTEGER, `image_path_list` TEXT, `gif_id` TEXT, `topic` TEXT, `embed_url` TEXT)");
        db.q("CREATE TABLE IF NOT EXISTS `app_share_experience` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feature_name` TEXT NOT NULL, `launch_count` INTEGER NOT NULL, `feature_is_shown` INTEGER NOT NULL)");
        db.q("CREATE TABLE IF NOT EXISTS `communityFeedFilter` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `feed_type` TEXT, `sub_title` TEXT, `feed_type_id` INTEGER, `image` TEXT, `is_default` INTEGER, `sub_filter` TEXT, `widgets` TEXT)");
        // room_master_table is created here but appears neither in the DROP list of b() nor in the
        // invalidation tracker's table list. A drop of the app tables therefore leaves it in
        // place, and observers get no notice when it changes.
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on id 42 leaves exactly one row in room_master_table however
        // often this runs. Its hash text must match the first string argument handed to v_2.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0f8acab6f8f1b57bbc640291e651a29')");
      }

      @Override
      public void b(@NonNull final g_2 db) {
        // Drops every app table created in a(). IF EXISTS lets this run on a database where some
        // of those tables were never created.
        db.q("DROP TABLE IF EXISTS `recipes_bookmark`");
        db.q("DROP TABLE IF EXISTS `recipe_filter`");
        db.q("DROP TABLE IF EXISTS `recipe_landing_sections`");
        db.q("DROP TABLE IF EXISTS `recipes_landing`");
        db.q("DROP TABLE IF EXISTS `cuisine_info`");
        db.q("DROP TABLE IF EXISTS `recipe_category`");
        db.q("DROP TABLE IF EXISTS `article`");
        db.q("DROP TABLE IF EXISTS `home_collection_table`");
        db.q("DROP TABLE IF EXISTS `home_collection_media`");
        db.q("DROP TABLE IF EXISTS `foodcategoryitem`");
        db.q("DROP TABLE IF EXISTS `foodcategory`");
        db.q("DROP TABLE IF EXISTS `parent_topic_groups`");
        db.q("DROP TABLE IF EXISTS `pregnancysnippet`");
        db.q("DROP TABLE IF EXISTS `kidsnippet`");
        db.q("DROP TABLE IF EXISTS `kids`");
        db.q("DROP TABLE IF EXISTS `searchhistory`");
        db.q("DROP TABLE IF EXISTS `menutools`");
        db.q("DROP TABLE IF EXISTS `expert_filters`");
        db.q("DROP TABLE IF EXISTS `sticker`");
        db.q("DROP TABLE IF EXISTS `reminder_time`");
        db.q("DROP TABLE IF EXISTS `kick_history`");
        db.q("DROP TABLE IF EXISTS `sticker_category`");
        db.q("DROP TABLE IF EXISTS `sticker_frame`");
        db.q("DROP TABLE IF EXISTS `healingsnippet`");
        db.q("DROP TABLE IF EXISTS `post_draft`");
        db.q("DROP TABLE IF EXISTS `app_share_experience`");
        db.q("DROP TABLE IF EXISTS `communityFeedFilter`");
        // The callbacks run only after every app table has been dropped, and each receives the
        // same db. A null list skips the loop, and an empty list does nothing.
        final List<? extends s_2.b_2> _callbacks = DB_Impl.this.h;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void c(@NonNull final g_2 db) {
        // Every registered callback gets a(db), in list order. A null callback list is allowed and
        // skips the loop.
        final List<? extends s_2.b_2> _callbacks = DB_Impl.this.h;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(@NonNull final g_2 db) {
        // The field a is set before x(db) runs and before the callbacks see db. Anything they
        // reach through DB_Impl.this.a therefore already holds this connection. Moving the
        // assignment below them would let that code read whatever a held before.
        DB_Impl.this.a = db;
        DB_Impl.this.x(db);
        final List<? extends s_2.b_2> _callbacks = DB_Impl.this.h;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(@NonNull final g_2 db) {
      }

      @Override
      public void f(@NonNull final g_2 db) {
        z5.b_2.b(db);
      }

      @Override
      @NonNull
      public v_2.c_2 g(@NonNull final g_2 db) {
        // For each table, the column map built here is compared with the table read from db. The
        // first mismatch returns a failed result whose text names the table, its entity class, and
        // both shapes; tables after it are not checked. The third a_2 argument is true exactly
        // where the CREATE statement in a() says NOT NULL, and the fourth is 1 for the primary-key
        // column and 0 for the rest. For example, `_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`
        // gives ("_id", "INTEGER", true, 1, ...). A column added to a CREATE statement needs a
        // matching put here, or a database built by a() fails its own check. Each map's initial
        // capacity equals the table's column count, 11 here.
        final HashMap<String, z5.e_2.a_2> _columnsRecipesBookmark = new HashMap<String, z5.e_2.a_2>(11);
        _columnsRecipesBookmark.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipesBookmark.put("images", new z5.e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("thumb_image", new z5.e_2.a_2("thumb_image", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("label", new z5.e_2.a_2("label", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("id", new z5.e_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("is_bookmarked", new z5.e_2.a_2("is_bookmarked", "INTEGER", false, 0, null, 1));
        _columnsRecipesBookmark.put("tags", new z5.e_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("description", new z5.e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("share_message", new z5.e_2.a_2("share_message", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("properties", new z5.e_2.a_2("properties", "TEXT", false, 0, null, 1));
        _columnsRecipesBookmark.put("page_no", new z5.e_2.a_2("page_no", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysRecipesBookmark = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesRecipesBookmark = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoRecipesBookmark = new z5.e_2("recipes_bookmark", _columnsRecipesBookmark, _foreignKeysRecipesBookmark, _indicesRecipesBookmark);
        final z5.e_2 _existingRecipesBookmark = z5.e_2.a(db, "recipes_bookmark");
        if (!_infoRecipesBookmark.equals(_existingRecipesBookmark)) {
          return new v_2.c_2(false, "recipes_bookmark(app.engine.database.recipe.model.BookmarkRecipeEntity).\n"
                  + " Expected:\n" + _infoRecipesBookmark + "\n"
                  + " Found:\n" + _existingRecipesBookmark);
        }
        final HashMap<String, z5.e_2.a_2> _columnsRecipeFilter = new HashMap<String, z5.e_2.a_2>(5);
        _columnsRecipeFilter.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        // label is the only NOT NULL column in recipe_filter besides _id, matching `label TEXT NOT
        // NULL` in a().
        _columnsRecipeFilter.put("label", new z5.e_2.a_2("label", "TEXT", true, 0, null, 1));
        _columnsRecipeFilter.put("key", new z5.e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsRecipeFilter.put("type", new z5.e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsRecipeFilter.put("data", new z5.e_2.a_2("data", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysRecipeFilter = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesRecipeFilter = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoRecipeFilter = new z5.e_2("recipe_filter", _columnsRecipeFilter, _foreignKeysRecipeFilter, _indicesRecipeFilter);
        final z5.e_2 _existingRecipeFilter = z5.e_2.a(db, "recipe_filter");
        if (!_infoRecipeFilter.equals(_existingRecipeFilter)) {
          return new v_2.c_2(false, "recipe_filter(app.engine.database.recipe.model.RecipeFiltersEntity).\n"
                  + " Expected:\n" + _infoRecipeFilter + "\n"
                  + " Found:\n" + _existingRecipeFilter);
        }
        final HashMap<String, z5.e_2.a_2> _columnsRecipeLandingSections = new HashMap<String, z5.e_2.a_2>(8);
        _columnsRecipeLandingSections.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipeLandingSections.put("key", new z5.e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("type", new z5.e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("see_all", new z5.e_2.a_2("see_all", "INTEGER", true, 0, null, 1));
        _columnsRecipeLandingSections.put("section", new z5.e_2.a_2("section", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("design_type", new z5.e_2.a_2("design_type", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("share_message", new z5.e_2.a_2("share_message", "TEXT", false, 0, null, 1));
        _columnsRecipeLandingSections.put("label", new z5.e_2.a_2("label", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysRecipeLandingSections = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesRecipeLandingSections = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoRecipeLandingSections = new z5.e_2("recipe_landing_sections", _columnsRecipeLandingSections, _foreignKeysRecipeLandingSections, _indicesRecipeLandingSections);
        final z5.e_2 _existingRecipeLandingSections = z5.e_2.a(db, "recipe_landing_sections");
        if (!_infoRecipeLandingSections.equals(_existingRecipeLandingSections)) {
          return new v_2.c_2(false, "recipe_landing_sections(app.engine.database.recipe.model.LandingRecipeSectionLabelEntity).\n"
                  + " Expected:\n" + _infoRecipeLandingSections + "\n"
                  + " Found:\n" + _existingRecipeLandingSections);
        }
        final HashMap<String, z5.e_2.a_2> _columnsRecipesLanding = new HashMap<String, z5.e_2.a_2>(12);
        _columnsRecipesLanding.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipesLanding.put("id", new z5.e_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("label", new z5.e_2.a_2("label", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("thumb_image", new z5.e_2.a_2("thumb_image", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("description", new z5.e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("share_message", new z5.e_2.a_2("share_message", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("is_bookmarked", new z5.e_2.a_2("is_bookmarked", "INTEGER", false, 0, null, 1));
        _columnsRecipesLanding.put("images", new z5.e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("tags", new z5.e_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("properties", new z5.e_2.a_2("properties", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("landing_label", new z5.e_2.a_2("landing_label", "TEXT", false, 0, null, 1));
        _columnsRecipesLanding.put("page_no", new z5.e_2.a_2("page_no", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysRecipesLanding = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesRecipesLanding = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoRecipesLanding = new z5.e_2("recipes_landing", _columnsRecipesLanding, _foreignKeysRecipesLanding, _indicesRecipesLanding);
        final z5.e_2 _existingRecipesLanding = z5.e_2.a(db, "recipes_landing");
        if (!_infoRecipesLanding.equals(_existingRecipesLanding)) {
          return new v_2.c_2(false, "recipes_landing(app.engine.database.recipe.model.LandingRecipeEntity).\n"
                  + " Expected:\n" + _infoRecipesLanding + "\n"
                  + " Found:\n" + _existingRecipesLanding);
        }
        final HashMap<String, z5.e_2.a_2> _columnsCuisineInfo = new HashMap<String, z5.e_2.a_2>(6);
        _columnsCuisineInfo.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsCuisineInfo.put("thumb_image", new z5.e_2.a_2("thumb_image", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("label", new z5.e_2.a_2("label", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("cuisine_key", new z5.e_2.a_2("cuisine_key", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("cover_image", new z5.e_2.a_2("cover_image", "TEXT", false, 0, null, 1));
        _columnsCuisineInfo.put("total_count", new z5.e_2.a_2("total_count", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysCuisineInfo = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesCuisineInfo = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoCuisineInfo = new z5.e_2("cuisine_info", _columnsCuisineInfo, _foreignKeysCuisineInfo, _indicesCuisineInfo);
        final z5.e_2 _existingCuisineInfo = z5.e_2.a(db, "cuisine_info");
        if (!_infoCuisineInfo.equals(_existingCuisineInfo)) {
          return new v_2.c_2(false, "cuisine_info(app.engine.database.recipe.model.CuisineInfoEntity).\n"
                  + " Expected:\n" + _infoCuisineInfo + "\n"
                  + " Found:\n" + _existingCuisineInfo);
        }
        final HashMap<String, z5.e_2.a_2> _columnsRecipeCategory = new HashMap<String, z5.e_2.a_2>(7);
        _columnsRecipeCategory.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsRecipeCategory.put("key", new z5.e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("type", new z5.e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("label", new z5.e_2.a_2("label", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("cover_image", new z5.e_2.a_2("cover_image", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("thumb_image", new z5.e_2.a_2("thumb_image", "TEXT", false, 0, null, 1));
        _columnsRecipeCategory.put("total_count", new z5.e_2.a_2("total_count", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysRecipeCategory = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesRecipeCategory = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoRecipeCategory = new z5.e_2("recipe_category", _columnsRecipeCategory, _foreignKeysRecipeCategory, _indicesRecipeCategory);
        final z5.e_2 _existingRecipeCategory = z5.e_2.a(db, "recipe_category");
        if (!_infoRecipeCategory.equals(_existingRecipeCategory)) {
          return new v_2.c_2(false, "recipe_category(app.engine.database.recipe.model.CuisineEntity).\n"
                  + " Expected:\n" + _infoRecipeCategory + "\n"
                  + " Found:\n" + _existingRecipeCategory);
        }
        final HashMap<String, z5.e_2.a_2> _columnsArticle = new HashMap<String, z5.e_2.a_2>(19);
        _columnsArticle.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsArticle.put("id", new z5.e_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsArticle.put("article_index", new z5.e_2.a_2("article_index", "INTEGER", false, 0, null, 1));
        _columnsArticle.put("title", new z5.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsArticle.put("excerpt", new z5.e_2.a_2("excerpt", "TEXT", false, 0, null, 1));
        _columnsArticle.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsArticle.put("link", new z5.e_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsArticle.put("content_images", new z5.e_2.a_2("content_images", "TEXT", false, 0, null, 1));
        _columnsArticle.put("web_view", new z5.e_2.a_2("web_view", "TEXT", false, 0, null, 1));
        _columnsArticle.put("category", new z5.e_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsArticle.put("meta", new z5.e_2.a_2("meta", "TEXT", false, 0, null, 1));
        // featured, page and pageIndex are the only NOT NULL columns in article besides _id. All
        // three are INTEGER with no default, so an insert that leaves any of them null fails.
        _columnsArticle.put("featured", new z5.e_2.a_2("featured", "INTEGER", true, 0, null, 1));
        _columnsArticle.put("featured_label", new z5.e_2.a_2("featured_label", "TEXT", false, 0, null, 1));
        _columnsArticle.put("page", new z5.e_2.a_2("page", "INTEGER", true, 0, null, 1));
        _columnsArticle.put("design", new z5.e_2.a_2("design", "TEXT", false, 0, null, 1));
        _columnsArticle.put("author", new z5.e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsArticle.put("country", new z5.e_2.a_2("country", "TEXT", false, 0, null, 1));
        _columnsArticle.put("articleTabKey", new z5.e_2.a_2("articleTabKey", "TEXT", false, 0, null, 1));
        _columnsArticle.put("pageIndex", new z5.e_2.a_2("pageIndex", "INTEGER", true, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysArticle = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesArticle = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoArticle = new z5.e_2("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final z5.e_2 _existingArticle = z5.e_2.a(db, "article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new v_2.c_2(false, "article(app.engine.database.article.ArticleEntity).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        final HashMap<String, z5.e_2.a_2> _columnsHomeCollectionTable = new HashMap<String, z5.e_2.a_2>(11);
        _columnsHomeCollectionTable.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        // In home_collection_table, id and type are TEXT NOT NULL although _id is the key. No
        // index covers id, so the schema allows rows with a repeated id.
        _columnsHomeCollectionTable.put("id", new z5.e_2.a_2("id", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionTable.put("title", new z5.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("media_type", new z5.e_2.a_2("media_type", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("type", new z5.e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionTable.put("color_code", new z5.e_2.a_2("color_code", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("sub_title", new z5.e_2.a_2("sub_title", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionTable.put("time", new z5.e_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionTable.put("is_collection", new z5.e_2.a_2("is_collection", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionTable.put("page", new z5.e_2.a_2("page", "INTEGER", true, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysHomeCollectionTable = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesHomeCollectionTable = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoHomeCollectionTable = new z5.e_2("home_collection_table", _columnsHomeCollectionTable, _foreignKeysHomeCollectionTable, _indicesHomeCollectionTable);
        final z5.e_2 _existingHomeCollectionTable = z5.e_2.a(db, "home_collection_table");
        if (!_infoHomeCollectionTable.equals(_existingHomeCollectionTable)) {
          return new v_2.c_2(false, "home_collection_table(app.engine.database.media.model.HomeCollectionEntity).\n"
                  + " Expected:\n" + _infoHomeCollectionTable + "\n"
                  + " Found:\n" + _existingHomeCollectionTable);
        }
        final HashMap<String, z5.e_2.a_2> _columnsHomeCollectionMedia = new HashMap<String, z5.e_2.a_2>(22);
        _columnsHomeCollectionMedia.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsHomeCollectionMedia.put("id", new z5.e_2.a_2("id", "TEXT", true, 0, null, 1));
        // parent_id is an INTEGER NOT NULL with no foreign key declared, so the database does not
        // check it against any other table. The foreign-key set below stays empty to match.
        _columnsHomeCollectionMedia.put("parent_id", new z5.e_2.a_2("parent_id", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("title", new z5.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("description", new z5.e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("key", new z5.e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("media_type", new z5.e_2.a_2("media_type", "TEXT", false, 0, null, 1));
        // duration_milisecond and duration are TEXT NOT NULL, so a row with either one null cannot
        // be stored. The column name must keep its spelling exactly as written, since tables are
        // matched by these strings.
        _columnsHomeCollectionMedia.put("duration_milisecond", new z5.e_2.a_2("duration_milisecond", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("duration", new z5.e_2.a_2("duration", "TEXT", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("thumbnail", new z5.e_2.a_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("media_url", new z5.e_2.a_2("media_url", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("media_hls_url", new z5.e_2.a_2("media_hls_url", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("share_url", new z5.e_2.a_2("share_url", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("views", new z5.e_2.a_2("views", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("playState", new z5.e_2.a_2("playState", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("tags", new z5.e_2.a_2("tags", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("card_format", new z5.e_2.a_2("card_format", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("is_bookmarked", new z5.e_2.a_2("is_bookmarked", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("page", new z5.e_2.a_2("page", "INTEGER", true, 0, null, 1));
        _columnsHomeCollectionMedia.put("selected_caption_file", new z5.e_2.a_2("selected_caption_file", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("jw_ad_schedule", new z5.e_2.a_2("jw_ad_schedule", "TEXT", false, 0, null, 1));
        _columnsHomeCollectionMedia.put("tracks", new z5.e_2.a_2("tracks", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysHomeCollectionMedia = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesHomeCollectionMedia = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoHomeCollectionMedia = new z5.e_2("home_collection_media", _columnsHomeCollectionMedia, _foreignKeysHomeCollectionMedia, _indicesHomeCollectionMedia);
        final z5.e_2 _existingHomeCollectionMedia = z5.e_2.a(db, "home_collection_media");
        if (!_infoHomeCollectionMedia.equals(_existingHomeCollectionMedia)) {
          return new v_2.c_2(false, "home_collection_media(app.engine.database.media.model.MediaEntity).\n"
                  + " Expected:\n" + _infoHomeCollectionMedia + "\n"
                  + " Found:\n" + _existingHomeCollectionMedia);
        }
        final HashMap<String, z5.e_2.a_2> _columnsFoodcategoryitem = new HashMap<String, z5.e_2.a_2>(11);
        _columnsFoodcategoryitem.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsFoodcategoryitem.put("food_id", new z5.e_2.a_2("food_id", "INTEGER", false, 0, null, 1));
        _columnsFoodcategoryitem.put("name", new z5.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("share_url", new z5.e_2.a_2("share_url", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("thumbnail", new z5.e_2.a_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("thumbnail_big", new z5.e_2.a_2("thumbnail_big", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("nutrition", new z5.e_2.a_2("nutrition", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("category_id", new z5.e_2.a_2("category_id", "INTEGER", false, 0, null, 1));
        _columnsFoodcategoryitem.put("category_name", new z5.e_2.a_2("category_name", "TEXT", false, 0, null, 1));
        _columnsFoodcategoryitem.put("permissions", new z5.e_2.a_2("permissions", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysFoodcategoryitem = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesFoodcategoryitem = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoFoodcategoryitem = new z5.e_2("foodcategoryitem", _columnsFoodcategoryitem, _foreignKeysFoodcategoryitem, _indicesFoodcategoryitem);
        final z5.e_2 _existingFoodcategoryitem = z5.e_2.a(db, "foodcategoryitem");
        if (!_infoFoodcategoryitem.equals(_existingFoodcategoryitem)) {
          return new v_2.c_2(false, "foodcategoryitem(app.engine.database.food.model.FoodEntity).\n"
                  + " Expected:\n" + _infoFoodcategoryitem + "\n"
                  + " Found:\n" + _existingFoodcategoryitem);
        }
        final HashMap<String, z5.e_2.a_2> _columnsFoodcategory = new HashMap<String, z5.e_2.a_2>(6);
        _columnsFoodcategory.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsFoodcategory.put("category_id", new z5.e_2.a_2("category_id", "INTEGER", false, 0, null, 1));
        _columnsFoodcategory.put("name", new z5.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsFoodcategory.put("category_key", new z5.e_2.a_2("category_key", "TEXT", false, 0, null, 1));
        _columnsFoodcategory.put("share_url", new z5.e_2.a_2("share_url", "TEXT", false, 0, null, 1));
        _columnsFoodcategory.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysFoodcategory = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesFoodcategory = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoFoodcategory = new z5.e_2("foodcategory", _columnsFoodcategory, _foreignKeysFoodcategory, _indicesFoodcategory);
        final z5.e_2 _existingFoodcategory = z5.e_2.a(db, "foodcategory");
        if (!_infoFoodcategory.equals(_existingFoodcategory)) {
          return new v_2.c_2(false, "foodcategory(app.engine.database.food.model.FoodCategoryEntity).\n"
                  + " Expected:\n" + _infoFoodcategory + "\n"
                  + " Found:\n" + _existingFoodcategory);
        }
        final HashMap<String, z5.e_2.a_2> _columnsParentTopicGroups = new HashMap<String, z5.e_2.a_2>(14);
        // The key column id in parent_topic_groups is declared without NOT NULL, so it appears as
        // (false, 1): nullable, yet at primary-key position 1. The table has no AUTOINCREMENT. In
        // SQLite an INTEGER PRIMARY KEY aliases the rowid, so an insert with a null id gets a
        // fresh rowid, while a supplied id is kept as given.
        _columnsParentTopicGroups.put("id", new z5.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsParentTopicGroups.put("member", new z5.e_2.a_2("member", "INTEGER", false, 0, null, 1));
        _columnsParentTopicGroups.put("url", new z5.e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("name", new z5.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("description", new z5.e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("slug", new z5.e_2.a_2("slug", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("background", new z5.e_2.a_2("background", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("total_questions", new z5.e_2.a_2("total_questions", "INTEGER", false, 0, null, 1));
        _columnsParentTopicGroups.put("type", new z5.e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("total_members", new z5.e_2.a_2("total_members", "INTEGER", false, 0, null, 1));
        _columnsParentTopicGroups.put("image_v2", new z5.e_2.a_2("image_v2", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("background_1", new z5.e_2.a_2("background_1", "TEXT", false, 0, null, 1));
        _columnsParentTopicGroups.put("background_2", new z5.e_2.a_2("background_2", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysParentTopicGroups = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesParentTopicGroups = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoParentTopicGroups = new z5.e_2("parent_topic_groups", _columnsParentTopicGroups, _foreignKeysParentTopicGroups, _indicesParentTopicGroups);
        final z5.e_2 _existingParentTopicGroups = z5.e_2.a(db, "parent_topic_groups");
        if (!_infoParentTopicGroups.equals(_existingParentTopicGroups)) {
          return new v_2.c_2(false, "parent_topic_groups(app.engine.database.topics.model.ParentTopicGroups).\n"
                  + " Expected:\n" + _infoParentTopicGroups + "\n"
                  + " Found:\n" + _existingParentTopicGroups);
        }
        // pregnancysnippet, kidsnippet and healingsnippet share the same twelve columns but are
        // built and checked separately. Changing one entity does not change the other two, and
        // each block must follow its own CREATE statement.
        final HashMap<String, z5.e_2.a_2> _columnsPregnancysnippet = new HashMap<String, z5.e_2.a_2>(12);
        _columnsPregnancysnippet.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsPregnancysnippet.put("kid_id", new z5.e_2.a_2("kid_id", "INTEGER", false, 0, null, 1));
        _columnsPregnancysnippet.put("height", new z5.e_2.a_2("height", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("weight", new z5.e_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("headCircumference", new z5.e_2.a_2("headCircumference", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("week_month", new z5.e_2.a_2("week_month", "INTEGER", true, 0, null, 1));
        _columnsPregnancysnippet.put("date", new z5.e_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("days", new z5.e_2.a_2("days", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("snippets", new z5.e_2.a_2("snippets", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("age1", new z5.e_2.a_2("age1", "TEXT", false, 0, null, 1));
        _columnsPregnancysnippet.put("age2", new z5.e_2.a_2("age2", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysPregnancysnippet = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesPregnancysnippet = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoPregnancysnippet = new z5.e_2("pregnancysnippet", _columnsPregnancysnippet, _foreignKeysPregnancysnippet, _indicesPregnancysnippet);
        final z5.e_2 _existingPregnancysnippet = z5.e_2.a(db, "pregnancysnippet");
        if (!_infoPregnancysnippet.equals(_existingPregnancysnippet)) {
          return new v_2.c_2(false, "pregnancysnippet(app.engine.database.tracker.PregnancySnippetEntity).\n"
                  + " Expected:\n" + _infoPregnancysnippet + "\n"
                  + " Found:\n" + _existingPregnancysnippet);
        }
        final HashMap<String, z5.e_2.a_2> _columnsKidsnippet = new HashMap<String, z5.e_2.a_2>(12);
        _columnsKidsnippet.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsKidsnippet.put("kid_id", new z5.e_2.a_2("kid_id", "INTEGER", false, 0, null, 1));
        _columnsKidsnippet.put("height", new z5.e_2.a_2("height", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("weight", new z5.e_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("headCircumference", new z5.e_2.a_2("headCircumference", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("week_month", new z5.e_2.a_2("week_month", "INTEGER", true, 0, null, 1));
        _columnsKidsnippet.put("date", new z5.e_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("days", new z5.e_2.a_2("days", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("snippets", new z5.e_2.a_2("snippets", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("age1", new z5.e_2.a_2("age1", "TEXT", false, 0, null, 1));
        _columnsKidsnippet.put("age2", new z5.e_2.a_2("age2", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysKidsnippet = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesKidsnippet = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoKidsnippet = new z5.e_2("kidsnippet", _columnsKidsnippet, _foreignKeysKidsnippet, _indicesKidsnippet);
        final z5.e_2 _existingKidsnippet = z5.e_2.a(db, "kidsnippet");
        if (!_infoKidsnippet.equals(_existingKidsnippet)) {
          return new v_2.c_2(false, "kidsnippet(app.engine.database.tracker.KidsSnippetEntity).\n"
                  + " Expected:\n" + _infoKidsnippet + "\n"
                  + " Found:\n" + _existingKidsnippet);
        }
        final HashMap<String, z5.e_2.a_2> _columnsKids = new HashMap<String, z5.e_2.a_2>(9);
        _columnsKids.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsKids.put("kid_id", new z5.e_2.a_2("kid_id", "INTEGER", false, 0, null, 1));
        _columnsKids.put("user_id", new z5.e_2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsKids.put("name", new z5.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsKids.put("dob", new z5.e_2.a_2("dob", "TEXT", false, 0, null, 1));
        _columnsKids.put("gender", new z5.e_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsKids.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsKids.put("kid_time", new z5.e_2.a_2("kid_time", "INTEGER", false, 0, null, 1));
        _columnsKids.put("show_tracker_expired", new z5.e_2.a_2("show_tracker_expired", "INTEGER", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysKids = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesKids = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoKids = new z5.e_2("kids", _columnsKids, _foreignKeysKids, _indicesKids);
        final z5.e_2 _existingKids = z5.e_2.a(db, "kids");
        if (!_infoKids.equals(_existingKids)) {
          return new v_2.c_2(false, "kids(app.engine.database.tracker.KidsEntity).\n"
                  + " Expected:\n" + _infoKids + "\n"
                  + " Found:\n" + _existingKids);
        }
        final HashMap<String, z5.e_2.a_2> _columnsSearchhistory = new HashMap<String, z5.e_2.a_2>(2);
        _columnsSearchhistory.put("search_term", new z5.e_2.a_2("search_term", "TEXT", true, 0, null, 1));
        _columnsSearchhistory.put("id", new z5.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysSearchhistory = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesSearchhistory = new HashSet<z5.e_2.e_3>(1);
        // This entry must match the CREATE UNIQUE INDEX statement in a() in every part: the name
        // index_searchhistory_search_term, unique set to true, the single column search_term, and
        // ASC order. A difference in any part makes this table fail the check.
        _indicesSearchhistory.add(new z5.e_2.e_3("index_searchhistory_search_term", true, Arrays.asList("search_term"), Arrays.asList("ASC")));
        final z5.e_2 _infoSearchhistory = new z5.e_2("searchhistory", _columnsSearchhistory, _foreignKeysSearchhistory, _indicesSearchhistory);
        final z5.e_2 _existingSearchhistory = z5.e_2.a(db, "searchhistory");
        if (!_infoSearchhistory.equals(_existingSearchhistory)) {
          return new v_2.c_2(false, "searchhistory(app.engine.database.food.model.SearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchhistory + "\n"
                  + " Found:\n" + _existingSearchhistory);
        }
        final HashMap<String, z5.e_2.a_2> _columnsMenutools = new HashMap<String, z5.e_2.a_2>(5);
        _columnsMenutools.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsMenutools.put("type", new z5.e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsMenutools.put("section_title", new z5.e_2.a_2("section_title", "TEXT", false, 0, null, 1));
        _columnsMenutools.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsMenutools.put("tools", new z5.e_2.a_2("tools", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysMenutools = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesMenutools = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoMenutools = new z5.e_2("menutools", _columnsMenutools, _foreignKeysMenutools, _indicesMenutools);
        final z5.e_2 _existingMenutools = z5.e_2.a(db, "menutools");
        if (!_infoMenutools.equals(_existingMenutools)) {
          return new v_2.c_2(false, "menutools(app.engine.database.tools.MenuToolsEntity).\n"
                  + " Expected:\n" + _infoMenutools + "\n"
                  + " Found:\n" + _existingMenutools);
        }
        final HashMap<String, z5.e_2.a_2> _columnsExpertFilters = new HashMap<String, z5.e_2.a_2>(4);
        _columnsExpertFilters.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsExpertFilters.put("type", new z5.e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsExpertFilters.put("title", new z5.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsExpertFilters.put("isDefault", new z5.e_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysExpertFilters = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesExpertFilters = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoExpertFilters = new z5.e_2("expert_filters", _columnsExpertFilters, _foreignKeysExpertFilters, _indicesExpertFilters);
        final z5.e_2 _existingExpertFilters = z5.e_2.a(db, "expert_filters");
        if (!_infoExpertFilters.equals(_existingExpertFilters)) {
          return new v_2.c_2(false, "expert_filters(app.engine.database.tools.ExpertFiltersEntity).\n"
                  + " Expected:\n" + _infoExpertFilters + "\n"
                  + " Found:\n" + _existingExpertFilters);
        }
        final HashMap<String, z5.e_2.a_2> _columnsSticker = new HashMap<String, z5.e_2.a_2>(9);
        _columnsSticker.put("id", new z5.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSticker.put("sticker_id", new z5.e_2.a_2("sticker_id", "INTEGER", true, 0, null, 1));
        _columnsSticker.put("url", new z5.e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsSticker.put("category_id", new z5.e_2.a_2("category_id", "INTEGER", true, 0, null, 1));
        _columnsSticker.put("tag", new z5.e_2.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsSticker.put("tag_background_color", new z5.e_2.a_2("tag_background_color", "TEXT", false, 0, null, 1));
        _columnsSticker.put("tag_text_color", new z5.e_2.a_2("tag_text_color", "TEXT", false, 0, null, 1));
        _columnsSticker.put("premium", new z5.e_2.a_2("premium", "INTEGER", true, 0, null, 1));
        _columnsSticker.put("previewUrl", new z5.e_2.a_2("previewUrl", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysSticker = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesSticker = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoSticker = new z5.e_2("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final z5.e_2 _existingSticker = z5.e_2.a(db, "sticker");
        if (!_infoSticker.equals(_existingSticker)) {
          return new v_2.c_2(false, "sticker(app.engine.database.privario.model.StickerEntity).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        final HashMap<String, z5.e_2.a_2> _columnsReminderTime = new HashMap<String, z5.e_2.a_2>(5);
        // The key is TEXT here, so the expected type is "TEXT" with position 1. It is the only
        // primary key in this schema that is not an INTEGER.
        _columnsReminderTime.put("_id", new z5.e_2.a_2("_id", "TEXT", true, 1, null, 1));
        _columnsReminderTime.put("hour", new z5.e_2.a_2("hour", "INTEGER", true, 0, null, 1));
        _columnsReminderTime.put("minutes", new z5.e_2.a_2("minutes", "INTEGER", true, 0, null, 1));
        _columnsReminderTime.put("seconds", new z5.e_2.a_2("seconds", "INTEGER", true, 0, null, 1));
        _columnsReminderTime.put("is_enabled", new z5.e_2.a_2("is_enabled", "INTEGER", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysReminderTime = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesReminderTime = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoReminderTime = new z5.e_2("reminder_time", _columnsReminderTime, _foreignKeysReminderTime, _indicesReminderTime);
        final z5.e_2 _existingReminderTime = z5.e_2.a(db, "reminder_time");
        if (!_infoReminderTime.equals(_existingReminderTime)) {
          return new v_2.c_2(false, "reminder_time(app.engine.database.telbeDex.model.ReminderEntity).\n"
                  + " Expected:\n" + _infoReminderTime + "\n"
                  + " Found:\n" + _existingReminderTime);
        }
        // Every kick_history column is declared NOT NULL, so each non-key entry here is (true, 0).
        final HashMap<String, z5.e_2.a_2> _columnsKickHistory = new HashMap<String, z5.e_2.a_2>(5);
        _columnsKickHistory.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsKickHistory.put("start_time", new z5.e_2.a_2("start_time", "TEXT", true, 0, null, 1));
        _columnsKickHistory.put("kick_time_stamp", new z5.e_2.a_2("kick_time_stamp", "TEXT", true, 0, null, 1));
        _columnsKickHistory.put("kick_type", new z5.e_2.a_2("kick_type", "TEXT", true, 0, null, 1));
        _columnsKickHistory.put("kicks_reported", new z5.e_2.a_2("kicks_reported", "TEXT", true, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysKickHistory = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesKickHistory = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoKickHistory = new z5.e_2("kick_history", _columnsKickHistory, _foreignKeysKickHistory, _indicesKickHistory);
        final z5.e_2 _existingKickHistory = z5.e_2.a(db, "kick_history");
        if (!_infoKickHistory.equals(_existingKickHistory)) {
          return new v_2.c_2(false, "kick_history(app.engine.database.telbeDex.model.KicksHistoryEntity).\n"
                  + " Expected:\n" + _infoKickHistory + "\n"
                  + " Found:\n" + _existingKickHistory);
        }
        final HashMap<String, z5.e_2.a_2> _columnsStickerCategory = new HashMap<String, z5.e_2.a_2>(7);
        // Unlike parent_topic_groups, id here is (true, 1), because the CREATE statement for
        // sticker_category declares it NOT NULL.
        _columnsStickerCategory.put("id", new z5.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStickerCategory.put("url", new z5.e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsStickerCategory.put("premium", new z5.e_2.a_2("premium", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("name", new z5.e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStickerCategory.put("sequence", new z5.e_2.a_2("sequence", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("points_required", new z5.e_2.a_2("points_required", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("images", new z5.e_2.a_2("images", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysStickerCategory = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesStickerCategory = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoStickerCategory = new z5.e_2("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, _indicesStickerCategory);
        final z5.e_2 _existingStickerCategory = z5.e_2.a(db, "sticker_category");
        if (!_infoStickerCategory.equals(_existingStickerCategory)) {
          return new v_2.c_2(false, "sticker_category(app.engine.database.privario.model.StickerCategoryEntity).\n"
                  + " Expected:\n" + _infoStickerCategory + "\n"
                  + " Found:\n" + _existingStickerCategory);
        }
        final HashMap<String, z5.e_2.a_2> _columnsStickerFrame = new HashMap<String, z5.e_2.a_2>(9);
        _columnsStickerFrame.put("id", new z5.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStickerFrame.put("frame_id", new z5.e_2.a_2("frame_id", "INTEGER", true, 0, null, 1));
        _columnsStickerFrame.put("url", new z5.e_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("category_id", new z5.e_2.a_2("category_id", "INTEGER", true, 0, null, 1));
        _columnsStickerFrame.put("tag", new z5.e_2.a_2("tag", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("tag_background_color", new z5.e_2.a_2("tag_background_color", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("tag_text_color", new z5.e_2.a_2("tag_text_color", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("preview_url", new z5.e_2.a_2("preview_url", "TEXT", false, 0, null, 1));
        _columnsStickerFrame.put("premium", new z5.e_2.a_2("premium", "INTEGER", true, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysStickerFrame = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesStickerFrame = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoStickerFrame = new z5.e_2("sticker_frame", _columnsStickerFrame, _foreignKeysStickerFrame, _indicesStickerFrame);
        final z5.e_2 _existingStickerFrame = z5.e_2.a(db, "sticker_frame");
        if (!_infoStickerFrame.equals(_existingStickerFrame)) {
          return new v_2.c_2(false, "sticker_frame(app.engine.database.privario.model.FramesEntity).\n"
                  + " Expected:\n" + _infoStickerFrame + "\n"
                  + " Found:\n" + _existingStickerFrame);
        }
        final HashMap<String, z5.e_2.a_2> _columnsHealingsnippet = new HashMap<String, z5.e_2.a_2>(12);
        _columnsHealingsnippet.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsHealingsnippet.put("kid_id", new z5.e_2.a_2("kid_id", "INTEGER", false, 0, null, 1));
        _columnsHealingsnippet.put("height", new z5.e_2.a_2("height", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("weight", new z5.e_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("headCircumference", new z5.e_2.a_2("headCircumference", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("week_month", new z5.e_2.a_2("week_month", "INTEGER", true, 0, null, 1));
        _columnsHealingsnippet.put("date", new z5.e_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("days", new z5.e_2.a_2("days", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("snippets", new z5.e_2.a_2("snippets", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("age1", new z5.e_2.a_2("age1", "TEXT", false, 0, null, 1));
        _columnsHealingsnippet.put("age2", new z5.e_2.a_2("age2", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysHealingsnippet = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesHealingsnippet = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoHealingsnippet = new z5.e_2("healingsnippet", _columnsHealingsnippet, _foreignKeysHealingsnippet, _indicesHealingsnippet);
        final z5.e_2 _existingHealingsnippet = z5.e_2.a(db, "healingsnippet");
        if (!_infoHealingsnippet.equals(_existingHealingsnippet)) {
          return new v_2.c_2(false, "healingsnippet(app.engine.database.tracker.HealingSnippetEntity).\n"
                  + " Expected:\n" + _infoHealingsnippet + "\n"
                  + " Found:\n" + _existingHealingsnippet);
        }
        final HashMap<String, z5.e_2.a_2> _columnsPostDraft = new HashMap<String, z5.e_2.a_2>(10);
        _columnsPostDraft.put("id", new z5.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPostDraft.put("title", new z5.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("post_type", new z5.e_2.a_2("post_type", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("message", new z5.e_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("is_anonymous", new z5.e_2.a_2("is_anonymous", "INTEGER", false, 0, null, 1));
        _columnsPostDraft.put("is_nsfw_enabled", new z5.e_2.a_2("is_nsfw_enabled", "INTEGER", false, 0, null, 1));
        _columnsPostDraft.put("image_path_list", new z5.e_2.a_2("image_path_list", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("gif_id", new z5.e_2.a_2("gif_id", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("topic", new z5.e_2.a_2("topic", "TEXT", false, 0, null, 1));
        _columnsPostDraft.put("embed_url", new z5.e_2.a_2("embed_url", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysPostDraft = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesPostDraft = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoPostDraft = new z5.e_2("post_draft", _columnsPostDraft, _foreignKeysPostDraft, _indicesPostDraft);
        final z5.e_2 _existingPostDraft = z5.e_2.a(db, "post_draft");
        if (!_infoPostDraft.equals(_existingPostDraft)) {
          return new v_2.c_2(false, "post_draft(app.engine.database.postDraft.model.PostDraftEntity).\n"
                  + " Expected:\n" + _infoPostDraft + "\n"
                  + " Found:\n" + _existingPostDraft);
        }
        final HashMap<String, z5.e_2.a_2> _columnsAppShareExperience = new HashMap<String, z5.e_2.a_2>(4);
        _columnsAppShareExperience.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsAppShareExperience.put("feature_name", new z5.e_2.a_2("feature_name", "TEXT", true, 0, null, 1));
        _columnsAppShareExperience.put("launch_count", new z5.e_2.a_2("launch_count", "INTEGER", true, 0, null, 1));
        _columnsAppShareExperience.put("feature_is_shown", new z5.e_2.a_2("feature_is_shown", "INTEGER", true, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysAppShareExperience = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesAppShareExperience = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoAppShareExperience = new z5.e_2("app_share_experience", _columnsAppShareExperience, _foreignKeysAppShareExperience, _indicesAppShareExperience);
        final z5.e_2 _existingAppShareExperience = z5.e_2.a(db, "app_share_experience");
        if (!_infoAppShareExperience.equals(_existingAppShareExperience)) {
          return new v_2.c_2(false, "app_share_experience(app.engine.database.app.AppShareExperienceEntity).\n"
                  + " Expected:\n" + _infoAppShareExperience + "\n"
                  + " Found:\n" + _existingAppShareExperience);
        }
        final HashMap<String, z5.e_2.a_2> _columnsCommunityFeedFilter = new HashMap<String, z5.e_2.a_2>(9);
        _columnsCommunityFeedFilter.put("_id", new z5.e_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsCommunityFeedFilter.put("title", new z5.e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("feed_type", new z5.e_2.a_2("feed_type", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("sub_title", new z5.e_2.a_2("sub_title", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("feed_type_id", new z5.e_2.a_2("feed_type_id", "INTEGER", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("image", new z5.e_2.a_2("image", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("is_default", new z5.e_2.a_2("is_default", "INTEGER", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("sub_filter", new z5.e_2.a_2("sub_filter", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedFilter.put("widgets", new z5.e_2.a_2("widgets", "TEXT", false, 0, null, 1));
        final HashSet<z5.e_2.c_2> _foreignKeysCommunityFeedFilter = new HashSet<z5.e_2.c_2>(0);
        final HashSet<z5.e_2.e_3> _indicesCommunityFeedFilter = new HashSet<z5.e_2.e_3>(0);
        final z5.e_2 _infoCommunityFeedFilter = new z5.e_2("communityFeedFilter", _columnsCommunityFeedFilter, _foreignKeysCommunityFeedFilter, _indicesCommunityFeedFilter);
        final z5.e_2 _existingCommunityFeedFilter = z5.e_2.a(db, "communityFeedFilter");
        if (!_infoCommunityFeedFilter.equals(_existingCommunityFeedFilter)) {
          return new v_2.c_2(false, "communityFeedFilter(app.engine.database.tools.CommunityFeedFilterEntity).\n"
                  + " Expected:\n" + _infoCommunityFeedFilter + "\n"
                  + " Found:\n" + _existingCommunityFeedFilter);
        }
        // This is reached only when all 27 tables matched. The null message goes with the success
        // flag.
        return new v_2.c_2(true, null);
      }
    }, "a0f8acab6f8f1b57bbc640291e651a29", "31ec8305bf2200ca97e376756af85a1e");
    // The open helper built above goes into the builder together with config.a and config.b. What
    // config.c.a makes from that builder is the value h returns.
    final h_2.b_2 _sqliteConfigBuilder = h_2.b_2.a(config.a).c(config.b).b(_openHelper).a();
    return config.c.a(_sqliteConfigBuilder);
  }

  @Override
  @NonNull
  public InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the 27 app tables. This list, the CREATE statements in a() and the DROP statements in
    // b() must name the same tables. Otherwise a new table is left out of the drops, or changes to
    // it are never reported to observers. Both maps passed in are empty because this schema
    // declares no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recipes_bookmark","recipe_filter","recipe_landing_sections","recipes_landing","cuisine_info","recipe_category","article","home_collection_table","home_collection_media","foodcategoryitem","foodcategory","parent_topic_groups","pregnancysnippet","kidsnippet","kids","searchhistory","menutools","expert_filters","sticker","reminder_time","kick_history","sticker_category","sticker_frame","healingsnippet","post_draft","app_share_experience","communityFeedFilter");
  }

  @Override
  @NonNull
  public List<y5.a_2> j(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No automatic migrations are listed, so the specs map passed in is never read. A new, empty,
    // mutable list is returned on every call.
    final List<y5.a_2> _autoMigrations = new ArrayList<y5.a_2>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<Object>> p() {
    // A new, empty set is returned on each call: no auto-migration spec classes are required.
    final Set<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> q() {
    // Maps each DAO interface to the converters its implementation asks for. The implementation
    // named here must be the one the matching getter builds, for example PrivarioDao with
    // StickerDaoImpl, DownloadDao with PostDraftDaoImpl, and SettingsDao with ShareExperienceDao.
    // There are 14 entries, one per getter.
    final HashMap<Class<?>, List<Class<?>>> _dependencies = new HashMap<Class<?>, List<Class<?>>>();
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

  @Override
  public SettingsDao getSettingsDao() {
    // The first check reads the volatile field without locking. Under the lock the field is tested
    // again, so two threads that both pass the first check still build only one
    // ShareExperienceDao. Every getter locks on this, so first calls from different threads wait
    // for one another even when they ask for different DAOs.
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

  @Override
  public FavoriteDao getFavoriteDao() {
    // The same double-checked pattern builds one FavoriteDaoImpl, kept in articleDao.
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

  @Override
  public CommunityFeedFilterDao getHistoryDao() {
    // Builds one CommunityFeedFilterDaoImpl, kept in recipeDao, although the getter is named
    // getHistoryDao.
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

  @Override
  public FoodDao getBookmarkDao() {
    // Builds one FoodCategoryDaoImpl, kept in cuisineDao, and returns it as FoodDao.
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

  @Override
  public ArticleDao getArticleDao() {
    // Builds one ArticleDaoImpl, kept in reminderDao.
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

  @Override
  public ArticleCacheDao getArticleCacheDao() {
    // Builds one ArticleCacheDaoImpl, kept in kickHistoryDao.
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

  @Override
  public AuthorDao getAuthorDao() {
    // Builds one AuthorDaoImpl, kept in landingDao.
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

  @Override
  public MenuToolsDao getCategoryDao() {
    // Builds one MenuToolsDaoImpl, kept in bookmarkDao, and returns it as MenuToolsDao.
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
      synchronized(this) {
        if(foodCategoryDao == null) {
          foodCategoryDao = new StickerDaoImpl(this);
        }
        return foodCategoryDao;
      }
    }
  }

  @Override
  public DownloadDao getDownloadDao() {
    // Builds one PostDraftDaoImpl, kept in stickerDao, and returns it as DownloadDao.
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

  @Override
  public RecipeDao getNotificationDao() {
    // Builds one RecipeDaoImpl, kept in postDraftDao.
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

  @Override
  public SearchHistoryDao getArticleCategoryDao() {
    // Builds one SearchHistoryDaoImpl, kept in homeCollectionDao.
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

  @Override
  public ParentTopicGroupDao getParentTopicGroupDao() {
    // Builds one ParentTopicGroupDaoImpl, kept in topicDao.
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

  @Override
  public TrackerDao getUserDao() {
    // Builds one TrackerDaoImpl, kept in trackerDao, and returns it from getUserDao.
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
