package app.ui.target

import android.view.View

/**
 * A [Target] that is associated with a [View].
 */
interface ViewTarget<T : View> : Target {
    /** The [View] for this [Target].  */
    val view: T

}
