package ui

import android.view.View
import app.ui.hideKeyboard as hideViewKeyboard
import app.ui.showKeyboardDelayed as showViewKeyboardDelayed

/**
 * Hides the soft keyboard from the window that [view] is attached to.
 */
fun hideKeyboard(view: View) = view.hideViewKeyboard()

/**
 * Focuses [view] and shows the soft keyboard for it shortly after.
 */
fun showKeyboardDelayed(view: View) = view.showViewKeyboardDelayed()
