/*
 * Routes a delete action on a feed row by its type string. Each branch casts the row to the model
 * class for that type. Every branch except "comment" builds an event map from the model's event
 * data with ReportEventMapper and sends it to CommunityEventTracker.trackDelete before calling a
 * method on the model. A null or unmatched type does nothing.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.community.rows.CommunityReplyViewModel
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.PrivaRioItemModel
import app.community.rows.PrivaRioReplyRow
import app.community.rows.PrivaRioRow
import app.community.rows.PostStateModel
import app.resources12.CommunityEventTracker

object ContentDeleter {
    /**
     * The type picks the branch. Any type other than the five listed, including null, falls
     * through with no effect.
     */
    fun delete(type: String?, data: RecyclerRow?) {
        when (type) {
            "comment" -> {
                // "comment" is the only branch that records no delete event; it only calls the
                // model.
                val model = data as CommunityReplyViewModel
                model.openReplyDetail()
            }
            "reply" -> {
                val model = data as CommunityReplyViewModel2
                val eventData = model.buildCardEventData()
                // The delete event is sent before onReplyAction is called, so it is recorded
                // whatever that call does.
                val table = ReportEventMapper.toEventMap(eventData)
                CommunityEventTracker.trackDelete(table)
                model.onReplyAction()
            }
            "question" -> {
                // Null data skips the branch, but non-null data of another type still throws at
                // the cast.
                if (data != null) {
                    val model = data as PostStateModel
                    val table = ReportEventMapper.toEventMap(model.buildEventData())
                    CommunityEventTracker.trackDelete(table)
                    model.onHeaderClicked()
                }
            }
            "booth" -> {
                // Two row shapes are accepted, and both lead to a model with eventData and
                // openComments. Any other type, including null, is ignored without error.
                if (data is PrivaRioRow) {
                    val model = data.model
                    // A null model skips both the tracking and the hand-off.
                    if (model != null) {
                        val table = ReportEventMapper.toEventMap(model.eventData)
                        CommunityEventTracker.trackDelete(table)
                        model.openComments()
                    }
                } else if (data is PrivaRioItemModel) {
                    val model = data.feedModel
                    if (model != null) {
                        val table = ReportEventMapper.toEventMap(model.eventData)
                        CommunityEventTracker.trackDelete(table)
                        model.openComments()
                    }
                }
            }
            "booth_comment" -> {
                // data must be a PrivaRioReplyRow, and the cast throws on null or on any other
                // type.
                val model = data as PrivaRioReplyRow
                val table = ReportEventMapper.toEventMap(model.createEventData())
                CommunityEventTracker.trackDelete(table)
                model.onReplyClick()
            }
        }
    }
}
