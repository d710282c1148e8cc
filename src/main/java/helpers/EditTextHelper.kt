package helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Helpers for the text inputs of the composer screens.
 */
object EditTextHelper {

    /** Gives the view input focus and opens the soft keyboard on it. */
    fun requestInputFocus(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
