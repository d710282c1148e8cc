/*
 * Routes a report on a feed row by id to the matching row type. Each branch builds the row's card
 * event data, maps it with ReportEventMapper.toEventMap, sends the map through
 * CommunityEventTracker.trackUserDelete, then passes the event data to the row's own report
 * method. The 'question', 'booth_comment', 'reply' and 'comment' branches cast without checking,
 * so a non-null row of the wrong type throws ClassCastException, while a null row is skipped. Null
 * or unknown ids do nothing.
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

/**
 * Dispatches a report for a feed item based on its type.
 */
object ReportDispatcher {

    fun dispatchReport(id: String?, data: RecyclerRow?) {
        if (id == null) return
        when (id) {
            "question" -> {
                (data as PostStateModel?)?.let { model ->
                    val eventData = model.buildEventData()
                    val eventMap = ReportEventMapper.toEventMap(eventData)
                    // toEventMap has already copied the old userId, so reported_user_id is
                    // overwritten separately. A null topic gives the string 'null', since toString
                    // on a null receiver returns it.
                    eventData.userId = model.topic?.userId.toString()
                    eventMap["reported_user_id"] = (model.topic?.userId.toString())
                    CommunityEventTracker.trackUserDelete(eventMap)
                    model.reportCardEvent(eventData)
                }
            }
            "booth_comment" -> {
                (data as PrivaRioReplyRow?)?.let { model ->
                    val eventData = model.createEventData()
                    // There is no reported-user override here: reported_user_id is whatever userId
                    // createEventData put into the event data.
                    val eventMap = ReportEventMapper.toEventMap(eventData)
                    CommunityEventTracker.trackUserDelete(eventMap)
                    model.sendReplyEvent(eventData)
                }
            }
            "booth" -> {
                // Booth reports come from two row shapes: a PrivaRioRow holding model, or a
                // PrivaRioItemModel holding feedModel. Any other type is ignored, and a null
                // inner model skips tracking.
                if (data is PrivaRioRow) {
                    data.model?.let { model ->
                        val eventData = model.eventData
                        val eventMap = ReportEventMapper.toEventMap(eventData)
                        CommunityEventTracker.trackUserDelete(eventMap)
                        model.trackCardEvent(eventData)
                    }
                } else if (data is PrivaRioItemModel) {
                    data.feedModel?.let { model ->
                        val eventData = model.eventData
                        val eventMap = ReportEventMapper.toEventMap(eventData)
                        CommunityEventTracker.trackUserDelete(eventMap)
                        model.trackCardEvent(eventData)
                    }
                }
            }
            "reply" -> {
                (data as CommunityReplyViewModel2?)?.let { model ->
                    val eventData = model.buildCardEventData()
                    val eventMap = ReportEventMapper.toEventMap(eventData)
                    // The reported user here is the reply's parent town user, not the card
                    // author.
                    eventData.userId = model.reply.parentTownUser?.id?.toString()
                    // With no parent town user, the map gets the string 'null', while
                    // eventData.userId stays null because of the safe call.
                    eventMap["reported_user_id"] = (model.reply.parentTownUser?.id.toString())
                    CommunityEventTracker.trackUserDelete(eventMap)
                    model.reportCardEvent(eventData)
                }
            }
            "comment" -> {
                (data as CommunityReplyViewModel?)?.let { model ->
                    val eventData = model.buildEventData()
                    // This branch sets the reported user and calls trackUserDelete. It
                    // ends with onReplyEventSent instead of reportCardEvent.
                    val eventMap = ReportEventMapper.toEventMap(eventData)
                    eventData.userId = model.reply.parentTownUser?.id?.toString()
                    // As in the reply branch, a missing parent town user leaves eventData.userId
                    // null but puts 'null' in the map.
                    eventMap["reported_user_id"] = (model.reply.parentTownUser?.id.toString())
                    CommunityEventTracker.trackUserDelete(eventMap)
                    model.onReplyEventSent(eventData)
                }
            }
        }
    }

}
