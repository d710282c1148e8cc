/*
 * Holds a list of media collections as a recycler row that uses the media collection list layout.
 * It also carries an expanded flag and a binding adapter for the custom recycler view attribute.
 */
package tracker.cards

import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.trackerx.data.models.MediaCollection
import tracker.R

class MediaCollectionItem(var data: ArrayList<MediaCollection>):RecyclerRow(){
    override fun getLayoutId(): Int =  R.layout. row_media_collection_list
    var expanded=false

    companion object MediaCollectionBinder {
        @JvmStatic
        @BindingAdapter("app:mediaCollectionRecyclerView")
        fun bindRecyclerView(recyclerView: CustomRecyclerview, viewModel: MediaCollectionItem) {
            // Nothing is bound to the list here.
        }
    }

}
