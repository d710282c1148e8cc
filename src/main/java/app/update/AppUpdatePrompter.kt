package app.update

import android.content.Context
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.update2.AppUpdateDialogFragment
import com.fenrero.dtos.AppUpdate
import java.util.Calendar

/**
 * Class responsible for preparing the dialog in case of app update.
 */
class AppUpdatePrompter(applicationContext: Context) {
    interface Listener {
        fun onDialogReady(appUpdateDialog: AppUpdateDialogFragment)
    }


    /** Our own context. */
    private var context: Context? = null

    /**
     * Default constructor.
     *
     * @param applicationContext The context to use.
     */
    init {
        context = applicationContext
    }

    /**
     * Get last time dialog has been shown.
     *
     * @return The time.
     */
    val lastShownTime: Long
        get() = AppPrefs.getPopupTriggerTime(context!!).toLong()

    /**
     * Mark the time we shown the dialog.
     */
    fun markShown() {
        val nowCal = Calendar.getInstance()
        // Stored in epoch milliseconds, the same clock shouldShowUpdate subtracts from.
        AppPrefs.setPopupTriggerTime(context!!, nowCal.timeInMillis)
    }

    /**
     * Create the update dialog and hand it to the listener if it should be shown,
     * then mark it as shown.
     *
     * @param appUpdateResponse  The update response.
     * @param appUpdateListener Receives the dialog.
     */
    fun showUpdatePopup(
        appUpdateResponse: AppUpdate?,
        appUpdateListener: Listener?
    ) {
        // A null response does nothing and does not reset the shown time.
        if (appUpdateResponse != null) {
            if (shouldShowUpdate(appUpdateResponse)) {
                Logger.instance
                    .info(
                        TAG,
                        "App Update Popup Shown to user."
                    )

                val appUpdateDialog: AppUpdateDialogFragment?

                appUpdateDialog = AppUpdateDialogFragment.newInstance(appUpdateResponse)
                // Only non-mandatory updates can be dismissed; a mandatory dialog cannot be
                // cancelled.
                appUpdateDialog!!.isCancelable = !appUpdateResponse.isMandatory
                appUpdateListener?.onDialogReady(appUpdateDialog)

                // Runs even when the listener is null, so the trigger window restarts whether or
                // not anything displays the dialog.
                markShown()
            }
        }
    }

    /**
     * Determine whether to show the update.
     *
     * @param appUpdateResponse The app update response.
     * @return True / False.
     */
    fun shouldShowUpdate(appUpdateResponse: AppUpdate): Boolean {
        val nowCal = Calendar.getInstance()

        val lastShownTime = this.lastShownTime
        // Mandatory updates always show. Otherwise the milliseconds elapsed since lastShownTime
        // must strictly exceed triggerTime. For example, with last shown at 1,000 and triggerTime
        // 4,000, the dialog is hidden at now 5,000 and shown at 5,001.
        val now = nowCal.timeInMillis

        /*
         * Don't show if trigger time has not passed.
         */
        if (appUpdateResponse.isMandatory || ((now - lastShownTime) > (appUpdateResponse.triggerTime))) {
            return true
        }

        return false
    }

    companion object {
        /** TAG for logging. */
        private const val TAG: String = "AppUpdateManager"
    }
}
