/*
 * Row for a product's buying options: a price subtitle, an arrow, and a container with one view
 * per buying option, separated by divider rows. Binding fills the container once per row model. It
 * then opens or collapses the container depending on checkout type and stock status. After that,
 * toggleExpanded flips the container and rotates the view it is given. The container and the arrow
 * are found through their shared ConstraintLayout parent, and arrowVisibility follows whether the
 * container is open.
 */
package app.productdetails

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources19.IdIds
import app.resources19.LayoutIds
import app.resources19.StringIds
import app.databinding4.AffiliatesBinding
import app.databinding4.RowSeparatorBinding
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2

class ProductAffiliateItem(private val startingPrice: String?, private val listProductBuyingInfo: List<ProductDetailsEntityV2.ProductBuyingInfo>?,
                           private val masterKey: String, private val checkoutType: String,
                           private val productStockStatus: String?) : RecyclerRow(){

    override fun getLayoutId(): Int {
        return LayoutIds.layout_product_affiliate
    }

    private var arrowVisibility = ObservableInt(View.VISIBLE)
    /**
     * This only records that the options have been added to a container. The container's tag
     * records which item filled it, so rebinding does not add the options twice.
     */
    private var expanded = false
    init {
        arrowVisibility = ObservableInt(View.VISIBLE)
    }

    /**
     * Each call turns the view by 90 degrees relative to its current angle, so expanding then
     * collapsing from 0 goes to 90 and back to 0. The container is looked up among the view's
     * siblings on every call.
     */
    fun toggleExpanded(view: View) {
        val container = (view.parent as ConstraintLayout).findViewById<LinearLayoutCompat>(IdIds.container)
        if(container.visibility == View.VISIBLE) {
            view.rotation = view.rotation - 90F
            container.visibility = View.GONE
            arrowVisibility.set(View.INVISIBLE)
        }
        else {
            view.rotation = view.rotation + 90F
            container.visibility = View.VISIBLE
            arrowVisibility.set(View.VISIBLE)
        }
    }

    fun getCheckoutType(): String {
        return checkoutType
    }

    fun getBuyingInfos(): List<ProductDetailsEntityV2.ProductBuyingInfo>? {
        return listProductBuyingInfo
    }

    fun getMasterKey(): String {
        return masterKey
    }

    fun getStockStatus(): String? {
        return productStockStatus
    }

    fun getArrowVisibility(): ObservableInt {

        return arrowVisibility
    }

    fun getStartingPrice(): String? {
        return startingPrice
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    companion object
    {
        @BindingAdapter("set_visibility")
        @JvmStatic fun bindVisibility(view: AppCompatImageView, viewHolder: ProductAffiliateItem) {
            // Shown only when checkout is not "affiliate" and stock is not "outofstock"; a null
            // stock status counts as in stock.
            if (viewHolder.getCheckoutType() != "affiliate" && viewHolder.getStockStatus() != "outofstock") {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        @BindingAdapter("populate_container")
        @JvmStatic fun bindContainer(container: LinearLayoutCompat, viewHolder: ProductAffiliateItem) {
            // Identity check: binding the same row model again leaves the container alone, while a
            // recycled container last filled by another row is cleared and refilled.
            if (container.tag !== viewHolder) {
                container.tag = viewHolder
                container.removeAllViews()
                viewHolder.setExpanded(true)
                viewHolder.getBuyingInfos()?.forEach { affiliateDetail ->
                    if (container.childCount > 0) {
                        container.addView(RowSeparatorBinding.inflate(LayoutInflater.from(container.context)).root)
                    }
                    val affiliateView = AffiliatesBinding.inflate(LayoutInflater.from(container.context))
                    affiliateView.viewModel = ProductAffiliatesViewModel(affiliateDetail, viewHolder.getMasterKey())
                    container.addView(affiliateView.root)
                }

                // Affiliate checkout opens the list. Otherwise an in-stock product starts
                // collapsed, and an out-of-stock one keeps whatever visibility the container
                // already had.
                if (viewHolder.getCheckoutType() == "affiliate") {
                    container.visibility = View.VISIBLE
                    viewHolder.getArrowVisibility().set(View.VISIBLE)
                } else if (viewHolder.getStockStatus() != "outofstock") {
                    val wasVisible = container.visibility == View.VISIBLE
                    container.visibility = View.GONE
                    val view = container.parent as ConstraintLayout
                    viewHolder.getArrowVisibility().set(View.INVISIBLE)
                    val imgArrow = view.findViewById<View>(IdIds.img_arrow)
                    // Undoes the 90-degree turn from an earlier expand so the arrow matches the
                    // collapsed container; skipped when the container was already gone.
                    if (wasVisible) {
                        imgArrow.rotation = imgArrow.rotation - 90F
                    }
                }
            }
        }

        @BindingAdapter("set_price_text")
        @JvmStatic fun bindPrice(textView: AppCompatTextView, viewHolder: ProductAffiliateItem) {
            val startingPrice = viewHolder.getStartingPrice()
            if (null != startingPrice) {
                textView.visibility = View.VISIBLE
                // Wraps the subtitle and price in brackets, so subtitle S and price 499 give "(S
                // 499)"; a null price hides the view instead.
                textView.text = "(" + textView.context.getString(StringIds.product_details_affiliate_option_subtitle) + " " + startingPrice + ")"
            }
            else
                textView.visibility = View.GONE
        }
    }
}
