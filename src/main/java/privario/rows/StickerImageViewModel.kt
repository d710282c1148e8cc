/*
 * A recycler row for one sticker image, with two ways to load the same URL. The stickerImages
 * binding adapter shows a circle-cropped copy in the row. loadBitmap fetches the bitmap and hands
 * it, together with the sticker data, to an ImageLoadedCallback.
 */
package privario.rows

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dallenia.privario.data.dtos.ParentTownStickerImages
import app.article.base.RecyclerRow
import app.color.ColorResources
import app.color.DrawableIds
import app.color.LayoutIds

class StickerImageViewModel(
    var requestManager: RequestManager, var stickerImages: ParentTownStickerImages?,
    var callback: ImageLoadedCallback?
) : RecyclerRow() {
    /**
     * Read once at construction: reassigning stickerImages later does not change it, and a null
     * stickerImages gives a null URL.
     */
    var imageUrl = stickerImages?.pbStickerImageUrl

    override fun getLayoutId(): Int {
        return LayoutIds.sticker_item
    }

    companion object {
        @JvmStatic
        @BindingAdapter("stickerImages")
        fun bind(imageView: ImageView, model: StickerImageViewModel) {
            // With no URL, the view is left untouched and nothing is sized or loaded.
            val imageUrl = model.imageUrl ?: return
            val context = imageView.context
            // Each side is a third of the screen width, so a 1080 px wide screen gives 360 px
            // squares.
            imageView.layoutParams.width = context.resources.displayMetrics.widthPixels / 3
            imageView.layoutParams.height = context.resources.displayMetrics.widthPixels / 3
            val circularProgressDrawable = CircularProgressDrawable(imageView.context).apply {
                setColorSchemeColors(context.resources.getColor(ColorResources.white))
                strokeWidth = 8f
                centerRadius = 36f
                start()
            }

            // dontAnimate drops the transition, so the placeholder ring is replaced by the image
            // directly.
            model.requestManager.load(imageUrl).apply(
                RequestOptions().placeholder(circularProgressDrawable)
                    .error(DrawableIds.ic_placeholder_circle).circleCrop().dontAnimate()
            ).into(imageView)
        }
    }

    fun loadBitmap(view: View?) {
        // A new target is made per call. The callback fires only on success, so a failed load
        // produces no call at all.
        this.requestManager.asBitmap().load(this.imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onBitmapLoaded(bitmap, this@StickerImageViewModel.stickerImages)
            }
        })
    }

    interface ImageLoadedCallback {
        fun onBitmapLoaded(bitmap: Bitmap?, stickerImages: ParentTownStickerImages?)
    }


}
