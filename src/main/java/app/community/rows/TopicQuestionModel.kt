/*
 * Wraps a post state as a topic question row and watches its bookmarked flag. Whenever the flag
 * changes to true, every registered interaction listener on the post is told this row was
 * selected. A change to false notifies no one.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.community.listeners.CommunityCallbacks

class TopicQuestionModel(val model: PostStateModel?, private val listener: CommunityCallbacks?) : RecyclerRow() {

    init {
        model?.let {
            it.bookmarked?.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    model?.interactionListeners?.let { listeners ->

                        model?.bookmarked?.run {
                            if(get()){
                                // Each listener in the collection is called in turn, and null
                                // entries are skipped by the safe call.
                                for(list in listeners)
                                    list?.onViewModelSelected(this@TopicQuestionModel)

                            }
                        }

                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int
        = LayoutIds.row_community_topic_feed_question_v2
}
