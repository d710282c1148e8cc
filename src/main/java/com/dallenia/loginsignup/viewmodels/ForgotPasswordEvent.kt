/*
 * Outcomes of a password reset request: no internet, or an error or success each carrying a
 * nullable text.
 */
package com.dallenia.loginsignup.viewmodels

sealed class ForgotPasswordEvent {
    object NoInternetError : ForgotPasswordEvent()

    data class ResetPasswordError(val error: String?) : ForgotPasswordEvent()

    data class ResetPasswordSuccess(val message: String?) : ForgotPasswordEvent()
}
