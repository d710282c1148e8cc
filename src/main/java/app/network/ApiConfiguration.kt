/*
 * Holds the settings used to build the networking stack. A Builder collects them through chainable
 * setters, and build() turns them into an immutable ApiConfiguration that RetrofitFactory and the
 * header code read through getters.
 */
package app.network

import android.content.Context

class ApiConfiguration private constructor(
    private val authorisationHeader: String,
    private val baseUrl: String,
    private val enableLogging: Boolean,
    private val versionCode: Long,
    private val context: Context?
) {

    fun getBaseUrl(): String {
        return baseUrl
    }

    fun getAuthorisationHeader(): String {
        return authorisationHeader
    }

    fun isEnableLogging(): Boolean {
        return enableLogging
    }

    /**
     * Fields start as empty strings, false, zero and null. Any setter that is not called leaves
     * its default in the built configuration, and the setters can be called in any order before
     * build().
     */
    class Builder {
        var authorisationHeader: String = ""
        var baseUrl: String = ""
        var enableLogging: Boolean = false
        var versionCode: Long = 0
        var context: Context? = null

        fun setAuthorisationHeader(authorisationHeader: String): Builder {
            this.authorisationHeader = authorisationHeader
            return this
        }

        fun setBaseUrl(baseURL: String): Builder {
            this.baseUrl = baseURL
            return this
        }

        fun build(): ApiConfiguration {
            return ApiConfiguration(authorisationHeader, baseUrl, enableLogging, versionCode, context)
        }

        fun setEnableLogging(enableLogging: Boolean): Builder {
            this.enableLogging = enableLogging
            return this
        }

        fun setContext(context: Context?): Builder {
            this.context = context
            return this
        }

        fun setVersionCode(versionCode: Long): Builder {
            this.versionCode = versionCode
            return this
        }
    }

    /**
     * Returned as a string because it is sent as a header value; a builder that never set it gives
     * "0".
     */
    fun getVersionCode() = versionCode.toString()
}
