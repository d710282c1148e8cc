/*
 * Routes a "report user" action by type string for "comment", "reply" and "question". Each branch
 * builds event data, maps it with ReportEventMapper, sets reportSelectionType to "report_user",
 * adds reported_user_id and sends the map to CommunityEventTracker.trackUserReport. Comment and
 * reply pass the event data to a model method; question opens ReportActivity for the user together
 * with the content.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.community.rows.CommunityReplyViewModel
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.PostStateModel
import app.sharing.BaseFragment
import com.dallenia.report.views.activities.ReportActivity
import app.resources12.CommunityEventTracker

object UserReporter {
    fun reportUser(type: String?, data: RecyclerRow?, fragment: BaseFragment) {
        when (type) {
            "comment" -> {
                // A cast to the nullable type lets null data skip the branch quietly, while a row
                // of another type still throws.
                val model = data as CommunityReplyViewModel?
                if (model != null) {
                    val eventData = model.buildEventData()
                    val table = ReportEventMapper.toEventMap(eventData)
                    eventData.reportSelectionType = "report_user"
                    // If userId is null, toString stores the text "null".
                    table.put("reported_user_id", eventData.userId.toString())
                    CommunityEventTracker.trackUserReport(table)
                    model.onReplyEvent(eventData)
                }
            }
            "reply" -> {
                // The same nullable cast is used here: null is ignored and a wrong type throws.
                val model = data as CommunityReplyViewModel2?
                if (model != null) {
                    val eventData = model.buildCardEventData()
                    val table = ReportEventMapper.toEventMap(eventData)
                    eventData.reportSelectionType = "report_user"
                    table.put("reported_user_id", eventData.userId.toString())
                    CommunityEventTracker.trackUserReport(table)
                    model.onReact(eventData)
                }
            }
            "question" -> {
                // A null model or null topic skips the whole report.
                val model = data as PostStateModel?
                if (model?.topic != null) {
                    val eventData = model.buildEventData()
                    val table = ReportEventMapper.toEventMap(eventData)
                    eventData.reportSelectionType = "report_user"
                    // Here the reported user comes from the topic's userId, not from the event
                    // data as in the other two branches.
                    table.put("reported_user_id", model.topic?.userId.toString())
                    // "question" is the only branch that also writes report_selection_type into
                    // the map.
                    table.put("report_selection_type", "report_user")
                    CommunityEventTracker.trackUserReport(table)
                    // The intent carries the topic's user id, the topic id, the kind
                    // "question_user" and the tracked map.
                    val intent = ReportActivity.createReportUserWithContentIntent(
                        fragment.requireContext(),
                        model.topic?.userId, model.topic?.id, "question_user", table
                    )
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
