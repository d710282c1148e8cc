package app.resources5

import com.dallenia.userverification.dtos.CountryCode
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText

/**
 * Mobile number validation logic for form input.
 */
object MobileNumberValidator {
    /**
     * Every failure gives the same message. Checks run in order, and the first one that fails
     * decides.
     */
    fun validate(number: String?, countryCode: CountryCode?): InputValidationResult {
        if (number.isNullOrEmpty()) {
            return InputValidationResult.invalid(ResourceText(StringResources.login_mobile_error))
        }
        
        // Check if countryCode is available
        if (countryCode == null) {
            return InputValidationResult.invalid(ResourceText(StringResources.login_mobile_error))
        }
        
        // Check minDigits and maxDigits
        if (number.length < countryCode.minDigits || number.length > countryCode.maxDigits) {
            return InputValidationResult.invalid(ResourceText(StringResources.login_mobile_error))
        }
        
        // Check if all characters are numeric
        if (!number.all { it.isDigit() }) {
            return InputValidationResult.invalid(ResourceText(StringResources.login_mobile_error))
        }
        
        return InputValidationResult.valid()
    }
}
