/*
 * Holds one shared string constant, sign-up, named as a source.
 */
package com.dallenia.loginsignup

object LoginSignUpConstants {
    const val SOURCE_SIGN_UP = "sign-up"
}
