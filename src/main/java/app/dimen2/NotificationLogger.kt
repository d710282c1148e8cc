/*
 * Reports a screen view under the fixed "Notification" category, tagged with the given class name.
 */
package app.dimen2

import analytics.AnalyticsTracker

object NotificationLogger {
    fun logNotificationClass(className: String) {
        AnalyticsTracker.trackScreenView("Notification", className)
    }
}
