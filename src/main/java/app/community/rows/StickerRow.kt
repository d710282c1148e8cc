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
        requestManager.f().O0(sticker.getUrl()).B0(object : ca.d_2<Bitmap>() {
            // Selection is reported only from this override. It passes the sticker key, not the
            // bitmap.
            override fun j(bitmap: Bitmap, transition: da.d_2<in Bitmap>?) {
                selectCallback.onStickerSelected(sticker.getKey())
            }

            // Left empty, so this path never reports a selection.
            override fun h(placeholder: Drawable?) {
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
                model.requestManager.x(url).
                a(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(l9.j_2.b)
                    .placeholder(DrawableIds.ic_placeholder_circle)
                    .error(DrawableIds.ic_placeholder_circle)
                    .fitCenter().centerCrop()).F0(imageView)
            }
        }
    }
}
