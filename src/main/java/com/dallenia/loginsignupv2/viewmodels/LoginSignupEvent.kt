/*
 * The screens LoginSignUpViewModel can send the user to: ask for a phone, ask for an email
 * (flagging social login with phone), or show the main screen.
 */
package com.dallenia.loginsignupv2.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser

sealed class LoginSignupEvent {

    data class ShowCompletePhoneStep(val user: ParentTownUser?) : LoginSignupEvent()

    data class ShowCompleteEmailStep(val user: ParentTownUser?, val isSocialLoginWithPhone: Boolean = false) : LoginSignupEvent()

    data class ShowMainScreen(val user: ParentTownUser?) : LoginSignupEvent()
}
