/*
 * Runs the login and sign-up password validators directly and compares their results with string
 * resource texts. Login rules depend on the identifier type: email needs six characters, phone
 * needs eight. An empty password gets its own message. Sign-up rejects spaces and passwords
 * shorter than eight characters with one message.
 */
package com.dallenia.loginsignupv2.validators

import app.core.coroutines.ResourceText
import com.dallenia.loginsignup.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The password rules of the v2 sign-in and sign-up screens. */
class PasswordValidatorsTest {

    @Test
    fun signInNeedsSixCharactersForEmailAndEightForPhone() {
        // "secret" has 6 characters, enough for email. "secret1" has 7, short of phone's 8. "abc"
        // gets the email hint, and the empty password gets the enter-password text instead.
        assertTrue(LoginPasswordValidator.validate("secret", "email").isValid)
        assertEquals(ResourceText(R.string.onboarding_exp1_hint_mobile_password), LoginPasswordValidator.validate("secret1", "phone").message)
        assertEquals(ResourceText(R.string.onboarding_exp1_hint_email_password), LoginPasswordValidator.validate("abc", "email").message)
        assertEquals(ResourceText(R.string.onboarding_exp1_label_enter_password), LoginPasswordValidator.validate("", "email").message)
    }

    @Test
    fun signUpRefusesShortPasswordsAndSpaces() {
        // "password" has 8 characters and passes. A space, or only 6 characters in "passwd", gives
        // the same message.
        assertTrue(SignUpPasswordValidator.validate("password").isValid)
        assertEquals(ResourceText(R.string.login_sign_up_password_validation), SignUpPasswordValidator.validate("pass word").message)
        assertEquals(ResourceText(R.string.login_sign_up_password_validation), SignUpPasswordValidator.validate("passwd").message)
    }
}
