/*
 * Provides the two navigation actions out of the sign-up screen, to email completion or phone
 * completion; each wraps only an action id in ActionOnlyNavDirections, so no arguments are passed.
 */
package com.dallenia.loginsignupv2.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dallenia.loginsignup.R

class SignUpFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionSignUpFragmentToCompleteEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpFragment_to_completeEmailFragment)

        @JvmStatic
        fun actionSignUpFragmentToCompletePhoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpFragment_to_completePhoneFragment)
    }
}
