package app.common

/**
 * Status of a [Resource]: success, error or loading.
 */
enum class Status {
    SUCCESS,
    ERROR,
    /**
     * Set by Resource.loading, whose data may still be non-null.
     */
    LOADING
}
