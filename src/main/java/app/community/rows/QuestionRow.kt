/*
 * Builds a feed question row that registers a callback on its model's bookmarked flag at
 * construction. Every change of that flag, to either value, passes the row to the listener given
 * at that time.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.sharing.BaseFragment
import app.resources12.LayoutIds

class QuestionRow(
    val fragment: BaseFragment,
    var model: PostStateModel?,
    listener: CommunityCallbacks?
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_feed_question
    }

    init {
        model?.bookmarked?.addOnPropertyChangedCallback(QuestionChangeCallback(listener, this))
    }

    /**
     * Holds the row directly, so the flag keeps the row referenced while this callback stays
     * registered.
     */
    class QuestionChangeCallback(
        private val listener: CommunityCallbacks?,
        private val row: QuestionRow
    ) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onViewModelSelected(row)
        }
    }
}
