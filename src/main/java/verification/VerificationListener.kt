package verification

import com.dallenia.userverification.dtos.MobileAuthData

/**
 * Starts the email or mobile verification flow for an input field of a form. The callback gets
 * the activity result code and, on success, the verified value.
 */
interface VerificationListener {

    fun startVerification(email: String, editable: Boolean, callback: (Int, String?) -> Unit)

    fun verifyMobile(
        mobile: String,
        countryCode: String,
        isoCode: String,
        editable: Boolean,
        callback: (Int, MobileAuthData?) -> Unit
    )
}
