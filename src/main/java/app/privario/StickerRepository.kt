/*
 * Downloads sticker and frame art and mirrors it into the local database as a side effect of the
 * returned stream. fetchStickers opens the database and calls the endpoint. Inside map, it saves
 * the sticker version to preferences and replaces stored stickers and frames, each in its own
 * transaction. The response passes through unchanged. The nested StickerMapper clears old rows and
 * inserts one row per category and per image. Nothing is written until a subscriber receives a
 * successful response with a body.
 */
package app.privario

import android.content.Context
import app.engine.database.DB
import app.feature.experience.AppDatabaseProvider
import app.network.RetrofitFactory
import p7.PrivarioDao
import app.privario.mapper.StickerMapper.toFramesEntity
import app.privario.mapper.StickerMapper.toStickerCategoryEntity
import app.privario.mapper.StickerMapper.toStickerEntity
import app.resources2.AppPrefs
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.privario.endpoints.PrivaRioEndPoint
import com.dallenia.utils.network.Response
import io.reactivex.Observable

object StickerRepository {

    /**
     * Reassigned on every fetchStickers call; while it is null, every transaction and DAO call
     * below is skipped.
     */
    private var database: DB? = null

    @JvmStatic
    fun fetchStickers(context: Context): Observable<Response<ParentTownStickerList>> {
        database = AppDatabaseProvider.getInstance(context)
        val dao = database?.getMetaDao()
        return RetrofitFactory
            .getRetrofit()
            .create(PrivaRioEndPoint::class.java)
            .fetchPrivaRioArts()
            .map { response ->
                if (response.isSuccess) {
                    val body = response.response
                    body?.let {
                        val stickers = it.stickerList()
                        val frames = it.framesList()
                        val version = it.sticker_version
                        AppPrefs.setPbStickerVersion(context, version)
                        // An empty or null list skips its transaction, so rows from an earlier
                        // download stay even though the new version was already saved.
                        if (!stickers.isNullOrEmpty()) {
                            database?.runInTransaction { StickerMapper.saveStickers(dao, stickers) }
                        }
                        if (!frames.isNullOrEmpty()) {
                            database?.runInTransaction { StickerMapper.saveFrames(dao, frames) }
                        }
                    }
                }
                response
            }
    }

    private object StickerMapper {
        fun saveStickers(dao: PrivarioDao?, list: List<ParentTownStickers>) {
            dao?.deleteAllStickers()
            dao?.closeDatabase()
            // Each category row is inserted before its images, which are stored with that
            // category's id.
            for (sticker in list) {
                dao?.insertCategory(toStickerCategoryEntity(sticker))
                val stickerSet = sticker.stickerImagesList
                stickerSet?.let {
                    for (img in it) {
                        dao?.insertSticker(toStickerEntity(img, sticker.id))
                    }
                }
            }
        }

        fun saveFrames(dao: PrivarioDao?, list: List<ParentTownStickers>) {
            // Frames get no category rows; only their images are inserted.
            dao?.clearAll()
            for (frame in list) {
                val frameSet = frame.stickerImagesList
                frameSet?.let {
                    for (img in it) {
                        dao?.insertFrame(toFramesEntity(img))
                    }
                }
            }
        }
    }
}
