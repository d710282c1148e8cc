/*
 * Binds one key ingredient row by rendering its description from HTML and loading its image as a
 * square. Both binding adapters read the row model passed in from the layout, and isListing only
 * decides whether the image view is shown.
 */
package app.productdetails

import android.os.Build
import android.text.Html
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import app.resources19.LayoutIds
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.setGone
import core.extensions.show

class KeyIngredientsItem(val keyIngredients: ProductDetailsEntityV2.KeyIngredients, val isListing: Boolean = false) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.layout_ingredients
    }

    companion object {
        @BindingAdapter("set_description")
        @JvmStatic fun bindDescription(textView: AppCompatTextView, viewHolder: KeyIngredientsItem) {
            // From API 24 the overload with a flag is used; older devices use the single-argument
            // form, which parses in the same legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                textView.text  = Html.fromHtml(viewHolder.keyIngredients.description, Html.FROM_HTML_MODE_LEGACY)
            else
                textView.text  = Html.fromHtml(viewHolder.keyIngredients.description)
        }

        @BindingAdapter("load_image")
        @JvmStatic fun bindImage(imageView: AppCompatImageView, viewHolder: KeyIngredientsItem) {
            // Both branches set visibility because a recycled view may still carry the other
            // state; the image is loaded even when the view is gone.
            if (viewHolder.isListing) {
                imageView.setGone()
            }
            else{
                imageView.show()
            }
            val config = ImageConfig.Builder()
                .setImageUrl(viewHolder.keyIngredients.imgUrl)
                .setImageView(imageView)
                .setImageShape(ImageShape.SQUARE)
                .build()

            ImageLoader.loadImage(config)
        }
    }
}
