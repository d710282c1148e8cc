/*
 * Generic callback that hands the clicked View to its implementer.
 */
package app.community.listeners

import android.view.View

interface ViewClickCallback {
    fun onViewClicked(view: View)
}
