/*
 * Builds the row for a community feed question and subscribes to its model's bookmarked flag.
 * Every time that flag changes to true, the row hands itself to each interaction listener of the
 * model. A change to false notifies no one.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.sharing.BaseFragment
import app.resources12.LayoutIds

class FeedQuestionV2Row(
    val fragment: BaseFragment,
    var model: PostStateModel?,
    val source: String?
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_feed_question_v2
    }

    init {
        model?.bookmarked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The model is read when the change fires, not when the row is built, so assigning
                // a new model changes the listeners used, while the subscription stays on the
                // first model's flag.
                model?.interactionListeners?.let { listeners ->
                    if (model?.bookmarked?.get() == true) {
                        for (d in listeners) {
                            d?.onViewModelSelected(this@FeedQuestionV2Row)
                        }
                    }
                }
            }
        })

    }
}
