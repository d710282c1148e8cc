// Stand-in for the preference store of the push/in-app marketing SDK (com.pritanor.android), whose
// core no registry serves: the SDK's values in one SharedPreferences file.
package com.pritanor.android.preference

import android.content.Context
import android.content.SharedPreferences

class SMTPreferenceHelper private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun setString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val DEFAULT_NAME = "smt_preference"

        /** The store named [name], or the SDK's default store when [name] is null. */
        @JvmStatic
        fun getAppPreferenceInstance(context: Context, name: String?): SMTPreferenceHelper =
            SMTPreferenceHelper(context.applicationContext.getSharedPreferences(name ?: DEFAULT_NAME, Context.MODE_PRIVATE))
    }
}
