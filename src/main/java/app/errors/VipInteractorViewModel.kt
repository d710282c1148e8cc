/*
 * Exposes VIP network operations to the UI as LiveData. Each public request method creates a fresh
 * MutableLiveData, launches a coroutine on viewModelScope with the IO dispatcher, and calls one
 * method of a single shared VipApiRepository. It then posts either Success or ApiError, based on
 * the response's own success flag. Callers must observe the returned instance, and calling a
 * method again starts a new request with a new LiveData. A few pure helpers shape screening
 * answers and upload descriptors, and submitForm runs the answer map through
 * buildScreeningRequests before sending it.
 */
package app.errors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources2.AppPrefs
import app.vip.VipAccessChecker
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiError
import result.ApiResult
import result.Success

/**
 * Requests run in viewModelScope, so any request still in flight is cancelled when this ViewModel
 * is cleared, and a cancelled request posts nothing.
 */
class VipInteractorViewModel(
    private val state: SavedStateHandle,
) : ViewModel() {

    /**
     * Created once per ViewModel instance and shared by every request method below.
     */
    private val repository = VipApiRepository()

    /**
     * Success is decided by Response.isSuccess, and both branches wrap the whole Response, so
     * observers read the payload themselves in either case.
     */
    fun checkVIPStatusV2(): MutableLiveData<ApiResult<Response<VIPStatusCheckV2>>> {
        val liveData = MutableLiveData<ApiResult<Response<VIPStatusCheckV2>>>()
        // Catches anything thrown inside the launched coroutine, including failures raised by the
        // repository call. It only prints the stack trace, so the LiveData is left without a value
        // and observers receive neither Success nor ApiError.
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        // The IO dispatcher keeps the repository call off the main thread. Because the body runs
        // on a background thread, values go out through postValue, which LiveData delivers on the
        // main thread.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.getVipStatus()
            if (response.isSuccess) {
                // Each method posts at most once per call, so the coalescing postValue applies to
                // rapid posts never drops a result here.
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VIPStatusCheckV2>>(response))
            }
        }
        // Returned right away, before the request completes, and the value arrives later through
        // whatever observer the caller attaches.
        return liveData
    }

    /**
     * campaignId is forwarded unchanged; no check for an empty or malformed id happens at this
     * layer.
     */
    fun fetchScreeningForm(campaignId: String): MutableLiveData<ApiResult<Response<FormSteps>>> {
        val liveData = MutableLiveData<ApiResult<Response<FormSteps>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchScreeningForm2(campaignId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<FormSteps>>(response))
            }
        }
        return liveData
    }

    /**
     * Unlike most methods here, the repository returns VIPCampaignApply directly rather than a
     * Response wrapper, and the observer receives that object.
     */
    fun campaignApply(campaignId: String): MutableLiveData<ApiResult<VIPCampaignApply>> {
        val liveData = MutableLiveData<ApiResult<VIPCampaignApply>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.applyToCampaign(campaignId)
            // The branch is chosen by the object's status field instead of isSuccess. On false,
            // the same object is posted as ApiError, so the UI still has the returned data.
            if (response.status) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError(response))
            }
        }
        return liveData
    }

    /**
     * Sends one poll answer as an Int together with the poll id, both passed to the repository as
     * given.
     */
    fun vipPollSubmission(pollId: String, answer: Int): MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.submitPollStatus(pollId, answer)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<PanelJobSubmitResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Posts the same PanelJobSubmitResponse type as the poll and panel-job reporting methods, but
     * goes through submitPanelJobStatus keyed by panelId.
     */
    fun cintSurveySubmission(panelId: String, answer: Int): MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.submitPanelJobStatus(panelId, answer)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<PanelJobSubmitResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * The request depends on local state as well as the server: three stored last-visit values and
     * an access flag are read on the IO thread before the call.
     */
    fun returnJobBoardData(context: Context): MutableLiveData<ApiResult<Response<VIPJobHomeResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VIPJobHomeResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Each lookup falls back to an empty string when nothing is stored, so a section with
            // no recorded visit sends "" rather than null.
            val campaignDate = AppPrefs.getLastVisitTime(context, "vip_campaign") ?: ""
            val panelDate = AppPrefs.getLastVisitTime(context, "vip_panel") ?: ""
            val creatorDate = AppPrefs.getLastVisitTime(context, "vip_content_creator") ?: ""
            // The fourth argument is whatever VipAccessChecker.allVipStringsEmpty reports for this
            // context at request time; it is evaluated in the same coroutine as the preference
            // reads.
            val response = repository.fetchJobHome(campaignDate, panelDate, creatorDate, VipAccessChecker.allVipStringsEmpty(context))
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VIPJobHomeResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Unlike the other methods, this one unwraps the payload, so observers get VIPCampainDetail
     * itself and not the Response around it.
     */
    fun returnCampaignDetails(campaignID: String): MutableLiveData<ApiResult<VIPCampainDetail>> {
        val liveData = MutableLiveData<ApiResult<VIPCampainDetail>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchCampaignDetail(campaignID)
            // Both checks are required. A successful response with a null body takes the error
            // branch, so Success here never carries null.
            if (response.isSuccess && response.response != null) {
                liveData.postValue(Success(response.response!!))
            } else {
                // The error branch passes response.response, which can be null, for example when
                // isSuccess is true but the body is missing. ApiError observers must therefore
                // handle a null payload.
                liveData.postValue(ApiError<VIPCampainDetail>(response.response))
            }
        }
        return liveData
    }

    /**
     * page is forwarded unchanged, so whether numbering starts at zero or one is decided by the
     * repository and server.
     */
    fun fetchVipPollList(page: Int): MutableLiveData<ApiResult<Response<VipPollsResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipPollsResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchPolls(page)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipPollsResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Loads a single poll by id, and the full Response is wrapped in either branch.
     */
    fun fetchVipPollDetail(pollId: String): MutableLiveData<ApiResult<Response<VipPollDetailResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipPollDetailResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchPollDetail(pollId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipPollDetailResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Calls fetchVipJobs, while returnContentCreatorSubmittedJobList calls fetchVipJobsPaged. Both
     * post VIPJobList, so an observer cannot tell the two sources apart by type.
     */
    fun returnContentCreatorJobList(page: Int): MutableLiveData<ApiResult<Response<VIPJobList>>> {
        val liveData = MutableLiveData<ApiResult<Response<VIPJobList>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchVipJobs(page)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VIPJobList>>(response))
            }
        }
        return liveData
    }

    /**
     * termType is passed through as a free string, and this layer does not restrict its values.
     */
    fun acceptJobTerms(jobId: String, termType: String): MutableLiveData<ApiResult<Response<VipAcceptTermsResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipAcceptTermsResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.acceptJobTerms(jobId, termType)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipAcceptTermsResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Fetches the terms for one job by id; acceptJobTerms posts its result through a separate
     * LiveData, so the two calls are not linked here.
     */
    fun fetchTermsAndCondition(jobId: String): MutableLiveData<ApiResult<Response<VipTermsResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipTermsResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchJobTerms(jobId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipTermsResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Uses fetchVipJobsPaged with the page number. The result type matches
     * returnContentCreatorJobList and returnAppliedJobListV2.
     */
    fun returnContentCreatorSubmittedJobList(page: Int): MutableLiveData<ApiResult<Response<VIPJobList>>> {
        val liveData = MutableLiveData<ApiResult<Response<VIPJobList>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchVipJobsPaged(page)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VIPJobList>>(response))
            }
        }
        return liveData
    }

    /**
     * Calls fetchUserNotifications, whereas returnVipNotifications calls
     * fetchUserNotificationsPage. The signatures and result type are identical, so pick by
     * repository endpoint, not by type.
     */
    fun returnContentCreatorUpdates(page: Int, jobType: String): MutableLiveData<ApiResult<Response<UserNotifications>>> {
        val liveData = MutableLiveData<ApiResult<Response<UserNotifications>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchUserNotifications(page, jobType)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<UserNotifications>>(response))
            }
        }
        return liveData
    }

    /**
     * Calls fetchJobList, while returnVipJobList calls fetchJobListByType with the same page and
     * jobType arguments.
     */
    fun returnAppliedJobListV2(page: Int, jobType: String): MutableLiveData<ApiResult<Response<VIPJobList>>> {
        val liveData = MutableLiveData<ApiResult<Response<VIPJobList>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchJobList(page, jobType)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VIPJobList>>(response))
            }
        }
        return liveData
    }

    /**
     * Fetches one content-creator job; the id is forwarded unchanged.
     */
    fun returnContentCreatorJobDetail(jobId: String): MutableLiveData<ApiResult<Response<VipContentCreatorJobDetail>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipContentCreatorJobDetail>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchContentCreatorJobDetail(jobId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipContentCreatorJobDetail>>(response))
            }
        }
        return liveData
    }

    /**
     * All three arguments go straight to the repository, and sorted is passed as a Boolean without
     * being mapped to any sort key here.
     */
    fun returnVipCreditHistoryData(creditType: String, page: Int, sorted: Boolean): MutableLiveData<ApiResult<Response<VipCreditHistoryResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipCreditHistoryResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchCreditHistory(creditType, page, sorted)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipCreditHistoryResponse>>(response))
            }
        }
        return liveData
    }

    // Answers like "[a,b]" become lists, image answers get the upload key prefix.
    private fun buildScreeningRequests(answers: HashMap<String, String>): List<VIPCampaignScreeningRequest> {
        // Builds one request per map entry. HashMap iteration order is unspecified, so the
        // submitted answers are not guaranteed to be in question order.
        val answerList = ArrayList<VIPCampaignScreeningRequest>()
        answers.forEach {
            val tempData: List<String>
            // The bracket check runs first, so a value like "[a.jpg]" becomes a list and never
            // gets the image prefix.
            if (it.value.startsWith("[")) {
                // The value "[red, blue]" becomes "red, blue]" here, then "red, blue" below, then
                // splits into "red" and " blue". The leading space is kept because nothing trims
                // the parts.
                val temp = it.value.substringAfter("[")
                // If no "]" is present, substringBefore returns the whole remaining string, so
                // "[a,b" still splits into "a" and "b".
                val item = temp.substringBefore("]")
                // An empty list "[]" splits into a single empty string rather than an empty list.
                tempData = item.split(",")
                answerList.add(VIPCampaignScreeningRequest(it.key, tempData))
            } else if (it.value.endsWith(".jpg")) {
                answerList.add(
                    VIPCampaignScreeningRequest(
                        it.key,
                        "screening-answer-${it.value}",
                    ),
                )
            } else {
                // Everything else, including an empty value, is sent as the raw string.
                answerList.add(VIPCampaignScreeningRequest(it.key, it.value))
            }
        }
        // The result holds exactly one request per map entry, so an empty map gives an empty list.
        return answerList
    }

    /**
     * Pairs each key with the image path at the same index. imagePathList must have at least as
     * many entries as keyList, or indexing throws IndexOutOfBoundsException. Extra paths are
     * ignored.
     */
    fun buildUploadItems(
        keyList: List<String>,
        imagePathList: List<String>,
        campaignId: String,
    ): List<Triple<String, String, String>> {
        val list = ArrayList<Triple<String, String, String>>()
        for (i in keyList.indices) {
            // Every triple for a call shares the same third element, a folder path built only from
            // campaignId.
            list.add(Triple(keyList[i], imagePathList[i], "tapfluencer/production/campaigns/$campaignId"))
        }
        return list
    }

    /**
     * Uses the same prefix string as the .jpg branch of buildScreeningRequests. Changing one
     * without the other makes the two naming schemes diverge.
     */
    fun prefixScreeningAnswers(keyList: List<String>): List<String> {
        return keyList.map { "screening-answer-$it" }
    }

    /**
     * Calls redeemEVoucher2 and posts the same VipEVoucherDetailsResponse type that
     * returnEVoucherDetails uses, so observers of both read the same shape.
     */
    fun redeemEVoucher(voucherId: Int): MutableLiveData<ApiResult<Response<VipEVoucherDetailsResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipEVoucherDetailsResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.redeemEVoucher2(voucherId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipEVoucherDetailsResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Takes no arguments. The landing data comes entirely from the repository call.
     */
    fun returnVipCreditRedeemLandingData(): MutableLiveData<ApiResult<Response<VipCreditRedeemLandingResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipCreditRedeemLandingResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchCreditRedeemLanding()
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipCreditRedeemLandingResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * page and jobType go to fetchUserNotificationsPage unchanged.
     */
    fun returnVipNotifications(page: Int, jobType: String): MutableLiveData<ApiResult<Response<UserNotifications>>> {
        val liveData = MutableLiveData<ApiResult<Response<UserNotifications>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchUserNotificationsPage(page, jobType)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<UserNotifications>>(response))
            }
        }
        return liveData
    }

    /**
     * Read-only counterpart of redeemEVoucher: it fetches voucher details by the same Int id
     * without redeeming.
     */
    fun returnEVoucherDetails(voucherId: Int): MutableLiveData<ApiResult<Response<VipEVoucherDetailsResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipEVoucherDetailsResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchEVoucherDetails(voucherId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipEVoucherDetailsResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Loads the data for the profile edit screen; nothing is submitted by this call.
     */
    fun returnVipEditProfileScreen(): MutableLiveData<ApiResult<Response<VipEditProfileResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<VipEditProfileResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchEditProfile()
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VipEditProfileResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Reports a failed panel job to the server. The posted ApiError means the report itself
     * failed, not the job.
     */
    fun panelJobSubmissionFailure(jobId: String): MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.reportPanelJobSubmissionFailure(jobId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<PanelJobSubmitResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * Success counterpart of panelJobSubmissionFailure, with the same argument and result types. A
     * caller should send only one of the two for a given job.
     */
    fun jobPanelSubmissionSuccess(jobId: String): MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<PanelJobSubmitResponse>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.reportPanelJobSubmissionSuccess(jobId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<PanelJobSubmitResponse>>(response))
            }
        }
        return liveData
    }

    /**
     * The panelId parameter is passed to fetchJobDetail as the job id.
     */
    fun returnVipPanelJobDetail(panelId: String): MutableLiveData<ApiResult<Response<VIPJobDetail>>> {
        val liveData = MutableLiveData<ApiResult<Response<VIPJobDetail>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchJobDetail(panelId)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VIPJobDetail>>(response))
            }
        }
        return liveData
    }

    /**
     * The result payload is typed as Any, so observers must cast whatever the server returns.
     */
    fun submitForm(url: String, map: HashMap<String, String>): MutableLiveData<ApiResult<Response<Any>>> {
        val liveData = MutableLiveData<ApiResult<Response<Any>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The answer map is converted inside the coroutine, so buildScreeningRequests runs on
            // the IO thread. An exception thrown there reaches the handler like any network
            // failure.
            val response = repository.submitScreeningForm2(url, buildScreeningRequests(map))
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<Any>>(response))
            }
        }
        return liveData
    }

    /**
     * Calls fetchJobListByType, as distinct from fetchJobList in returnAppliedJobListV2, even
     * though the arguments are the same.
     */
    fun returnVipJobList(page: Int, jobType: String): MutableLiveData<ApiResult<Response<VIPJobList>>> {
        val liveData = MutableLiveData<ApiResult<Response<VIPJobList>>>()
        val exceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = repository.fetchJobListByType(page, jobType)
            if (response.isSuccess) {
                liveData.postValue(Success(response))
            } else {
                liveData.postValue(ApiError<Response<VIPJobList>>(response))
            }
        }
        return liveData
    }
}
