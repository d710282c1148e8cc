/*
 * Checks a new sign-up password: null or empty asks for a password, and fewer than 8 characters or
 * any space gives the validation message.
 */
package com.dallenia.loginsignup.validators

import com.dallenia.loginsignup.R
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText

object SignUpPasswordValidator {

    const val MIN_LENGTH = 8
    const val MAX_LENGTH = 15

    fun validate(input: String?): InputValidationResult {
        if (input.isNullOrEmpty())
            return InputValidationResult.invalid(
                ResourceText(R.string.onboarding_exp1_label_enter_password)
            )
        // Only the lower bound is tested here, so a 20-character password with no spaces is valid.
        if (input.length < MIN_LENGTH || input.contains(' '))
            return InputValidationResult.invalid(
                ResourceText(R.string.login_sign_up_password_validation)
            )
        return InputValidationResult.valid()
    }
}
