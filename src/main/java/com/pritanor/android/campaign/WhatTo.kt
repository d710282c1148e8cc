/*
 * Groups a winner label with content, custom key-value and GA parameter collections, all empty by
 * default.
 */
package com.pritanor.android.campaign

data class WhatTo(
    val winner: String = "",
    val content: MutableList<Any>? = mutableListOf(),
    val customKeyValue: HashMap<String, Any>? = hashMapOf(),
    val gaParams: HashMap<String, String>? = hashMapOf()
)
