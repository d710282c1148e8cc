/*
 * Walks a Context down its chain of wrappers to the Activity underneath. Tail recursion follows
 * each baseContext, and a context that is neither an Activity nor a wrapper gives null.
 */
package app.overview.model

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
