/*
 * Wraps one baby tracker card's data as a recycler row and supplies the data-binding adapters for
 * its layout. Each adapter in the companion object is static, takes the row model and reads the
 * card data from it. The description is run through TextFormatter, and the image is shown or
 * hidden depending on whether the card has one. A tap on the card's target goes through
 * openTargetUrl.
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
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.BabyCardData
import clicks.ShareClickListener
import tracker.R
import app.ui.SpannableLinkifier
import app.ui.TextFormatter

class BabyCardItem(
    var themeColor:Int,
    var mBaseCardData: BabyCardData,
    var shareClickListener: ShareClickListener?
) : RecyclerRow() {
    override fun getLayoutId(): Int =  R.layout.row_tracker_card_baby

    /**
     * Does nothing when targetMetaData or its targetUrl is null; otherwise it hands the URL and
     * the tapped view to SpannableLinkifier.
     */
    fun openTargetUrl(view : View) {
        mBaseCardData.targetMetaData?.targetUrl?.let { SpannableLinkifier.openUrlFromView(view, it) }
    }


    companion object BabyCardBinder {
        @JvmStatic
        @BindingAdapter("app:trackerCardBabyDescription")
        fun bindText(textView: AppCompatTextView, model: BabyCardItem) {
            textView.text = TextFormatter.format(model.mBaseCardData.description)
        }

        @JvmStatic
        @BindingAdapter("app:trackerCardBabyImage")
        fun bindImage(imageView: AppCompatImageView, model: BabyCardItem) {
            // An empty or null image hides the view with GONE, so it takes no space. A non-empty
            // one is loaded untransformed, with ic_placeholder_circle for both loading and error.
            if (TextUtils.isEmpty(model.mBaseCardData.image)) {
                imageView.visibility = View.GONE
            } else {
                val requestOptions : RequestOptions = RequestOptions.noTransformation()
                    .error(R.drawable.ic_placeholder_circle)
                    .placeholder(R.drawable.ic_placeholder_circle)
                // Visibility is set back to VISIBLE because a reused row view may have been hidden
                // while showing an earlier card that had no image.
                imageView.visibility = View.VISIBLE
                Glide.with(imageView).load(model.mBaseCardData.image).apply(requestOptions).into(imageView)
            }
        }

        @BindingAdapter("app:trackerCardBgColor")
        @JvmStatic
        fun bindButton(button: MaterialButton, model: BabyCardItem) {
            // The model is not read. Every bound button is marked activated and enabled regardless
            // of the card data.
            button?.isActivated = true
            button?.isEnabled = true
        }


    }
}
