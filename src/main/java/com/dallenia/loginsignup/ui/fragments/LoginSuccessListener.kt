/*
 * Callback contract for being notified that a login completed successfully.
 */
package com.dallenia.loginsignup.ui.fragments

interface LoginSuccessListener {
    fun onLoginSuccess()
}
