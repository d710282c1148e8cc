/*
 * Closed set of mobile login outcomes; because the class is sealed, a when over its cases can be
 * exhaustive without an else branch.
 */
package com.dallenia.loginsignupv2.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.coroutines.Text

sealed class MobileLoginEvent {
    object NoInternetError : MobileLoginEvent()
    data class ShowError(val text: Text) : MobileLoginEvent()
    object OtpDeactivated : MobileLoginEvent()
    /**
     * The user may be null even on a successful login.
     */
    data class LoginSuccess(val user: ParentTownUser?) : MobileLoginEvent()
    object PhoneCompletionSuccess : MobileLoginEvent()
    object StartOTPVerification : MobileLoginEvent()
}
