/*
 * Row model for one attached photo. The static binder fills an ImageView from imagePath, which is
 * lateinit, so it must be assigned before binding.
 */
package app.community.rows

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.article.base.RecyclerRow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class AttachPhotoModel() :
    RecyclerRow() {

    lateinit var imagePath: String

    fun onRemoveClick(view: View?) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_attach_photo
    }

    companion object AttachPhotoBinder {

        @JvmStatic
        fun bindView(view: ImageView, attachPhotoModel: AttachPhotoModel) {
            // An empty path shows the square placeholder directly, without starting a Glide
            // request.
            if (TextUtils.isEmpty(attachPhotoModel.imagePath)) {
                view.setImageDrawable(
                    ContextCompat.getDrawable(view.context, DrawableIds.placeholder_square)
                )
            } else {
                // The same placeholder shows while the image loads and if loading fails.
                // Center-crop fills the square view.
                Glide.with(view.context).load(attachPhotoModel.imagePath).apply(
                    RequestOptions().centerCrop()
                        .error(DrawableIds.placeholder_square)
                        .placeholder(DrawableIds.placeholder_square)
                ).into(view)
            }
        }
    }
}
