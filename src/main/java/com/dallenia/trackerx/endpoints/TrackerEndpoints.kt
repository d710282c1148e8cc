/*
 * Declares the Retrofit service for the tracker, healing-mode and kid-profile screens. Calls
 * return in three styles: RxJava Observable or Single around a parsed Response model, a raw
 * Call<ResponseBody> that the caller executes and parses itself, or a suspend function that
 * returns a retrofit2.Response. Methods taking @Url get their whole address at call time, not from
 * an annotation. @FieldMap methods send every map entry as a form-encoded body field, and
 * @QueryMap methods send every entry as a query parameter.
 */
package com.dallenia.trackerx.endpoints

import okhttp3.ResponseBody

import com.dallenia.checklist.data.models.SnippetCardResponse
import com.dallenia.dynamicform.data.models.FormSteps
import com.dallenia.trackerx.data.models.AddKidFormResponse
import com.dallenia.trackerx.data.models.AddKidResponse
import com.dallenia.trackerx.data.models.HealingChecklistSkipModel
import com.dallenia.trackerx.data.models.HealingModeLeaveResponse
import com.dallenia.trackerx.data.models.HealingModeUpdateResponse
import com.dallenia.trackerx.data.models.HealingOnBoardingSaveResponse
import com.dallenia.trackerx.data.models.HealingPhysicalSymptomResponse
import com.dallenia.trackerx.data.models.ParentTownChildInfoList
import com.dallenia.trackerx.data.models.ParentTownSnippets
import com.dallenia.trackerx.data.models.ShareExperienceFeedbackResponse
import com.dallenia.utils.network.Response

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import io.reactivex.Observable
import io.reactivex.Single

interface TrackerEndpoints {
    @POST("healing/leaving")
    fun leaveHealingMode(
    ): Observable<Response<HealingModeLeaveResponse>>

    /**
     * The caller passes the full or relative target address in url, so this one method can post to
     * different feedback endpoints.
     */
    @FormUrlEncoded
    @POST
    fun shareFeedBackFromSubmit(@Url url: String,@FieldMap params: HashMap<String, String>): Observable<Response<ShareExperienceFeedbackResponse>>

    @GET
    fun healingFeedbackFrom(@Url url: String): Observable<Response<FormSteps>>

    @GET("healing/onboarding")
    fun healingOnBoarding(): Observable<Response<FormSteps>>

    @FormUrlEncoded
    @POST("healing/onboarding")
    fun saveOnBoardingAnswers(
        @FieldMap params: HashMap<String, String>
    ): Observable<Response<HealingOnBoardingSaveResponse>>

    @GET("healing/physical_symptoms")
    fun healingPhysicalSymptom(@Query("type") type : String): Observable<Response<HealingPhysicalSymptomResponse>>

    /**
     * Although this is a POST, loss_date goes in the query string, so the request carries no form
     * body.
     */
    @POST("healing/update_profile")
    fun updateHealingLossDate(@Query("loss_date") lossDate:String): Observable<Response<HealingModeUpdateResponse>>


    @FormUrlEncoded
    @POST("healing/checklist/mark_status")
    fun updateCheckListStatus(
        @FieldMap params: HashMap<String, String>
    ): Observable<Response<HealingChecklistSkipModel>>

    /**
     * This uses the same path and fields as updateCheckListStatus, but returns an unexecuted Call
     * with the raw body, leaving execution, threading and parsing to the caller.
     */
    @FormUrlEncoded
    @POST("healing/checklist/mark_status")
    fun updateCheckListStatusForList(
        @FieldMap params: HashMap<String, String>
    ): Call<ResponseBody>


    /**
     * The caller supplies the whole address, and the body comes back unparsed.
     */
    @GET
    fun returnOnFetchCheckList(@Url url:String) : Call<ResponseBody>

    @GET
    fun fetchTrackerFeedFromServer(@Url url:String) : Call<ResponseBody>

    /**
     * Each map entry becomes a query parameter. An empty map requests the bare path.
     */
    @GET("healing/trackerV2")
    fun getHealingTrackerData(@QueryMap param: HashMap<String, String>) : Call<ResponseBody>

    @GET("trackerV3")
    fun getTrackerData(@QueryMap param: HashMap<String, String>) : Call<ResponseBody>

    /**
     * Being suspend, this is awaited from a coroutine. The outer retrofit2.Response exposes HTTP
     * status and headers around the parsed body.
     */
    @GET("generic/snippet")
    suspend fun fetchTrackerSnippet(@Query("type") type: String, @Query("kidId") kidId: String): retrofit2.Response<Response<SnippetCardResponse>>


    /**
     * All six values are required and sent as strings exactly as given. For example, page is a
     * String, not a number.
     */
    @GET("tracker/generic/card")
    fun fetchTrackerGenericCards(@Query("type") type: String,@Query("duration_type") durationType: String,
                                 @Query("duration_value") durationValue: String,
                                 @Query("page") page: String,
                                 @Query("section_type") sectionType: String,
                                 @Query("kidId") kidId: String
                                ) : Call<ResponseBody>

    @GET("tracker/snippet/healing")
    fun getHealingModeSnippet() : Observable<Response<ParentTownSnippets>>


    @GET("user/kid/onboarding")
    fun getAddKidFormFields(
    ): Observable<Response<AddKidFormResponse>>

    /**
     * The three overloads hit the same path and differ only in the query parameters they add.
     * Retrofit omits a query parameter whose value is null, so passing null for isBabyBorn sends
     * only kidId. Boolean values are sent as true or false.
     */
    @GET("user/kid/onboarding")
    fun getAddKidFormFields(
        @Query("kidId") kidId: String,
        @Query("is_baby_born") isBabyBorn: Boolean?
    ): Observable<Response<AddKidFormResponse>>

    @GET("user/kid/onboarding")
    fun getAddKidFormFields(
        @Query("is_baby_born") isBabyBorn: Boolean,
    ): Observable<Response<AddKidFormResponse>>

    /**
     * The kid add, remove and update calls return Single, which emits one result or one error,
     * while the healing calls above use Observable.
     */
    @FormUrlEncoded
    @POST("user/kid/add/v2")
    fun addChild(@FieldMap params: HashMap<String, String>): Single<Response<AddKidResponse>>

    @FormUrlEncoded
    @POST("user/kid/add_by_dob")
    fun addChildByDOB(@FieldMap params: HashMap<String, String>): Single<Response<AddKidResponse>>

    @FormUrlEncoded
    @POST("user/kid/remove")
    fun removeChild(@FieldMap params: HashMap<String, String>): Single<Response<ParentTownChildInfoList>>


    @FormUrlEncoded
    @POST("user/kid/update/v2")
    fun updateChildV2(@FieldMap params: HashMap<String, String>): Single<Response<ParentTownChildInfoList>>

    @GET("tracker/snippet/get/all")
    fun getSnippetsFor43Weeks(
        @Query("type") type: String,
        @Query("kidId") kidId: String,
        @Query("version") version: String
    ): Observable<Response<ParentTownSnippets>>
}
