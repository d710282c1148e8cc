/*
 * Fetches the list of user roles from ProfileRepository on the IO dispatcher within viewModelScope
 * and publishes it through userRoles. A Success posts its value, while any other result, or an
 * exception that reaches the nested handler, posts null, so observers get one null signal for
 * every failure.
 */
package app.community.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import result.Success
import com.dallenia.profile.data.dtos.UserRoles
import com.dallenia.utils.network.Response
import community.repository.ProfileRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserRoleTypeViewModel : ViewModel() {

    private var repository: ProfileRepository = ProfileRepository()

    val userRoles: MutableLiveData<Response<List<UserRoles>>?> = MutableLiveData()

    fun fetchUserRoleList() {
        // The IO work means results must go out through postValue. The handler in the context logs
        // uncaught exceptions before posting null.
        viewModelScope.launch(Dispatchers.IO + UserRoleListExceptionHandler(this)) {
            when (val result = repository.getAllUserRoles()) {
                is Success -> userRoles.postValue(result.value)
                else -> userRoles.postValue(null)
            }
        }
    }

    private class UserRoleListExceptionHandler(val viewModel: UserRoleTypeViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException(TAG, "Exception while fetching User Role List", exception)
            viewModel.userRoles.postValue(null)
        }
    }

    companion object {
        private const val TAG = "UserRoleTypeViewModel"
    }
}
