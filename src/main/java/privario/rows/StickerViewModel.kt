/*
 * A recycler row for one sticker or frame image. Clicks send the sticker and an image URL to a
 * StickerClickListener, and the stickers binding adapter sizes the view and loads the preview.
 * isFromFrames picks between frame mode, which uses a computed square size and a white ring, and
 * sticker mode, which uses a gray ring and keeps the view's own size.
 */
package privario.rows

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dallenia.privario.data.dtos.ParentTownStickerImages
import app.article.base.RecyclerRow
import app.color.ColorResources
import app.color.DimenIds
import app.color.DrawableIds
import app.color.LayoutIds

class StickerViewModel(
    var sticker: ParentTownStickerImages,
    val listener: StickerClickListener?,
    private val isFromFrames: Boolean,
    private val mRequestManager: RequestManager
) :
    RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_sticker
    }

    fun onClick(view: View?) {
        // The listener receives pbStickerImageUrl, not the pbStickerUrl() that the binding
        // displays.
        listener?.onStickerClicked(sticker, sticker.pbStickerImageUrl)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("stickers")
        fun bind(
            imageView: AppCompatImageView,
            stickerViewModel: StickerViewModel
        ) {
            val context = imageView.context
            val circularProgressDrawable = CircularProgressDrawable(imageView.context).apply {
                if (stickerViewModel.isFromFrames) {
                    // Half the screen width minus one and a half card paddings. A 1080 px screen
                    // with 16 px padding gives 540 - 24 = 516 px. The integer half is taken before
                    // the float subtraction.
                    val size =
                        (((context.resources.displayMetrics.widthPixels / 2) - ((context.resources.getDimension(
                            DimenIds.card_padding
                        )) * 3) / 2).toInt())
                    // This runs inside the drawable's apply block, but it resizes the view, not
                    // the drawable.
                    imageView.layoutParams.height =
                        size
                    imageView.layoutParams.width =
                        size
                }
                if (!stickerViewModel.isFromFrames) {
                    setColorSchemeColors(
                        ContextCompat.getColor(
                            context,
                            ColorResources.darker_gray
                        )
                    )
                } else {
                    setColorSchemeColors(ContextCompat.getColor(context, ColorResources.white))

                }
                strokeWidth = 8f
                centerRadius = 36f
                start()
            }
            // Errors show the square placeholder, and no cache options are set, so Glide's
            // defaults apply.
            stickerViewModel.mRequestManager
                .load(stickerViewModel.sticker.pbStickerUrl())
                .apply(
                    RequestOptions().placeholder(circularProgressDrawable)
                        .error(DrawableIds.placeholder_square)
                ).into(imageView)
        }
    }

    interface StickerClickListener {
        fun onStickerClicked(sticker: ParentTownStickerImages?, frameImageURL: String?)
    }
}
