/*
 * Empty ViewModel that holds only a private log tag constant.
 */
package com.dallenia.loginsignup.viewmodels

import androidx.lifecycle.ViewModel

class LoginSignUpViewModel : ViewModel() {

    companion object {
        private const val TAG = "LoginSignupViewModel"
    }

}
