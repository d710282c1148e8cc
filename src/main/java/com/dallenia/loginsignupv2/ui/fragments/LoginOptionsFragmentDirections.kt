/*
 * Supplies the three argument-free moves out of the login-options screen, each returned as a
 * `NavDirections` that holds just an action id for a `NavController` to follow.
 */
package com.dallenia.loginsignupv2.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dallenia.loginsignup.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class LoginOptionsFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginOptionsFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginOptionsFragment_to_loginFragment)

    public fun actionLoginOptionsFragmentToCompleteEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginOptionsFragment_to_completeEmailFragment)

    public fun actionLoginOptionsFragmentToCompletePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginOptionsFragment_to_completePhoneFragment)
  }
}
