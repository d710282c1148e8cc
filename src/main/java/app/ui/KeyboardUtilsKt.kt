/*
 * Hides the soft keyboard for a view or an activity's focused view, and shows it for a view after
 * a delay.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() {
    // No focused view means no window token, so nothing is hidden.
    if (currentFocus == null) {
        return
    }
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
}

fun View.showKeyboardDelayed() {
    requestFocus()
    // Showing runs 200 ms later on the main thread, after focus was requested.
    Handler(Looper.getMainLooper()).postDelayed({
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }, 200)
}
