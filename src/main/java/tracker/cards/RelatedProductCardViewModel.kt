/*
 * Backs one related product card that loads the product image with a placeholder, shows the
 * product label and gives a left margin only to the first card. onClick passes a non-null product
 * to the RelatedProductClickListener.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.resources18.DimensionIds
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dallenia.trackerx.data.models.RelatedProducts
import core.extensions.loadImageWithTransition
import core.extensions.setLeftMargin

class RelatedProductCardViewModel(
    var product: RelatedProducts?,
    private val stageNumber: Int,
    val index: Int,
    private val listener: RelatedProductClickListener?
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.layout_related_product
    }

    fun onClick(view: View) {
        // With no product or no listener, the click does nothing.
        product?.let {
            listener?.onProductClicked(it)
        }
    }

    companion object Binder {
        @JvmStatic
        @BindingAdapter("_product_image")
        fun bindImage(imageView: AppCompatImageView, model: RelatedProductCardViewModel) {
            imageView.loadImageWithTransition(
                Glide.with(imageView),
                model.product?.image,
                DrawableIds.placeholder_rect
            )
        }

        @JvmStatic
        @BindingAdapter("_child_title")
        fun bindLabel(textView: AppCompatTextView, model: RelatedProductCardViewModel) {
            textView.text = model.product?.label
        }

        @JvmStatic
        @BindingAdapter("_activated")
        fun bindButtonActivated(button: MaterialButton, model: RelatedProductCardViewModel) {
            // The model is not read, so every bound button is set activated.
            button.isActivated = true
        }

        @JvmStatic
        @BindingAdapter("edgeSpacing")
        fun bindCardSpacing(view: MaterialCardView, model: RelatedProductCardViewModel) {
            // getDimension returns pixels as a float, and toInt drops the fraction.
            val sidePadding = view.resources.getDimension(DimensionIds.screen_left_right_space)

            // Only index 0 gets the side margin. Every other card has its margin set to 0, so a
            // view that earlier showed the first card loses that margin.
            if (model.index == 0) {
                view.setLeftMargin(sidePadding.toInt())
            } else {
                view.setLeftMargin(0)
            }
        }
    }

    /**
     * Implemented by the owner of the cards to receive the product of a clicked card; onClick
     * never calls it with null.
     */
    interface RelatedProductClickListener {
        fun onProductClicked(product: RelatedProducts)
    }
}
