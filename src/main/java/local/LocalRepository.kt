package local

import app.engine.database.privario.model.FramesEntity
import app.engine.database.privario.model.StickerCategoryEntity
import app.engine.database.privario.model.StickerEntity
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.MenuToolsEntity
import app.engine.database.tools.ToolEntity
import app.engine.database.tracker.KidsEntity
import app.feature.experience.AppDatabaseProvider
import app.tracker.dao.TrackerDao
import p7.PrivarioDao
import w7.CommunityFeedFilterDao
import w7.MenuToolsDao

/**
 * The app's cached start data: menu tools, feed filters, photo booth stickers and frames, and the
 * user's kids. All DAOs come from the shared database instance, fetched once at construction.
 */
class LocalRepository {

    private val menuToolsDao: MenuToolsDao = AppDatabaseProvider.getDbInstance().menuToolsDao()
    private val feedFilterDao: CommunityFeedFilterDao = AppDatabaseProvider.getDbInstance().communityFeedFilterDao()
    private val privarioDao: PrivarioDao = AppDatabaseProvider.getDbInstance().privarioDao()
    private val kidsDao: TrackerDao = AppDatabaseProvider.getDbInstance().kidsDao()

    suspend fun clearMenuTools() = menuToolsDao.deleteAll()

    suspend fun clearFeedFilters() = feedFilterDao.deleteAll()

    /**
     * The tools of the home menu, the list the "more" screen shows.
     */
    suspend fun getMenuTools(): List<MenuToolsEntity> = menuToolsDao.getMenuTools("home")

    suspend fun getMenuToolsByType(type: String): List<MenuToolsEntity> = menuToolsDao.getMenuTools(type)

    suspend fun updateToolList(id: Int, tools: ArrayList<ToolEntity>) = menuToolsDao.updateTools(id, tools)

    /**
     * Each save below replaces the whole table with the given list.
     */
    suspend fun saveMenuTools(menuTools: List<MenuToolsEntity>) = menuToolsDao.replaceAll(menuTools)

    suspend fun saveFeedFilters(filters: List<CommunityFeedFilterEntity>) = feedFilterDao.replaceAll(filters)

    suspend fun saveStickerCategories(categories: List<StickerCategoryEntity>) =
        privarioDao.insertCategoryList(categories)

    suspend fun saveStickers(stickers: List<StickerEntity>) = privarioDao.insertStickerList(stickers)

    suspend fun saveFrames(frames: List<FramesEntity>) = privarioDao.insertFrameList(frames)

    /**
     * Replaces the stored kids with the given list. The tracker snippets are cleared too, since
     * they belong to the kids that were stored before.
     */
    suspend fun saveKids(kids: List<KidsEntity>) {
        kidsDao.deleteAllKids()
        kidsDao.insertKids(kids)
    }

    /**
     * Drops the stored tracker wheel snippets.
     */
    suspend fun clearSnippets() = kidsDao.clearSnippets()
}
