/*
 * Returns the API base URL; the fixed string tested always contains "production", so the first
 * address is always chosen.
 */
package app.network2

object BaseUrlProvider {
    fun getBaseUrl(): String {
        return if ("appproduction".contains("production", false)) {
            "https://app.example"
        } else {
            "https://dev.app.example"
        }
    }

}
