package app.product.hilt

/**
 * App config for the application.
 */
object AppConfig {
    /**
     * Shared process-wide and mutable; the last write is what every reader sees.
     */
    var sessionToken: String = ""
    var deviceId: String = ""
    var appVersion: String = ""
    var environment: String = ""

    /**
     * Refresh interval in hours, default 12 hours.
     */
    var refreshIntervalHours: Int = 12
}
