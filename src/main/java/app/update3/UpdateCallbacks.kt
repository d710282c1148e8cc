/*
 * Lets the host confirm or react to each step of an in-app update.
 */
package app.update3

interface UpdateCallbacks {
    fun confirmCompleteUpdate(onProceed: () -> Unit)
    fun onUpdateDownloading()
    fun confirmImmediateUpdate(onProceed: () -> Unit)
    fun onUpdateCancelled()
}
