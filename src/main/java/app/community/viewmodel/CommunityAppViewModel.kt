/*
 * Fetches the users who reacted to a reply and delivers the outcome through a LiveData created for
 * each call. fetchUserReactedList returns that LiveData at once and fills it later from an IO
 * coroutine, mapping the repository's Success, Failure and ApiError into new ApiResult values.
 * UserReactedExceptionHandler turns any thrown exception into a posted Failure.
 */
package app.community.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.crashlytics.Logger
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import community.repository.PostRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class CommunityAppViewModel : ViewModel() {
    val repository = PostRepository()

    fun fetchUserReactedList(
        source: String,
        replyId: String,
        page: String,
        reactionKey: String,
        postCardId: String
    ): MutableLiveData<ApiResult<Response<LikesResponse>>> {
        // A fresh LiveData for each call, so each caller observes only its own request.
        val liveData = MutableLiveData<ApiResult<Response<LikesResponse>>>()
        val exceptionHandler =
            UserReactedExceptionHandler(
                liveData
            )
        viewModelScope
            .launch(Dispatchers.IO + exceptionHandler) {
                // A null from the repository or from contentIfNotHandled falls to the empty else
                // branch, so nothing is posted and the LiveData keeps no value.
                val likesResponse =
                    repository.fetchReplyLikes(source, replyId, page, reactionKey, postCardId)
                        ?.contentIfNotHandled
                when (likesResponse) {
                    is Success -> {
                        liveData.postValue(Success(likesResponse.data))
                    }

                    is Failure -> {
                        // Only the message is kept; the failure is rebuilt as a new Throwable.
                        liveData.postValue(Failure(Throwable(likesResponse.message)))
                    }

                    is ApiError -> {
                        liveData.postValue(ApiError(likesResponse.error))
                    }

                    else -> {

                    }
                }
            }
        return liveData
    }


    private class UserReactedExceptionHandler(private val liveData: MutableLiveData<ApiResult<Response<LikesResponse>>>) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(
                "CommunityAppVM",
                "Exception while fetching User Reacted List",
                exception
            )
            // postValue is used because this runs off the main thread; the caught exception
            // becomes the cause of the wrapped Throwable.
            liveData.postValue(Failure(Throwable(exception)))
        }
    }

    companion object

}
