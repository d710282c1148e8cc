/*
 * Holds one missing-profile-data item with the listener and Glide RequestManager its
 * row_progress_object row needs. onEditProfileClick sends the "edit_profile" event and the item to
 * the listener. The static bindImage, callable from Java through @JvmStatic, loads the item's
 * image with the row's RequestManager and shows a square placeholder while loading and on error.
 */
package profile.rows

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.article.base.RecyclerRow
import app.resources10.DrawableIds
import profileresources.LayoutIds
import callbacks2.ToolEventListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dallenia.profile.data.dtos.ProfileInCompleteDataItem

/**
 * One item of the profile meter's list of missing profile data: its icon and title; a tap asks the
 * host to open the profile editor for it.
 */
class IncompleteDataItemRow(
    val dataItem: ProfileInCompleteDataItem,
    private val listener: ToolEventListener,
    var requestManager: RequestManager
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_progress_object

    fun onEditProfileClick(view: View) {
        listener.onToolEvent("edit_profile", dataItem)
    }

    companion object Binding {
        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: IncompleteDataItemRow?) {
            if (model != null && !TextUtils.isEmpty(model.dataItem.image)) {
                model.requestManager
                    .load(model.dataItem.image)
                    .apply(RequestOptions().placeholder(DrawableIds.placeholder_square).error(DrawableIds.placeholder_square))
                    .into(view)
            } else {
                // With no row or no image URL, any pending Glide load on this view is cancelled
                // first, so a recycled view is not later overwritten by an earlier row's image.
                Glide.with(view).clear(view)
                view.setImageResource(DrawableIds.placeholder_square)
            }
        }
    }
}
