/*
 * Wraps an article feed row for the recycler and reports it to the community listener once its
 * loaded flag turns true.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.resources12.LayoutIds

class ArticleV2ViewModel(mModel: ArticleFeedRow, listener: CommunityCallbacks?,val source: String?) : RecyclerRow() {
    override fun getLayoutId(): Int
        = LayoutIds.row_community_article_v2
    var articleModel : ArticleFeedRow = mModel

    init {
        articleModel.loaded.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The callback fires on any change of the flag, so this check ignores changes to
                // false.
                if (articleModel.loaded.get())
                    listener?.onViewModelSelected(this@ArticleV2ViewModel)
            }
        })
    }
}
