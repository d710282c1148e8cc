package callbacks2

/**
 * Reports an operation's end through onStart, which the uploaders call once every transfer has
 * completed, and the exception if it fails.
 */
interface FailureListener {
    fun onStart()
    fun onFailure(exception: Exception)
}
