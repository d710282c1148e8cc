/*
 * Sends a user-to-user block or unblock request and publishes the repository's result once through
 * blockResult. userToUserBlockAction builds the form fields on an IO coroutine and posts them
 * together with the result and the screen type, while UserBlockExceptionHandler only logs
 * failures.
 */
package app.community.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.crashlytics.Logger
import app.ui.ConsumableEvent as Event
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.utils.network.Response
import community.repository.ProfileRepository
import java.util.HashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult

class CommunityBaseViewModel : ViewModel() {
    internal val repository = ProfileRepository()

    /**
     * Each value is a one-shot Event holding the API result, the exact fields sent and the
     * caller's screen type, which lets an observer tell which entity and status the result belongs
     * to.
     */
    val blockResult =
        MutableLiveData<Event<Triple<ApiResult<Response<Any>>, HashMap<String, String>, Int?>>>()

    /** The name the screens observe [blockResult] under. */
    val actionResultLiveData get() = blockResult

    private var cardEventData: CommunityCardEventData? = null

    fun userToUserBlockAction(
        entityType: String,
        entityId: Int,
        blockUnBlockStatus: Int,
        communityCardEventData: CommunityCardEventData?,
        screenType: Int? = null
    ) {
        val exceptionHandler = UserBlockExceptionHandler()
        cardEventData = communityCardEventData
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // entity_type is sent as given, and entity_id and status as decimal text; for example,
            // entityId 42 and status 1 become "42" and "1".
            val postData = HashMap<String, String>()
            postData["entity_type"] = entityType
            postData["entity_id"] = entityId.toString().trim()
            postData["status"] =
                blockUnBlockStatus.toString().trim()
            // postValue rather than setValue, because this runs on the IO dispatcher.
            blockResult.postValue(
                Event(
                    Triple(
                        repository.userToUserBlockAction(postData), postData,
                        screenType
                    )
                )
            )
        }
    }

    private class UserBlockExceptionHandler() :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Nothing is posted here, so when the request throws, observers of blockResult receive no
         * value for that call.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(
                "CommunityBaseViewModel",
                "Exception in userToUserBlockAction",
                exception
            )
        }
    }

    companion object
}
