/*
 * Logs any failure of a tracker switch call together with its throwable.
 */
package app.tracker4

import app.crashlytics.Logger

object SwitchTrackerErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.error("TrackerSwitchNetworkRep", "Exception while switching tracker: ", it)
    }
}
