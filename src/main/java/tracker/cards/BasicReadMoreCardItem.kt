/*
 * Models a tracker card whose description can be expanded, as a recycler row. The line limit lives
 * in the ObservableInt maxLines, which notifies its observers whenever it is set. onToggleReadMore
 * moves that limit between 3 and 1000 and changes the tapped toggle's text. The companion's
 * adapters load the image with center-crop, activate the button and format the description. Share
 * taps log analytics for the current tracker type before notifying the optional listener.
 */
package tracker.cards

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.BasicReadMoreCardData
import app.resources2.AppPrefs
import clicks.ShareClickListener
import app.resources18.KidAnalytics
import tracker.R
import app.ui.TextFormatter

class BasicReadMoreCardItem(var themeColor:Int, var mBasicReadMoreCardData: BasicReadMoreCardData, var shareClickListener: ShareClickListener?) : RecyclerRow() {
    /**
     * Holds the description's line limit. Exactly 3 is the collapsed state that onToggleReadMore
     * tests for, and any other value is treated as expanded.
     */
    val maxLines : ObservableInt = ObservableInt(3)

    override fun getLayoutId(): Int =  R.layout.row_tracker_card_basic_read_more

    // Expands the description once and hides the toggle; otherwise collapses it back to three lines.
    fun onToggleReadMore(view : View){
        // The tapped view itself is the toggle. It is cast to AppCompatTextView, so a tap from any
        // other view type throws ClassCastException.
        val context = view.context
        // Starting from 3, the limit becomes 1000 and the toggle is set to GONE, so it cannot be
        // tapped again to collapse. Any value other than 3 falls to the else branch and is reset
        // to 3.
        if(maxLines.get() == 3){
            maxLines.set(1000)
            (view as AppCompatTextView).text = context.getString(R.string.tracker_btn_read_more)
            view.visibility = View.GONE
        }else{
            maxLines.set(3)
            (view as AppCompatTextView).text  = context.getString(R.string.community_profile_show_more)
        }
    }

    fun onShareClick(view : View){
        KidAnalytics.trackTrackerShare("", AppPrefs.getTrackerType(view.context))
        shareClickListener?.onShareClicked(view)
    }

    companion object BasicReadMoreCardBinder{
        @JvmStatic
        @BindingAdapter("app:trackerCardReadMoreImage")
        fun bindImage(imageView: AppCompatImageView, model : BasicReadMoreCardItem) {
            // Unlike the basic card, the image is scaled with center-crop; placeholder_rect covers
            // loading and error. An empty or null image hides the view.
            if (!TextUtils.isEmpty(model.mBasicReadMoreCardData.image)) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView)
                    .load(model.mBasicReadMoreCardData.image)
                    .apply(RequestOptions.centerCropTransform()
                        .error(R.drawable.placeholder_rect)
                        .placeholder(R.drawable.placeholder_rect))
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }

        @BindingAdapter("app:trackerCardReadMoreBgColor")
        @JvmStatic
        fun bindButton(button: MaterialButton, model : BasicReadMoreCardItem) {
            // Only activation is set here. The model is not read, and the enabled state is left as
            // it was.
            button?.isActivated = true
        }

        @BindingAdapter("app:trackerCardReadMoreDescription")
        @JvmStatic
        fun bindText(appCompatTextView: AppCompatTextView, model : BasicReadMoreCardItem) {
            appCompatTextView.text = TextFormatter.format(model.mBasicReadMoreCardData.description)
        }

    }
}
