/*
 * Represents one product in a sub-category list row. The title, starting price and rating are
 * copied into ObservableFields once at construction, so a later change to product shows only if
 * the fields are set again. A click logs an analytics event, chosen by the hosting screen, and
 * then opens the product details screen. Static binding adapters load the thumbnail and either
 * style or hide the recommended badge.
 */
package app.products.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.product.ProductAnalytics
import app.product.ShapeStyler
import app.product.hilt.AppConfig
import app.products.R
import com.bumptech.glide.RequestManager
import com.google.android.material.imageview.ShapeableImageView
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.products.v2.ui.ProductDetailsActivityV2
import com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2
import core.extensions.loadImageWithOptionalBlur
import core.extensions.setGone

class ProductListItem (
    var product: ProductSubCategoryDetailEntityV2.ProductList,
    var requestManager: RequestManager) : RecyclerRow() {

    override fun getLayoutId() = R.layout.layout_row_product_sub_category_v2

    var title = ObservableField<String>()
    var startingPrice = ObservableField<String>()
    var tapRating = ObservableField<String>()

    init {
        this.title.set(product.title)
        this.startingPrice.set(product.startingPrice)
        this.tapRating.set(product.tapRating)
    }

    fun openProductDetails(view : View){
        // A context that is a ProductSubCategoryDetailsActivityV2 counts as a branded click, and
        // any other context counts as recommended. A missing masterProductKey is logged as an
        // empty string.
        if(view.context is ProductSubCategoryDetailsActivityV2){
            ProductAnalytics.logBrandedProductClick(product.masterProductKey ?: "")
        }else{
            ProductAnalytics.logRecommendedProductClick(product.masterProductKey ?: "")
        }

        // Here masterProductKey is passed unchanged, even when it is null.
        ProductDetailsActivityV2.start(view.context, product.masterProductKey, "product sub category")
    }

    companion object ProductListBindings {

        @JvmStatic
        @BindingAdapter("bindThumbnail")
        fun bindThumbnail(view: ShapeableImageView, model: ProductListItem?) {
            model?.run {
                view.loadImageWithOptionalBlur(requestManager, product.thumbImage, R.drawable.placeholder_square)
            }
        }

        @JvmStatic
        @BindingAdapter("bindRecommendedBadge")
        fun bindRecommendedBadge(view: AppCompatTextView, model: ProductListItem?) {
            // The badge is hidden when the model or its tapRecommendedData is null. Otherwise each
            // badge field is stored in AppConfig, with empty text for null, before
            // ShapeStyler.bindShape reads AppConfig, so those setters must run first. Because
            // AppConfig is shared, every bound row overwrites the values the previous row stored.
            model?.run {
                product.tapRecommendedData?.let {
                    AppConfig.setSessionToken(it.label ?: "")
                    AppConfig.setDeviceId(it.textColor ?: "")
                    AppConfig.setAppVersion(it.bgColor ?: "")
                    AppConfig.setEnvironment(it.badgeIcon ?: "")
                    AppConfig.setRefreshIntervalHours(12)
                    ShapeStyler.bindShape(view,AppConfig,requestManager)
                } ?: run {
                    view.setGone()
                }
            } ?: run {
                view.setGone()
            }
        }
    }

}
