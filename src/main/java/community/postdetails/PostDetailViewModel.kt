/*
 * Runs the reply calls of a post's detail screen through a shared PostDetailsRepository: fetching
 * top-level and nested replies, adding or editing top-level replies, adding nested replies, and
 * deleting either kind. Each public call launches a coroutine in viewModelScope on Dispatchers.IO,
 * wraps the repository result in a ConsumableEvent, and publishes it on the LiveData for that
 * operation. Row models and ids passed in by the caller travel with the result in a Pair or
 * Triple, so the observer knows which row the answer belongs to. If a call throws, its handler
 * logs the exception and that LiveData receives no event.
 */
package community.postdetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.LoadMoreCommentViewModel
import app.core.coroutines.DeviceInfo
import app.crashlytics.Logger
import result.ApiResult
import app.postdetails.repository.PostDetailsRepository
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.PostRepliesResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostDetailViewModel : ViewModel() {
    /**
     * Created once per ViewModel, and every method below calls this same instance.
     */
    val repository = PostDetailsRepository()
    /**
     * Pairs the nested-reply page with the reply row and load-more row it was requested for, so
     * the observer can insert the replies under the right parent.
     */
    val fetchSecondLevelRepliesResult:
            MutableLiveData<ConsumableEvent<Triple<ApiResult<Response<ParentFeed>>, CommunityReplyViewModel2, LoadMoreCommentViewModel>>> =
        MutableLiveData()

    val firstLevelReplies: MutableLiveData<ConsumableEvent<ApiResult<Response<PostRepliesResponse>>>> =
        MutableLiveData()

    val deleteFirstLevelReplyResult:
            MutableLiveData<ConsumableEvent<Pair<ApiResult<Response<Any>>, CommunityReplyViewModel2>>> =
        MutableLiveData()

    val addEditFirstLevelReplyResult:
            MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>> =
        MutableLiveData()

    /**
     * The String is the replyId given to addSecondLevelReply, because the repository call sees
     * only postData and the result alone may not say which parent it belongs to.
     */
    val addSecondLevelReplyResult:
            MutableLiveData<ConsumableEvent<Pair<String, ApiResult<Response<ParentFeed>>>>> =
        MutableLiveData()

    /**
     * Returns the removed reply and its parent row with the delete result, so the observer can
     * drop that exact item from the list.
     */
    val deleteSecondLevelReplyResult:
            MutableLiveData<ConsumableEvent<Triple<ApiResult<Response<Any>>, CommunityReplyViewModel2, ParentTownReply>>> =
        MutableLiveData()

    companion object {
        private const val TAG = "PostDetailViewModel"
    }

    /** True while a reply request of the screen runs. */
    val loadingEvent: MutableLiveData<Boolean> = MutableLiveData()

    /** Adds (isEdit false) or edits a top-level reply; null values are sent as empty strings. */
    fun postReply(isEdit: Boolean, postData: HashMap<String, Any?>) {
        // Turns values into strings through toStringMap, so the repository receives a map with
        // only String values.
        addEditFirstLevelReply(isEdit, toStringMap(postData))
    }

    /** Edits the top-level reply [replyId]; the map already carries the id. */
    fun updateReply(replyId: String, postData: HashMap<String, Any?>) {
        // putIfAbsent keeps any replyId already in the map: with {replyId: "7"} and replyId "9",
        // "7" is sent. isEdit is always true on this path.
        addEditFirstLevelReply(true, toStringMap(postData).apply { putIfAbsent("replyId", replyId) })
    }

    /**
     * mapValues keeps every key and converts each value: {text: "hi", img: null, n: 3} becomes
     * {text: "hi", img: "", n: "3"}. The HashMap copy is mutable, which updateReply needs for
     * putIfAbsent.
     */
    private fun toStringMap(postData: HashMap<String, Any?>): HashMap<String, String> =
        HashMap(postData.mapValues { it.value?.toString() ?: "" })

    fun returnOnFetchFirstLevelReplies(
        context: Context, questionID: Int, page: Int,
        replySorting: String
    ) {
        // This handler catches any throwable from the launched block, so a failing request is
        // logged but posts nothing, and observers get no event.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.let {
                Logger.logException(TAG, "Exception in returnOnFetchFirstLevelReplies", it)
            }
        }
        // viewModelScope cancels the request when the ViewModel is cleared. Network work stays off
        // the main thread.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // postValue may be called from the IO thread, but if several values are posted before
            // the main thread runs, observers receive only the last one.
            firstLevelReplies.postValue(
                ConsumableEvent(
                    repository.returnOnFetchFirstLevelReplies(
                        postData = hashMapOf<String, String>().apply {
                            // The request map is built inside the coroutine, so DeviceInfo reads
                            // the context on the IO thread.
                            this["appVersion"] = DeviceInfo.appVersionCode(context).toString()
                            this["countryCode"] = DeviceInfo.countryCode(context)
                            this["questionId"] = questionID.toString()
                            this["page"] = page.toString()
                            this["replySorting"] = replySorting
                        }
                    )
                )
            )
        }
    }


    fun deleteFirstLevelReply(
        replyID: String,
        viewModel: CommunityReplyViewModel2
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.let {
                Logger.logException(TAG, "Exception in deleteFirstLevelReply", it)
            }
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            deleteFirstLevelReplyResult.postValue(
                ConsumableEvent(
                    Pair(
                        repository.deleteFirstLevelReply(
                            hashMapOf<String, String>().apply {
                                // The delete request sends the reply id under the key "answerId".
                                this["answerId"] = replyID
                            }
                        ),
                        viewModel
                    )
                )
            )
        }
    }

    fun addEditFirstLevelReply(
        isEdit: Boolean,
        postData: HashMap<String, String>
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.let {
                Logger.logException(TAG, "Exception in addEditFirstLevelReply", it)
            }
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            addEditFirstLevelReplyResult.postValue(
                ConsumableEvent(repository.addEditFirstLevelReply(isEdit, postData))
            )
        }
    }


    fun addSecondLevelReply(
        replyId: String,
        postData: HashMap<String, String>
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.let {
                Logger.logException(TAG, "Exception in addSecondLevelReply", it)
            }
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            addSecondLevelReplyResult.postValue(
                ConsumableEvent(
                    Pair(
                        replyId, repository.addSecondLevelReply(postData)
                    )
                )
            )
        }
    }

    fun deleteSecondLevelReply(
        replyID: String,
        viewModel: CommunityReplyViewModel2,
        reply: ParentTownReply
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.let {
                Logger.logException(TAG, "Exception in deleteSecondLevelReply", it)
            }
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            deleteSecondLevelReplyResult.postValue(
                ConsumableEvent(
                    Triple(
                        repository.deleteSecondLevelReply(
                            hashMapOf<String, String>().apply {
                                // Nested replies are deleted by their id under "commentId", a
                                // different key from the top-level delete.
                                this["commentId"] = replyID
                            }
                        ),
                        viewModel,
                        reply
                    )
                )
            )
        }
    }

    fun fetchSecondLevelReplies(
        replyId: Int,
        page: Int,
        model: CommunityReplyViewModel2,
        loadMoreCommentModel: LoadMoreCommentViewModel
    ) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.let {
                Logger.logException(TAG, "Exception in fetchSecondLevelReplies", it)
            }
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The result is set on the main thread with setValue, so each fetch reaches the
            // observer even when fetches for different replies finish close together.
            val result = repository.fetchSecondLevelReplies(
                hashMapOf<String, String>().apply {
                    // Int ids are sent as strings: replyId 42 with page 2 becomes {replyId: "42",
                    // page: "2"}.
                    this["replyId"] = replyId.toString()
                    this["page"] = page.toString()
                }
            )
            withContext(Dispatchers.Main) {
                fetchSecondLevelRepliesResult.value =
                    ConsumableEvent(Triple(result, model, loadMoreCommentModel))
            }
        }
    }
}
