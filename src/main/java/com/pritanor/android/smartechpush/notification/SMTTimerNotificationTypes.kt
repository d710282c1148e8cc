/*
 * Internal numeric codes for timer notifications: 1 for a plain timer, 2 for a progress bar.
 */
package com.pritanor.android.smartechpush.notification

internal enum class SMTTimerNotificationTypes(val type: Int?) {
    SMT_NOTIFICATION_TIMER_TYPE(1), SMT_NOTIFICATION_PROGRESS_BAR_TIMER_TYPE(2)
}
