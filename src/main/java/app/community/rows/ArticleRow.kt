package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.resources12.LayoutIds

class ArticleRow(var mModel: ArticleFeedRow?, listener: CommunityCallbacks?) :
    RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_article
    }

    init {
        // With a null model or observable, no callback is registered and changes go unreported.
        mModel?.getObservable()?.addOnPropertyChangedCallback(
            ArticleChangeCallback(
                listener,
                this
            )
        )
    }

    class ArticleChangeCallback(
        private val listener: CommunityCallbacks?,
        private val row: ArticleRow
    ) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Any property change selects this row. A null listener ignores changes.
            if (listener != null)
                listener.onViewModelSelected(row)
        }

    }
}
