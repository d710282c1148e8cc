package callbacks2

/**
 * Reports an operation's start and the exception if it fails.
 */
interface FailureListener {
    fun onStart()
    fun onFailure(exception: Exception)
}
