/*
 * Builds a video feed row that subscribes to its model's bookmarked flag at construction and
 * passes itself to the listener on every change of that flag. With a null model or flag, nothing
 * is registered.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.resources12.LayoutIds

class VideoRow(
    var model: VideoFeedModel?,
    listener: CommunityCallbacks?
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_video
    }

    init {
        model?.bookmarked?.addOnPropertyChangedCallback(VideoChangeCallback(listener, this))
    }


    class VideoChangeCallback(
        private val listener: CommunityCallbacks?,
        private val row: VideoRow
    ) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            listener?.onViewModelSelected(row)
        }
    }
}
