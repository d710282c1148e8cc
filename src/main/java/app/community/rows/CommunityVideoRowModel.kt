package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.resources12.LayoutIds

/**
 * Row of a community video in the v2 card, keeping the feed source it was listed under.
 */
class CommunityVideoRowModel(
    var model: VideoFeedModel?,
    listener: CommunityCallbacks?,
    val source: String?
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_video_v2
    }

    init {
        // Every change to bookmarked reports this row to the listener, as VideoRow does.
        model?.bookmarked?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                listener?.onViewModelSelected(this@CommunityVideoRowModel)
            }
        })
    }
}
