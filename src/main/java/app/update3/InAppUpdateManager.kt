/*
 * Decides whether and how to prompt for a Google Play in-app update, from its priority and the
 * number of days the installed version has been stale. checkForUpdate runs only when remote config
 * allows it. It fetches AppUpdateInfo and passes available or developer-triggered updates to
 * handleUpdate. handleUpdate picks an UpdatePriority and chooses the immediate flow or the
 * flexible path from the staleness windows. The flexible path registers installStateListener
 * before starting its flow, and UpdateCallbacks lets the host confirm each step.
 */
package app.update3

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.crashlytics.Logger
import app.remoteconfig.AppUpdateConfig
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class InAppUpdateManager(
    private val appUpdateManager: AppUpdateManager,
    private val activity: Activity,
    private val callbacks: UpdateCallbacks
) {

    /**
     * Registered only by startImmediateUpdate, and removed once INSTALLED, CANCELED, UNKNOWN or FAILED arrives.
     */
    private val installStateListener = object : InstallStateUpdatedListener {

        // This flag lives in the listener, which belongs to one manager, so onUpdateDownloading
        // fires only once per manager even when DOWNLOADING arrives many times.
        private var downloadStarted = false  // Track if download already started

        override fun onStateUpdate(state: InstallState) {
            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    if (!downloadStarted) {
                        callbacks.onUpdateDownloading()
                        downloadStarted = true
                    }
                }

                InstallStatus.DOWNLOADED -> {
                    // Waits for the host's confirmation before completeUpdate installs the
                    // downloaded update.
                    callbacks.confirmCompleteUpdate { appUpdateManager.completeUpdate() }
                }

                InstallStatus.INSTALLED -> {
                    // Remove the listener once the update is installed
                    appUpdateManager.unregisterListener(this)
                }

                // These states also stop listening and tell the host the update was cancelled.
                InstallStatus.UNKNOWN, InstallStatus.FAILED, InstallStatus.CANCELED -> {
                    appUpdateManager.unregisterListener(this)
                    callbacks.onUpdateCancelled()
                }
            }
        }
    }

    // Starts the update check
    fun checkForUpdate() {

        val isInAppUpdateEnabled = AppUpdateConfig.isAppUpdateEnabled()
        Logger.debug("TAPInAppUpdateManager", "Remote config isInAppUpdateEnabled = $isInAppUpdateEnabled")

        if (!isInAppUpdateEnabled) {
            return
        }

        val task = appUpdateManager.appUpdateInfo
        task.addOnSuccessListener { info ->
            when (info.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    handleUpdate(info)
                }
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    // Resumes an update that is already running, and handleUpdate then skips the
                    // below-delay check.
                    handleUpdate(info, true)
                }
                else -> {
                    // Any other availability is only logged to Crashlytics, and no callback runs.
                    Firebase.crashlytics.recordException(Throwable(message = "isInAppUpdateEnabled is not available: ${info.updateAvailability()}"))
                }
            }
        }.addOnFailureListener { exception ->
            Logger.error("TAPInAppUpdateManager", "appUpdateInfo failed", exception)
            Firebase.crashlytics.recordException(exception)
            // A failed info request is logged and reported to the host as cancelled.
            callbacks.onUpdateCancelled()
        }
    }

    /**
     * Play priorities run from 0 to 5 and are grouped in pairs: 0–1 is Low, 2–3 is Medium and 4–5
     * is High. Any other value throws.
     */
    private fun resolvePriority(updateInfo: AppUpdateInfo): UpdatePriority {
        return when (updateInfo.updatePriority()) {
            0, 1 -> UpdatePriority.Low
            2, 3 -> UpdatePriority.Medium
            4, 5 -> UpdatePriority.High
            else -> throw IllegalStateException("Invalid update priority")
        }
    }

    /**
     * Handles the update based on the stalenessDuration (in days) and priority.
     */
    private fun handleUpdate(updateInfo: AppUpdateInfo, updateInProgress: Boolean = false) {

        // A missing staleness count is treated as 0 days.
        val stalenessDuration = updateInfo.clientVersionStalenessDays()?.toInt() ?: 0
        val priority = resolvePriority(updateInfo)

        Firebase.crashlytics.recordException(Throwable(message = "handleUpdate with stalenessDuration: $stalenessDuration days, priority delay period: ${priority.delayPeriod}, optIn period: ${priority.optInPeriod}"))

        // Check if stalenessDuration is below the delay period and no updated is in progress
        if (!updateInProgress) {
            // Example with Medium (delay 14, opt-in 7): 10 days returns here, 14 to 21 days goes
            // to the flexible path, and 22 or more goes to the immediate flow. With High (delay
            // 0), no count returns here, and 4 or more days goes to the immediate flow.
            if (isStalenessBelowDelay(priority, stalenessDuration)) {
                return
            }
        }

        // Check if stalenessDuration exceeds delay + optIn period, suggest immediate update
        if (isStalenessExceeded(priority, stalenessDuration)) {
            handleImmediateUpdate(updateInfo, updateInProgress)
            return
        }

        // Check if stalenessDuration falls between the delay and the total period, or an update is in progress, suggest flexible update
        if (updateInProgress || isStalenessAtOrAboveDelay(priority, stalenessDuration)) {
            // With updateInProgress set, this is always reached when the staleness is not
            // exceeded, because the below-delay check was skipped.
            handleFlexibleUpdate(updateInfo, updateInProgress)
            return
        }
    }

    private fun handleFlexibleUpdate(e: AppUpdateInfo, updateInProgress: Boolean) {
        // An update in progress and already downloaded asks to install. An update in progress that
        // is not yet downloaded resumes without asking. A new update asks first, and only when
        // Play allows FLEXIBLE.
        if (updateInProgress && e.installStatus() == InstallStatus.DOWNLOADED) {
            callbacks.confirmCompleteUpdate { appUpdateManager.completeUpdate() }
        } else if (updateInProgress) {
            startImmediateUpdate(e)
        } else {
            if (e.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                callbacks.confirmImmediateUpdate { startImmediateUpdate(e) }
            }
        }
    }

    private fun handleImmediateUpdate(updateInfo: AppUpdateInfo, updateInProgress: Boolean){
        // A resumed update skips the IMMEDIATE allowance check, and request code 100 marks this
        // flow.
        if (updateInProgress || updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            startUpdate(updateInfo, AppUpdateType.IMMEDIATE, 100)
        }
    }

    // Check if stalenessDuration exceeds the delay + optIn period
    private fun isStalenessExceeded(priority: UpdatePriority, stalenessDuration: Int) =
        stalenessDuration > priority.delayPeriod + priority.optInPeriod

    // Check if stalenessDuration is below the delay period
    private fun isStalenessBelowDelay(priority: UpdatePriority, stalenessDuration: Int) =
        stalenessDuration < priority.delayPeriod

    // Check if stalenessDuration falls between the delay and total period
    private fun isStalenessAtOrAboveDelay(priority: UpdatePriority, stalenessDuration: Int) =
        stalenessDuration >= priority.delayPeriod

    private fun startImmediateUpdate(e: AppUpdateInfo) {
        // The listener is registered before the flow starts so that it receives the flow's state
        // changes. This flow uses FLEXIBLE with request code 101.
        appUpdateManager.registerListener(installStateListener)
        startUpdate(e, AppUpdateType.FLEXIBLE, 101)
    }

    private fun startUpdate(updateInfo: AppUpdateInfo, type: Int, requestCode: Int) {
        // The result returns to the activity under the given request code.
        appUpdateManager.startUpdateFlowForResult(updateInfo, type, activity, requestCode)
    }

    companion object {
        /**
         * Starts the in-app update check.
         */
        fun start(appUpdateManager: AppUpdateManager, activity: AppCompatActivity, callbacks: UpdateCallbacks) {
            // Each call builds a new manager, so every start has its own downloading flag.
            InAppUpdateManager(appUpdateManager, activity, callbacks).checkForUpdate()
        }
    }
}
