/*
 * Runs each profile dynamic-form network call off the main thread and publishes its outcome
 * through LiveData for the screen to observe. Every public method follows one pattern: it builds a
 * CoroutineExceptionHandler that logs and posts a Failure, then launches in viewModelScope on
 * Dispatchers.IO, calls the repository and posts the response. Success and failure of a call land
 * in the same LiveData, so an observer handles both in one place. Work started here is cancelled
 * when the ViewModel is cleared, because it runs in viewModelScope.
 */
package profile.dynamicform

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import result.ApiResult
import result.Failure
import app.ui.ConsumableEvent
import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.network.ProfileRepository

/**
 * View-Model To Perform Dynamic Form UI Tasks
 */

class ProfileDynamicFormFieldsViewModel : ViewModel() {

    val repository = ProfileRepository()
    /**
     * Shared by fetchDynamicFormFields and fetchProfileDynamicFormFromServer, so an observer
     * cannot tell which of the two produced a value.
     */
    val fetchFormResult = MutableLiveData<ConsumableEvent<ApiResult<Response<ProfileDynamicFormResponse>>>>()
    /**
     * Not wrapped in ConsumableEvent; each result is paired with the postData that was sent, so
     * the observer sees which values the server answered.
     */
    val submitFormResult = MutableLiveData<Pair<ApiResult<Response<Any>>, HashMap<String, String>>>()
    val profileFormResult = MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownUser>>>>()
    val otpResult = MutableLiveData<ApiResult<Response<Any>>>()
    /**
     * The View passed in travels with the result, so the observer knows which field the response
     * belongs to.
     */
    val fieldChangeResult = MutableLiveData<ConsumableEvent<Pair<ApiResult<Response<FieldChangeResponse>>,View>>>()

    fun fetchDynamicFormFields(deepLinkUrl: String?) {
        // An exception thrown by the repository call reaches this handler instead of crashing the
        // app; it logs the exception and posts a Failure, so the observer still gets an outcome.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(
                TAG,
                "Exception While Fetching Dynamic Form : ",
                exception
            )
            fetchFormResult.postValue(ConsumableEvent(Failure(exception = exception)))
        }
        // postValue is needed because this block runs on an IO thread; if several values are
        // posted before the main thread picks them up, only the last one is delivered.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = repository.fetchDynamicFormFields(deepLinkUrl)
            fetchFormResult.postValue(ConsumableEvent(response))
        }

    }

    fun fetchProfileDynamicFormFromServer() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(
                TAG,
                "Exception while Fetching Profile Dynamic Form : ",
                exception
            )
            fetchFormResult.postValue(ConsumableEvent(Failure(exception = exception)))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = repository.fetchProfileDynamicFormFromServer()
            fetchFormResult.postValue(ConsumableEvent(response))
        }
    }


    fun getFieldChangeAPIRequestData(deepLinkUrl: String?, key: String?, value: String?, view:View) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(
                TAG,
                "Exception While Field Change Request : ",
                exception
            )
            fieldChangeResult.postValue(ConsumableEvent(Pair(Failure(exception = exception),view)))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The map always holds exactly one entry. The cast is unchecked because generic types
            // are erased at runtime, so a null key or value reaches the repository unchanged.
            val fieldMap = HashMap<String?,String?>()
            fieldMap.put(key,value)
            @Suppress("UNCHECKED_CAST")
            val response = repository.getFieldChangeAPIRequestData(deepLinkUrl, fieldMap as HashMap<String, String>)
            fieldChangeResult.postValue(ConsumableEvent(Pair(response,view)))
        }
    }


    fun reGenerateOtp(deepLinkUrl: String?, postData: HashMap<String, String>) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(
                TAG,
                "Exception While Regenrating OTP : ",
                exception
            )
            // Unlike the form results, OTP results are posted without a ConsumableEvent wrapper.
            otpResult.postValue(Failure(exception = exception))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = repository.reGenerateOtp(deepLinkUrl, postData)
            otpResult.postValue(response)
        }

    }

    fun submitDynamicFormData(deepLinkUrl: String?, postData: HashMap<String, String>) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(
                TAG,
                "Exception While Submitting Dynamic Form : ",
                exception
            )
            submitFormResult.postValue(Pair(Failure(exception = exception), postData))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = repository.submitDynamicFormData(deepLinkUrl, postData)
            submitFormResult.postValue(Pair(response, postData))
        }

    }

    /**
     * Results of this profile submission go to profileFormResult, typed with ParentTownUser, kept
     * apart from the results of submitDynamicFormData.
     */
    fun submitDynamicFormForProfile(deepLinkUrl: String?, postData: HashMap<String, String>) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(
                TAG,
                "Exception While Submitting Dynamic Profile Form : ",
                exception
            )
            profileFormResult.postValue(ConsumableEvent(Failure(exception = exception)))
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = repository.submitDynamicFormForProfile(deepLinkUrl, postData)
            profileFormResult.postValue(ConsumableEvent(response))
        }
    }

    companion object {
        /**
         * Used as the log tag for every error logged in this class.
         */
        private const val TAG = "DynamicFieldsViewModel"
    }
}
