/*
 * Exposes a SearchRepository to the UI layer as a ViewModel. Each request passes straight to the
 * repository and its LiveData is returned. The ViewModel keeps no state beyond the repository and
 * disposes of it when cleared. Two overloads share the name search: the string form runs a typed,
 * paged query, while the SearchTerm form fetches suggestions.
 */
package community.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import result.ApiResult

import com.dallenia.community.data.dtos.search.SearchModifiedResponse
import com.dallenia.community.data.dtos.search.SearchResultFeedbackResponse
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.utils.network.Response

import java.util.HashMap

import search.SearchTerm

class SearchViewModel(repo: SearchRepository) : ViewModel() {
    /**
     * Supplied through the constructor, so any SearchRepository implementation can back this
     * ViewModel.
     */
    private val repository: SearchRepository = repo

    fun submitFeedback(param: HashMap<String, String>): LiveData<ApiResult<SearchResultFeedbackResponse>> {
        return repository.feedBackSave(param)
    }

    fun updateFeedback(param: HashMap<String, String>): LiveData<ApiResult<Response<Any>>> {
        return repository.feedBackUpdate(param)
    }

    /**
     * Each call asks repository.count() again; keep and observe one LiveData rather than calling
     * it repeatedly.
     */
    fun resultCount(): LiveData<ApiResult<Int>> = repository.count()

    /**
     * Like resultCount, this is evaluated again on every read.
     */
    val searchTypes: LiveData<ApiResult<List<SearchTypeResponse>>>
        get() = repository.searchTypes()

    /**
     * Type, query and page are passed on as strings; any parsing or checking of them is left to
     * the repository.
     */
    fun search(
        type: String,
        query: String,
        page: String
    ): LiveData<ApiResult<SearchModifiedResponse>> {
        return repository.search(type, query, page)
    }

    fun recentSearches(): LiveData<ApiResult<List<SearchTerm>>> {
        return repository.searchTerms()
    }

    fun search(searchTerm: SearchTerm): LiveData<ApiResult<List<SearchTerm>>> {
        return repository.suggestions(searchTerm)
    }

    /**
     * Behaves like search(SearchTerm): it returns suggestions, not the paged results of the
     * three-argument search.
     */
    fun getSearchResults(searchTerm: SearchTerm): LiveData<ApiResult<List<SearchTerm>>> = search(searchTerm)

    /**
     * Lets the repository release what it holds once the ViewModel is cleared; dispose runs before
     * the base class finishes clearing.
     */
    override fun onCleared() {
        repository.dispose()
        super.onCleared()
    }

    /**
     * The contract this ViewModel depends on: every query returns LiveData carrying an ApiResult,
     * and onCleared calls dispose.
     */
    interface SearchRepository {
        fun feedBackSave(param: HashMap<String, String>): LiveData<ApiResult<SearchResultFeedbackResponse>>
        fun feedBackUpdate(param: HashMap<String, String>): LiveData<ApiResult<Response<Any>>>
        fun count(): LiveData<ApiResult<Int>>
        fun searchTypes(): LiveData<ApiResult<List<SearchTypeResponse>>>
        fun search(type: String, query: String, page: String): LiveData<ApiResult<SearchModifiedResponse>>
        fun searchTerms(): LiveData<ApiResult<List<SearchTerm>>>
        fun suggestions(searchTerm: SearchTerm): LiveData<ApiResult<List<SearchTerm>>>
        fun dispose()
    }
}
