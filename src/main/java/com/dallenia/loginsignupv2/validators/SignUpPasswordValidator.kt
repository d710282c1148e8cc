/*
 * Validates a new password: null or empty input gets the enter-password message, and input shorter
 * than MIN_LENGTH or containing a space gets the validation message.
 */
package com.dallenia.loginsignupv2.validators

import com.dallenia.loginsignup.R
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText

object SignUpPasswordValidator {

    const val MIN_LENGTH = 8
    const val MAX_LENGTH = 15

    fun validate(input: String?): InputValidationResult {
        return when {
            input.isNullOrEmpty() -> InputValidationResult.invalid(ResourceText(R.string.onboarding_exp1_label_enter_password))
            // Only the space character is rejected, not other whitespace; "abc defgh" (9
            // characters) fails, "abcdefgh" (8) passes.
            input.length < MIN_LENGTH || input.contains(' ') -> InputValidationResult.invalid(
                ResourceText(R.string.login_sign_up_password_validation)
            )
            else -> InputValidationResult.valid()
        }
    }
}
