package com.pritanor.android.campaign

/**
 * One content-personalisation filter: the payload field it reads, whether it compares as a
 * "string" or a number, the operator and the expected value.
 */
data class ContentPzFilter(
    val field: String = "",
    val dataType: String = "",
    val operator: String = "",
    val value: String = ""
)
