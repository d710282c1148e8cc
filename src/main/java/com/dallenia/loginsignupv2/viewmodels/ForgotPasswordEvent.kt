/*
 * Outcomes of a password reset request; error and success messages may both be null.
 */
package com.dallenia.loginsignupv2.viewmodels

sealed class ForgotPasswordEvent {
    data class ResetPasswordError(val error: String?) : ForgotPasswordEvent()
    data class ResetPasswordSuccess(val message: String?) : ForgotPasswordEvent()
    object NoInternetError : ForgotPasswordEvent()
}
