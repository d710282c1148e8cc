/*
 * Row model for a healing-quote card: a click logs a share event tagged "healing" and passes the
 * view to navigator, which is lateinit and must be assigned before any click.
 */
package app.tracker.symptom

import android.view.View
import app.article.base.RecyclerRow
import app.resources8.Layout2
import app.resources8.TrackingEvents
import clicks.ShareClickListener

class HealingQuotesModel : RecyclerRow() {
    var quote: String? = null
    lateinit var navigator: ShareClickListener

    override fun getLayoutId(): Int
        = Layout2.row_healing_quotes

    fun onHealingQuotesClicked(view: View) {
        TrackingEvents.trackTrackerShare(trackerType = "healing")
        navigator.onShareClicked(view)
    }
}
