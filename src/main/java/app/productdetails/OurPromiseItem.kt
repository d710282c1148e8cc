/*
 * Binds one promise cell, used inside the horizontal list that OurPromisesListItem builds, by
 * loading its image URL into a square image view.
 */
package app.productdetails

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import app.resources19.LayoutIds
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2

class OurPromiseItem(val ourPromise: ProductDetailsEntityV2.OurPromise) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_our_promise
    }

    companion object {
        @BindingAdapter("load_image")
        @JvmStatic fun bindImage(imageView: AppCompatImageView, viewHolder: OurPromiseItem) {
            // A new config is built on every bind, so a recycled view is pointed at the current
            // promise's image.
            val config = ImageConfig.Builder()
                .setImageView(imageView)
                .setImageShape(ImageShape.SQUARE)
                .setImageUrl(viewHolder.ourPromise.imgUrl)
                .build()

            ImageLoader.loadImage(config)
        }
    }
}
