/*
 * Checks an email against a pattern. Null or empty input gets an enter-email message, and a
 * mismatch gets a valid-email message.
 */
package app.resources5

import java.util.regex.Pattern
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText

/**
 * Email validation logic for form input.
 */
object EmailValidator {
    private val EMAIL_PATTERN: Pattern = Pattern.compile(
        "[a-zA-Z0-9.'\\-#&%\\/_]+@" + "[a-zA-Z0-9._-]+" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-_]{1,25}$"
    )

    fun validate(email: String?): InputValidationResult {
        if (email.isNullOrEmpty()) {
            return InputValidationResult.invalid(ResourceText(StringResources.feedback_enter_email))
        }
        if (!EMAIL_PATTERN.matcher(email).matches()) {
            return InputValidationResult.invalid(ResourceText(StringResources.feedback_enter_valid_email))
        }
        return InputValidationResult.valid()
    }
}
