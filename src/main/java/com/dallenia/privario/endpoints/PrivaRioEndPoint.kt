package com.dallenia.privario.endpoints

import com.dallenia.privario.data.dtos.PrivaRioResponse
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.utils.network.Response
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Photo booth calls: the booth's stickers and frames, unlocking a sticker category and posting a
 * photo.
 */
interface PrivaRioEndPoint {

    /**
     * No fields are sent. Same path as CommunityPrivaRioEndPoint.fetchPrivaRioArtsFromServer.
     */
    @POST("booth/art/get")
    fun fetchPrivaRioArts(): Observable<Response<ParentTownStickerList>>

    @FormUrlEncoded
    @POST("stickers/unlock")
    fun unlockStickerCategory(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    /**
     * Posts the caption, the uploaded image's key, the frame and the sticker ids of a new photo.
     */
    @FormUrlEncoded
    @POST("booth/post")
    fun postPhoto(
        @FieldMap param: HashMap<String, String?>
    ): Observable<Response<PrivaRioResponse>>
}
