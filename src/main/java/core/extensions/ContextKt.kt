/*
 * Extension helpers on Context and Fragment for copying to the clipboard, converting dp to pixels,
 * reading the screen width and showing toasts. showToast keeps the last toast in a top-level
 * variable, so each new call cancels the one still showing. showCustomToast does not use that
 * variable: it inflates its own layout and shows a separate short toast at the bottom, stretched
 * across the width.
 */
package core.extensions

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import core.R

/**
 * Copies to clipboard.
 *
 */
fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Returns Px of given Dp
 */
fun Context.dpToPx(dp: Int): Int {
    // This scales by display density. E.g. density 2.0 and 10 dp gives 20 px.
    val px = Math.round(dp.times(this.resources.displayMetrics.density))
    return px
}

/**
 * Returns the size of a dimension.
 */
fun Context.getDimensionPx(@DimenRes res: Int): Int {
    // Unlike dpToPx, the size comes from the dimension resource itself, already scaled for the
    // display and turned into whole pixels by the resource system.
    return this.resources.getDimensionPixelSize(res)
}

/**
 * Returns screen width
 */
fun Context.getScreenWidth(): Int {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    // The width is that of the default display, not of any window or view.
    return size.x
}

fun Fragment.showToast(message: String) {
    // Cancelling first makes repeated calls replace the message on screen instead of queuing
    // several toasts one after another.
    currentToast?.cancel()
    currentToast = Toast.makeText(context?.applicationContext, message, Toast.LENGTH_LONG)
    currentToast?.show()
}

/**
 * Shared by every fragment in the process. It holds the last toast created by showToast, or null
 * before the first call.
 */
var currentToast: Toast? = null

@SuppressLint("InflateParams")
fun Context.showCustomToast(message: String) {
    val viewSnack: View =
            LayoutInflater.from(this).inflate(
                    R.layout.row_custom_multiline_snack,
                    /* root = */
                    null,
                    /* attachToRoot = */
                    false
            )
    val txtToast: AppCompatTextView = viewSnack.findViewById(R.id.txt_message)
    txtToast.text = message
    // With the padding cleared, the inflated layout can fill the full width given by
    // FILL_HORIZONTAL below.
    viewSnack.setPadding(0, 0, 0, 0)
    val snack = Toast(this)
    snack.duration = Toast.LENGTH_SHORT
    snack.view = viewSnack
    snack.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
    snack.show()
}

fun Context.getLayoutInflater() = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
