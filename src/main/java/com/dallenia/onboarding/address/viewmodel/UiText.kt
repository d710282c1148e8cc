/*
 * Keeps text either as a string resource id or as a ready string; resolve returns the String and
 * needs the Context only to look up a resource.
 */
package com.dallenia.onboarding.address.viewmodel

import android.content.Context

sealed class UiText {
    data class StringResource(val resId: Int) : UiText()
    data class DynamicString(val value: String) : UiText()

    fun resolve(context: Context): String {
        return when (this) {
            is StringResource -> context.getString(resId)
            is DynamicString -> value
        }
    }

}
