/*
 * Holds the result of validating an input as a validity flag plus an optional Text message, with
 * equality over both fields. The factory gives valid() results no message, while invalid results
 * carry whatever message is passed.
 */
package app.core.coroutines

class InputValidationResult(
    val isValid: Boolean,
    val message: Text?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputValidationResult) return false

        if (isValid != other.isValid) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isValid.hashCode()
        // A null message hashes as 0, matching equals, which treats two null messages as equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InputValidationResponse(isValid=$isValid, message=$message)"
    }
    companion object Factory {
        fun valid() = InputValidationResult(true, null)
        fun invalid(message: Text?) = InputValidationResult(false, message)
    }



}
