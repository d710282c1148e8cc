/*
 * For the 'question' id only, maps a non-null row's event data, records it with
 * CommunityEventTracker.trackHide, then calls the row's reportHide. A row that is not a
 * PostStateModel throws ClassCastException.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.community.rows.PostStateModel
import app.resources12.CommunityEventTracker

object QuestionActionTracker {

    fun trackQuestionEdit(id: String?, data: RecyclerRow?) {
        when (id) {
           "question" -> {
              if (data != null) {
                  (data as PostStateModel).apply {
                      val eventData = buildEventData()
                      val eventMap= ReportEventMapper.toEventMap(eventData)
                      CommunityEventTracker.trackHide(eventMap)
                      reportHide()
                  }
              }
            }
        }
    }
}
