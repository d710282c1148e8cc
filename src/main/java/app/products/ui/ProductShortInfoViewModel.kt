/*
 * Backs the short-info row of a product detail screen. Whoever creates the row must set detail and
 * requestManager before it is bound, because the recommend_data adapter and showRatingTooltip read
 * them without checks. The adapter turns the recommended-data badge into a styled shape through
 * the shared AppConfig object and hides the view when there is no badge.
 */
package app.products.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.product.ShapeStyler
import app.product.hilt.AppConfig
import app.resources19.AppResources
import com.bumptech.glide.RequestManager
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.setGone

class ProductShortInfoViewModel : RecyclerRow() {
    override fun getLayoutId(): Int =
        AppResources.LayoutIds.layout_product_detail_short_info

    lateinit var detail: ProductDetailsEntityV2.ProductDetail
    lateinit var requestManager: RequestManager

    companion object ShortInfoBindingAdapters {
        @JvmStatic
        @BindingAdapter(value = ["recommend_data"])
        fun bindRecommendedData(
            view: AppCompatTextView,
            model: ProductShortInfoViewModel?
        ) {
            when {
                model?.detail?.tapRecommendedData == null -> {
                    view.setGone()
                }

                else -> {
                    // The label, colors and icon go into AppConfig before bindShape reads it;
                    // missing values become empty strings.
                    model.detail.tapRecommendedData?.let { rewards ->
                        val config = AppConfig
                        config.setSessionToken(rewards.label ?: "")
                        config.setDeviceId(rewards.textColor ?: "")
                        config.setAppVersion(rewards.bgColor ?: "")
                        config.setEnvironment(rewards.badgeIcon ?: "")
                        config.setRefreshIntervalHours(12)

                        ShapeStyler.bindShape(view, config,model.requestManager)
                    }

                }
            }
        }
    }
    /**
     * These lateinit fields must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var label : ObservableField<String>
    lateinit var textColor : ObservableField<String>
    lateinit var badgeIcon : ObservableField<String>

    fun showRatingTooltip(view : View){
        ShapeStyler.showTooltip(view, detail.ratingToolTip?:"")
    }
}
