/*
 * Declares the Retrofit calls for the VIP members area: credit history and redemption, campaigns
 * and screening forms, e-vouchers, the job board, panel and content-creator jobs, polls,
 * notifications, profile and approval status. Each suspend method becomes one HTTP request. Each
 * address comes either from the annotation or from an @Url argument, which is often given a
 * default that callers can override. The annotation strings are the names sent to the server, and
 * some of them differ from the Kotlin parameter names. The interface holds no state and needs no
 * call order.
 */
package com.dallenia.vip.members.endpoint

import com.dallenia.dynamicform.data.models.DynamicFormSaveResponse
import com.dallenia.dynamicform.data.models.FormSteps
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.PanelJobSubmitResponse
import com.dallenia.vip.members.data.models.UserNotifications
import com.dallenia.vip.members.data.models.VIPCampaignApply
import com.dallenia.vip.members.data.models.VIPCampaignScreeningRequest
import com.dallenia.vip.members.data.models.VIPCampainDetail
import com.dallenia.vip.members.data.models.VIPJobDetail
import com.dallenia.vip.members.data.models.VIPJobHomeResponse
import com.dallenia.vip.members.data.models.VIPJobList
import com.dallenia.vip.members.data.models.VIPStatusCheckV2
import com.dallenia.vip.members.data.models.VipAcceptTermsResponse
import com.dallenia.vip.members.data.models.VipContentCreatorJobDetail
import com.dallenia.vip.members.data.models.VipCreditHistoryResponse
import com.dallenia.vip.members.data.models.VipCreditRedeemLandingResponse
import com.dallenia.vip.members.data.models.VipEVoucherDetailsResponse
import com.dallenia.vip.members.data.models.VipEditProfileResponse
import com.dallenia.vip.members.data.models.VipPollDetailResponse
import com.dallenia.vip.members.data.models.VipPollsResponse
import com.dallenia.vip.members.data.models.VipTermsResponse
import com.dallenia.vip.members.data.models.VipUploadProofRequest

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every result except one uses the app's own Response type; postSubmitScreenshots alone is also
 * wrapped in retrofit2.Response.
 */
interface VIPEndPoint {

    //region VIP Credit History and Redeem
    @GET("https://www.members-portal.example/api/v1/vip-credit-history")
    suspend fun returnVipCreditHistoryData(
        @Query("creditType") creditType: String,
        @Query("page") page: Int
    ): Response<VipCreditHistoryResponse>

    /**
     * Hits the same endpoint as returnVipCreditHistoryData and only adds the days query. For
     * example, days 30 and page 1 send creditType, days=30 and page=1.
     */
    @GET("https://www.members-portal.example/api/v1/vip-credit-history")
    suspend fun returnThirtyDaysHistoryData(
        @Query("creditType") creditType: String,
        @Query("days") days: Int,
        @Query("page") page: Int
    ): Response<VipCreditHistoryResponse>

    /**
     * Plain GET with no query parameters.
     */
    @GET("https://www.members-portal.example/api/v1/vip-credit-redeem-screen")
    suspend fun returnVipCreditRedeemLandingData(
    ): Response<VipCreditRedeemLandingResponse>
    //endregion

    //region VIP Campaign
    @GET
    suspend fun returnCampaignDetails(
        @Url url: String = "https://www.members-portal.example/api/v2/campaign/detail",
        @Query("campaignId") campaignID: String
    ): Response<VIPCampainDetail>

    /**
     * campaignId goes in the form-encoded body, not the URL. The parsed VIPCampaignApply is
     * returned directly, without the Response wrapper the other calls use.
     */
    @FormUrlEncoded
    @POST("https://www.members-portal.example/api/v1/campaign/apply")
    suspend fun campaignApply(
        @Field("campaignId") campaignId: String,
    ): VIPCampaignApply

    /**
     * Has no default address, so the caller passes the form URL. A relative value is resolved
     * against the Retrofit base URL.
     */
    @GET
    suspend fun fetchScreeningForm(
        @Url url: String
    ): Response<FormSteps>

    /**
     * The configured converter serialises the whole list as the request body. Response<Any> leaves
     * the reply body untyped.
     */
    @POST
    suspend fun submitScreeningForm(
        @Url url: String,
        @Body request: List<VIPCampaignScreeningRequest>
    ): Response<Any>

    /**
     * Because of the retrofit2.Response wrapper, callers can read the status code and headers.
     * Retrofit leaves its body null on a non-2xx reply.
     */
    @POST
    suspend fun postSubmitScreenshots(
        @Url url: String?,
        @Body requestBody: List<VipUploadProofRequest>
    ): retrofit2.Response<Response<DynamicFormSaveResponse>>

    //endregion

    //region VIP E-Voucher Redeem
    @GET("https://www.members-portal.example/api/v1/vip-evoucher-detail")
    suspend fun returnEVoucherDetails(
        @Query("eVoucherId") eVoucherId: Int
    ): Response<VipEVoucherDetailsResponse>

    /**
     * Sends the id as a form field, while returnEVoucherDetails sends it as a query value. Both
     * parse VipEVoucherDetailsResponse.
     */
    @FormUrlEncoded
    @POST("https://www.members-portal.example/api/v1/vip-evoucher-redeem")
    suspend fun redeemEVoucher(
        @Field("eVoucherId") eVoucherId: Int
    ): Response<VipEVoucherDetailsResponse>
    //endregion

    //region VIP Jobs and Notification

    @GET
    suspend fun returnJobBoardData(@Url url: String): Response<VIPJobHomeResponse>

    /**
     * The empty-string defaults are still sent as key= because Retrofit drops only null query
     * values. isFirstTimeVisitor has no default, so every caller must supply it. The parameter
     * panelistLastVisit is sent under the key panelLastVisit.
     */
    @GET
    suspend fun returnJobBoardDataV2(
        @Url url: String = "https://api.members-portal.example/user/landing-selection",
        @Query("influencerLastVisit") influencerLastVisit: String = "",
        @Query("panelLastVisit") panelistLastVisit: String = "",
        @Query("ccLastVisit") ccLastVisit: String = "",
        @Query("isFirstTimeVisitor") isFirstTimeVisitor: Boolean
    ): Response<VIPJobHomeResponse>

    /**
     * page and jobType are both required. Only the address has a default.
     */
    @GET
    suspend fun returnJobListV2(
        @Url url: String = "https://api.members-portal.example/jobs/landing",
        @Query("page") page: Int,
        @Query("jobType") jobType: String
    ): Response<VIPJobList>

    /**
     * Takes the same page and jobType query as returnJobListV2 but targets the applied-jobs
     * address.
     */
    @GET
    suspend fun fetchVipAppliedJobListV2(
        @Url url: String = "https://www.members-portal.example/api/v2/job/applied",
        @Query("page") page: Int,
        @Query("jobType") jobType: String
    ): Response<VIPJobList>

    @GET
    suspend fun returnJobDetails(
        @Url url: String = "https://www.members-portal.example/api/v2/panel/detail",
        @Query("panelId") panelId: String
    ): Response<VIPJobDetail>


    /**
     * Posts jobId as a form field. panelJobSubmissionFailure posts the same field to the
     * ineligible address, and both parse PanelJobSubmitResponse.
     */
    @FormUrlEncoded
    @POST("https://www.members-portal.example/api/v1/panel/submitted")
    suspend fun panelJobSubmissionSuccess(
        @Field("jobId") jobId: String
    ): Response<PanelJobSubmitResponse>

    /**
     * Reports the outcome through GET query values instead of a body. The Int status is sent as
     * decimal text, so 1 becomes status=1.
     */
    @GET
    suspend fun cintSurveySubmission(
        @Url url: String = "https://www.members-portal.example/api/cint/callback/mob",
        @Query("panelId") panelId: String,
        @Query("status") status: Int
    ): Response<PanelJobSubmitResponse>

    @FormUrlEncoded
    @POST("https://www.members-portal.example/api/v1/panel/user-ineligible")
    suspend fun panelJobSubmissionFailure(
        @Field("jobId") jobId: String
    ): Response<PanelJobSubmitResponse>

    @GET
    suspend fun fetchTermsAndCondition(
        @Url url: String = "https://api.members-portal.example/content-creator-jobs/v1/app/terms-conditions",
        @Query("jobId") jobId: String
    ): Response<VipTermsResponse>

    @POST
    suspend fun acceptJobTerms(
        @Url url: String = "https://api.members-portal.example/user/app/accept-terms",
        @Query("termType") termType: String,
        @Query("jobId") jobId: String
    ): Response<VipAcceptTermsResponse>

    /**
     * Pages by page alone. returnContentCreatorUpdates adds a jobType filter, and both parse
     * UserNotifications.
     */
    @GET
    suspend fun returnVipNotifications(
        @Url url: String = "https://api.members-portal.example/v1/influencer/notifications",
        @Query("page") page: Int
    ): Response<UserNotifications>

    @GET
    suspend fun returnContentCreatorUpdates(
        @Url url: String = "https://api.members-portal.example/content-creator-jobs/v1/app/notifications",
        @Query("page") page: Int,
        @Query("jobType") jobType: String
    ): Response<UserNotifications>
    //endregion

    //region VIP Survey
    @GET
    suspend fun fetchVipPollList(
        @Url url: String = "https://www.members-portal.example/api/poll/list",
        @Query("page") page: Int
    ): Response<VipPollsResponse>

    /**
     * The poll id is sent under the query key jobId, which is the same key vipPollSubmission
     * posts.
     */
    @GET
    suspend fun fetchVipPollDetail(
        @Url url: String = "https://www.members-portal.example/api/poll/detail",
        @Query("jobId") pollId: String
    ): Response<VipPollDetailResponse>

    @FormUrlEncoded
    @POST
    suspend fun vipPollSubmission(
        @Url url: String = "https://www.members-portal.example/api/poll/submitted",
        @Field("jobId") jobId: String,
        @Field("status") status: Int
    ): Response<PanelJobSubmitResponse>
    //endregion

    //region Content Creator Jobs
    @GET
    suspend fun returnContentCreatorJobList(
        @Url url: String = "https://api.members-portal.example/content-creator-jobs/v1/app/job-list",
        @Query("page") page: Int
    ): Response<VIPJobList>

    /**
     * Parses VipContentCreatorJobDetail, a different type from the VIPJobDetail that
     * returnJobDetails returns.
     */
    @GET
    suspend fun returnContentCreatorJobDetail(
        @Url url: String = "https://api.members-portal.example/content-creator-jobs/v1/app/job-detail",
        @Query("jobId") jobId: String
    ): Response<VipContentCreatorJobDetail>

    /**
     * Takes the same page-only query and VIPJobList result as returnContentCreatorJobList but
     * targets the published list.
     */
    @GET
    suspend fun returnContentCreatorSubmittedJobList(
        @Url url: String = "https://api.members-portal.example/content-creator-jobs/v1/app/published/job-list",
        @Query("page") page: Int
    ): Response<VIPJobList>
    //endregion

    //region Form Submit API
    @FormUrlEncoded
    @POST
    suspend fun submitForm(
        @Url url: String,
        @FieldMap personalData: HashMap<String, String>
    ): Response<Any>
    //endregion

    //region Edit Profile API
    @GET
    suspend fun returnVipEditProfile(
        @Url url: String = "https://api.members-portal.example/user/profile"
    ): Response<VipEditProfileResponse>

    /**
     * Takes no input except the overridable address.
     */
    @GET
    suspend fun statusCheckV2(
        @Url url: String = "https://api.members-portal.example/user/approval-status"
    ): Response<VIPStatusCheckV2>
    //endregion
}
