/*
 * Shows a page's full-screen element by adding the view the WebView supplies on top of the
 * activity's decor view and hiding the system bars, then reverses this on hide. customView,
 * customViewCallback and systemUiVisibility carry state from onShowCustomView to onHideCustomView.
 * Below API 30 the saved flags restore the bars, and the callback is told when the view is
 * removed. On API 30 and higher, window insets are used instead of visibility flags.
 */
package io.evdezo.webview

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import io.evdezo.R
import io.evdezo.core.logger.HSLLogger
import io.evdezo.media.JsonColorUtils

class FullscreenChromeClient internal constructor(@JvmField val activity: Activity) : WebChromeClient() {
    /**
     * Set while a custom view is attached and cleared on hide; a non-null value makes the next
     * show call hide instead.
     */
    @JvmField
    var customView: View? = null
    @JvmField
    var customViewCallback: CustomViewCallback? = null
    /**
     * Decor view flags captured before going full screen, and restored on hide below API 30.
     */
    @JvmField
    var systemUiVisibility = 0


    /**
     * Runs on every system UI visibility change below API 30, through the listener set in
     * hideSystemBars. It ignores the visibility value, stretches the view to fill its parent with
     * no margins, and re-applies the same flag value 3846 that hideSystemBars uses.
     */
    private fun updateControls(visibility: Int) {
        try {
            val params: FrameLayout.LayoutParams =
                this@FullscreenChromeClient.customView!!.layoutParams as FrameLayout.LayoutParams
            params.bottomMargin = 0
            params.topMargin = 0
            params.leftMargin = 0
            params.rightMargin = 0
            params.height = FrameLayout.LayoutParams.MATCH_PARENT
            params.width = FrameLayout.LayoutParams.MATCH_PARENT
            this@FullscreenChromeClient.customView!!.layoutParams = params
            if (Build.VERSION.SDK_INT >= 30) {
                JsonColorUtils.getWindow(this@FullscreenChromeClient.activity)
                    .setDecorFitsSystemWindows(false)
            } else {
                this@FullscreenChromeClient.activity.window.decorView.systemUiVisibility =
                    3846
            }
        } catch (e: Exception) {
            HSLLogger.d("Exception in updateControls of WebView $e")
        }
    }

    /**
     * Returns a blank 10 by 10 bitmap as the video poster.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onHideCustomView() {
        try {
            (JsonColorUtils.getWindow(this@FullscreenChromeClient.activity).decorView as FrameLayout)
                .removeView(this@FullscreenChromeClient.customView)
            this@FullscreenChromeClient.customView = null
            val window: Window = JsonColorUtils.getWindow(this@FullscreenChromeClient.activity)
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(true)
                val insetsController: WindowInsetsController? = window.getInsetsController()
                insetsController?.show(WindowInsets.Type.systemBars())
            } else {
                window.decorView.systemUiVisibility =
                    this@FullscreenChromeClient.systemUiVisibility
            }
            // Without a preceding show the callback is null, and if this line is reached the !!
            // throws, which the catch only logs.
            this@FullscreenChromeClient.customViewCallback!!.onCustomViewHidden()
            this@FullscreenChromeClient.customViewCallback = null
        } catch (e: Exception) {
            HSLLogger.d("Exception in onHideCustomView of WebView $e")
        }
    }


    override fun onShowCustomView(
        paramView: View,
        paramCustomViewCallback: CustomViewCallback
    ) {
        try {
            // A show request while a view is already shown only hides the current one; the new
            // view and its callback are not used.
            if (this@FullscreenChromeClient.customView != null) {
                onHideCustomView()
                return
            }
            this@FullscreenChromeClient.customView = paramView
            // Flags are saved before hideSystemBars changes them, so that hide can restore the
            // earlier state.
            this@FullscreenChromeClient.systemUiVisibility =
                JsonColorUtils.getWindow(this@FullscreenChromeClient.activity).decorView.systemUiVisibility
            this@FullscreenChromeClient.customViewCallback = paramCustomViewCallback
            customView?.setTag(R.id.evdezo_ignore_view, true)
            (JsonColorUtils.getWindow(this@FullscreenChromeClient.activity).decorView as FrameLayout).addView(
                this@FullscreenChromeClient.customView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            val window = JsonColorUtils.getWindow(this@FullscreenChromeClient.activity)
            hideSystemBars(window)
        } catch (e: Exception) {
            HSLLogger.d("Exception in onShowCustomView of WebView $e")
        }
    }

    // Hides the system bars while the custom view is shown full screen.
    fun hideSystemBars(window: Window) {
        // On API 30 and higher the bars are hidden through the insets controller and reappear
        // briefly on swipe; no listener is installed.
        if (Build.VERSION.SDK_INT >= 30) {
            val insetsController = window.insetsController
            if (insetsController != null) {
                insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                insetsController.hide(WindowInsets.Type.systemBars())
            }
            return
        }
        window.decorView.systemUiVisibility = 3846
        // customView must be set before this call, as onShowCustomView does; the listener then
        // re-runs updateControls whenever the flags change, e.g. after the user brings the bars
        // back.
        val view: View = this@FullscreenChromeClient.customView!!
        view.setOnSystemUiVisibilityChangeListener { updateControls(it) }
    }
}
