/*
 * For the 'question' id only, tells a non-null row that follow was clicked from 'overflow_menu'. A
 * row that is not a PostStateModel throws ClassCastException.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.community.rows.PostStateModel

object OverflowMenuTracker {

    fun applyOverflowSource(id: String?, data: RecyclerRow?) {
        when (id) {
            "question" -> {
               if (data != null) {
                   (data as PostStateModel).apply {
                       onFollowClicked("overflow_menu")
                   }
               }
            }
        }
    }
}
