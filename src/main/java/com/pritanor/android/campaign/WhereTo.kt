/*
 * Wraps a nullable list of untyped trigger entries, empty by default.
 */
package com.pritanor.android.campaign

data class WhereTo(
    val trigger: MutableList<Any>? = mutableListOf()
)
