/*
 * Runs each repository call on the IO dispatcher within the view model's scope. Each result is
 * wrapped in a ConsumableEvent and posted to a LiveData for observers, not returned to the caller.
 * Pending calls are cancelled when the view model is cleared.
 */
package com.dallenia.report.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.ParentTownReports
import com.dallenia.utils.network.ListResponse
import com.dallenia.utils.network.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import report.repository.ReportRepository
import result.ApiResult

/**
 * Loads the report reasons and submits a report. The repository is set after construction
 * (ReportViewModelBinder), before any call.
 */
class ReportViewModel : ViewModel() {

    /**
     * Accessing it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var repository: ReportRepository

    private val reportListLive = MutableLiveData<ConsumableEvent<ApiResult<ListResponse<ParentTownReports>>>>()
    val reportList: LiveData<ConsumableEvent<ApiResult<ListResponse<ParentTownReports>>>> get() = reportListLive

    private val submitResultLive = MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>()
    val submitResult: LiveData<ConsumableEvent<ApiResult<Response<Any>>>> get() = submitResultLive

    fun fetchReportList(type: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread. If two fetches finish close
            // together, LiveData may deliver only the later value.
            reportListLive.postValue(ConsumableEvent(repository.fetchReportReasons(type)))
        }
    }

    fun submitReport(data: HashMap<String, String>) {
        // Each call starts its own coroutine, so two quick submits send two reports.
        viewModelScope.launch(Dispatchers.IO) {
            submitResultLive.postValue(ConsumableEvent(repository.reportContentOrUser(data)))
        }
    }
}
