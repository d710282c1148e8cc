/*
 * Mutable holder for one reaction control's view, text switcher, reaction type (default "like")
 * and selection.
 */
package analytics.events

import android.view.View
import android.widget.TextSwitcher
import com.dallenia.community.data.dtos.feed.UserSelectedReaction

class ReactionState {
    var reactionView: View? = null
    var reactionType: String = "like"
    var reactionSwitcher:TextSwitcher? = null
    var selected: Boolean = false
    var selectedReaction: UserSelectedReaction? = null
}
