/*
 * Declares the app's Room database as an abstract class whose abstract accessors each return one
 * DAO type, for Room's generated subclass to implement. The plain functions below them forward to
 * those accessors, so callers can use either name to reach a DAO.
 */
package app.engine.database

import article.ArticleCacheDao
import article.ArticleDao
import author.AuthorDao
import w7.CommunityFeedFilterDao
import w7.MenuToolsDao
import r7.DownloadDao
import favorite.FavoriteDao
import app.food.dao.FoodDao
import app.food.dao.SearchHistoryDao
import p7.PrivarioDao
import recipedb.RecipeDao
import app.share.database.SettingsDao
import app.topics.ParentTopicGroupDao
import app.tracker.dao.TrackerDao
import androidx.room.RoomDatabase

/**
 * Kept abstract because it has no DAO implementations of its own; a subclass such as the one Room
 * generates supplies every abstract accessor.
 */
abstract class DB : RoomDatabase() {

    abstract fun getSettingsDao(): SettingsDao

    abstract fun getFavoriteDao(): FavoriteDao

    abstract fun getHistoryDao(): CommunityFeedFilterDao

    abstract fun getBookmarkDao(): FoodDao

    abstract fun getArticleDao(): ArticleDao

    abstract fun getArticleCacheDao(): ArticleCacheDao

    abstract fun getAuthorDao(): AuthorDao

    abstract fun getCategoryDao(): MenuToolsDao

    abstract fun getMetaDao(): PrivarioDao

    abstract fun getDownloadDao(): DownloadDao

    abstract fun getNotificationDao(): RecipeDao

    abstract fun getArticleCategoryDao(): SearchHistoryDao

    abstract fun getParentTopicGroupDao(): ParentTopicGroupDao

    abstract fun getUserDao(): TrackerDao

    // Callers ask for the DAOs by these shorter names.
    fun settingsDao(): SettingsDao = getSettingsDao()
    /**
     * Each of these aliases is a single call to an abstract accessor and keeps no state, and it is
     * named after the DAO type it returns.
     */
    fun communityFeedFilterDao(): CommunityFeedFilterDao = getHistoryDao()
    fun foodDao(): FoodDao = getBookmarkDao()
    fun menuToolsDao(): MenuToolsDao = getCategoryDao()
    fun privarioDao(): PrivarioDao = getMetaDao()
    fun downloadDao(): DownloadDao = getDownloadDao()
    fun recipeDao(): RecipeDao = getNotificationDao()
    fun searchHistoryDao(): SearchHistoryDao = getArticleCategoryDao()
    /**
     * groupDao and parentTopicGroupDao both call getParentTopicGroupDao, so either name gives the
     * same result.
     */
    fun groupDao(): ParentTopicGroupDao = getParentTopicGroupDao()
    fun parentTopicGroupDao(): ParentTopicGroupDao = getParentTopicGroupDao()
    /**
     * trackerDao and kidsDao both call getUserDao, so either name gives the same result.
     */
    fun trackerDao(): TrackerDao = getUserDao()
    fun kidsDao(): TrackerDao = getUserDao()
}
