/*
 * Shows a photo-booth card backed by a shared state holder. Each change to the holder's expanded
 * flag reports this row as selected. The booth click passes the booth's actions on, and sharing
 * records the photo share and then opens the share flow with the card's event data.
 */
package app.community.rows

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import analytics.events.ShareLauncher
import com.dallenia.community.utils.CommunityCardEventData
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds

class PrivaRioRow(model: PrivaRioStateHolder, listener: CommunityCallbacks?) : RecyclerRow() {

    var model: PrivaRioStateHolder
    var listener: CommunityCallbacks? = null

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_photo_booth_item_v2
    }

    init {
        this.model = model
        this.listener = listener
        // The callback fires on every change of expanded, whether opening or closing, and reads
        // listener only when it fires, so a listener replaced later still receives the event.
        model.expanded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                this@PrivaRioRow.listener?.onViewModelSelected(this@PrivaRioRow)
            }

        })
    }

    fun onBoothClick(view: View) {
        // The actions are null when the feed has no booth.
        listener?.onCardAction("booth", model.feed.booth?.actions, this)
    }

    fun onShareClick(view: View) {
        val context: Context = view.context
        // A booth without an id is shared without the photo-share tracking.
        model.feed.booth?.id?.let { CommunityEventTracker.trackPhotoShare(it, model.feed.privaRioShareUrl) }
        ShareLauncher.sendShare(
            context, model.feed.privaRioShareUrl.toString(),
            "booth", CommunityCardEventData(
                "privario", model.feed.booth?.id.toString(),
                model.screenName
            )
        )
    }
}
