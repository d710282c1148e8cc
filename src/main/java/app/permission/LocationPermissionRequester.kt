/*
 * Requests fine and coarse location together through PermissionRequester; hasPermissions reports
 * granted only when both are held.
 */
package app.permission

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.dimens.StringRes

class LocationPermissionRequester(
    activity: ComponentActivity? = null,
    fragment: Fragment? = null,
    showSettingsNavigationToast: Boolean = true //optional for custom
) : PermissionRequester(activity,fragment,showSettingsNavigationToast) {

    override fun getPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun shouldSkipRequest(): Boolean {
        return false  //optional for custom logic
    }

    override fun canLaunchRequest(): Boolean {
        return true  //optional for custom logic
    }

    override fun getRationaleMessage(): String {
       // Uses the same rationale string as the other requesters. The activity is tried first, then
       // the fragment, which must be present when no activity was given.
       return activity?.getString(StringRes.contest_permission_required)
            ?: fragment!!.getString(StringRes.contest_permission_required)
    }

}
