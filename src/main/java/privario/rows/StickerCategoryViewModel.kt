/*
 * A recycler row for one sticker category. Clicks hand the row itself to a CategoryClickListener,
 * and the stickers binding adapter loads the category image through the row's own Glide
 * RequestManager. Selection state lives in an observable flag that a layout can watch.
 */
package privario.rows

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dallenia.privario.data.dtos.ParentTownStickers
import app.article.base.RecyclerRow
import app.color.ColorResources
import app.color.DrawableIds
import app.color.LayoutIds

class StickerCategoryViewModel(
    var sticker: ParentTownStickers,
    val listener: CategoryClickListener?,
    private val mRequestManager: RequestManager
) :
    RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_sticker_category
    }

    /**
     * Observable so that bound views update when it changes; it starts false.
     */
    var isSelected = ObservableBoolean(false)

    fun onClick(view: View) {
        // The row passes itself, so the listener gets both its sticker and its isSelected flag.
        listener?.onCategoryClicked(view, this)
    }

    interface CategoryClickListener {
        fun onCategoryClicked(view: View, model: StickerCategoryViewModel)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("stickers")
        fun bind(
            view: AppCompatImageView,
            viewModel: StickerCategoryViewModel
        ) {
            // A spinning gray ring is built on every bind and shown until the image arrives.
            // start() is what makes it animate.
            val circularProgressDrawable =
                CircularProgressDrawable(view.context).apply {
                    setColorSchemeColors(
                        ContextCompat.getColor(
                            view.context,
                            ColorResources.darker_gray
                        )
                    )
                    strokeWidth = 8f
                    centerRadius = 36f
                    start()
                }

            // A failed load shows the circle placeholder. Disk caching is off, so the URL is
            // fetched on each bind.
            viewModel.mRequestManager.load(viewModel.sticker.stickerUrl()).apply(
                RequestOptions().placeholder(circularProgressDrawable)
                    .error(DrawableIds.ic_placeholder_circle).diskCacheStrategy(DiskCacheStrategy.NONE)
            ).into(view)
        }
    }
}
