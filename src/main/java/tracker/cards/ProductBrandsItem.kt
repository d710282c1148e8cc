/*
 * Models one product brand as a recycler row. The row holds the brand, its position, a click
 * listener and a Glide RequestManager that the image adapter reuses. The companion's adapters load
 * the thumbnail, activate and enable the button, and set the card's left margin from the index. A
 * tap passes the brand to the listener.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dallenia.trackerx.data.models.ProductBrands
import core.extensions.loadImageWithTransition
import core.extensions.setLeftMargin
import tracker.R

class ProductBrandsItem(
    var brands: ProductBrands?,
    var index: Int = 0,
    var listener: ProductBrandClickListener,
    var requestManager: RequestManager): RecyclerRow(){
    override fun getLayoutId(): Int =  R.layout.layout_product_brands


    companion object ProductBrandsBinder {
        @JvmStatic
        @BindingAdapter("app:productBrandPreview")
        fun bindImage(imageView: AppCompatImageView, model: ProductBrandsItem) {
            // Loads the thumbnail through the row's own RequestManager rather than one obtained
            // from the view.
            imageView.loadImageWithTransition(model.requestManager, model.brands?.thumbImage, R.drawable.placeholder_rect)
        }

        @JvmStatic
        @BindingAdapter("app:productBrandBgColor")
        fun bindButton(button: MaterialButton, model : ProductBrandsItem) {
            button?.isActivated = true
            button?.isEnabled = true
        }

        @JvmStatic
        @BindingAdapter("app:productBrandMargin")
        fun bindCard(view: MaterialCardView, model: ProductBrandsItem){
            // getDimension returns pixels as a Float, and toInt truncates it toward zero.
            val spacePx: Float = view.resources.getDimension(R.dimen.screen_left_right_space)
            // Only the row at index 0 gets the screen side spacing as its left margin; index 2,
            // for example, gets 0. The else branch clears a margin that a reused card may still
            // carry from an earlier first item.
            if(model.index == 0){
                view.setLeftMargin(spacePx.toInt())
            }else{
                view.setLeftMargin(0)
            }
        }

    }

    fun onBrandClick(view: View){
        listener?.onBrandSelected(brands!!)
    }

    interface ProductBrandClickListener{
        fun onBrandSelected(brand: ProductBrands)
    }


}
