/*
 * Represents one "add baby" card row in a list. Tapping it passes its tracker type to the listener
 * it was built with. Two data-binding adapters finish the row's views. One loads a circle-cropped
 * image that uses the row's placeholder resource. The other sets the card to half the screen
 * width, after taking three card paddings off that width.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import app.article.base.RecyclerRow
import app.resources18.DimensionIds
import app.resources18.LayoutIds

class AddBabyCardViewModel(val title: String?, val placeholderResId: Int, val trackerType: String, val listener: TrackerTypeListener) : RecyclerRow() {
    override fun getLayoutId(): Int =
        LayoutIds.row_add_pregnancy_baby

    /**
     * Forwards this row's trackerType unchanged to the listener supplied at construction.
     */
    fun onClick(view: View){
        if (listener is TrackerTypeListener) {
            listener.onTrackerTypeSelected(trackerType)
        }
    }

    companion object AddBabyBindings {
        @JvmStatic
        @BindingAdapter("image_url")
        fun bindImage(
            view: AppCompatImageView,
            model: AddBabyCardViewModel,
        ) {
            // The same resource serves as placeholder and error drawable, so the view shows it
            // while the load is pending and if the load fails.
            val requestOptions = RequestOptions.circleCropTransform()
                .placeholder(model.placeholderResId)
                .error(model.placeholderResId)
                .placeholder(model.placeholderResId)

            Glide.with(view)
                .load("")
                .apply(requestOptions)
                .into(view)
        }

        @JvmStatic
        @BindingAdapter("adjust_width")
        fun bindCardWidth(view: MaterialCardView, viewHolder: AddBabyCardViewModel) {
            val displayMetrics = view.context.resources.displayMetrics
            val totalScreenWidth = displayMetrics.widthPixels

            // Three paddings are removed before halving. For example, a 1080 px screen with 16 px
            // padding gives 1080 - 48 = 1032 usable pixels, and each card gets 516 px.
            val totalMarginSpacing = 3 * view.context.resources.getDimension(DimensionIds.card_padding)
            val usableScreenWidth = totalScreenWidth - totalMarginSpacing

            // toInt truncates, so an odd usable width loses its half pixel.
            val cardWidth = (usableScreenWidth / 2).toInt()

            // Only the width field of the view's existing layout params is changed, so the view
            // must already have layout params when this runs.
            val layoutParams = view.layoutParams
            layoutParams.width = cardWidth
        }


    }

    /**
     * Implemented by whoever creates the row, to learn which tracker type was tapped.
     */
    interface TrackerTypeListener {
        fun onTrackerTypeSelected(trackerType: String)
    }
}
