/*
 * Row model for one product brand card in a horizontal list. The constructor turns the brand's
 * rating and title into observable visibility and text fields for the layout. The adapters load
 * the thumbnail and give only the first card, at index 0, the screen's side spacing as a left
 * margin. Clicks hand the brand to the listener.
 */
package tracker.cards

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dallenia.trackerx.data.models.ProductBrands
import core.extensions.loadImageWithTransition
import core.extensions.setLeftMargin

class ProductBrandItemViewModel(
    var productBrand: ProductBrands?,
    val index: Int,
    val listener: ProductBrandsItem.ProductBrandClickListener?
) : RecyclerRow() {

    companion object ProductBindingAdapters {
        @BindingAdapter("imgLoader")
        @JvmStatic
        fun loadImage(imageView: ShapeableImageView, proBrandsViewModel: ProductBrandItemViewModel) {
            imageView.loadImageWithTransition(
                Glide.with(imageView),
                proBrandsViewModel.productBrand?.thumbImage,
                app.resources18.DrawableIds.placeholder_square
            )
        }

        @BindingAdapter("setCardWidth")
        @JvmStatic
        fun setCardWidth(view: MaterialCardView, proBrandsViewModel: ProductBrandItemViewModel) {
            val screen_left_right_space = view.resources.getDimension(app.resources18.DimensionIds.screen_left_right_space)
            // Despite the adapter name, only the left margin changes: the screen side space for
            // index 0 and zero for every other card, so recycled views lose a margin set earlier.
            if (proBrandsViewModel.index == 0) {
                view.setLeftMargin(screen_left_right_space.toInt())
            } else {
                view.setLeftMargin(0)
            }
        }
    }

    var ratingVisibility = ObservableField<Int>(View.GONE)
    var ratingText: ObservableField<String> = ObservableField()
    var titleText: ObservableField<String> = ObservableField("")
    var titleVisibility: ObservableField<Int> = ObservableField()


    override fun getLayoutId(): Int {
        return app.resources18.LayoutIds.row_product_editors_choice
    }

    init {
        // tapRating is a string and toFloat throws NumberFormatException on non-numeric text. A
        // missing or non-positive rating uses INVISIBLE, so the rating keeps its space in the
        // layout.
        if (productBrand?.tapRating.isNullOrEmpty().not()) {
            val rating = productBrand?.tapRating?.toFloat() ?: 0f
            if (rating > 0) {
                ratingText.set(rating.toString())
                ratingVisibility.set(View.VISIBLE)
            } else {
                ratingVisibility.set(View.INVISIBLE)
            }
        } else {
            ratingVisibility.set(View.INVISIBLE)
        }
        // Only an empty title hides the title. A null title or null brand leaves it visible with
        // null text.
        if (productBrand?.productTitle?.isEmpty() == true) {
            titleVisibility.set(View.GONE)
        } else {
            titleVisibility.set(View.VISIBLE)
            titleText.set(productBrand?.productTitle)
        }

    }

    fun onClick(view: View) {
        // A null brand throws here, so the listener never receives null.
        listener?.onBrandSelected(productBrand!!)
    }
}
