/*
 * Callbacks for a load starting and ending: completed, canceled or failed.
 */
package callbacks2

interface LoadListener {
    fun onStart()
    fun onComplete()
    fun onCanceled()
    fun onError(e: Exception)
}
