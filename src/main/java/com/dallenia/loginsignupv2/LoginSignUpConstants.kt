/*
 * Holds one compile-time string constant, SOURCE_SIGN_UP, whose value is sign-up.
 */
package com.dallenia.loginsignupv2

object LoginSignUpConstants {
    const val SOURCE_SIGN_UP = "sign-up"
}
