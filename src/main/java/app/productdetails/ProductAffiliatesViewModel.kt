/*
 * Backs a product-details list row that shows a shop button, an optional coupon code and an
 * optional coupon description, using the nullable buying info and the master product key it is
 * built with. The init block turns the buying info into observable text and visibility values
 * once, and the layout reads them through the getters. The two click handlers copy the coupon code
 * or open the target URL and log analytics. The static companion helpers take a view and the row
 * model and set the button's enabled state, the logo image and the rounded coupon background.
 */
package app.productdetails

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.product.ProductAnalytics
import app.resources19.ColorResources
import app.resources19.DrawableIds
import app.resources19.IdIds
import app.resources19.LayoutIds
import app.ui.ColorHelper
import app.ui.ToastHelper
import com.bumptech.glide.Glide
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.copyToClipboard
import core.extensions.loadImageWithTransition
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat

class ProductAffiliatesViewModel(
    private val buyingInfo: ProductDetailsEntityV2.ProductBuyingInfo?,
    private val masterProductKey: String,
) : RecyclerRow() {
    override fun getLayoutId() = LayoutIds.layout_product_affiliates

    /**
     * The coupon code and description are shown only when they are non-empty. The button text
     * stays null unless the buying info has non-empty button text.
     */
    private val couponVisibility = ObservableInt()
    private val buttonText = ObservableField<String>()
    private val couponDescription = ObservableField<String>()
    private val couponDescriptionVisibility = ObservableInt(View.GONE)
    private val couponCode = ObservableField<String>()

    init {
        // If coupon code is not there then hide it.
        if (buyingInfo?.couponCode.isNullOrEmpty()) couponVisibility.set(View.GONE) else {
            couponVisibility.set(View.VISIBLE)
            couponCode.set(buyingInfo?.couponCode)
        }
        // A null description leaves the field at its initial GONE, so only a non-empty description
        // is shown.
        buyingInfo?.couponDescription?.let {
            if (it.isEmpty()) {
                couponDescriptionVisibility.set(View.GONE)
            } else {
                couponDescriptionVisibility.set(View.VISIBLE)
                couponDescription.set(it)
            }
        }
        if (buyingInfo?.buttonText.isNullOrEmpty().not()) {
            buttonText.set(buyingInfo?.buttonText)
        }
    }

    fun getButtonText() = buttonText

    fun getCouponCode() = couponCode

    fun getCouponDescription() = couponDescription

    fun getCouponDescriptionVisibility() = couponDescriptionVisibility

    fun getCouponVisibility() = couponVisibility

    fun getBuyingInfo() = buyingInfo

    fun onCopyCouponClick(view: View) {
        // The button is disabled even when there is no coupon code to copy. The delayed post below
        // re-enables it in every case.
        view.isClickable = false
        val context = view.context
        buyingInfo?.couponCode?.let {
            context.copyToClipboard(it)
            ToastHelper.instance.showToast(context, context.getString(IdIds.products_lbl_promo_code_copied), 3)
        }
        // Re-enable the copy button after five seconds.
        view.postDelayed({
            view.isClickable = true
        }, 5000L)
    }

    fun onAffiliateClick(view: View) {
        val context = view.context
        buyingInfo?.let {
            // Because let is inline, this returns from onAffiliateClick itself, so a missing URL
            // opens nothing and logs no analytics.
            if (it.targetUrl.isNullOrEmpty()) return

            val customTabsIntent: CustomTabsIntent =
                    CustomTabsIntent.Builder().build()
            // The URL is trimmed so that surrounding whitespace from the data does not end up in
            // the parsed Uri.
            customTabsIntent.launchUrl(context, Uri.parse(it.targetUrl.trim()))

            Logger.log("ProductAffiliatesViewHolder", "target id is: ${it.targetID}")
            Logger.log("ProductAffiliatesViewHolder", "target Key is: ${it.targetKey}")
            // The analytics label is key-id. With a null targetID and a key of shopA, the label is
            // "shopA-". A null targetKey is printed as the text null.
            val targetId = it.targetID ?: ""
            ProductAnalytics.logShopNow("${it.targetKey}-$targetId")
        }
    }

    companion object {
        /**
         * The shop button works only when the buying info has a target URL (see onAffiliateClick).
         */
        @JvmStatic
        fun bindButtonEnabled(view: View, viewModel: ProductAffiliatesViewModel?) {
            // A null view model or null buying info makes the chain null, and isNullOrEmpty is
            // true for null, so the button is disabled.
            view.isEnabled = !viewModel?.getBuyingInfo()?.targetUrl.isNullOrEmpty()
        }

        @JvmStatic
        fun bindLogoImage(view: AppCompatImageView, viewModel: ProductAffiliatesViewModel?) {
            // Glide is tied to the view's context, and a null logo URL is passed through with the
            // square placeholder.
            val glide = Glide.with(view.context)
            view.loadImageWithTransition(glide, viewModel?.getBuyingInfo()?.logoImage, DrawableIds.placeholder_square)
        }

        @JvmStatic
        fun bindCouponBackground(view: ConstraintLayout, viewModel: ProductAffiliatesViewModel?) {
            // A new drawable with 12-pixel rounded corners on all sides is built on every bind,
            // filled with the coupon background colour.
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, 12f).build()
            val background = MaterialShapeDrawable(shapeAppearanceModel)
            background.setFillColor(ColorStateList.valueOf(ColorHelper.getColorOrDefault(ColorResources.product_coupon_background)))
            ViewCompat.setBackground(view, background)
        }

    }

}
