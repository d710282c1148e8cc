/*
 * Receives coach-mark outcomes, with the target view and source string.
 */
package app.coachmark

import android.view.View

interface CoachMarkListener {
    fun onCoachMarkCompleted(view: View, source: String)
    fun onCoachMarkLongClicked(view: View, source: String)
}
