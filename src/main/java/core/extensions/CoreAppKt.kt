package core.extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.base.CoreApp

/**
 * Returns an CoreApp by context.
 *
 * @return CoreApp
 */
fun Context.getCoreApp(): CoreApp = applicationContext as CoreApp

/**
 * Returns an CoreApp by fragment.
 *
 * @return CoreApp
 */
fun Fragment.getCoreAppFromFragment(): CoreApp? =
        if (activity != null) activity?.applicationContext as CoreApp else null

/**
 * Returns an CoreApp by activity.
 *
 * @return CoreApp
 */
fun FragmentActivity.getCoreAppFromActivity(): CoreApp = applicationContext as CoreApp
