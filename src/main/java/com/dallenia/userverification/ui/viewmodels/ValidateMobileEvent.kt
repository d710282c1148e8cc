package com.dallenia.userverification.ui.viewmodels

import app.core.coroutines.Text

/**
 * One-shot events of the mobile validation screen: an error to show, the number is settled, or no
 * network.
 */
sealed class ValidateMobileEvent {

    data class ShowError(val error: Text) : ValidateMobileEvent()

    data object MobileUpdated : ValidateMobileEvent()

    data object NoInternet : ValidateMobileEvent()
}
