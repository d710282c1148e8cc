/*
 * One-off events for mobile login: show an error, start OTP verification, report no internet, or
 * report a success whose user may be null.
 */
package com.dallenia.loginsignup.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.coroutines.Text

sealed class MobileLoginEvent {
    data class ShowError(val text: Text) : MobileLoginEvent()
    object StartOTPVerification : MobileLoginEvent()
    object NoInternetError : MobileLoginEvent()
    data class LoginSuccess(val user: ParentTownUser?) : MobileLoginEvent()
}
