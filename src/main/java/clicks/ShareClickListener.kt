package clicks

import android.view.View

/**
 * Share action of a tracker or feed card. The view is the card to capture; mListener runs once the
 * capture is done.
 */
interface ShareClickListener {
    fun onShareClicked(view: View, mListener: (() -> Unit)? = null)
}
