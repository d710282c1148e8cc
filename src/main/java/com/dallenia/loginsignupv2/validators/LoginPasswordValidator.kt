/*
 * Checks a login password against a minimum length set by the auth type: null or empty input fails
 * first, then "email" needs 6 characters and "phone" needs 8.
 */
package com.dallenia.loginsignupv2.validators

import com.dallenia.loginsignup.R
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText

object LoginPasswordValidator {
    private const val EMAIL_MIN_LENGTH = 6
    private const val MOBILE_MIN_LENGTH = 8

    fun validate(input: String?, authType: String): InputValidationResult {
        // Any other authType skips the length rules; "abcdefg" (7 characters) passes for email but
        // fails for phone.
        return when {
            input.isNullOrEmpty() -> InputValidationResult.invalid(ResourceText(R.string.onboarding_exp1_label_enter_password))
            authType == "email" && input.length < EMAIL_MIN_LENGTH -> InputValidationResult.invalid(
                ResourceText(R.string.onboarding_exp1_hint_email_password)
            )
            authType == "phone" && input.length < MOBILE_MIN_LENGTH -> InputValidationResult.invalid(
                ResourceText(R.string.onboarding_exp1_hint_mobile_password)
            )
            else -> InputValidationResult.valid()
        }
    }
}
