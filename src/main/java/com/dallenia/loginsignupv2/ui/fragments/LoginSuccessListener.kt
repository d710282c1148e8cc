/*
 * Declares one parameterless callback, onLoginSuccess, that implementers supply and callers
 * invoke.
 */
package com.dallenia.loginsignupv2.ui.fragments

interface LoginSuccessListener {
    fun onLoginSuccess()
}
