/*
 * Presents a basic tracker card as a recycler row. Binding adapters in the companion fill its
 * image and description, while instance methods handle taps. An image tap opens the gallery
 * destination through DeepLinkRouter, using a fresh TargetMetaData with only the image set. A
 * share tap first records an analytics event for the current tracker type and then forwards the
 * view to the optional share listener.
 */
package tracker.cards

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.data.TargetMetaData
import com.dallenia.trackerx.data.models.BasicCardData
import core.extensions.setHtmlText
import app.resources2.AppPrefs
import clicks.ShareClickListener
import app.resources18.KidAnalytics
import tracker.R
import app.ui.DeepLinkRouter

class BasicCardItem(var themeColor:Int, var mBasicCardData: BasicCardData, var shareClickListener: ShareClickListener?) : RecyclerRow() {
    override fun getLayoutId(): Int =  R.layout.row_tracker_card_basic

    /**
     * A tap is ignored when the card has no image, so an empty card never opens the gallery.
     */
    fun onImageClick(view : View){
        if(!TextUtils.isEmpty(mBasicCardData.image)) {
            val targetMetaData = TargetMetaData()
            targetMetaData.image = mBasicCardData.image
            DeepLinkRouter.navigateToTarget(view.context, "gallery", targetMetaData, false, "")
        }
    }

    fun onShareClick(view : View){
        // The analytics event is recorded even when no share listener was given, because the
        // listener is only checked afterwards.
        KidAnalytics.trackTrackerShare("", AppPrefs.getTrackerType(view.context))
        shareClickListener?.onShareClicked(view)
    }

    companion object BasicCardBinder{
        @JvmStatic
        @BindingAdapter("app:trackerCardBasicImage")
        fun bindImage(imageView: AppCompatImageView, model: BasicCardItem) {

            // A non-empty image is loaded without transformation, with placeholder_rect as both
            // loading and error drawable. An empty or null image hides the view with GONE.
            if (!TextUtils.isEmpty(model.mBasicCardData.image)) {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView)
                    .load(model.mBasicCardData.image)
                    .apply(RequestOptions.noTransformation()
                        .error(R.drawable.placeholder_rect)
                        .placeholder(R.drawable.placeholder_rect))
                    .into(imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }

        @BindingAdapter("app:trackerCardBasicDescription")
        @JvmStatic
        fun bindText(appCompatTextView: AppCompatTextView, model: BasicCardItem) {
            // The description goes through the setHtmlText extension rather than TextFormatter.
            appCompatTextView.setHtmlText(model.mBasicCardData.description)
        }


    }
}
