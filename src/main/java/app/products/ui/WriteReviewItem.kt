/*
 * Represents a write-review row whose button is always enabled and activated by its binding
 * adapter, whatever the model holds. A click logs an analytics event with the product's
 * masterProductKey and then passes the product detail to WriteReviewListener.
 */
package app.products.ui

import android.view.View
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.product.ProductAnalytics
import app.products.R
import com.google.android.material.button.MaterialButton
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2

class WriteReviewItem(val writeReview: ProductDetailsEntityV2.WriteReview?, private val productDetail: ProductDetailsEntityV2.ProductDetail?, private val listener: WriteReviewListener) : RecyclerRow() {

    companion object WriteReviewBindings {
        @BindingAdapter("enableWriteReviewButton")
        @JvmStatic
        fun enableButton(button: MaterialButton, model: WriteReviewItem) {
            button.isActivated = true
            button.isEnabled = true
        }
    }

    override fun getLayoutId() = R.layout.row_write_review

    fun onWriteReviewClick(view : View) {
        ProductAnalytics.logWriteReview(productDetail?.masterProductKey)
        // The listener always receives an empty string as productId, so any product key must come
        // from productDetail, which may be null.
        listener.onWriteReview(productDetail, "")
    }

    interface WriteReviewListener {
        fun onWriteReview(productDetail: ProductDetailsEntityV2.ProductDetail?, productId: String?)
    }
}
