/*
 * Drives Firebase phone-number sign-in and reports each stage to the UI through LiveData events.
 * sendVerificationCode stores the Activity and starts verification; the shared callbacks then
 * record verificationId and resendToken, hand an auto-retrieved SMS code out through smsCode, or
 * sign in directly. verifyOtp builds a credential from the stored verificationId, and
 * signInWithCredential turns the result into a VerifyPhoneDto or an error message. Resend and
 * sign-in need the stored Activity, so sendVerificationCode or verifyOtp must run first.
 */
package phone.auth

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.crashlytics.Logger
import app.resources10.R
import app.ui.ConsumableEvent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.dallenia.profile.data.dtos.ParentTownUser
import java.util.concurrent.TimeUnit

class PhoneLoginViewModel(context: Application) : AndroidViewModel(context) {

    private val countryCodes = setOf(
        "+8490", "+8493", "+8470", "+8476", "+8477", "+8478",
        "+84090", "+84093", "+84070", "+84076", "+84077", "+84078"
    )

    /**
     * Plain string prefix match, e.g. "+84901234567" matches "+8490", but "+84 90..." with a space
     * does not.
     */
    fun isAllowedPhone(phoneNumber: String): Boolean {
        return countryCodes.any { phoneNumber.startsWith(it) }
    }

    // region private

    companion object {
        private const val TAG = "PhoneLoginViewModel"
    }

    //region private fields

    @get:JvmName("application") private val application get() = getApplication<Application>()
    /**
     * Assigned in init after FirebaseApp is initialised; every verification and sign-in call goes
     * through it.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Set by onCodeSent; until then it keeps its initial value and verifyOtp does nothing.
     */
    var verificationId: String = ""
    /**
     * Also set by onCodeSent; a resend before any code was sent goes out without a token.
     */
    var resendToken: PhoneAuthProvider.ForceResendingToken? = null
    var otpSent = false
    /**
     * Copied into VerifyPhoneDto on successful sign-in, with null becoming an empty string.
     */
    var countryCode: String? = null

    /**
     * Kept between calls because resendVerificationCode and signInWithCredential both need it.
     */
    @SuppressLint("StaticFieldLeak")
    private var activity: Activity? = null

    private val smsCodeEvent: MutableLiveData<ConsumableEvent<String>> = MutableLiveData()

    //endregion

    //region public fields
    val smsCode: MutableLiveData<ConsumableEvent<String>>
        get() = smsCodeEvent

    val errorMessage: MutableLiveData<ConsumableEvent<String>> = MutableLiveData()

    val showLoading: MutableLiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    private val codeSentEvent: MutableLiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    public val codeSent: MutableLiveData<ConsumableEvent<Boolean>>
        get() = codeSentEvent
    val verifiedUser: MutableLiveData<ConsumableEvent<VerifyPhoneDto>> = MutableLiveData()

    //endregion

    //region private fields helpers

    private val callbacks = object :
        PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        // Storing the id and token here is what later lets verifyOtp and resendVerificationCode
        // work.
        override fun onCodeSent(newVerificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            super.onCodeSent(newVerificationId, token)
            Logger.info(TAG, "onCodeSent $newVerificationId")
            verificationId = newVerificationId
            resendToken = token
            codeSentEvent.setValue(ConsumableEvent(true))
        }

        // A credential carrying an SMS code is handed to the UI through smsCode instead of signing
        // in here; only one without a code shows loading and signs in at once.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            Logger.info(TAG, "onVerificationCompleted")
            val smsCodeEvent = credential.smsCode
            if (smsCodeEvent != null) {
                smsCode.setValue(ConsumableEvent(smsCodeEvent))
            }else{
                showLoading.setValue(ConsumableEvent(true))
                signInWithCredential(credential)
            }
        }

        override fun onVerificationFailed(exception: FirebaseException) {
            Logger.error("onVerificationFailed", exception.message ?: "")
            // ERROR_INVALID_PHONE_NUMBER gets the wrong-number text, too-many-requests its own
            // text, and every other failure the generic verification error.
            val error = application.getString(
                when {
                    exception is FirebaseAuthInvalidCredentialsException -> {
                        if (exception.errorCode == "ERROR_INVALID_PHONE_NUMBER") {
                            R.string.error_message_wrong_phone_number
                        } else {
                            R.string.error_message_there_was_error_verify_phone
                        }
                    }

                    exception is FirebaseTooManyRequestsException -> {
                        R.string.error_message_too_many_request_verify_phone
                    }

                    else -> {
                        R.string.error_message_there_was_error_verify_phone
                    }
                }
            )
            errorMessage.setValue(ConsumableEvent(error))
        }
    }

    /**
     * Requires an Activity stored by an earlier sendVerificationCode or verifyOtp, otherwise
     * activity!! throws NullPointerException.
     */
    fun resendVerificationCode(phoneNumber: String) {
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity!!)
            .setCallbacks(callbacks)
        resendToken?.let { options.setForceResendingToken(it) }
        PhoneAuthProvider.verifyPhoneNumber(options.build())
    }


    /**
     * Loading is switched off before the result is checked, so both outcomes end it; a successful
     * task with a null user emits nothing.
     */
    fun signInWithCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity!!) {
                showLoading.setValue(ConsumableEvent(false))
                if (it.isSuccessful) {
                    val user = it.result?.user
                    if (user != null) {
                        verifiedUser.setValue(ConsumableEvent(
                            VerifyPhoneDto(
                                user.uid,
                                countryCode.orEmpty(),
                                user.phoneNumber.orEmpty()
                            )
                        ))
                    }
                } else {
                    // Sign in failed, display a message and update the UI
                    it.exception
                    // Any failure gets the same wrong-code message, whatever its exception.
                    errorMessage.setValue(
                        ConsumableEvent(
                            application.getString(
                                R.string.error_message_wrong_verify_phone_code
                            )
                        )
                    )
                }
            }
    }

    data class VerifyPhoneDto(var uid: String, var countryCode: String, var phoneNumber: String) {
        override fun toString(): String {
            return "VerifyPhoneDTO(uid=$uid, countryCode=$countryCode, phoneNumber=$phoneNumber)"
        }
    }


    //endregion
    // endregion

    // region Constructor

    init {
        // Must come before FirebaseAuth.getInstance, which needs the default FirebaseApp.
        FirebaseApp.initializeApp(context)
        auth = FirebaseAuth.getInstance()
    }

    // endregion

    // region public

    fun sendVerificationCode(phoneNumber: String, pActivity: Activity) {
        activity = pActivity
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity!!)
            .setCallbacks(callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Replaces the stored Activity so the sign-in listener attaches to the current screen; an
     * empty verificationId or otp makes the call a silent no-op.
     */
    fun verifyOtp(otp: String, pActivity: Activity) {
        activity = pActivity
        if (verificationId != "" && otp != "") {
            val credential = PhoneAuthProvider.getCredential(verificationId, otp)
            signInWithCredential(credential)
        }
    }

    //endregion

    class LoginSuccess(
        var user: ParentTownUser?
    ) {
        override fun toString(): String {
            return "LoginSuccessDTO(user=$user)"
        }

        /**
         * Equality and hash rest on user alone; a null user hashes to 0.
         */
        override fun hashCode(): Int {
            return user.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LoginSuccess) {
                return false
            }
            if (user != other.user) return false
            return true
        }
    }

    /**
     * Releases the Activity reference; resend or sign-in calls after this throw until an Activity
     * is stored again.
     */
    override fun onCleared() {
        super.onCleared()
        activity = null
    }
}
