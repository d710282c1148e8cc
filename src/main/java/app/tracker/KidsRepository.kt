package app.tracker

import app.engine.database.tracker.KidsEntity
import com.dallenia.checklist.data.models.SnippetCardResponse
import com.dallenia.utils.network.Response
import result.ApiResult

/**
 * A kid's stored profile and its snippet from the server, for the screens that show one kid.
 */
class KidsRepository {
    private val localRepository = TrackerxLocalRepository()
    private val networkRepository = TrackerxNetworkRepository()

    suspend fun getKidInfo(kidId: Int): KidsEntity? = localRepository.getKidById(kidId)

    /** Every stored kid, read from the local database. */
    suspend fun fetchKids(): List<KidsEntity> = localRepository.getAllKids()

    suspend fun getKidsSnippetInfo(kidId: Int): ApiResult<Response<SnippetCardResponse>> =
        networkRepository.getKidSnippetInfo(kidId)
}
