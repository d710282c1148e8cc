/*
 * Fetches search data over Retrofit and hands each result back through a fresh MutableLiveData
 * that is later set to Success or Failure. Each request creates the endpoint from the shared
 * Retrofit, runs through applyIoToMainMaybe, and sets the value in its subscribe callbacks, so the
 * returned LiveData starts empty. Every subscription goes into one CompositeDisposable, which
 * dispose() cancels in a single step. search() also tracks its latest subscription so that
 * starting a new search cancels the previous one. count, suggestions and searchTerms return
 * LiveData that this class never sets.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.crashlytics.Logger
import app.search.response.SearchResponseParser
import com.dallenia.community.data.dtos.search.SearchModifiedResponse
import com.dallenia.community.data.dtos.search.SearchResultFeedbackResponse
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.community.endpoints.SearchEndPointNew
import com.dallenia.utils.network.Response
import core.extensions.applyIoToMainMaybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import search.SearchTerm
import retrofit2.Retrofit
import result.ApiResult
import result.Failure
import result.Success

class RemoteSearchRepository(private val retrofit: Retrofit) :
    SearchViewModel.SearchRepository {
    /**
     * Holds only the most recent search subscription, so the next search() can cancel it and take
     * it out of the composite.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Collects every subscription made here, so disposing it cancels all pending requests at once.
     */
    val disposables = CompositeDisposable()
    override fun searchTypes(): MutableLiveData<ApiResult<List<SearchTypeResponse>>> {
        val result = MutableLiveData<ApiResult<List<SearchTypeResponse>>>()
        val searchEndPoint = retrofit.create(SearchEndPointNew::class.java)
        val disposable = searchEndPoint.fetchDefaultSearchLandingData()
        // Each emission is read as a string and parsed by a new SearchResponseParser. If the error
        // is null, Failure wraps a placeholder Throwable instead.
        disposables.add(disposable.applyIoToMainMaybe()
            .map {
                val searchResponseParser = SearchResponseParser()
                return@map searchResponseParser.parseSearchResponse(it.string())
            }.subscribe({
                result.value = Success(it)
            }, {
                result.value = Failure(it ?: Throwable("returnDefaultSearchLandingData: Exception is null"))
            })
        )
        return result
    }

    override fun count(): MutableLiveData<ApiResult<Int>> {
        return MutableLiveData()
    }

    override fun suggestions(searchTerm: SearchTerm): MutableLiveData<ApiResult<List<SearchTerm>>> {
        return MutableLiveData()
    }

    override fun searchTerms(): MutableLiveData<ApiResult<List<SearchTerm>>> {
        return MutableLiveData()
    }

    override fun search(
        type: String,
        query: String,
        page: String
    ):
            MutableLiveData<ApiResult<SearchModifiedResponse>> {
        val result = MutableLiveData<ApiResult<SearchModifiedResponse>>()
        // Cancel a still running search before starting a new one
        if (searchDisposable?.isDisposed == false) {
            searchDisposable?.dispose()
        }
        // Removing the superseded disposable keeps the composite from growing with each search.
        // delete only removes it and does not dispose it again.
        searchDisposable?.let { disposables.delete(it) }
        val searchEndPoint = retrofit.create(SearchEndPointNew::class.java)
        val disposable = searchEndPoint.fetchSearchData(type, query, page)
        val responseObservable = disposable.applyIoToMainMaybe().map { responseBody ->
            val searchResponseParser = SearchResponseParser()
            // getFeedbackContent is called on the same parser after parseSearchResponse, so it can
            // use whatever state that parse left behind.
            return@map SearchModifiedResponse(
                searchResponseParser.parseSearchResponse(
                    responseBody.string()
                ),
                searchResponseParser.getFeedbackContent()
            )
        }
        searchDisposable = responseObservable.subscribe({
            // A null value posts nothing, so observers keep waiting rather than getting
            // Success(null).
            if (it != null)
                result.value = Success(it)
        }, {
            Logger.logError("SearchV2Response", "SearchV2Response", it)
            result.value = Failure(it ?: Throwable("returnDefaultSearchLandingData: Exception is null"))
        })
        searchDisposable?.let {
            // Earlier searches are taken out of the composite when superseded. Adding one after
            // dispose() has run disposes it at once, so its result never arrives.
            disposables.add(it)
        }
        return result
    }

    override fun feedBackSave(
        param: HashMap<String, String>
    ): MutableLiveData<ApiResult<SearchResultFeedbackResponse>> {
        val result =
            MutableLiveData<ApiResult<SearchResultFeedbackResponse>>()
        val searchEndPoint = retrofit.create(SearchEndPointNew::class.java)
        val disposable = searchEndPoint.feedBackSave(param)
        disposables.add(disposable.applyIoToMainMaybe()
            .subscribe({ response ->
                val getFeedbackResponse = response.response
                // The call counts as failed when the body's response field is null, even though
                // the request itself succeeded.
                getFeedbackResponse?.let {
                    result.value = Success(it)
                } ?: run {
                    result.value = Failure(Throwable("response is null"))
                }
            }, {
                result.value =
                    Failure(it ?: Throwable("returnDefaultSearchLandingData: Exception is null"))
            })
        )
        return result
    }

    override fun feedBackUpdate(
        param: HashMap<String, String>
    ): MutableLiveData<ApiResult<Response<Any>>> {
        val result =
            MutableLiveData<ApiResult<Response<Any>>>()
        val searchEndPoint = retrofit.create(SearchEndPointNew::class.java)
        val disposable = searchEndPoint.feedBackUpdate(param)
        disposables.add(disposable.applyIoToMainMaybe()
            .subscribe({
                // The whole Response is passed on as Success without checking its contents.
                result.value = Success(it)
            }, {
                result.value =
                    Failure(it ?: Throwable("returnDefaultSearchLandingData: Exception is null"))
            })
        )
        return result
    }

    /**
     * The check avoids disposing twice. After this, later calls still return a LiveData, but each
     * new subscription is disposed as soon as it is added, so no value is posted.
     */
    override fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
