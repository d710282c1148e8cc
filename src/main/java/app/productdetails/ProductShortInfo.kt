/*
 * Backs the short-info row of a product detail screen: title, price, rating and a quantity
 * stepper, held in ObservableFields for data binding. The stepper reads its bounds and stock state
 * from dynamicAttributes, and each accepted change is set on the field and then passed to the
 * QuantityListener. updateFromVariation rewrites those same dynamicAttributes in place, so later
 * stepper calls and the companion helpers see the variation's bounds, prices and stock. The
 * @JvmStatic companion helpers take a view and this row, and set visibility and text from
 * checkoutType and the dynamic attributes.
 */
package app.productdetails

import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources19.ColorResources
import app.resources19.IdIds
import app.resources19.LayoutIds
import app.core.coroutines.LocalizedNumberFormatter
import app.ui.ToastHelper
import com.dallenia.products.data.dtos.ProductVariationResponse
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.setGone
import core.extensions.show

class ProductShortInfo(
    val checkoutType: String,
    val product: ProductDetailsEntityV2.ProductDetail,
    val tapProductReviews: ProductDetailsEntityV2.TapProductReviews?,
    val dynamicAttributes: ProductDetailsEntityV2.DynamicAttributesResponse?,
    private val listener: QuantityListener?,
    private val ratingsClickedListener: RatingsClickListener?
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.layout_product_detail_short_infos
    }

    /**
     * Held as text and parsed back to Int on each step; updateFromVariation resets it to the new
     * minimum.
     */
    val quantity =
        ObservableField<String>(dynamicAttributes?.metaData?.minQuantity.toString())
    val title = ObservableField<String>()
    val startingPrice = ObservableField<String>()
    val tapRating = ObservableField<String>()

    /**
     * Copies the product's values once; after this only title and quantity change, through
     * updateFromVariation.
     */
    init {
        title.set(product.title)
        startingPrice.set(product.startingPrice)
        tapRating.set(product.tapRating)
    }

    fun decrementQuantity(view: View) {
        // An out-of-stock item ignores the stepper entirely, so neither the field nor the listener
        // changes.
        if (dynamicAttributes?.stockStatus == "outofstock") {
            return
        }
        (view.context).let { context ->
            var pQuantity = quantity.get()!!.toInt()
            // Stops at the minimum instead of going below it: with minQuantity 2 and quantity 2, a
            // toast shows and nothing changes; from 3 the value drops to 2 and the listener gets
            // 2.
            if (pQuantity == dynamicAttributes?.metaData?.minQuantity) {
                ToastHelper.showToast(
                    context,
                    String.format(
                        "Minimum order %d unit",
                        dynamicAttributes?.metaData?.minQuantity
                    ),
                    2
                )
                return
            }
            quantity.set((--pQuantity).toString())
            listener?.onQuantityChanged(pQuantity)
        }
    }

    fun incrementQuantity(view: View) {
        if (dynamicAttributes?.stockStatus == "outofstock") {
            return
        }
        view.context.let { context ->
            var pQuantity = quantity.get()!!.toInt()
            // A maximum quantity of -1 means there is no upper limit
            if (dynamicAttributes?.metaData?.maxQuantity != -1 && (pQuantity >= dynamicAttributes?.metaData?.maxQuantity!!)) {
                // Reached when the limit is hit: with maxQuantity 5 and quantity 5, the toast
                // reports 5 and the value stays; at 4 it would have become 5.
                ToastHelper.showToast(
                    context,
                    String.format(
                        context.getString(IdIds.cart_maximum_order_unit),
                        dynamicAttributes?.metaData?.maxQuantity!!
                    ),
                    2
                )
                return
            }
            quantity.set((++pQuantity).toString())
            listener?.onQuantityChanged(pQuantity)
        }
    }

    /**
     * Ignores the clicked view and only forwards the click to the ratings listener, if one was
     * given.
     */
    fun notifyRatingsClicked(view: View) {
        ratingsClickedListener?.onRatingsClicked()
    }

    fun updateFromVariation(productVariationResponse: ProductVariationResponse) {
        // A null or 0 maximum from the variation falls back to 10, so a variation reporting
        // maxQuantity 0 caps the stepper at 10 instead of blocking it.
        if (productVariationResponse.metaData?.maxQuantity != null && productVariationResponse.metaData?.maxQuantity != 0) {
            dynamicAttributes?.metaData?.maxQuantity = productVariationResponse.metaData?.maxQuantity
        } else {
            dynamicAttributes?.metaData?.maxQuantity = 10
        }
        // Same fallback for the minimum, with 1 as the default; a minQuantity of 3 is kept as 3.
        if (productVariationResponse.metaData?.minQuantity != null && productVariationResponse.metaData?.minQuantity != 0) {
            dynamicAttributes?.metaData?.minQuantity = productVariationResponse.metaData?.minQuantity
        } else {
            dynamicAttributes?.metaData?.minQuantity = 1
        }
        title.set(productVariationResponse.name)
        // Must follow the bound updates: it resets the quantity to the new minimum, so switching
        // variations drops the previous count without calling the listener.
        quantity.set(dynamicAttributes?.metaData?.minQuantity.toString())
        // Prices, discount and stock status come from the variation; stockStatus drives the
        // stepper's out-of-stock check and showIfVariableOutOfStock.
        dynamicAttributes?.salePrice = productVariationResponse.salePrice
        dynamicAttributes?.regularPrice = productVariationResponse.regularPrice
        dynamicAttributes?.discount = productVariationResponse.discount
        dynamicAttributes?.stockStatus = productVariationResponse.stockStatus
    }

    interface QuantityListener {
        fun onQuantityChanged(quantity: Int)
    }

    interface RatingsClickListener {
        fun onRatingsClicked()
    }

    companion object {

        @JvmStatic
        fun showIfOutOfStock(view: View, viewHolder: ProductShortInfo) {
            // Reads productStockStatus, which updateFromVariation never changes, so this reflects
            // the product as a whole and not the chosen variation.
            if (viewHolder.dynamicAttributes?.productStockStatus == "outofstock") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showIfVariableOutOfStock(view: View, viewHolder: ProductShortInfo) {
            // Only variable products show this, using the per-variation stockStatus that
            // updateFromVariation replaces.
            if (viewHolder.dynamicAttributes?.type == "variable" && viewHolder.dynamicAttributes?.stockStatus == "outofstock") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showAffiliateLink(view: View, viewHolder: ProductShortInfo) {
            // Affiliate rows show the link only when a starting price exists; isEmpty treats a
            // null price as empty.
            if (viewHolder.checkoutType == "affiliate" && !TextUtils.isEmpty(viewHolder.startingPrice.get())) {
                show(view)
            } else {
                setGone(view)
            }
        }

        @JvmStatic
        fun showIfDirectCommerce(view: View, viewHolder: ProductShortInfo) {
            if (viewHolder.checkoutType == "direct_commerce") {
                show(view)
            } else {
                setGone(view)
            }
        }

        @JvmStatic
        fun showDiscount(textView: AppCompatTextView, viewHolder: ProductShortInfo) {
            if (viewHolder.checkoutType == "direct_commerce") {
                // A discount of null or 0 hides the label; a discount of 15 gives text starting
                // with 15% followed by the cart_offer string.
                if (viewHolder.dynamicAttributes?.discount == null || viewHolder.dynamicAttributes?.discount == 0) {
                    textView.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE
                    val discountPercentage: Int? = viewHolder.dynamicAttributes?.discount
                    val offerLabel: String? = textView.context.getString(IdIds.cart_offer)
                    textView.text = "$discountPercentage% $offerLabel"
                }
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showSalePrice(textView: AppCompatTextView, viewHolder: ProductShortInfo) {
            // The sale price string is parsed as a double and truncated to Int before localized
            // formatting, so 199.99 is shown as 199, after the currency code and a space.
            if (viewHolder.checkoutType == "direct_commerce" && !TextUtils.isEmpty(viewHolder.dynamicAttributes?.salePrice)) {
                textView.visibility = View.VISIBLE
                val currency: String? = viewHolder.dynamicAttributes?.currency?.let { "$it " }
                textView.text =
                    currency + LocalizedNumberFormatter.format(
                        textView.context,
                        viewHolder.dynamicAttributes?.salePrice?.toDouble()?.toInt()
                    )
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showRegularPrice(textView: AppCompatTextView, viewHolder: ProductShortInfo) {
            // Gated on salePrice, not regularPrice, so the regular price appears only beside a
            // sale price; it is truncated the same way.
            if (viewHolder.checkoutType == "direct_commerce" && !TextUtils.isEmpty(viewHolder.dynamicAttributes?.salePrice)) {
                textView.visibility = View.VISIBLE
                val currency: String? = viewHolder.dynamicAttributes?.currency?.let { "$it " }
                textView.text =
                    currency + LocalizedNumberFormatter.format(
                        textView.context,
                        viewHolder.dynamicAttributes?.regularPrice?.toDouble()?.toInt()
                    )
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showShortDescription(textView: AppCompatTextView, viewHolder: ProductShortInfo) {
            // Some times description are absent for some product
            viewHolder.dynamicAttributes?.shortDescription?.let { description ->
                show(textView)
                // From API 24 the legacy mode flag is passed; older versions use the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textView.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    textView.text = Html.fromHtml(description)
                }
            } ?: let {
                // Hides the view when dynamicAttributes or its shortDescription is null.
                setGone(textView)
            }
        }

        /**
         * viewHolder is not read here. The strike flag is added to the view's other paint flags
         * instead of replacing them.
         */
        @JvmStatic
        fun strikeThroughPrice(view: AppCompatTextView, viewHolder: ProductShortInfo) {
            (view as AppCompatTextView).run {
                (context).let { context ->
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(ContextCompat.getColor(context, ColorResources.cart_original_price_label))
                }
            }
        }
    }

}
