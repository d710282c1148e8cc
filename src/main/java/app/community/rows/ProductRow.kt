package app.community.rows

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.article.base.RecyclerRow
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import com.bumptech.glide.RequestManager
import com.google.android.material.imageview.ShapeableImageView
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.products.v2.ui.ProductDetailsActivityV2
import com.dallenia.products.v2.ui.ProductSubCategoryDetailsActivityV2
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import app.product.ProductAnalytics
import app.product.ShapeStyler
import app.product.hilt.AppConfig

class ProductRow(
    val product: ProductSubCategoryDetailEntityV2.ProductList,
    val requestManager: RequestManager,
    private val featureType: String?,
    private val listener: ProductClickListener? = null,
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_search_result_product
    }

    /**
     * These texts are read from product once, at construction.
     */
    val titleText = ObservableField<String>(product.title)

    val priceText = ObservableField<String>(product.startingPrice)
    val ratingText = ObservableField<String>(product.tapRating)

    val badgeVisibility = MutableLiveData<Int>(View.GONE)
    val replyVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * Only "appSearch" and "replyOrComment" change the defaults. Any other or null featureType
     * keeps both views hidden.
     */
    init {
        if (featureType == "appSearch") {
            badgeVisibility.setValue(View.GONE)
            replyVisibility.setValue(View.VISIBLE)
        } else if (featureType == "replyOrComment") {
            badgeVisibility.setValue(View.VISIBLE)
            replyVisibility.setValue(View.GONE)
        }
    }

    /**
     * Only forwards to the listener; opening details happens in onProductTap.
     */
    fun onProductClick(view: View) {
        listener?.onProductSelected(product)
    }

    /**
     * Other or null feature types make the tap do nothing.
     */
    fun onProductTap(view: View) {
        if (featureType == "appSearch") {
            // The analytics event depends on the hosting screen, and a null product key is logged
            // as an empty string.
            if (view.context is ProductSubCategoryDetailsActivityV2) {
                ProductAnalytics.logBrandedProductClick(
                    product.masterProductKey
                        ?: ""
                )
            } else {
                ProductAnalytics.logRecommendedProductClick(
                    product.masterProductKey
                        ?: ""
                )
            }
            ProductDetailsActivityV2.start(
                view.context!!,
                product.masterProductKey,
                "product search"
            )
        } else if (featureType == "replyOrComment") {
            // In reply or comment context the tapped view stops accepting clicks instead of
            // opening details.
            view.isClickable = false
        }
    }

    companion object {

        @JvmStatic
        fun bindImage(view: ShapeableImageView, model: ProductRow?) {
            // A null model leaves the image as it was.
            if (model != null) {
                view.loadImageWithTransition(
                    model.requestManager, model.product.thumbImage, DrawableIds.placeholder_square
                )
            }
        }

        @JvmStatic
        fun bindBadge(view: AppCompatTextView, model: ProductRow?) {
            if (model == null) return

            val type = model.featureType

            // Search results never show the badge.
            if (type == "appSearch") {
                setGone(view)
                return
            }

            if (type == "replyOrComment") {

                val shapeData = model.product.tapRecommendedData

                if (shapeData != null) {

                    AppConfig.setSessionToken(
                        shapeData.label ?: ""
                    )

                    AppConfig.setDeviceId(
                        shapeData.textColor ?: ""
                    )

                    AppConfig.setAppVersion(
                        shapeData.bgColor ?: ""
                    )

                    AppConfig.setEnvironment(
                        shapeData.badgeIcon ?: ""
                    )

                    AppConfig.setRefreshIntervalHours(12)

                    ShapeStyler.bindShape(
                        view,
                        AppConfig,
                        model.requestManager
                    )

                    return
                }

                // Without tapRecommendedData the badge is hidden. Feature types other than these
                // two leave it untouched.
                setGone(view)
            }
        }
    }
}
