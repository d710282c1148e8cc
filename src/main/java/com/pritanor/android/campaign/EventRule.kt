package com.pritanor.android.campaign

/**
 * One event of a multi-event rule: its name and the time it happened.
 */
data class EventRule(
    val eventName: String = "",
    val eventTime: Long = 0L
)
