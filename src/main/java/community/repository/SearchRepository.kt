/*
 * Keeps a local search history through the SearchHistoryDao and hands each result back as a new
 * MutableLiveData for the caller to observe. suggestions records a term, count reads how many are
 * stored, and searchTerms reads the stored list. Each DAO stream passes through
 * applyIoToMainFlowable, and its subscription is held in one shared CompositeDisposable until
 * dispose runs. Small handler classes turn each emission or error into a Success or Failure on
 * that LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.food.dao.SearchHistoryDao
import com.dallenia.community.data.dtos.search.SearchModifiedResponse
import com.dallenia.community.data.dtos.search.SearchResultFeedbackResponse
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.utils.network.Response
import core.extensions.applyIoToMainFlowable
import search.SearchTerm
import result.ApiResult
import result.Failure
import result.Success
import io.reactivex.disposables.CompositeDisposable

class SearchRepository(val database: SearchHistoryDao):
    SearchViewModel.SearchRepository {

    /**
     * Shared by all three DAO-backed methods. Once dispose has run, RxJava's CompositeDisposable
     * disposes any subscription added later at once, so methods called after that return LiveData
     * that never gets a value.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun suggestions(searchTerm: SearchTerm): MutableLiveData<ApiResult<List<SearchTerm>>> {
        val result = MutableLiveData<ApiResult<List<SearchTerm>>>()
        // The handlers assign value instead of posting it, and LiveData only allows that on the
        // main thread, so they rely on applyIoToMainFlowable delivering results there.
        disposables.add(
            database.insertSearchHistory(searchTerm).applyIoToMainFlowable()
                .subscribe(
                    EmptyResultHandler(result),
                    SearchFailureHandler(result)
                )
        )
        return result
    }

    class SearchFailureHandler(private val result: MutableLiveData<ApiResult<List<SearchTerm>>>) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            result.value = Failure(e)
        }
    }

    /**
     * The row id from the insert is ignored, and success always carries an empty list, so
     * observers only learn that the insert finished or failed.
     */
    class EmptyResultHandler(private val result: MutableLiveData<ApiResult<List<SearchTerm>>>) : (Long?) -> Unit {
        override fun invoke(rowId: Long?) {
            result.value = Success(ArrayList())
        }
    }

    class CountSuccessHandler(private val result: MutableLiveData<ApiResult<Int>>) : (Int) -> Unit {
        override fun invoke(integer: Int) {
            result.value = Success(integer)
        }
    }

    class CountFailureHandler(private val result: MutableLiveData<ApiResult<Int>>) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            result.value = Failure(e)
        }
    }

    /**
     * Each count the DAO stream emits replaces the previous value, so an observer sees the latest
     * one.
     */
    override fun count(): MutableLiveData<ApiResult<Int>> {
        val result = MutableLiveData<ApiResult<Int>>()
        disposables.add(
            database.getSearchHistoryCount().applyIoToMainFlowable()
                .subscribe(
                    CountSuccessHandler(result),
                    CountFailureHandler(result)
                )
        )

        return result
    }

    override fun search(
        type: String,
        query: String,
        page: String
    ): MutableLiveData<ApiResult<SearchModifiedResponse>> {
        return MutableLiveData<ApiResult<SearchModifiedResponse>>()
    }

    override fun searchTerms(): MutableLiveData<ApiResult<List<SearchTerm>>> {
        val result = MutableLiveData<ApiResult<List<SearchTerm>>>()
        // Each list the stream emits overwrites the LiveData value, and any error becomes a
        // Failure on the same LiveData.
        disposables.add(
            database.getAllSearchHistory().applyIoToMainFlowable()
                .subscribe(
                    ListSuccessHandler(result),
                    ListFailureHandler(result)
                )
        )

        return result
    }

    class ListSuccessHandler(private val result: MutableLiveData<ApiResult<List<SearchTerm>>>) : (List<SearchTerm>) -> Unit {
        override fun invoke(searchTerms: List<SearchTerm>) {
            result.value = Success(searchTerms)
        }
    }

    class ListFailureHandler(private val result: MutableLiveData<ApiResult<List<SearchTerm>>>) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            result.value = Failure(e)
        }
    }

    /**
     * Call when the owner is finished with this repository. The isDisposed check skips a second
     * dispose.
     */
    override fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun searchTypes(): MutableLiveData<ApiResult<List<SearchTypeResponse>>> {
        return MutableLiveData<ApiResult<List<SearchTypeResponse>>>()
    }

    override fun feedBackSave(param: HashMap<String, String>): MutableLiveData<ApiResult<SearchResultFeedbackResponse>> {
        return MutableLiveData<ApiResult<SearchResultFeedbackResponse>>()
    }

    override fun feedBackUpdate(param: HashMap<String, String>): MutableLiveData<ApiResult<Response<Any>>> {
        return MutableLiveData()
    }
}
