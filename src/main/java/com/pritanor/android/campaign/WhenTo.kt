/*
 * Wraps a nullable list of untyped schedule entries, empty by default.
 */
package com.pritanor.android.campaign

data class WhenTo(
    val schedule: MutableList<Any>? = mutableListOf()
)
