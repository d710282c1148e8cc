/*
 * Three login page kinds (incomplete email, incomplete phone, none), kept from shrinking by @Keep.
 */
package com.dallenia.loginsignupv2

import androidx.annotation.Keep

@Keep
enum class LoginPageType {
    INCOMPLETE_EMAIL,
    INCOMPLETE_PHONE,
    NONE
}
