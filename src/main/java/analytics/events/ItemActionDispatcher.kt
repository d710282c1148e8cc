/*
 * Routes an action type string to the tracking or profile-click handler of the row model it
 * belongs to. Unknown types, and null data, do nothing.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.community.rows.CommunityReplyViewModel
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.PrivaRioItemModel
import app.community.rows.PrivaRioReplyRow
import app.community.rows.PrivaRioRow
import app.community.rows.PostStateModel

object ItemActionDispatcher {
    fun dispatchItemAction(type: String?, data: RecyclerRow?) {
        // For "reply", "comment", "question" and "booth_comment", a non-null row of another class
        // throws ClassCastException; only "booth" checks the type first.
        when (type) {
            "reply" -> {
                (data as CommunityReplyViewModel2?)?.trackProfileView()
            }
            "comment" -> {
                (data as CommunityReplyViewModel?)?.trackReplyClick(data)
            }
            "booth" -> {
                // Either booth row kind forwards to its nested model's onProfileClick. A null
                // nested model or any other row does nothing.
                when(data){
                    is PrivaRioRow -> data.model?.onProfileClick()
                    is PrivaRioItemModel -> data.feedModel?.onProfileClick()
                    else -> Unit
                }
            }
            "question" -> {
                (data as PostStateModel?)?.reportTopicClick()
            }
            "booth_comment" -> {
                (data as PrivaRioReplyRow?)?.trackProfileClick()
            }
        }
    }
}
