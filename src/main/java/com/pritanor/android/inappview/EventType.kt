package com.pritanor.android.inappview

/**
 * System events that rules can name, by the event name they are tracked under.
 */
enum class EventType(val value: String) {
    FIRST_APP_LAUNCH("first_app_launch"),
    APP_LAUNCH("app_launch")
}
