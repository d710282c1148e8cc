package core.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

val Context.layoutInflater: LayoutInflater
    get() = getLayoutInflater()

/**
 * Gives the host activity's action bar the back arrow, as [setupBackArrowActionBar] does.
 */
fun Fragment.setupToolbarBackArrow() {
    (activity as? AppCompatActivity)?.let { setupBackArrowActionBar(it) }
}

/**
 * Drops the light status bar flag, so the status bar icons turn light again.
 */
fun Fragment.setFragmentStatusBarDefault() {
    activity?.window?.decorView?.apply {
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * A snackbar with an icon and a title; [actionTitle] is shown as its second line and a tap on it
 * calls [actionListener].
 */
fun View.showCustomSnackBar(
    @DrawableRes iconId: Int,
    title: String,
    actionTitle: String,
    actionListener: (View) -> Unit
) {
    showNicerSnackBar(iconId, title, actionTitle, actionListener)
}

/**
 * Fades the view out and back in once, as feedback for a tap.
 */
fun View.flash() {
    animate().alpha(0.3f).setDuration(100).withEndAction {
        animate().alpha(1f).setDuration(100).start()
    }.start()
}

/**
 * Tabs share the width equally.
 */
fun TabLayout.styleTabs() {
    tabMode = TabLayout.MODE_FIXED
    tabGravity = TabLayout.GRAVITY_FILL
}
