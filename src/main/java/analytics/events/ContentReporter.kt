/*
 * Routes a report action on a feed row by its type string. Most branches build an event map from
 * the model's event data, set reportSelectionType to "report_post" on that event data, add
 * reported_user_id to the map and send it to CommunityEventTracker.trackReport. The flow then
 * either hands the event data to a model method or starts ReportActivity from the fragment. The
 * fragment is used only for its context and startActivity. A null or unmatched type does nothing.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.community.rows.CommunityReplyViewModel
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.PrivaRioItemModel
import app.community.rows.PrivaRioReplyRow
import app.community.rows.PrivaRioRow
import app.community.rows.PostStateModel
import app.sharing.BaseFragment
import com.dallenia.report.views.activities.ReportActivity
import app.resources12.CommunityEventTracker

object ContentReporter {
    fun report(type: String?, data: RecyclerRow?, fragment: BaseFragment) {
        when (type) {
            "comment" -> {
                val model = data as CommunityReplyViewModel
                model.onReplyTapped()
            }
            "reply" -> {
                val model = data as CommunityReplyViewModel2
                val eventData = model.buildCardEventData()
                // The also block runs on the map returned by toEventMap, so reported_user_id is
                // put into that map. If userId is null, toString yields the text "null".
                val table = ReportEventMapper.toEventMap(eventData).also {
                    eventData.reportSelectionType = "report_post"
                    it.put("reported_user_id", eventData.userId.toString())
                }
                CommunityEventTracker.trackReport(table)
                model.onCardShare(eventData)
            }
            "question" -> {
                if (data != null) {
                    val model = data as PostStateModel
                    val eventData = model.buildEventData()
                    // Unlike "reply", this branch also writes report_selection_type into the map
                    // directly.
                    val table = ReportEventMapper.toEventMap(eventData).also {
                        eventData.reportSelectionType = "report_post"
                        it.put("reported_user_id", eventData.userId.toString())
                        it.put("report_selection_type", "report_post")
                    }
                    CommunityEventTracker.trackReport(table)
                    // ReportActivity gets the topic id, which is null when topic is null, the kind
                    // "question" and the same map that was tracked.
                    fragment.startActivity(
                        ReportActivity.createReportContentIntent(
                            fragment.requireContext(), model.topic?.id,
                            "question", table
                        )
                    )
                }
            }
            "booth" -> {
                // PrivaRioRow and PrivaRioItemModel go through the same steps. Any other type,
                // including null, is ignored.
                if (data is PrivaRioRow) {
                    val model = data.model
                    val eventData = model.eventData
                    val table = ReportEventMapper.toEventMap(eventData).also {
                        eventData.reportSelectionType = "report_post"
                        it.put("report_selection_type", "report_post")
                        // A null user gives the text "null" here, because the safe call yields
                        // null and toString turns it into text.
                        it.put("reported_user_id", model.feed.user?.id.toString())
                    }
                    // The intent is built before trackReport, so a null booth or booth id throws
                    // at !! before any report event is tracked.
                    val intent = ReportActivity.createReportContentIntent(
                        fragment.requireContext(), model.feed.booth?.id!!,
                        "booth", table
                    )
                    CommunityEventTracker.trackReport(table)
                    fragment.startActivity(intent)
                } else if (data is PrivaRioItemModel) {
                    val model = data.feedModel
                    // A null feedModel skips the whole report.
                    if (model != null) {
                        val eventData = model.eventData
                        val table = ReportEventMapper.toEventMap(eventData).also {
                            eventData.reportSelectionType = "report_post"
                            it.put("report_selection_type", "report_post")
                            it.put("reported_user_id", model.feed.user?.id.toString())
                        }
                        val intent = ReportActivity.createReportContentIntent(
                            fragment.requireContext(), model.feed.booth?.id!!,
                            "booth", table
                        )
                        CommunityEventTracker.trackReport(table)
                        fragment.startActivity(intent)
                    }
                }
            }
            "booth_comment" -> {
                // "booth_comment" adds no reported_user_id to the map and passes the event data to
                // forwardReplyEvent instead of opening ReportActivity.
                val model = data as PrivaRioReplyRow
                val eventData = model.createEventData()
                val table = ReportEventMapper.toEventMap(eventData)
                eventData.reportSelectionType = "report_post"
                CommunityEventTracker.trackReport(table)
                model.forwardReplyEvent(eventData)
            }
        }
    }
}
