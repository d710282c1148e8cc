/*
 * Callback that reports an API error to its implementer as a plain string.
 */
package app.community.listeners

interface ApiErrorCallback {
    fun onApiError(apiError : String)
}
