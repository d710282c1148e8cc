/*
 * Drives a runtime permission request for either an activity or a fragment. Subclasses supply the
 * permissions, the skip and launch rules, and a rationale. requestPermissions stores a callback
 * and resolves it immediately when access is already granted or the request is skipped; otherwise
 * it launches the registered contract. The result handler re-checks the permissions, invokes the
 * callback and, while still denied, can show a snackbar that opens app settings.
 */
package app.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.dimens.StringRes
import com.google.android.material.snackbar.Snackbar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

abstract class PermissionRequester(

    val activity: ComponentActivity?,
    val fragment: Fragment?,
    private val showSettingsNavigation: Boolean
) {
    /**
     * Each requestPermissions call replaces this, so only the latest caller is notified.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * Registered during construction, so the requester must be built before its owner is started.
     * The activity wins when both are given, and the launcher is null when neither is.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>>? =
        activity?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onActivityPermissionResult(result)
        } ?: fragment?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onFragmentPermissionResult(result)
        }

    companion object {
        private const val SETTINGS_REQUEST_CODE = 101

    }

    /**
     * With neither an activity nor a fragment, this returns false.
     */
    open fun hasPermissions(permissions: Array<out String>): Boolean {
        return activity?.let { hasAllPermissions(it, permissions) } ?: hasAllPermissions(
            fragment,
            permissions
        )
    }

    private fun hasAllPermissions(activity: ComponentActivity, permissions: Array<out String>): Boolean {
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun hasAllPermissions(fragment: Fragment?, permissions: Array<out String>): Boolean {
        // requireContext throws if the fragment is not attached.
        return fragment != null && permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    abstract fun getPermissions(): Array<String>
    abstract fun shouldSkipRequest(): Boolean
    abstract fun canLaunchRequest(): Boolean
    abstract fun getRationaleMessage(): String

    private fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, SETTINGS_REQUEST_CODE)
    }

    fun requestPermissions(onPermissionResult: (Boolean) -> Unit) {
        resultCallback = onPermissionResult

        // A granted or skipped request resolves to true synchronously and never touches the
        // launcher.
        if (hasPermissions(getPermissions()) || shouldSkipRequest()) {
            notifyResult(true)
        } else {
            // make sure activity or fragment is active or not
            val isActivityFinishing = activity == null || activity.isFinishing
            val isFragmentValid = fragment == null || fragment.isRemoving
            // Returns without a callback only when both owners are unusable. For example, a null
            // activity with a live fragment still proceeds.
            if (isActivityFinishing && isFragmentValid) return

            // When this is false, the callback is never invoked.
            if (canLaunchRequest()) {
                permissionLauncher?.launch(getPermissions())
            }
        }
    }

    private fun notifyResult(isGranted: Boolean) {
        resultCallback?.invoke(isGranted)
    }

    private fun onActivityPermissionResult(result: Map<String, Boolean>) {
        // The result map is ignored; permissions are re-read, so true means all of them are held
        // now.
        notifyResult(hasPermissions(getPermissions()))

        if (!hasPermissions(getPermissions()) && showSettingsNavigation) {
            // The activity is non-null here because this handler is registered only through the
            // activity.
            showSettingsSnackbar(activity!!, getRationaleMessage())
        }
    }

    private fun onFragmentPermissionResult(result: Map<String, Boolean>) {
        notifyResult(hasPermissions(getPermissions()))

        if (!hasPermissions(getPermissions()) && showSettingsNavigation) {
            // requireActivity would throw on a detached fragment, so the snackbar is skipped in
            // that case.
            if (!fragment!!.isDetached && !fragment.isRemoving && fragment.context != null) {
                showSettingsSnackbar(fragment.requireActivity(), getRationaleMessage())
            }
        }
    }

    private fun showSettingsSnackbar(activity: Activity, message: String) {
        val rootView = activity.findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            .setAction(StringRes.settings) { onSettingsClicked(activity, it) }
            .show()
    }

    private fun onSettingsClicked(
        activity: Activity,
        view: View,
    ) {
        openAppSettings(activity)
    }
}
