/*
 * Models a title row for a recycler list, holding the title text, separator and info-icon flags,
 * an optional menu label and listener, and review and product detail data. The layout binds
 * through the bindTitle adapter and the two click handlers. The info-icon click is the only
 * handler that reads the product data.
 */
package app.products.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.product.ShapeStyler
import app.products.R
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.setGone

class ChildViewTitleItem(
    val childViewTitle: String,
    val showSeparator : Boolean = false,
    val showInfoIcon : Boolean = false,
    val childViewTitleMenu : String? = null,
    private val childViewTitleMenuListenerV2: ChildViewTitleMenuListener? = null,
    private val writeReview: ProductDetailsEntityV2.WriteReview? = null,
    private val productDetail : ProductDetailsEntityV2.ProductDetail? = null,
    ) : RecyclerRow() {

    override fun getLayoutId() = R.layout.layout_childview_title_label

    companion object ChildViewTitleBindings{

        @JvmStatic
        @BindingAdapter("bindTitle")
        fun bindTitle(view: AppCompatTextView, model: ChildViewTitleItem) {
            model.run {
                if (!childViewTitleMenu.isNullOrEmpty()) {
                    childViewTitleMenuListenerV2
                }
            }
            // Whatever the model holds, the adapter ends by hiding the text view it is bound to.
            view.setGone()
        }
    }

    fun onTitleClick(view : View){}

    fun onInfoIconClick(view : View){
        // The tooltip text comes from productDetail's reviewToolTip, and an empty string is shown
        // when either one is null.
        ShapeStyler.showTooltip(view, productDetail?.reviewToolTip ?: "")
    }

    interface ChildViewTitleMenuListener{}

}
