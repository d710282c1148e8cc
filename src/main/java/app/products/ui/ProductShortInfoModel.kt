package app.products.ui

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import app.product.ShapeStyler
import app.product.hilt.AppConfig
import com.bumptech.glide.RequestManager
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.setGone

/**
 * The product summary shown above the review form: image, title, starting price, rating and the
 * recommended label of [productDetail].
 */
class ProductShortInfoModel(
    val productDetail: ProductDetailsEntityV2.ProductDetail,
    val requestManager: RequestManager
) {
    val title = ObservableField(productDetail.title ?: "")
    val startingPrice = ObservableField(productDetail.startingPrice ?: "")
    val tapRating = ObservableField(productDetail.tapRating ?: "")

    companion object {
        @JvmStatic
        fun bindImage(view: ImageView, model: ProductShortInfoModel?) {
            model ?: return
            model.requestManager.load(model.productDetail.thumbImage).into(view)
        }

        /**
         * The recommended label, styled as on the product page; hidden when the product has none.
         */
        @JvmStatic
        fun bindLabel(view: AppCompatTextView, model: ProductShortInfoModel?) {
            val rewards = model?.productDetail?.tapRecommendedData
            if (rewards == null) {
                view.setGone()
                return
            }
            val config = AppConfig
            config.setSessionToken(rewards.label ?: "")
            config.setDeviceId(rewards.textColor ?: "")
            config.setAppVersion(rewards.bgColor ?: "")
            config.setEnvironment(rewards.badgeIcon ?: "")
            config.setRefreshIntervalHours(12)
            ShapeStyler.bindShape(view, config, model.requestManager)
        }
    }
}
