package core.extensions

import android.content.Context
import android.view.LayoutInflater

object ViewUtils {

    fun getLayoutInflater(context: Context): LayoutInflater = context.getLayoutInflater()
}
