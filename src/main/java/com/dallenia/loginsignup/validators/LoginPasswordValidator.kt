/*
 * Checks a login password: null or empty fails with the enter-password message, then the minimum
 * length depends on the sign-in type, 6 for "email" and 8 for "phone"; any other type passes once
 * non-empty.
 */
package com.dallenia.loginsignup.validators

import com.dallenia.loginsignup.R
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText

object LoginPasswordValidator {

    fun validate(input: String?, authType: String): InputValidationResult {
        if (input.isNullOrEmpty())
            return InputValidationResult.invalid(
                ResourceText(R.string.onboarding_exp1_label_enter_password)
            )

        // A 7-character password passes here for email but fails the phone check below.
        if (authType == "email" && input.length < EMAIL_MIN_LENGTH)
            return InputValidationResult.invalid(
                ResourceText(R.string.onboarding_exp1_hint_email_password)
            )

        if (authType == "phone" && input.length < MOBILE_MIN_LENGTH)
            return InputValidationResult.invalid(
                ResourceText(R.string.onboarding_exp1_hint_mobile_password)
            )

        return InputValidationResult.valid()
    }

    private const val EMAIL_MIN_LENGTH = 6
    private const val MOBILE_MIN_LENGTH = 8

}
