/*
 * Wraps the VIP members endpoint interface in suspend functions that each make one request,
 * mapping the caller's arguments onto the endpoint's parameters and returning its reply unchanged.
 * The Retrofit instance is fetched once when the repository is built and is shared by every
 * method; each method calls create on it to get an endpoint proxy before its request. No state is
 * kept between calls, so the methods can be called in any order. All methods return the endpoint's
 * Response wrapper, except applyToCampaign, which returns the campaign model directly.
 */
package app.errors

import app.network.RetrofitFactory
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
import com.dallenia.vip.members.endpoint.VIPEndPoint
import retrofit2.Retrofit

// Endpoint calls that pass named arguments leave the endpoint's leading parameter at its default value.
class VipApiRepository {

    /**
     * Fetched once per repository instance; every method below builds its endpoint proxy from this
     * same object rather than holding one in a field.
     */
    private val retrofit : Retrofit = RetrofitFactory.getRetrofit()
    suspend fun submitPollStatus(pollId: String, status: Int): Response<PanelJobSubmitResponse> {
        // The caller's pollId is sent as the endpoint's jobId argument, so polls are submitted
        // through the same parameter name that jobs use.
        return retrofit.create(VIPEndPoint::class.java).vipPollSubmission(jobId = pollId, status = status)
    }

    suspend fun acceptJobTerms(jobId: String,termType:String): Response<VipAcceptTermsResponse>{
        return retrofit.create(VIPEndPoint::class.java).acceptJobTerms(termType = termType, jobId = jobId)
    }

    /**
     * Unlike the other methods, the result is the bare model rather than a Response, so callers
     * get no wrapper to inspect for HTTP status.
     */
    suspend fun applyToCampaign(campaignId: String): VIPCampaignApply {
        return retrofit.create(VIPEndPoint::class.java).campaignApply(campaignId)
    }

    suspend fun getVipStatus(): Response<VIPStatusCheckV2> {
        return retrofit.create(VIPEndPoint::class.java).statusCheckV2()
    }

    suspend fun submitPanelJobStatus(
        panelId: String,
        status: Int
    ): Response<PanelJobSubmitResponse> {
        // Panel job status goes through cintSurveySubmission, not the poll submission call used by
        // submitPollStatus, even though both return PanelJobSubmitResponse.
        return retrofit.create(VIPEndPoint::class.java).cintSurveySubmission(panelId = panelId, status = status)
    }

    suspend fun fetchScreeningForm2(campaignId: String): Response<FormSteps> {
        // A full absolute address is built here and handed to the endpoint, with campaignId joined
        // as is; for campaignId "42" the path ends in campaigns/42/screening/questionnaire.
        val url =
            "https://api.members.example/v1/campaigns/" + campaignId + "/screening/questionnaire"
        return retrofit.create(VIPEndPoint::class.java).fetchScreeningForm(url)
    }

    suspend fun fetchJobTerms(jobId: String): Response<VipTermsResponse>{
        return retrofit.create(VIPEndPoint::class.java).fetchTermsAndCondition(jobId = jobId)
    }

    suspend fun fetchJobList(pageNo: Int, jobType: String): Response<VIPJobList>{
        return retrofit.create(VIPEndPoint::class.java).fetchVipAppliedJobListV2(page = pageNo, jobType = jobType)
    }

    suspend fun fetchPollDetail(pollId: String): Response<VipPollDetailResponse>{
        return retrofit.create(VIPEndPoint::class.java).fetchVipPollDetail(pollId = pollId)
    }
    suspend fun fetchPolls(pageNo: Int): Response<VipPollsResponse>{
        return retrofit.create(VIPEndPoint::class.java).fetchVipPollList(page = pageNo)
    }
    suspend fun reportPanelJobSubmissionFailure(jobId: String): Response<PanelJobSubmitResponse> {
        // jobId is passed positionally, so it fills the endpoint's first parameter.
        return retrofit.create(VIPEndPoint::class.java).panelJobSubmissionFailure(jobId)
    }

    suspend fun reportPanelJobSubmissionSuccess(jobId: String): Response<PanelJobSubmitResponse> {
        return retrofit.create(VIPEndPoint::class.java).panelJobSubmissionSuccess(jobId)
    }
    /**
     * Shares its response type with fetchEVoucherDetails, so both redeeming and viewing a voucher
     * yield the same details model for the given id.
     */
    suspend fun redeemEVoucher2(id: Int) : Response<VipEVoucherDetailsResponse> {
        return retrofit.create(VIPEndPoint::class.java).redeemEVoucher(id)
    }
    suspend fun fetchCampaignDetail(campaignID: String) : Response<VIPCampainDetail> {
        return retrofit.create(VIPEndPoint::class.java).returnCampaignDetails(campaignID = campaignID)
    }
    suspend fun fetchContentCreatorJobDetail(jobId: String) : Response<VipContentCreatorJobDetail> {
        return retrofit.create(VIPEndPoint::class.java).returnContentCreatorJobDetail(jobId = jobId)
    }
    suspend fun fetchVipJobs(pageNo: Int) : Response<VIPJobList> {
        // Requests the content creator job list, whereas fetchVipJobsPaged below requests the
        // submitted list; both come back as VIPJobList.
        return retrofit.create(VIPEndPoint::class.java).returnContentCreatorJobList(page = pageNo)
    }
    suspend fun fetchVipJobsPaged(pageNo: Int) : Response<VIPJobList> {
        return retrofit.create(VIPEndPoint::class.java).returnContentCreatorSubmittedJobList(page = pageNo)
    }

    suspend fun fetchUserNotifications(
        pageNo: Int,
        jobType: String
    ) : Response<UserNotifications> {
        return retrofit.create(VIPEndPoint::class.java).returnContentCreatorUpdates(
        page = pageNo,
        jobType = jobType
    ) }
    suspend fun fetchEVoucherDetails(id: Int): Response<VipEVoucherDetailsResponse> {
        return retrofit.create(VIPEndPoint::class.java).returnEVoucherDetails(id)
    }
    suspend fun fetchJobHome(
        influlencerLV: String,
        panelistLV: String,
        ccLV: String,
        isFirstTimeVisitor: Boolean
    ): Response<VIPJobHomeResponse> {
        // Each last-visit string is routed to its matching named parameter, so the caller's
        // argument order (influencer, panelist, content creator) need not match the endpoint's.
        return retrofit.create(VIPEndPoint::class.java).returnJobBoardDataV2(
        influencerLastVisit = influlencerLV,
        panelistLastVisit = panelistLV,
        ccLastVisit = ccLV,
        isFirstTimeVisitor = isFirstTimeVisitor
        )
    }
    suspend fun fetchCreditHistory(creditType: String, page: Int, lastThirtyDaysData: Boolean): Response<VipCreditHistoryResponse> {
        // When lastThirtyDaysData is true, the thirty-day call is made with a fixed window of 30
        // placed between creditType and page; for example, creditType "earned" with page 2 sends
        // ("earned", 30, 2). Otherwise, the full history call gets only creditType and page.
        return if (lastThirtyDaysData) {
            retrofit.create(VIPEndPoint::class.java).returnThirtyDaysHistoryData(creditType,30, page)
        } else {
            retrofit.create(VIPEndPoint::class.java).returnVipCreditHistoryData(creditType, page)
        }
    }
    suspend fun fetchCreditRedeemLanding(): Response<VipCreditRedeemLandingResponse> {
        return retrofit.create(VIPEndPoint::class.java).returnVipCreditRedeemLandingData()
    }
    suspend fun fetchEditProfile(): Response<VipEditProfileResponse> {
        return retrofit.create(VIPEndPoint::class.java).returnVipEditProfile()
    }
    suspend fun fetchJobDetail(panelId: String): Response<VIPJobDetail> {
        return retrofit.create(VIPEndPoint::class.java).returnJobDetails(panelId = panelId)
    }
    suspend fun fetchJobListByType(pageNo: Int, jobType: String): Response<VIPJobList> {
        return retrofit.create(VIPEndPoint::class.java).returnJobListV2(page = pageNo, jobType = jobType)
    }
    suspend fun fetchUserNotificationsPage(pageNo: Int, jobType: String): Response<UserNotifications> {
        // Only the page number is forwarded to the endpoint.
        return retrofit.create(VIPEndPoint::class.java).returnVipNotifications(page = pageNo)
    }
    /**
     * The url is passed through unchanged; the reply is typed as Response<Any>, so callers cannot
     * rely on a particular body model.
     */
    suspend fun submitScreeningForm2(url: String, request: List<VIPCampaignScreeningRequest>): Response<Any> {
        return retrofit.create(VIPEndPoint::class.java).submitScreeningForm(url, request)
    }
}
