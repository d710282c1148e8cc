/*
 * Routes a user action on a feed row to the handler for that action. The action object's own type
 * picks the handler, while the separate type argument, the row and, for some actions, the fragment
 * are passed through unchanged. An action type that matches no branch does nothing.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.sharing.BaseFragment
import com.dallenia.profile.data.dtos.ParentTownNewActions

object ParentTownActionDispatcher {

    fun dispatch(
        type: String?,
        parentTownActions: ParentTownNewActions,
        data: RecyclerRow?,
        fragment: BaseFragment,
    ) {

        // Some action strings share a branch, such as follow with unfollow and hide with skip, so
        // each pair reaches the same handler with the same arguments.
        when (parentTownActions.type) {
            "follow", "unfollow" -> OverflowMenuTracker.applyOverflowSource(
                type, data)
            "block_user" ->ReportDispatcher.dispatchReport(
                type,
                data)
            "report_user"->UserReporter.reportUser(
                type = type,
                data = data,
                fragment = fragment
            )
            "user_blocks_user" ->
                ItemActionDispatcher.dispatchItemAction(
                    type = type,
                    data = data
                )

            "remove" -> ContentDeleter.delete(
                type, data)
            "hide", "skip" -> QuestionActionTracker.trackQuestionEdit(
                type,
                data)
            "report" -> ContentReporter.report(
                type, data, fragment)
            "share" -> ContentSharer.share(
                type, data, fragment)
            "edit" -> EditActionDispatcher.handleEditAction(
                type, data, fragment)
        }
    }
}
