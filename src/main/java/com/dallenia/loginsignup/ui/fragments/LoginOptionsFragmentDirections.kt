/*
 * Offers two navigation requests from the login options screen, one to the phone login screen and
 * one to the login screen, and each carries only its action id.
 */
package com.dallenia.loginsignup.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dallenia.loginsignup.R

public class LoginOptionsFragmentDirections private constructor() {
  public companion object {
    public fun actionByLoginOptionsFragmentToByPhoneLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_byLoginOptionsFragment_to_byPhoneLoginFragment)

    public fun actionLoginOptionsFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginOptionsFragment_to_loginFragment)
  }
}
