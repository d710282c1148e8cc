package core.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View

object ViewUtils {

    fun getLayoutInflater(context: Context): LayoutInflater = context.getLayoutInflater()

    /** Takes the view out of the layout (GONE). */
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
