/*
 * Requests POST_NOTIFICATIONS through PermissionRequester; unlike the other requesters, it
 * requires a non-null activity.
 */
package app.permission

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.core.coroutines.DeviceUtils
import app.dimens.StringRes

class NotificationPermissionRequester(
    activity: ComponentActivity,
    fragment: Fragment?,
    showSettingsNavigationToast: Boolean
) : PermissionRequester(activity, fragment, showSettingsNavigationToast) {

    override fun getPermissions(): Array<String> {
        return arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun shouldSkipRequest(): Boolean {
        // When this returns true, requestPermissions reports granted without showing a dialog;
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        return DeviceUtils.getSdkVersion() < 33
    }

    override fun canLaunchRequest(): Boolean {
        return true
    }

    override fun getRationaleMessage(): String {
        return activity?.getString(StringRes.contest_permission_required)
            ?: fragment!!.getString(StringRes.contest_permission_required)
    }
}
