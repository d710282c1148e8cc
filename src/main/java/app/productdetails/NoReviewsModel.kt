/*
 * A recycler row backed by the row_no_product_reviews layout. Its click handler logs a
 * write-review event with the product id, then passes the product detail and id to the callback.
 */
package app.productdetails

import android.view.View
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.product.ProductAnalytics
import app.resources19.ProductDetailCallback
import app.products.R
import com.google.android.material.button.MaterialButton
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2

class NoReviewsModel(private val masterProductKey: String, private val productId:String?, private val productDetail: ProductDetailsEntityV2.ProductDetail?, val writeReview: ProductDetailsEntityV2.WriteReview?, private val listener: ProductDetailCallback): RecyclerRow(){
    override fun getLayoutId(): Int =
        R.layout.row_no_product_reviews

    fun onWriteReviewClicked(view: View) {
        ProductAnalytics.logWriteReview(productId)
        listener.onWriteReview(productDetail,productId)
    }

    companion object {

        @BindingAdapter("bg_color_state")
        @JvmStatic
        fun bindEnabledState(v: MaterialButton, item: NoReviewsModel) {
            // Both flags are set to true for every item. The item argument is never read, so the
            // button state does not depend on the model.
            v.isActivated = true
            v.isEnabled = true
        }


    }
}
