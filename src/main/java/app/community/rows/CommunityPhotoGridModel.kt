/*
 * Row model for a photo grid in the community feed. On construction it watches the shared state
 * holder's expanded flag. Whenever that flag changes to true, it tells every interaction listener
 * that this row was selected.
 */
package app.community.rows

import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.resources12.LayoutIds

class CommunityPhotoGridModel(
    var feedModel: PrivaRioStateHolder?,
    listener: CommunityCallbacks?
) : RecyclerRow() {

    init {
        // If feedModel or its expanded field is null, no callback is registered and the row never
        // reports selection.
        feedModel?.expanded?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val selectables = feedModel?.interactionListeners
                if (selectables != null) {
                    // Only a change to true notifies listeners. Collapsing, or a listener list
                    // that is null, notifies no one, and null entries in the list are skipped.
                    if (feedModel?.expanded?.get() == true) {
                        for (selectable in selectables) {
                            selectable?.onViewModelSelected(this@CommunityPhotoGridModel)
                        }
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_photo_grid
    }
}
