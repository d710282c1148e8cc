/*
 * Runs a phone-number login in two steps. A BeYeu phone login is called with the Firebase uid, and
 * if it returns data, an email login against the app backend follows. That login uses an email
 * built from the phone number and the returned intro, and the local-format phone number as the
 * password. Results reach the UI through three LiveData streams of consumable events: loading
 * state, error text and a success carrying the user response. Work runs in viewModelScope on the
 * IO dispatcher, so results are posted with postValue.
 */
package com.dallenia.loginsignup.ui.by

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import app.ui.ConsumableEvent as Event
import com.dallenia.dtos.beyeu.AuthResponse
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.repository.BeYeuLoginRepository
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.loginsignup.ui.utils.BeYeuAuthToTapAuthUtils
import com.dallenia.loginsignup.viewmodels.BaseLoginSignUpViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.data.dtos.beyeu.RegistrationLegalFields
import com.dallenia.utils.network.Response
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import phone.auth.PhoneLoginViewModel
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class ByPhoneLoginViewModel(context: Application, repository: LoginSignupRepository) :
    BaseLoginSignUpViewModel(
        context, repository
    ) {
    companion object {
        private const val TAG = "ByPhoneLoginViewModel"
    }

    val showLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    val loginSuccessEvent: MutableLiveData<Event<PhoneLoginViewModel.LoginSuccess>> =
        MutableLiveData()

    /**
     * Only called once the BeYeu login has returned data; email may be null and is passed to the
     * helper as it is.
     */
    private suspend fun callTAPLogin(phoneNumber: String, email: String?) {
        val tempEmail = BeYeuAuthToTapAuthUtils.getEmailToLoginPhone(phoneNumber, email)
        // Example: "+84912345678" gives the password "0912345678"; replace swaps every "+84" in
        // the string, not just a leading one.
        val countryCode = "+84"
        // The phone number in local format serves as the password
        val password = phoneNumber.replace(countryCode, "0")
        handleLoginResponse(
            repository.loginWithEmail(tempEmail, password), "email",
            "Email Address", ""
        )
    }

    /**
     * Turns a backend result into UI events. On success, the base class handles the success state
     * before LoginSuccess is posted. A null result falls to the else branch and posts nothing, so
     * loading stays shown.
     */
    private fun handleLoginResponse(
        apiResponse: ApiResult<Response<ParentTownUser>>?,
        authType: String, authConstant: String, token: String?
    ) {
        when (apiResponse) {
            is Success -> {
                handleLoginSignUpSuccessState(apiResponse, authType, authConstant, token)
                val response = apiResponse.data.response
                loginSuccessEvent.postValue(Event(PhoneLoginViewModel.LoginSuccess(response)))
            }

            is Failure -> {
                Logger.logException(TAG, message = "Login API Error", params = apiResponse.error)
                LoginSignupAnalytics.trackErrorLoginFailed(authType, apiResponse.error.message)
                showLoading.postValue(Event(false))
                // A null error message clears loading without showing any error.
                apiResponse.error.message?.let { errorMessage.postValue(Event(it)) }
            }

            is ApiError -> {
                showLoading.postValue(Event(false))
                // Unlike Failure, this path is not logged or tracked, and a null or empty message
                // posts no error.
                apiResponse.data?.message?.run {
                    if (isNotEmpty())
                        errorMessage.postValue(Event(this))
                    else Unit
                } ?: Unit
            }

            else -> Unit
        }
    }


    fun handleLoginProcess(
        uid: String,
        countryCode: String,
        phoneNumber: String,
        fields: RegistrationLegalFields?
    ) {
        // Uses setValue, so this must be called on the main thread, before the coroutine starts.
        showLoading.value = Event(true)
        // Catches exceptions from the coroutine other than IOException and reports them under the
        // "email" auth type.
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.logException(TAG, message = "Login API Error", params = exception)
            LoginSignupAnalytics.trackErrorLoginFailed(
                "email", exception.message
            )
            hideProgress()
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            try {
                val authResponse: AuthResponse? =
                    BeYeuLoginRepository.loginWithPhoneNumberFireBase(
                        uid,
                        countryCode,
                        phoneNumber,
                        fields
                    )
                // A null response or null data hides loading silently, with no error event.
                if (authResponse?.data == null) {
                    showLoading.postValue(Event(false))
                } else {
                    // New users are tracked as a sign-up before the login continues.
                    if (authResponse.data?.isNew == true) {
                        LoginSignupAnalytics.trackSignUpEvent(
                            context,
                            "Mobile Number"
                        )
                    }
                    callTAPLogin(phoneNumber, authResponse.data?.intro)
                }
            } catch (e: IOException) {
                Logger.logException(TAG, message = "Login API Error", params = e)
                showLoading.postValue(Event(false))
                e.message?.let { errorMessage.postValue(Event(it)) }
            }
        }
    }
}
