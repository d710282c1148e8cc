/*
 * Gives the community screens local storage for home-screen menu tools, feed filters and post
 * drafts. It takes its three DAOs from the shared database instance and forwards each suspend call
 * to one of them without adding logic. Drafts are keyed by post type, so saving, reading and
 * deleting all need the same postType string.
 */
package community.repository

import app.engine.database.postDraft.model.PostDraftEntity
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.MenuToolsEntity
import app.feature.experience.AppDatabaseProvider
import r7.DownloadDao
import w7.CommunityFeedFilterDao
import w7.MenuToolsDao

class CommunityLocalRepository {
    /**
     * Each property calls getDbInstance when the repository is constructed, so the DAOs are taken
     * once per repository object.
     */
    val menuToolsDao: MenuToolsDao = AppDatabaseProvider.getDbInstance().menuToolsDao()
    val feedFilterDao: CommunityFeedFilterDao = AppDatabaseProvider.getDbInstance().communityFeedFilterDao()
    val postDraftDao : DownloadDao = AppDatabaseProvider.getDbInstance().downloadDao()

    //--suspend calls
    suspend fun fetchToolsAndFiltersForHomeScreen() : Pair<List<MenuToolsEntity>, List<CommunityFeedFilterEntity>>{
        // The two queries run one after the other in the same coroutine. The "home" key matches
        // the one used in fetchMenuTools.
        return Pair(menuToolsDao.getMenuTools("home"), feedFilterDao.getAllFilters())
    }

    suspend fun fetchMenuTools() : List<MenuToolsEntity>{
        return menuToolsDao.getMenuTools("home")
    }

    suspend fun savePostDraft(postDraftEntity : PostDraftEntity, postType: String){
        postDraftDao.insertPostDraft(postDraftEntity, postType)
    }

    /**
     * Returns null when no draft exists for that post type.
     */
    suspend fun getPostDraft(postType: String) : PostDraftEntity?{
        return postDraftDao.getPostDraft(postType)
    }

    suspend fun deletePostDraft(postType: String?) {
        // A null postType is replaced with an empty string, because the DAO call takes a non-null
        // value.
        postDraftDao.deletePostDraft(postType ?: "")
    }
}
