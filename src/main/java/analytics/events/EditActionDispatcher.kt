/*
 * Routes an edit request on a feed row by id. Each branch takes the row's card event data, maps it
 * with ReportEventMapper.toEventMap, records it through CommunityEventTracker.trackEdit, then
 * calls the row's own edit entry point. The 'reply' and 'question' branches cast the row without
 * checking, so a row of another type throws ClassCastException. Only 'question' uses the fragment,
 * and only to get a context for starting the edit screen.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.cache.ModelCache
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.PrivaRioItemModel
import app.community.rows.PrivaRioRow
import app.community.rows.PostStateModel
import app.resources12.CommunityEventTracker
import app.sharing.BaseFragment
import com.dallenia.community.ui.PostQuestionActivityV2

/**
 * Dispatches edit actions for feed items based on their type.
 */
object EditActionDispatcher {

    fun handleEditAction(id: String?, data: RecyclerRow?, fragment: BaseFragment) {
        // A null id does nothing, and an unknown id falls to the empty else branch.
        if (id == null) return
        when (id) {
            "reply" -> {
                (data as CommunityReplyViewModel2).apply {
                    val eventData = buildCardEventData()
                    val eventMap= ReportEventMapper.toEventMap(eventData)
                    eventData.reportSelectionType= "edit_post"
                    CommunityEventTracker.trackEdit(eventMap)
                    onTopicClick()
                }
            }
            "booth" -> {
                // Booth rows arrive as either PrivaRioRow or PrivaRioItemModel; any other type,
                // null included, is ignored.
                if (data is PrivaRioRow) {
                    data.model.apply {
                        val eventData = eventData
                        val eventMap= ReportEventMapper.toEventMap(eventData)
                        CommunityEventTracker.trackEdit(eventMap)
                        onInfoClick()
                    }
                } else if (data is PrivaRioItemModel) {
                    data.feedModel?.apply {
                        val eventData = eventData
                        val eventMap= ReportEventMapper.toEventMap(eventData)
                        CommunityEventTracker.trackEdit(eventMap)
                        onInfoClick()
                    }
                }
            }
            "question" -> {
                (data as PostStateModel?)?.let { model ->
                    ModelCache.put(model)
                    val eventData = model.buildEventData()
                    val eventMap= ReportEventMapper.toEventMap(eventData)
                    eventData.reportSelectionType= "edit_post"
                    CommunityEventTracker.trackEdit(eventMap)
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached. The edit screen receives the same eventData object, whose
                    // selection type is now edit_post.
                    PostQuestionActivityV2.startForEdit(fragment.requireContext(), model.state, eventData, model.isExpertQna.get())
                }
            }
            else -> {}
        }

    }
}
