// Stand-in for the colour/window helpers of the nudge SDK (io.evdezo.media), which no registry
// serves: the calls the app makes.
package io.evdezo.media

import android.app.Activity
import android.view.Window

object JsonColorUtils {
    /** The activity's window, which full-screen views are laid over. */
    @JvmStatic
    fun getWindow(activity: Activity): Window = activity.window
}
