package app.ui.target

import android.graphics.drawable.Drawable

/**
 * Drawable callbacks. The placeholder and error drawables may be null, but a success result is
 * never null.
 */
interface Target {
    /**
     * @param result The drawable being used.
     */
    fun onSuccess(result: Drawable)

    /**
     * Called when the drawable is used in the form of a placeholder.
     */
    fun onStart(placeholder: Drawable?)

    /**
     * An error has occurred.
     */
    fun onError(error: Drawable?)
}
