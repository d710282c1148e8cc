/*
 * Closed set of outcomes a sign-up flow reports: errors, no connection, sign-up or verification
 * success.
 */
package com.dallenia.loginsignup.viewmodels

import app.core.coroutines.Text
import com.dallenia.profile.data.dtos.ParentTownUser

sealed class SignUpEvent{
    data class ShowError(val text: Text):SignUpEvent()
    object NoInternetError:SignUpEvent()
    /**
     * Handlers must allow a null user even on success.
     */
    data class SignUpSuccess(val user: ParentTownUser?):SignUpEvent()
    object VerificationSuccess:SignUpEvent()
}
