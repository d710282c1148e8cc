/*
 * Row model for one sticker in the reply composer's grid: getLayoutId supplies the row layout,
 * bindStickerImage loads the image through the shared Glide RequestManager, and loadSticker passes
 * the sticker to the listener, if there is one.
 */
package app.community.rows

import android.view.View
import android.widget.ImageView
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import com.bumptech.glide.RequestManager
import com.dallenia.privario.data.dtos.ParentTownStickers

/**
 * One sticker in the reply composer's sticker grid. A tap hands the sticker to the listener.
 */
class StickerRowModel(
    val sticker: ParentTownStickers,
    private val listener: StickerSelectListener?,
    private val requestManager: RequestManager
) : RecyclerRow() {

    interface StickerSelectListener {
        fun onStickerSelected(sticker: ParentTownStickers)
    }

    fun loadSticker(view: View) {
        listener?.onStickerSelected(sticker)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_post_reply_sticker
    }

    companion object {
        @JvmStatic
        fun bindStickerImage(view: ImageView, model: StickerRowModel?) {
            // A null model leaves the ImageView showing whatever it held before.
            if (model == null) return
            model.requestManager.load(model.sticker.stickerUrl()).into(view)
        }
    }
}
