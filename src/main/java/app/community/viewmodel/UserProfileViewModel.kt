/*
 * Loads a user's profile and sends follow or unfollow actions through ProfileRepository, each on
 * the IO dispatcher inside viewModelScope, and publishes the outcome through two LiveData fields.
 * A repository Success posts its value, while any other result, or an exception caught by the
 * matching nested handler, posts null, so observers get the same null for both failure paths. The
 * profile result is wrapped in Event, but the follow result is posted bare.
 */
package app.community.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import result.Success
import app.ui.ConsumableEvent as Event
import com.dallenia.profile.data.dtos.ProfileResponse
import com.dallenia.utils.network.Response
import community.repository.ProfileRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserProfileViewModel : ViewModel() {

    private var repository: ProfileRepository = ProfileRepository()

    val userProfile: MutableLiveData<Event<Response<ProfileResponse>?>> = MutableLiveData()
    val followResult: MutableLiveData<Response<Any>?> = MutableLiveData()

    fun fetchUserProfile(userData: ArrayMap<String, String?>) {
        // The work runs off the main thread, so results go out through postValue. The handler
        // added to the context receives uncaught exceptions from this launch, but not
        // cancellation.
        viewModelScope.launch(Dispatchers.IO + UserProfileFetchExceptionHandler(this)) {
            // The cast is not checked at runtime because of generic erasure, so null values in the
            // map reach the repository unchanged.
            when (val result = repository.fetchUserProfile(userData as ArrayMap<String, String>)) {
                is Success ->
                    userProfile.postValue(Event(result.value))

                else ->
                    userProfile.postValue(Event(null))
            }
        }
    }

    fun onFollowUnFollowUser(userAction: ArrayMap<String, String?>) {
        viewModelScope.launch(Dispatchers.IO + UserProfileFollowExceptionHandler(this)) {
            when (val result = repository.onFollowUnfollowUser(userAction as ArrayMap<String, String>)) {
                is Success ->
                    followResult.postValue(result.value)

                else ->
                    followResult.postValue(null)
            }
        }
    }

    private class UserProfileFetchExceptionHandler(val viewModel: UserProfileViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException(TAG, "Exception while fetching User Profile", exception)
            // Posting an Event that wraps null matches the non-Success branch, so observers handle
            // both failure paths the same way.
            viewModel.userProfile.postValue(Event(null))
        }
    }

    private class UserProfileFollowExceptionHandler(val viewModel: UserProfileViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException(TAG, "Exception on Follow and Unfollow user", exception)
            viewModel.followResult.postValue(null)
        }
    }

    companion object {
        private const val TAG = "UserProfileModel"
    }
}
