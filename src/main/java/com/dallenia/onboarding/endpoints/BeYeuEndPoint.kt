/*
 * Declares two Retrofit form-encoded POST calls that create a baby or edit one by id. Both send
 * the same parent and baby fields and return an RxJava Observable of CreateBabyResponse. Their
 * paths begin with a slash, so Retrofit resolves them from the host root rather than under any
 * path in the base URL.
 */
package com.dallenia.onboarding.endpoints

import com.dallenia.onboarding.data.dtos.beyeu.CreateBabyResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable

interface BeYeuEndPoint {
    /**
     * String fields passed as null are left out of the form, while gender and first_time are
     * always sent.
     */
    @JvmSuppressWildcards
    @POST("/api/v4/babies/create")
    @FormUrlEncoded
    fun createNewBabyWithParent(@HeaderMap headers : Map<String, String>?,
                                @Field("parent_name")parentName: String?,            // Name of parent

                                @Field("email")email: String?,
                                @Field("full_name")name: String?,                          // Name of baby
                                @Field("date")birthday: String?,                             // Birthday of baby
                                @Field("gender") gender: Int,
                                @Field("first_time") first_time: Int
    ) : Observable<CreateBabyResponse>


    /**
     * id fills the {id} path segment; the form fields match those of createNewBabyWithParent.
     */
    @JvmSuppressWildcards
    @POST("/api/v4/babies/{id}/edit")
    @FormUrlEncoded
    fun updateBabyProfile(@HeaderMap headers : Map<String, String>?, @Path("id") id: Int, @Field("parent_name")parentName: String?,            // Name of parent
                          @Field("email")email: String?,             // Email Address of parent
                          @Field("full_name")name: String?,                          // Name of baby
                          @Field("date")birthday: String?,                             // Birthday of baby
                          @Field("gender") gender: Int,
                          @Field("first_time") first_time: Int

    ) : Observable<CreateBabyResponse>

}
