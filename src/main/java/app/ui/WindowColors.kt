package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import com.dallenia.utils.activity.BaseActivity
import androidx.core.content.ContextCompat

/** Utility class for helper setter methods for [Window] objects */
object WindowColors {

    /**
     * Method which will set the status bar color for the specified [Activity] object.
     * @param activity the specified [Activity] class
     * @param color the color resource to be set to the status bar.
     */
    @JvmStatic
    fun setActivityStatusBarColor(activity: Activity, color: Int) {
        // color is a resource id and is resolved to a colour int here.
        val topBarColor = ContextCompat.getColor(activity, color)
        applyStatusBarColor(activity.window, topBarColor)
    }

    /**
     * Method to set the color for the top system navigation bar (status bar) for the specified window object
     *
     * @param window The reference for the window object.
     * @param topBarColor The color to be set as the background for the top system navigation bar.
     */
    @JvmStatic
    fun setStatusBarColor(window: Window?, topBarColor: Int) {
        applyStatusBarColor(window, topBarColor)
    }

    /**
     * Method used to set the background drawable for the window object
     *
     * @param context [Context] object
     * @param window The reference for the window in whose level the background is to be set.
     * @param color Reference for the background color resource id.
     */
    @JvmStatic
    fun setWindowBackgroundFromResource(context: Context, window: Window?, color: Int) {
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, color))
    }

    /**
     * Method used to set a color as the background drawable for the window object
     *
     * @param window The reference for the window in whose level the background is to be set.
     * @param color Reference for the background color int value.
     */
    @JvmStatic
    fun setWindowBackgroundColor(window: Window?, color: Int) {
        window?.setBackgroundDrawable(ColorDrawable(color))
    }

    /**
     * Method used for setting the color as the background for the bottom system navigation bar.
     *
     * @param window [Window] object where the color needs to be set
     * @param navBarColor int value representing the color.
     */
    fun setNavigationBarColor(window: Window?, navBarColor: Int) {
        // A null window makes every step a no-op.
        window?.navigationBarColor = navBarColor

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window?.apply {
                decorView.apply {

                    // This clears only the light-navigation-bar bit and keeps the other flags, so
                    // the nav bar icons draw light. Calling this after applyStatusBarColor undoes
                    // the light nav flag that it sets below R.
                    systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
        }
    }

    // Extension to find the activity from a window context
    fun Window.findActivity(): BaseActivity? {
        // Walks the ContextWrapper chain. It returns null when no BaseActivity wraps the window's
        // context.
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is BaseActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Method which will set the status bar color for the specified [Window] object.
     * @param window the specified [Window] class
     * @param topBarColor The color to be set as the background for the top system navigation bar.
     */
    fun applyStatusBarColor(window: Window?, topBarColor: Int) {
        window?.apply {

            // statusBarColor only takes effect with translucent status cleared and system bar
            // backgrounds drawn by the window.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = topBarColor
            // Let the hosting BaseActivity paint its status bar scrim with the same color.
            findActivity()?.setStatusBarScrimColor(topBarColor)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Request light system bar appearance so the bar icons are drawn dark.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The mask covers both bits but the value sets only the status bit. Status icons
                // turn dark, and the light-nav appearance is cleared.
                insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This assignment replaces every existing systemUiVisibility flag. It asks for
                // both light status and light navigation bars.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }
    }
}
