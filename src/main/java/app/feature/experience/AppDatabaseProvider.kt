/*
 * Builds one Room database object for the whole process, keeps it in a lateinit field, and
 * supplies the SQL steps Room runs when an installed database file has an older schema version.
 * getInstance or initialize must run before getDbInstance or getDatabase, because those two read
 * the field without building it. Each migration moves the schema up by exactly one version, from
 * 22 to 38. ALL_MIGRATIONS is declared after them, so each entry already holds its object when the
 * array is built, and it hands the whole chain to the builder. Most steps drop a table and create
 * it again, so rows in those tables are not carried across.
 */
package app.feature.experience

import android.content.Context
import app.engine.database.DB
import androidx.room.migration.Migration
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDatabaseProvider {
    /**
     * Set by the first getInstance call and then returned unchanged; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dbInstance: DB

    @JvmStatic
    fun getInstance(context: Context): DB {
        // The isInitialized check makes every later call skip the builder, so any context passed
        // after the first call is ignored.
        if (!this::dbInstance.isInitialized) {
            // Room applies the steps from ALL_MIGRATIONS one at a time, from the file's version up
            // to the version declared on DB. If DB declares 38, a file at 25 runs thirteen steps,
            // 25_26 through 37_38. allowMainThreadQueries stops Room's main-thread check from
            // throwing when DAO calls run on the UI thread. No fallback is set on this builder, so
            // a file older than 22 has no migration path and cannot be opened.
            dbInstance = Room.databaseBuilder(
                context,
                DB::class.java,
                "sampleAppNew.db"
            ).allowMainThreadQueries().addMigrations(*ALL_MIGRATIONS).build()
        }
        // Once the object is built, every call returns that same object.
        return dbInstance
    }

    /**
     * Only reads the field, so the caller must have gone through getInstance or initialize first.
     */
    @JvmStatic
    fun getDbInstance(): DB {
        return dbInstance
    }

    /**
     * Delegates to getDbInstance and carries the same precondition that the field is already set.
     */
    @JvmStatic
    fun getDatabase(): DB = getDbInstance()

    /**
     * Assigns getInstance's result back to the field; after the first call this writes the same
     * object again, so repeated calls change nothing.
     */
    fun initialize(context: Context) {
        dbInstance = getInstance(context)
    }

    // region Migrations
    val MIGRATION_22_23: Migration = object : Migration(22, 23) {
        // Drops and recreates home_collection_media, so every row in it is lost. The table must
        // exist at version 22, because a plain DROP TABLE without IF EXISTS raises an error that
        // stops the migration.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE home_collection_media")

            // Column names, types and NOT NULL flags must match what Room expects for the entity
            // behind this table, because Room checks the schema after migrating and throws if they
            // differ. key is quoted because it is an SQLite keyword.
            database.execSQL(
                "CREATE TABLE home_collection_media (_id INTEGER NOT NULL Primary Key autoincrement, id TEXT NOT NULL, " +
                        "parent_id INTEGER NOT NULL, " +
                        "title TEXT, " +
                        "description TEXT, " +
                        "'key' TEXT, " +
                        "media_type TEXT, " +
                        "duration_milisecond TEXT NOT NULL, " +
                        "duration TEXT NOT NULL, " +
                        "thumbnail TEXT, " +
                        "media_url TEXT, " +
                        "media_hls_url TEXT, " +
                        "share_url TEXT, " +
                        "views TEXT, " +
                        "playState INTEGER NOT NULL, " +
                        "tags TEXT, " +
                        "card_format TEXT, " +
                        "is_bookmarked INTEGER NOT NULL, " +
                        "page INTEGER NOT NULL)"
            )
        }
    }

    val MIGRATION_23_24: Migration = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adds post_draft as a new table; a plain CREATE TABLE fails if a table with that name
            // already exists.
            database.execSQL("CREATE TABLE post_draft (" +
                    "id INTEGER NOT NULL Primary Key autoincrement, " +
                    "title TEXT, " +
                    "message TEXT, " +
                    "is_anonymous INTEGER, " +
                    "is_nsfw_enabled INTEGER, " +
                    "image_path_list TEXT)"
            )
        }
    }

    val MIGRATION_24_25: Migration = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // All three recipe tables are dropped before any is recreated, so none of their rows
            // survive this step.
            database.execSQL("DROP TABLE recipes_bookmark")

            database.execSQL("DROP TABLE recipes_landing")

            database.execSQL("DROP TABLE recipe_landing_sections")

            database.execSQL(
                "CREATE TABLE recipes_bookmark (_id INTEGER NOT NULL Primary Key autoincrement, " +
                        "images TEXT, " +
                        "thumb_image TEXT, " +
                        "label TEXT, " +
                        "id TEXT, " +
                        "is_bookmarked INTEGER, " +
                        "tags TEXT, " +
                        "description TEXT, " +
                        "share_message TEXT, " +
                        "properties TEXT, " +
                        "page_no TEXT)"
            )

            database.execSQL(
                "CREATE TABLE recipes_landing (_id INTEGER NOT NULL Primary Key autoincrement, " +
                        "id TEXT, " +
                        "label TEXT, " +
                        "thumb_image TEXT, " +
                        "description TEXT, " +
                        "landing_label TEXT, " +
                        "is_bookmarked INTEGER, " +
                        "share_message TEXT, " +
                        "images TEXT, " +
                        "tags TEXT, " +
                        "properties TEXT, " +
                        "page_no TEXT)"
            )

            // Apart from _id, see_all is the only NOT NULL column here, so every insert must
            // supply it.
            database.execSQL(
                "CREATE TABLE recipe_landing_sections (_id INTEGER NOT NULL Primary Key autoincrement, " +
                        "'key' TEXT, " +
                        "type TEXT, " +
                        "see_all INTEGER NOT NULL, " +
                        "section TEXT, " +
                        "design_type TEXT, " +
                        "share_message TEXT, " +
                        "label TEXT)"
            )
        }
    }

    val MIGRATION_25_26: Migration = object : Migration(25, 26) {
        // Runs no SQL but must stay in ALL_MIGRATIONS. Without it there is no path from 25 to 26,
        // and every later step becomes unreachable for older files.
        override fun migrate(database: SupportSQLiteDatabase) {
            // No schema change
        }
    }

    val MIGRATION_26_27: Migration = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Recreate post_draft with the post_type column
            database.execSQL("DROP TABLE post_draft")

            // Has the same columns as the 23_24 table plus post_type. The table is dropped rather
            // than altered, so existing drafts are removed.
            database.execSQL("CREATE TABLE post_draft (" +
                    "id INTEGER NOT NULL Primary Key autoincrement, " +
                    "title TEXT, " +
                    "post_type TEXT, " +
                    "message TEXT, " +
                    "is_anonymous INTEGER, " +
                    "is_nsfw_enabled INTEGER, " +
                    "image_path_list TEXT)"
            )
        }
    }

    val MIGRATION_27_28: Migration = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates expert_filters as a new table and leaves existing data untouched.
            database.execSQL(
                "CREATE TABLE expert_filters (_id INTEGER NOT NULL Primary Key autoincrement, " +
                        "type TEXT, " +
                        "title TEXT, " +
                        "isDefault INTEGER NOT NULL)"
            )
        }
    }
    val MIGRATION_28_29: Migration = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both sticker tables are dropped before either is created again, so if either table
            // is missing at version 28 the step fails before anything is created.
            database.execSQL("DROP TABLE sticker")

            database.execSQL("DROP TABLE sticker_frame")

            // frame_id, category_id and premium are NOT NULL, so every row needs values for them.
            database.execSQL("CREATE TABLE sticker_frame (" +
                    "id INTEGER NOT NULL Primary Key autoincrement, " +
                    "frame_id INTEGER NOT NULL, " +
                    "url TEXT, " +
                    "category_id INTEGER NOT NULL, " +
                    "tag TEXT, " +
                    "tag_background_color TEXT, " +
                    "tag_text_color TEXT, " +
                    "preview_url TEXT, " +
                    "premium INTEGER NOT NULL)"
            )
            database.execSQL("CREATE TABLE sticker (" +
                    "id INTEGER NOT NULL Primary Key autoincrement, " +
                    "sticker_id INTEGER NOT NULL, " +
                    "url TEXT, " +
                    "category_id INTEGER NOT NULL, " +
                    "tag TEXT, " +
                    "tag_background_color TEXT, " +
                    "tag_text_color TEXT, " +
                    "previewUrl TEXT, " +
                    "premium INTEGER NOT NULL)"
            )
        }
    }

    val MIGRATION_29_30: Migration = object : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The columns line up with the fields ShareExperienceHelper sets on
            // AppShareExperienceEntity: feature name, launch count and shown flag.
            database.execSQL(
                "CREATE TABLE app_share_experience (_id INTEGER NOT NULL Primary Key autoincrement, " +
                        "feature_name TEXT NOT NULL, " +
                        "launch_count INTEGER NOT NULL, " +
                        "feature_is_shown INTEGER NOT NULL)"
            )
        }
    }

    val MIGRATION_30_31: Migration = object : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // kids is rebuilt rather than altered, so its rows do not survive this step.
            database.execSQL("DROP TABLE kids")

            database.execSQL("CREATE TABLE kids (" +
                    "_id INTEGER NOT NULL Primary Key autoincrement, " +
                    "kid_id INTEGER, " +
                    "user_id INTEGER, " +
                    "name TEXT, " +
                    "dob TEXT, " +
                    "gender TEXT, " +
                    "image TEXT, " +
                    "kid_time INTEGER, " +
                    "show_tracker_expired INTEGER)"
            )
        }
    }

    val MIGRATION_31_32: Migration = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Third layout of home_collection_media: the 22_23 columns plus selected_caption_file
            // and tracks. Existing rows are discarded again.
            database.execSQL("DROP TABLE home_collection_media")

            // Recreate the table with the new columns
            database.execSQL(
                "CREATE TABLE home_collection_media (_id INTEGER NOT NULL Primary Key autoincrement, id TEXT NOT NULL, " +
                        "parent_id INTEGER NOT NULL, " +
                        "title TEXT, " +
                        "description TEXT, " +
                        "'key' TEXT, " +
                        "media_type TEXT, " +
                        "duration_milisecond TEXT NOT NULL, " +
                        "duration TEXT NOT NULL, " +
                        "thumbnail TEXT, " +
                        "media_url TEXT, " +
                        "media_hls_url TEXT, " +
                        "share_url TEXT, " +
                        "views TEXT, " +
                        "playState INTEGER NOT NULL, " +
                        "tags TEXT, " +
                        "card_format TEXT, " +
                        "is_bookmarked INTEGER NOT NULL, " +
                        "page INTEGER NOT NULL, " +
                        "selected_caption_file TEXT, " +
                        "tracks TEXT)"
            )
        }
    }
    val MIGRATION_32_33: Migration = object : Migration(32, 33) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The UNIQUE constraint on selected_gallery_sub_type rejects a second row with the
            // same non-null value; SQLite still allows several NULLs there.
            database.execSQL("CREATE TABLE babySize (_id INTEGER NOT NULL Primary Key autoincrement, " +
                    "gallery TEXT, " +
                    "week INTEGER, " +
                    "stage TEXT, " +
                    "section_title TEXT, " +
                    "total INTEGER, " +
                    "gallery_sub_types TEXT, " +
                    "selected_gallery_sub_type TEXT UNIQUE)"
            )
            // The name follows Room's index_<table>_<column> pattern, which is the name Room looks
            // for when it checks indices after migrating.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_babySize_selected_gallery_sub_type " +
                "ON babySize(selected_gallery_sub_type)"
            )
        }
    }

    val MIGRATION_33_34: Migration = object : Migration(33, 34) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS lets this step succeed even when babySize is absent, unlike the plain DROP
            // TABLE calls in the other steps.
            database.execSQL("DROP TABLE IF EXISTS babySize")
        }
    }
    val MIGRATION_34_35: Migration = object : Migration(34, 35) {
        override fun migrate(database: SupportSQLiteDatabase) {

            ///////////////////////FOODCATEGORYITEM///////////////////////
            database.execSQL("DROP TABLE foodcategoryitem")

            // foodcategoryitem and foodcategory are rebuilt with only _id required and every data
            // column nullable.
            database.execSQL("CREATE TABLE foodcategoryitem (" +
                    "_id INTEGER NOT NULL Primary Key autoincrement, " +
                    "food_id INTEGER, " +
                    "name TEXT, " +
                    "share_url TEXT, " +
                    "thumbnail TEXT, " +
                    "thumbnail_big TEXT, " +
                    "nutrition TEXT, " +
                    "image TEXT, " +
                    "category_id INTEGER, " +
                    "category_name TEXT, " +
                    "permissions TEXT)")

            ///////////////////////FOODCATEGORY///////////////////////
            database.execSQL("DROP TABLE foodcategory")

            database.execSQL("CREATE TABLE foodcategory (" +
                    "_id INTEGER NOT NULL Primary Key autoincrement, " +
                    "category_id INTEGER, " +
                    "name TEXT, " +
                    "category_key TEXT, "+
                    "share_url TEXT, " +
                    "image TEXT" +
                    ")")

            // filters is removed and communityFeedFilter takes its place; IF EXISTS means a file
            // without filters still migrates.
            database.execSQL("DROP TABLE IF EXISTS filters")

            database.execSQL("CREATE TABLE communityFeedFilter (" +
                    "_id INTEGER NOT NULL Primary Key autoincrement, " +
                    "title TEXT, " +
                    "feed_type TEXT, " +
                    "sub_title TEXT, " +
                    "feed_type_id INTEGER, " +
                    "is_default INTEGER, " +
                    "sub_filter TEXT, " +
                    "widgets TEXT" +
                    ")")

            // post_draft gains gif_id, and drafts saved before this step are deleted along with
            // the old table.
            database.execSQL("DROP TABLE post_draft")

            database.execSQL("CREATE TABLE post_draft (" +
                    "id INTEGER NOT NULL Primary Key autoincrement, " +
                    "title TEXT, " +
                    "post_type TEXT, " +
                    "message TEXT, " +
                    "is_anonymous INTEGER, " +
                    "is_nsfw_enabled INTEGER, " +
                    "image_path_list TEXT, " +
                    "gif_id TEXT)")
        }
    }
    val MIGRATION_35_36: Migration = object : Migration(35, 36) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adds jw_ad_schedule between selected_caption_file and tracks. Room's schema check
            // compares columns by name, so their order does not matter to it.
            database.execSQL("DROP TABLE home_collection_media")

            // Recreate the table with the new column
            database.execSQL(
                "CREATE TABLE home_collection_media (_id INTEGER NOT NULL Primary Key autoincrement, id TEXT NOT NULL, " +
                        "parent_id INTEGER NOT NULL, " +
                        "title TEXT, " +
                        "description TEXT, " +
                        "'key' TEXT, " +
                        "media_type TEXT, " +
                        "duration_milisecond TEXT NOT NULL, " +
                        "duration TEXT NOT NULL, " +
                        "thumbnail TEXT, " +
                        "media_url TEXT, " +
                        "media_hls_url TEXT, " +
                        "share_url TEXT, " +
                        "views TEXT, " +
                        "playState INTEGER NOT NULL, " +
                        "tags TEXT, " +
                        "card_format TEXT, " +
                        "is_bookmarked INTEGER NOT NULL, " +
                        "page INTEGER NOT NULL, " +
                        "selected_caption_file TEXT," +
                        "jw_ad_schedule TEXT, " +
                        "tracks TEXT)"
            )
        }
    }
    val MIGRATION_36_37: Migration = object : Migration(36, 37) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both tables are dropped before either is created, so a single missing table at
            // version 36 stops the whole step.
            database.execSQL("DROP TABLE post_draft")

            database.execSQL("DROP TABLE communityFeedFilter")

            // post_draft gains topic and embed_url on top of gif_id.
            database.execSQL("CREATE TABLE post_draft (" +
                    "id INTEGER NOT NULL Primary Key autoincrement, " +
                    "title TEXT, " +
                    "post_type TEXT, " +
                    "message TEXT, " +
                    "is_anonymous INTEGER, " +
                    "is_nsfw_enabled INTEGER, " +
                    "image_path_list TEXT, " +
                    "gif_id TEXT , " +
                    "topic TEXT, " +
                    "embed_url TEXT)"
            )

            // communityFeedFilter gains an image column; rows from before this step are gone.
            database.execSQL("CREATE TABLE communityFeedFilter (_id INTEGER NOT NULL " +
                    "Primary Key autoincrement, " +
                    "title TEXT, " +
                    "feed_type TEXT, " +
                    "sub_title TEXT, " +
                    "feed_type_id INTEGER, " +
                    "image TEXT, " +
                    "is_default INTEGER, " +
                    "sub_filter TEXT, " +
                    "widgets TEXT" +
                    ")")
        }
    }
    val MIGRATION_37_38: Migration = object : Migration(37, 38) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Recreate post_draft
            database.execSQL("DROP TABLE post_draft")

            // Uses the same column list as 36_37, so the schema is unchanged and the only effect
            // is that every saved draft is removed.
            database.execSQL("CREATE TABLE post_draft (" +
                    "id INTEGER NOT NULL Primary Key autoincrement, " +
                    "title TEXT, " +
                    "post_type TEXT, " +
                    "message TEXT, " +
                    "is_anonymous INTEGER, " +
                    "is_nsfw_enabled INTEGER, " +
                    "image_path_list TEXT, " +
                    "gif_id TEXT , " +
                    "topic TEXT, " +
                    "embed_url TEXT)"
            )
        }
    }
    // endregion


    val ALL_MIGRATIONS = arrayOf(
        MIGRATION_22_23,
        MIGRATION_23_24,
        MIGRATION_24_25,
        MIGRATION_25_26,
        MIGRATION_26_27,
        MIGRATION_27_28,
        MIGRATION_28_29,
        MIGRATION_29_30,
        MIGRATION_30_31,
        MIGRATION_31_32,
        MIGRATION_32_33,
        MIGRATION_33_34,
        MIGRATION_34_35,
        MIGRATION_35_36,
        MIGRATION_36_37,
        MIGRATION_37_38
    )
}
