package com.dallenia.community.ui

/**
 * Holds the account type of the signed-in user for the community links; the host sets it once the
 * tracker coach mark is done.
 */
object UrlHelper {

    var userType: Int? = null
        @JvmName("setUserTypeInternal") private set

    fun setUserType(accountType: Int?) {
        userType = accountType
    }
}
