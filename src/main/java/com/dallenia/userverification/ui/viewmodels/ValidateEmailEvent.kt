package com.dallenia.userverification.ui.viewmodels

import app.core.coroutines.Text

/**
 * One-shot events of the email validation screen: an error to show, no network, or the email
 * passed and its code was sent.
 */
sealed class ValidateEmailEvent {

    data class ShowError(val error: Text) : ValidateEmailEvent()

    data object NoInternet : ValidateEmailEvent()

    data object EmailVerified : ValidateEmailEvent()
}
