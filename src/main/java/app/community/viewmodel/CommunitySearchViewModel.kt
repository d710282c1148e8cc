/*
 * Runs a community search on the IO dispatcher and hands the caller a LiveData that later receives
 * the outcome as an ApiResult. The repository's Success body is parsed into a
 * SearchModifiedResponse. Its Failure, its ApiError and any thrown exception are all turned into
 * Failure, so observers only need to handle two cases.
 */
package app.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.crashlytics.Logger
import app.search.response.SearchResponseParser

import com.dallenia.community.data.dtos.search.SearchModifiedResponse

import community.repository.CommunitySearchRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class CommunitySearchViewModel : ViewModel() {

    private val repository: CommunitySearchRepository = CommunitySearchRepository()

    companion object

    /**
     *  Fetch Search Response (search immediately & search Using pagination)
     *
     */
    fun fetchSearchResult(
        featureType: String,
        searchQuery: String,
        page: String,
        searchUseFor: String
    ):
        MutableLiveData<ApiResult<SearchModifiedResponse>> {
        // Each call creates a new LiveData, so each query or page request is observed on its own;
        // the caller must observe the returned object.
        val result = MutableLiveData<ApiResult<SearchModifiedResponse>>()

        /**
         *  Handles exceptions of the Search Response Api and reports them as a failure
         */
        val searchExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logException("CommunitySearchVM", "Exception while fetching search result", exception)
            // Catches anything thrown in the coroutine, including parse errors inside the Success
            // branch, and still posts a Failure.
            result.postValue(Failure(Throwable(exception)))
        }
        viewModelScope.launch(Dispatchers.IO + searchExceptionHandler) {
            // postValue is used in every branch because this block runs off the main thread.
            when (val response = repository.search(featureType, searchQuery, page, searchUseFor)) {
                is Success -> {
                    // The raw body is read to a string and parsed before posting, so parsing also
                    // runs on the IO dispatcher.
                    result.postValue(
                        Success(SearchModifiedResponse(SearchResponseParser().parseSearchResponse(response.value.string())))
                    )
                }
                is Failure -> result.postValue(Failure(Throwable(response.exception)))
                is ApiError -> result.postValue(Failure(Throwable(response.toString())))
            }
        }
        return result
    }
}
