package com.dallenia.userverification.ui.viewmodels

import app.core.coroutines.Text

/**
 * One-shot events of the OTP screen: the code was accepted, a message to show, or no network.
 */
sealed class OtpVerificationEvent {

    data object OtpVerifiedEvent : OtpVerificationEvent()

    data class ShowMessageEvent(val text: Text) : OtpVerificationEvent()

    data object NoInternetEvent : OtpVerificationEvent()
}
