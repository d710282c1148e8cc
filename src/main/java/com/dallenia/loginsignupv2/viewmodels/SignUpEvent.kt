/*
 * Closed set of sign-up outcomes, sealed so that a when over its cases can be exhaustive.
 */
package com.dallenia.loginsignupv2.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.coroutines.Text

sealed class SignUpEvent {
    object NoInternetError : SignUpEvent()
    object VerificationSuccess : SignUpEvent()
    /**
     * The user may be null even on success.
     */
    data class SignUpSuccess(val user: ParentTownUser?) : SignUpEvent()
    data class ShowError(val text: Text) : SignUpEvent()
}
