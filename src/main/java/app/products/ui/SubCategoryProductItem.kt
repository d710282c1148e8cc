/*
 * Models a product entry in a sub-category detail list with a bought checkbox, a tappable image, a
 * thumbnail and a description. The label fields are copied into ObservableFields when the item is
 * built. The bindBought adapter mirrors productInfo.isBought into the checkbox and forwards each
 * user toggle to the ItemBoughtListener. That listener receives the product, the new checked state
 * and the checkbox itself, while tapping the image opens the gallery with productInfo.image.
 */
package app.products.ui

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.products.R
import app.resources2.DrawableIds
import com.bumptech.glide.RequestManager
import com.google.android.material.checkbox.MaterialCheckBox
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.viewpagergallery.GalleryActivity
import core.extensions.loadImageWithOptionalBlur
import core.extensions.setGone
import core.extensions.setTextWithSeeMore
import core.extensions.show

class SubCategoryProductItem(
    var productInfo: ProductSubCategoryDetailEntityV2.ProductInfo,
    val requestManager : RequestManager,
    val itemBoughtListener: ItemBoughtListener
) : RecyclerRow() {

    override fun getLayoutId() = R.layout.layout_sub_category_product_detail_v2

    var label = ObservableField<String>()
    var categoryLabel = ObservableField<String>()
    var recommendedQuantity = ObservableField<String>()

    init {
        label.set(productInfo.label)
        categoryLabel.set(productInfo.categoryLabel)
        recommendedQuantity.set(productInfo.recommendedQuantity)
    }

    fun openImageGallery(view : View){
        GalleryActivity.start(view.context,productInfo.image)
    }

    interface ItemBoughtListener{
        fun onItemBought(productInfo: ProductSubCategoryDetailEntityV2.ProductInfo, markedAsBought: Boolean, view: CompoundButton)
    }

    companion object SubCategoryProductBindings {

        @BindingAdapter("bindBought")
        @JvmStatic
        fun bindBought(view: MaterialCheckBox, model : SubCategoryProductItem?) {
            // A null model or a null isBought shows the box unchecked.
            val checked = model?.productInfo?.isBought ?: false
            // The old listener is cleared before isChecked is set, so restoring the state on a
            // recycled row reports nothing. Without this, setting isChecked would fire the
            // listener left by the row's previous binding, possibly with another product's info.
            view.setOnCheckedChangeListener(null)
            view.isChecked = checked
            view.setOnCheckedChangeListener { compoundButton, isChecked ->
                onBoughtCheckedChanged(model, compoundButton, isChecked)
            }
        }

        private fun onBoughtCheckedChanged(model: SubCategoryProductItem?, compoundButton: CompoundButton, isChecked: Boolean){
            model?.itemBoughtListener?.onItemBought(model.productInfo, isChecked, compoundButton);
        }

        @JvmStatic
        @BindingAdapter("bindThumbnail")
        fun bindThumbnail(view: AppCompatImageView, model: SubCategoryProductItem) {
            view.loadImageWithOptionalBlur(model.requestManager, model.productInfo.thumbImage, DrawableIds.placeholder_square)
        }

        @BindingAdapter("bindDescription")
        @JvmStatic
        fun bindDescription(view: AppCompatTextView, model: SubCategoryProductItem){
            // A null or empty description hides the view. Otherwise show() is called first,
            // because a recycled view may have been hidden by an earlier binding, and the text is
            // then set with the see-more label appended.
            if(model.productInfo.description.isNullOrEmpty()){
                view.setGone()
            }else{
                view.show()
                view.setTextWithSeeMore(model.productInfo.description ?: "",view.context.getString(R.string.products_see_more_q), 80)
            }
        }
    }

}
