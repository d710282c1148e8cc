/*
 * A recycler row for one frame choice. It reports clicks to a FrameSelectionFragment listener, and
 * through the load_frame binding adapter it sizes its image view and fills it with the frame
 * preview. frameImages is lateinit, so it must be set before binding or before isPremium is
 * called.
 */
package privario.rows

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dallenia.privario.data.dtos.ParentTownStickerImages
import com.dallenia.privario.ui.FrameSelectionFragment
import app.article.base.RecyclerRow
import app.color.DimenIds
import app.color.LayoutIds

class FrameItemViewModel : RecyclerRow() {
    lateinit var frameImages: ParentTownStickerImages
    private var position: Int = 0
    var listener: FrameSelectionFragment.FrameModelListener? = null

    override fun getLayoutId(): Int {
        return LayoutIds.row_frame
    }

    fun onClick(view: View?) {
        listener?.onModelSelected(this)
    }

    fun isPremium(): Boolean {
        return frameImages.isPremium()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("load_frame")
        fun bind(
            view: AppCompatImageView, viewModel: FrameItemViewModel
        ) {
            val padding = view.context.resources.getDimension(DimenIds.card_padding).toInt()
            // The side is position minus one and a half card paddings. With position 300 and
            // padding 16, that gives 300 - 24 = 276 px for both height and width. When the result
            // is not positive, the layout size is left as it was.
            if (viewModel.position - (padding + padding / 2) > 0) {
                view.layoutParams.height = (viewModel.position - (padding + padding / 2))
                view.layoutParams.width = (viewModel.position - (padding + padding / 2))
            }
            // Memory and disk caching are both turned off, so every bind downloads previewUrl
            // again.
            Glide.with(view).load(viewModel.frameImages.previewUrl).apply(
                RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            ).into(view)
        }
    }


}
