/*
 * Requests the camera permission through the shared PermissionRequester flow, never skipping and
 * always allowing the launch.
 */
package app.permission

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.dimens.StringRes

class CameraPermissionRequester(
    activity: ComponentActivity? = null,
    fragment: Fragment? = null,
    showSettingsNavigationToast: Boolean = true //optional for custom
) : PermissionRequester(activity, fragment, showSettingsNavigationToast) {

    override fun getPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }

    override fun shouldSkipRequest(): Boolean {
        return false  //optional for custom logic
    }

    override fun canLaunchRequest(): Boolean {
        return true  //optional for custom logic
    }

    override fun getRationaleMessage(): String {
        // Tries the activity first and falls back to the fragment, which must then be non-null or
        // this throws.
        return activity?.getString(StringRes.contest_permission_required)
            ?: fragment!!.getString(StringRes.contest_permission_required)
    }

}
