/*
 * Builds a list row for one search result: it loads the tinygif preview of the result's first
 * media into the row and sizes the image to that preview's width and height. Layout data binding
 * calls the two static adapters with this model. Both adapters read gifResult.medias[0].tinygif,
 * and both use the requestManager the row was built with. A tap passes the whole result to the
 * listener.
 */
package app.community.rows

import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.article.base.RecyclerRow
import app.community.listeners.SearchCallbacks
import app.resources12.R
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.alrato.data.Result

class AlraToViewModel(val gifResult: Result?, private var listener: SearchCallbacks?, val requestManager: RequestManager) :
    RecyclerRow() {

    override fun getLayoutId(): Int {
        return R.layout.row_tenor_gif
    }

    /**
     * Passes gifResult unchanged, so the listener gets null when the row was built without a
     * result; with no listener the tap does nothing.
     */
    fun onGifClick(view: View) {
        listener?.onSearchResult(gifResult)
    }


    companion object {

        @BindingAdapter("gif_image")
        @JvmStatic
        fun bindGifImage(imageView: androidx.appcompat.widget.AppCompatImageView, model: AlraToViewModel) {
            // The spinner is the placeholder until the load ends, and it must be started here
            // because a CircularProgressDrawable does not animate before start() is called.
            val circularProgressDrawable = CircularProgressDrawable(imageView.context)
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(imageView.context, R.color.darker_gray))
            circularProgressDrawable.strokeWidth = 8f
            circularProgressDrawable.centerRadius = 36f
            circularProgressDrawable.start()

            val previewUrl = model.gifResult?.medias?.get(0)?.tinygif?.url

            // A null preview URL becomes a null load model. A failed load swaps the spinner for
            // the square placeholder. noTransformation leaves the frame as delivered inside the
            // box that bindGifLayout sizes.
            model.requestManager
                .load(previewUrl?.let { Uri.parse(it) })
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .apply(RequestOptions.noTransformation())
                .error(R.drawable.placeholder_square)
                .placeholder(circularProgressDrawable)
                .into(DrawableImageViewTarget(imageView))
        }

        @BindingAdapter("gif_aspect")
        @JvmStatic
        fun bindGifLayout(layout: ConstraintLayout, model: AlraToViewModel) {
            val imageView = layout.findViewById<AppCompatImageView>(R.id.img_gif)
            val cs = ConstraintSet()
            cs.clone(layout)
            // The ratio string is width:height, so widths 220 and 124 give "220:124" and the image
            // height follows its width; applyTo writes the cloned constraints back to the layout.
            cs.setDimensionRatio(
                imageView.id,
                model.gifResult?.medias?.get(0)?.tinygif?.getWidth().toString() + ":" + model.gifResult?.medias?.get(0)?.tinygif?.getHeight().toString()
            )
            cs.applyTo(layout)
        }
    }
}
