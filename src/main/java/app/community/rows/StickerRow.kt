package app.community.rows

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.dallenia.privario.data.dtos.ParentTownStickers
import app.resources12.DrawableIds
import app.resources12.LayoutIds

/**
 * Sticker row view model.
 */
class StickerRow(var requestManager: RequestManager, var sticker: ParentTownStickers, var selectCallback: StickerSelectCallback) : RecyclerRow() {

    /**
     * Layout Id.
     *
     * @return Layout Id.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.booth_story_sticker_model
    }

    /**
     * Click listener on stickers.
     *
     * @param view image view.
     */
    fun onStickerClicked(view: View) {
        // Loads the sticker bitmap, then reports the sticker key as selected.
        requestManager.asBitmap().load(sticker.url).into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            // Selection is reported only from this override. It passes the sticker key, not the
            // bitmap.
            override fun onResourceReady(bitmap: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                selectCallback.onStickerSelected(sticker.key)
            }

            // Left empty, so this path never reports a selection.
            override fun onLoadCleared(placeholder: Drawable?) {
                // NO-OP
            }
        })
    }

    /**
     * communicates the selected sticker to the view controller.
     */
    interface StickerSelectCallback {
        /**
         * Communicates the selected sticker to the view controller.
         *
         * @param message selected string.
         */
        fun onStickerSelected(message: String?)
    }


    companion object {

        /**
         * Loads sticker image with glide.
         *
         * @param imageView image view.
         * @param model sticker model.
         */
        @JvmStatic
        fun bindSticker(imageView: AppCompatImageView, model: StickerRow) {
            // The shown image comes from stickerUrl(), while a tap requests getUrl(); these are
            // separate accessors.
            val url = model.sticker.stickerUrl()
            // With a null URL no request is made and the image view is left as it was.
            if (url != null) {
                model.requestManager.load(url).
                apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(DrawableIds.ic_placeholder_circle)
                    .error(DrawableIds.ic_placeholder_circle)
                    .fitCenter().centerCrop()).into(imageView)
            }
        }
    }
}
