/*
 * Holds process-wide settings in a singleton. Each property can be read from anywhere but is
 * written only through its matching setter, and the strings stay empty until that setter runs.
 */
package app.product.hilt

/**
 * App config for the application.
 */
object AppConfig {
    var sessionToken: String = ""
        private set

    fun setSessionToken(value: String) {
        sessionToken = value
    }
    var deviceId: String = ""
        private set

    fun setDeviceId(value: String) {
        deviceId = value
    }
    var appVersion: String = ""
        private set

    fun setAppVersion(value: String) {
        appVersion = value
    }
    var environment: String = ""
        private set

    fun setEnvironment(value: String) {
        environment = value
    }

    /**
     * Refresh interval in hours, default 12 hours.
     */
    var refreshIntervalHours: Int = 12
        private set

    /**
     * The value is stored as given, with no range check, so zero or a negative number is kept as
     * is.
     */
    fun setRefreshIntervalHours(value: Int) {
        refreshIntervalHours = value
    }
}
