/*
 * Backs the reviews section of a product detail screen: it holds the product's reviews and
 * callbacks, and a static binding helper fills a container with one child view per review, each
 * driven by its own ReviewItemModel. The expanded flag is the only mutable state and guards that
 * inflation. The click handlers log an analytics event and then pass productDetail with productId
 * or writeReview to a callback.
 */
package app.productdetails

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.article.base.RecyclerRow
import app.databinding4.ProductReviewsBaseBinding
import app.product.ProductAnalytics
import app.resources19.DimenIds
import app.resources19.LayoutIds
import app.resources19.ProductDetailCallback
import com.google.android.material.button.MaterialButton
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.getDimensionPx

class ProductReviewsModel(
    val reviewCount: String?,
    val productReviewList: List<ProductDetailsEntityV2.TapProductReviews.Reviews>?,
    val actionListener: ReviewItemModel.ReviewActionListener?,
    val masterProductKey: String,
    val writeReview: ProductDetailsEntityV2.WriteReview?,
    val productDetail: ProductDetailsEntityV2.ProductDetail?,
    val productId: String?,
    val listener: ProductDetailCallback,
    val seeAllReviewsListener: ProductReviewsModel.WriteReviewListener?
) : RecyclerRow() {
    /**
     * Set by bindReviewList before it walks the list, so a later rebind of the same model adds no
     * second copy of the rows; it is set even when productReviewList is null.
     */
    var expanded: Boolean = false
    override fun getLayoutId(): Int {
        return LayoutIds.layout_product_reviews_list
    }

    companion object {
        // Inflates one row per review, only on the first bind.
        @JvmStatic
        fun bindReviewList(container: LinearLayoutCompat, viewHolder: ProductReviewsModel) {
            if (!viewHolder.expanded) {
                viewHolder.expanded = true
                viewHolder.productReviewList?.let { list ->
                    list.forEach { review ->
                        val layoutParams = LinearLayoutCompat.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.topMargin =
                            container.context.getDimensionPx(DimenIds.activity_vertical_margin)
                        val binding: ProductReviewsBaseBinding =
                            ProductReviewsBaseBinding.inflate(LayoutInflater.from(container.context))
                        // Every row shares this model's actionListener and masterProductKey, so
                        // like and dislike events from any row reach the same listener.
                        binding.viewModel = ReviewItemModel(
                            review,
                            viewHolder.actionListener,
                            viewHolder.masterProductKey
                        )
                        // Only rows after the first get the top margin, so the first review sits
                        // flush with the container top; three reviews give two margins.
                        if (container.childCount > 0) {
                            binding.root.layoutParams = layoutParams
                        }
                        container.addView(binding.root)
                    }
                }
            }
        }

        /**
         * The model is not read; the button is always left activated and enabled.
         */
        @JvmStatic
        fun bindButtonState(button: MaterialButton, model: ProductReviewsModel) {
            button.isActivated = true
            button.isEnabled = true
        }
    }

    /**
     * A null productId reaches analytics and the callback as the text "null", since toString is
     * called on the nullable value.
     */
    fun onSeeAllClick(view: View) {
        ProductAnalytics.logWriteReview(productId.toString())
        listener.onWriteReview(productDetail, productId.toString())
    }

    /**
     * With no seeAllReviewsListener only the analytics event fires.
     */
    fun onWriteReviewClick(view: View) {
        ProductAnalytics.logViewReviews(productId.toString())
        seeAllReviewsListener?.onWriteReviewRequested(writeReview,productDetail)
    }

    interface WriteReviewListener {
        fun onWriteReviewRequested(writeReview: ProductDetailsEntityV2.WriteReview?,productDetail: ProductDetailsEntityV2.ProductDetail?)
    }
}
