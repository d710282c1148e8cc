/*
 * Callback invoked when a poll option is clicked, passing the view and poll state.
 */
package app.community.listeners

import android.view.View
import app.community.rows.PollStateModel

interface PollCallbacks {
    fun onPollOptionClicked(viewList : View, pollStateModel : PollStateModel)
}
