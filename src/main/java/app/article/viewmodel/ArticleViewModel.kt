/*
 * Runs article-screen network and cache requests on background coroutines and publishes each
 * outcome through LiveData fields the UI observes. Each method builds a CoroutineExceptionHandler,
 * launches in viewModelScope on Dispatchers.IO, calls the shared repository and posts the result
 * wrapped in ConsumableEvent with postValue, because the work runs off the main thread. Errors are
 * posted to the same field as results, as a Failure or an empty list, so each kind of request has
 * one stream to observe. Only fetchArticles keeps its Job, so a first-page request can cancel the
 * fetch still in flight.
 */
package app.article.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import app.article.repository.ArticleRepository
import app.article.ui.ArticleItemViewModel
import app.articles.ArticleSelectionListener
import app.crashlytics.Logger
import app.ui.ConsumableEvent

import com.dallenia.articles.data.models.ArticleFollowResponse
import com.dallenia.articles.data.models.ArticleListResponse
import com.dallenia.articles.data.models.ArticleTab
import com.dallenia.articles.data.models.ArticlesTabResponse
import com.dallenia.articles.data.models.BookmarkResponse
import com.dallenia.utils.network.Response

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import result.ApiResult
import result.Failure
import result.Success

class ArticleViewModel : ViewModel() {
    private val TAG = "ArticleViewModel"
    /**
     * One repository instance is created per ViewModel and every request method goes through it.
     */
    val repository: ArticleRepository = ArticleRepository()
    /**
     * Holds only the most recent fetchArticles job; the other methods do not keep their jobs.
     */
    private var fetchJob: Job? = null
    /**
     * Carries the built item list together with the raw API result; the list is empty whenever the
     * result is not a Success.
     */
    val articlesResult: MutableLiveData<ConsumableEvent<Pair<ArrayList<ArticleItemViewModel>, ApiResult<Response<ArticleListResponse>>>>> = MutableLiveData()
    /**
     * Both cache readers post here, so an observer gets full reads and page reads on one field and
     * cannot tell them apart.
     */
    val dbArticles: MutableLiveData<ConsumableEvent<ArrayList<ArticleItemViewModel>>> = MutableLiveData()
    val bookmarkResult: MutableLiveData<ConsumableEvent<ApiResult<Response<BookmarkResponse>>>> = MutableLiveData()
    val followResult: MutableLiveData<ConsumableEvent<ApiResult<Response<ArticleFollowResponse>>>> = MutableLiveData()
    val tabsResult: MutableLiveData<ConsumableEvent<ApiResult<Response<ArticlesTabResponse>>>> = MutableLiveData()

    fun fetchArticleTabs() {
        // Posts a Failure in place of the normal result, so an observer of tabsResult gets an
        // outcome whether the call succeeds or throws.
        val handler = CoroutineExceptionHandler { _, exception ->
            tabsResult.postValue(ConsumableEvent(Failure(exception)))
            Logger.instance.d(TAG, "Fetch Article Tabs Exception: $exception")
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            tabsResult.postValue(ConsumableEvent(repository.fetchArticleTabs()))
        }
    }

    fun bookMarkArticle(webURL: String, status : String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            followResult.postValue(ConsumableEvent(Failure(exception)))
            Logger.instance.d(TAG, "Article BookMark Exception: $exception")
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            val result = repository.updateBookmark(webURL,status)
            followResult.postValue(ConsumableEvent(result))
        }
    }

    fun getArticleBookMarkStatus(webURL: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            bookmarkResult.postValue(ConsumableEvent(Failure(exception)))
            Logger.instance.d(TAG, "Article BookMark Status Exception: $exception")
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            val result = repository.getBookmarkStatus(webURL)
            bookmarkResult.postValue(ConsumableEvent(result))
        }
    }

    fun fetchArticlesFromDB(
        tab: ArticleTab?,
        listener: ArticleSelectionListener
    ) {
        // On any exception an empty list is posted, the same value an empty cache gives, and the
        // error is only logged.
        val handler = CoroutineExceptionHandler { _, exception ->
            dbArticles.postValue(ConsumableEvent(ArrayList()))
            Logger.instance.d(TAG, "Fetch Articles From DB Exception: $exception")
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            // A null tab passes a null key through to the repository.
            val articles = repository.getCachedArticles(tab?.key)
            val list = ArrayList<ArticleItemViewModel>()
            articles.forEach {
                list.add(
                    ArticleItemViewModel(it, listener)
                )
            }
            dbArticles.postValue(ConsumableEvent(list))
        }
    }

    fun fetchArticlesFromDBAfterPage(
        tab: ArticleTab?,
        listener: ArticleSelectionListener,
        page: Int
    ) {
        val handler = CoroutineExceptionHandler { _, exception ->
            dbArticles.postValue(ConsumableEvent(ArrayList()))
            Logger.instance.d(TAG, "Fetch Articles From DB Exception: $exception")
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            // Same flow as fetchArticlesFromDB but reads the cached rows for the given page, with
            // the same empty-list fallback on error.
            val articles = repository.getCachedArticlesPage(tab?.key, page)
            val list = ArrayList<ArticleItemViewModel>()
            articles.forEach {
                list.add(
                    ArticleItemViewModel(it, listener)
                )
            }
            dbArticles.postValue(ConsumableEvent(list))
        }
    }

    fun fetchArticles(
        page: Int,
        query: String,
        tab: ArticleTab?,
        listener: ArticleSelectionListener
    ) {
        val handler = CoroutineExceptionHandler { _, exception ->
            articlesResult.postValue(
                ConsumableEvent(
                    Pair(
                        ArrayList(),
                        Failure(exception)
                    )
                )
            )
            Logger.instance.d(TAG, "Fetch Article API Exception: $exception")
        }
        // A request for the first page replaces any fetch still running
        if(fetchJob!=null && page==1) {
            // A cancelled job ends with a CancellationException, which the handler does not
            // receive, so nothing is posted for it. Later pages never cancel; the reference is
            // simply overwritten, so the earlier job keeps running and still posts.
            fetchJob?.cancel()
        }
        fetchJob = viewModelScope.launch(Dispatchers.IO + handler) {
            // The !! checks throw when tab, its api or its key is null, and the handler then posts
            // an empty list paired with a Failure.
            val pair = repository.fetchArticles(
                page, tab?.api!!, tab.key!!, query
            )
            val data = pair.first
            val result = pair.second
            val list = ArrayList<ArticleItemViewModel>()
            // Items are only built from the data when the request succeeded
            if (result is Success) {
                data.forEach {
                    list.add(
                        ArticleItemViewModel(it, listener)
                    )
                }
                articlesResult.postValue(ConsumableEvent(Pair(list, result)))
            } else {
                // Both branches post the same Pair shape; here the list stays empty and the result
                // carries the error for the observer.
                articlesResult.postValue(ConsumableEvent(Pair(list, result)))
            }
        }
    }
}
