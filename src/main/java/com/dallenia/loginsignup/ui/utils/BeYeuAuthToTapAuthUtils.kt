/*
 * Builds sign-in credentials for Facebook or phone accounts: a given email is used as is, else one
 * is made from the Facebook id or number at users.example. The password is the AES encryption,
 * under one fixed key, of the email's local part or of the id or number, with +84 turned into 0.
 */
package com.dallenia.loginsignup.ui.utils

import app.resources2.AesEncryptor

object BeYeuAuthToTapAuthUtils {

    private fun getPasswordFromFb(fb: String) = AesEncryptor.encrypt(PASSWORD_ENCRYPTION_KEY, fb)

    private fun getPasswordFromPhone(phone: String) =
        AesEncryptor.encrypt(PASSWORD_ENCRYPTION_KEY, phone.replace("+84", "0"))

    private fun getEmailFromFb(fb: String) = "$fb@users.example"

    private fun getEmailFromPhone(phone: String) = "$phone@users.example".replace("+84", "0")

    private fun getPasswordToLogin(emailAddr: String): String? =
        AesEncryptor.encrypt(PASSWORD_ENCRYPTION_KEY, emailAddr)

    fun getEmailToLoginFB(fbId: String, email: String?): String {
        return email ?: getEmailFromFb(fbId)
    }

    fun getEmailToLoginPhone(phone: String, email: String?): String {
        return email ?: getEmailFromPhone(phone)
    }

    fun getPasswordToLoginFb(fb: String, email: String?): String {
        if (email != null) return getPasswordToLogin(email.replace("@users.example", "")) ?: getPasswordFromFb(
            fb
        )
        return getPasswordFromFb(fb)
    }

    fun getPasswordToLoginPhone(phone: String, email: String?): String {
        if (email != null) return getPasswordToLogin(email.replace("@users.example", "")) ?: getPasswordFromPhone(
            phone
        )
        return getPasswordFromPhone(phone)
    }

    private const val PASSWORD_ENCRYPTION_KEY = "PLACEHOLDER_KEY_"
}
