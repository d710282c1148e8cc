/*
 * Effects the address view model can emit: Idle, or ShowError carrying a UiText message.
 */
package com.dallenia.onboarding.address.viewmodel

sealed class AddressEffect {
    object Idle : AddressEffect()
    data class ShowError(val message: UiText) : AddressEffect()
}
