/*
 * Builds LoginSignUpViewModel instances carrying the given country, because that view model takes
 * a constructor argument; any other requested class throws IllegalArgumentException.
 */
package com.dallenia.loginsignupv2.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class LoginSignUpViewModelFactory(
    private val country: String
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(LoginSignUpViewModel::class.java) -> LoginSignUpViewModel(country) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
