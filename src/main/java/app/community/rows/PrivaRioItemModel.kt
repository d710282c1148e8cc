/*
 * Row model for a photo booth item in the community feed. Like the photo grid row, it reports
 * itself to all interaction listeners when the shared expanded flag turns true. It also sends
 * booth actions to the CommunityCallbacks listener and opens the first booth image in the gallery.
 */
package app.community.rows

import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.cache.ModelCache
import app.community.listeners.CommunityCallbacks
import com.dallenia.viewpagergallery.GalleryActivity
import app.resources12.LayoutIds

class PrivaRioItemModel(
    var feedModel: PrivaRioStateHolder?,
    var listener: CommunityCallbacks?
) : RecyclerRow() {

    init {
        feedModel?.expanded?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val selectables = feedModel?.interactionListeners
                if (selectables != null) {
                    // Only a change to true triggers notification. A null listener list, or a null
                    // feedModel or flag, means no one is told.
                    if (feedModel?.expanded?.get() == true) {
                        for (selectable in selectables) {
                            selectable?.onViewModelSelected(this@PrivaRioItemModel)
                        }
                    }
                }
            }
        })
    }

    fun onBoothClick(view: View) {
        // Null actions are passed through as is. A null listener makes the tap do nothing.
        listener?.onCardAction("booth", feedModel?.feed?.booth?.actions, this)
    }

    fun onBoothImageClick(view: View) {
        // Only the first image is used, and only if its URL is non-empty. Otherwise the tap does
        // nothing.
        if (feedModel?.feed?.booth?.images?.isNotEmpty() == true) {
            if (!TextUtils.isEmpty(feedModel?.feed?.booth?.images?.get(0)?.image)) {
                // The state holder is cached before the gallery starts.
                feedModel?.let { ModelCache.put(it) }
                val context = view.context
                context.startActivity(GalleryActivity.newIntent(context, feedModel?.feed?.booth?.images?.get(0)?.image, "community feed"))
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_photo_booth_item
    }
}
