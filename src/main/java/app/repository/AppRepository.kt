/*
 * Moves data between a network source and a local store. Stickers, frames, home tools and feed
 * filters are mapped into entities and saved locally, while some payloads are serialized to JSON
 * and kept in AppPrefs together with a version number. Each fetch acts only on a Success result;
 * any other result leaves stored data and preferences untouched. The "home" and "all" rows written
 * by fetchToolsAndFiltersFromAPI are the same rows that updateTools later reads and patches.
 */
package app.repository

import android.content.Context
import android.text.TextUtils
import app.child.mapper.ChildInfoMapper
import app.community.mapper.CommunityEntityMapper
import app.community.mapper.MenuToolsMapper
import app.core.coroutines.LocaleUtils
import app.engine.database.tracker.KidsEntity
import app.engine.database.privario.model.FramesEntity
import app.engine.database.privario.model.StickerCategoryEntity
import app.engine.database.privario.model.StickerEntity
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.MenuToolsEntity
import app.engine.database.tools.ToolEntity
import result.ApiResult
import app.network.MoshiFactory
import result.Success
import app.privario.mapper.StickerMapper
import com.squareup.moshi.Types
import app.resources2.AppPrefs
import com.squareup.moshi.JsonAdapter
import com.dallenia.community.data.dtos.HomeScreenToolsResponse
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.profile.data.dtos.UserSettings
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.Response
import java.lang.reflect.ParameterizedType
import local.LocalRepository
import vn.com.lana.beyeu.R

/**
 * Holds no state of its own; each call goes to localRepository or networkRepo, or writes to
 * AppPrefs.
 */
class AppRepository(
    private val localRepository: LocalRepository,
    private val networkRepo: AppNetworkRepository
) {

    suspend fun clearMenuTools() = localRepository.clearMenuTools()

    suspend fun clearFeedFilters() = localRepository.clearFeedFilters()

    suspend fun getAppConfig(appInstanceId: String?) =
        networkRepo.fetchAppConfig(appInstanceId)

    suspend fun getMenuTools() = localRepository.getMenuTools()

    /**
     * Called when the app config reports a new tracker wheel version: the stored wheel snippets
     * of the old version are dropped.
     */
    suspend fun fetchWheelData() = localRepository.clearSnippets()

    /**
     * Drops the cached tools and feed filters, so the next start loads them again.
     */
    suspend fun clearLocalDatabase() {
        clearMenuTools()
        clearFeedFilters()
    }

    /**
     * Flattens the response into three tables: one category row per sticker group, one sticker row
     * per image (tagged with its group's id), and one frame row per image of each frame group. For
     * example, groups with 3 and 0 images give 2 category rows and 3 sticker rows.
     */
    suspend fun fetchPrivaRioFrames(context: Context, pbStickerVersion: Int){
        when(val result= networkRepo.fetchPrivaRioFrames()){
            is Success -> {
                val nullResult=result.data.response

                if(nullResult!=null){
                    val stickerLists = nullResult.stickerList()
                    val frameList = nullResult.framesList()

                    // The version is stored once the body is non-null, before either save runs, so
                    // it is recorded even when both lists are empty or a save fails.
                    AppPrefs.setPbStickerVersion(context,pbStickerVersion)

                    if(!stickerLists.isNullOrEmpty()){
                        val stickerCategoryList = arrayListOf<StickerCategoryEntity>()
                        val stickerEntityList = arrayListOf<StickerEntity>()
                        stickerLists.forEach { stickerData ->
                            stickerCategoryList.add(
                                StickerMapper.toStickerCategoryEntity(stickerData)
                            )
                            // A group with a null image list still gets its category row, just no
                            // sticker rows.
                            stickerData.stickerImagesList?.forEach { sticker ->
                                stickerEntityList.add(
                                    StickerMapper.toStickerEntity(sticker, stickerData.id)
                                )
                            }
                        }
                        localRepository.saveStickerCategories(stickerCategoryList)
                        localRepository.saveStickers(stickerEntityList)
                    }
                    if(!frameList.isNullOrEmpty()){
                        val frameEntityList = arrayListOf<FramesEntity>()
                        // Only the images of frame groups are saved; the groups themselves get no
                        // rows.
                        frameList.forEach { stickerData ->
                            stickerData.stickerImagesList?.forEach { sticker ->
                                frameEntityList.add(
                                    StickerMapper.toFramesEntity(sticker)
                                )
                            }
                        }
                        localRepository.saveFrames(frameEntityList)
                    }

                }

            }
            else->{

            }
        }
    }

    /**
     * Unlike the frames call, the sticker list goes into preferences as one JSON string rather
     * than into the database, and both the isSuccess flag and a non-null body are required.
     */
    suspend fun fetchPrivaRioStickers(context: Context, availableVersion: Int) {

        when(val result= networkRepo.fetchPrivaRioStickers()){
            is Success -> {
                if(result.data.isSuccess && result.data.response != null){
                    val nullResult=result.data.response

                    if(nullResult!=null){
                        // Moshi needs the element type spelled out, because a plain MutableList
                        // class carries no element type at runtime.
                        val type: ParameterizedType = Types.newParameterizedType(
                            MutableList::class.java,
                            ParentTownStickers::class.java
                        )
                        val listAdapter: JsonAdapter<MutableList<ParentTownStickers>> = MoshiFactory.getMoshi().adapter(type)
                        val json= listAdapter.toJson(nullResult.stickerList())

                        // The JSON is written before the version, so a stored version always has
                        // its stickers written first.
                        AppPrefs.setTickledPrivarioStickers(context,json)
                        AppPrefs.setTickledStickerVersion(context,availableVersion)
                    }

                }
            }
            else->{

            }
        }
    }

    /**
     * Returns the network result unchanged so callers can inspect it; all caching happens only on
     * Success.
     */
    suspend fun fetchToolsAndFiltersFromAPI(
        context: Context,
        type: String
    ): ApiResult<Response<HomeScreenToolsResponse>> {
        val result = networkRepo.fetchToolsAndFilters(type)
        when (result) {
            is Success -> {
                val res = result.data.response
                val home = res?.home
                AppPrefs.apply {
                    setHomeToolImage(context, home?.image)
                    setHomeToolTitle(context, home?.sectionTitle)
                }

                val userSettingsAdapter = MoshiFactory.getMoshi().adapter(UserSettings::class.java)
                AppPrefs.setAnonymousPostConfig(context, userSettingsAdapter.toJson(res?.userSettings))

                val defaultTopicAdapter = MoshiFactory.getMoshi().adapter(ParentTownGroup::class.java)
                AppPrefs.setDefaultTopic(context, defaultTopicAdapter.toJson(res?.defaultTopic))

                // Tools and filters are replaced only when home has tools; otherwise the existing
                // cached rows stay.
                if (home != null && !home.tools.isNullOrEmpty()) {
                    val activity = LocaleUtils.wrapWithDeviceLanguage(context)
                    // Trailing "more" entry shown after the home tools
                    val more = ToolEntity(
                        activity.resources.getString(R.string.community_detail_more),
                        "more",
                        "",
                        0,
                        "",
                        null
                    )
                    (home.tools as ArrayList<ToolEntity>).add(more)
                    // The list holds one "home" row first, then one "all" row per group in
                    // res.all.
                    val toolList = arrayListOf<MenuToolsEntity>()
                    toolList.add(MenuToolsMapper.toMenuToolsEntity("home", home))
                    res?.all?.forEach {
                        val menuToolsEntity: MenuToolsEntity
                                = MenuToolsMapper.toMenuToolsEntity("all", it)
                        toolList.add(menuToolsEntity)
                    }
                    localRepository.saveMenuTools(toolList)

                    // If res.filters is null, an empty list is still passed to saveFeedFilters.
                    val filterList = arrayListOf<CommunityFeedFilterEntity>()
                    res?.filters?.let {
                        filterList.addAll(CommunityEntityMapper.toFeedFilterEntities(it))
                    }
                    localRepository.saveFeedFilters(filterList)
                }

                // An empty type clears both change flags, "filter" clears only the filter flag,
                // and any other value such as "tools" clears neither.
                if (TextUtils.isEmpty(type)) {
                    AppPrefs.setToolsVersionChanged(context, false)
                    AppPrefs.setCommunityFilterVersionChanged(context, false)
                } else if ("filter" == type) {
                    AppPrefs.setCommunityFilterVersionChanged(context, false)
                }
            }
            else->{}
        }
        return result
    }

    /**
     * A null list is treated like an empty one, so saveKids gets an empty list. Each child is
     * mapped with 0 as the first argument.
     */
    suspend fun insertKids(kids: List<ParentTownChildInfo>?){
        val infoList = arrayListOf<KidsEntity>()
        kids?.forEach {
            infoList.add(
                ChildInfoMapper.toChildInfoEntity(0, it)
            )
        }
        localRepository.saveKids(infoList)
    }

    /**
     * Sets the image of the tool whose type matches to imageString, in the first "home" row and in
     * every "all" row. Within each row only the first matching tool changes. Each changed list is
     * then written back under its row's _id.
     */
    suspend fun updateTools(type: String, imageString: String) {
        val homeTools = localRepository.getMenuToolsByType("home")
        val allTools = localRepository.getMenuToolsByType("all")
        // Only homeTools[0] is checked, so a second "home" row would keep its old image.
        if (homeTools.isNotEmpty()) {
            val homeMenuEntity = homeTools[0]
            val homeList = homeMenuEntity.toolEntityList
            val homeToolEntity = homeList?.firstOrNull { it.type == type }
            if(homeToolEntity != null){
                homeToolEntity.image = imageString
                localRepository.updateToolList(homeMenuEntity._id, homeList)
            }
        }
        // Rows with no tool of this type are not written back.
        allTools.forEach {
            val menuAllList = it.toolEntityList
            val menuAllEntity = menuAllList?.firstOrNull { it.type == type }
            if (menuAllEntity != null) {
                menuAllEntity.image = imageString
                localRepository.updateToolList(it._id, menuAllList)
            }
        }
    }

}
