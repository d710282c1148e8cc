/*
 * Builds one order line row: inflates a fixed layout, fills name, quantity and price from the line
 * item, and shows either the buttons or an unavailable notice depending on stock status. Taps go
 * to the supplied listener, with buy-again also receiving the whole order, while the info icon
 * shows a tooltip hint. Views are bound in initViews during construction, so setSeparatorVisible
 * works only after init has run.
 */
package com.dallenia.ecommerce.order.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.button.MaterialButton
import com.dallenia.ecommerce.order.data.models.LineItems
import com.dallenia.ecommerce.order.data.models.OrderDetailsResponse

import tooltip.showToopTip

import orderdetails.OrderDetails

import ecommerce.PriceRenderer
import ecommerce.R

import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape

/**
 * The constructor takes data arguments besides the context, so this view is built in code rather
 * than inflated from XML, which is what the lint suppression covers.
 */
@SuppressLint("ViewConstructor")
class OrderProductView(
    context: Context,
    private val product: LineItems,
    private val order:OrderDetailsResponse,
    private val currency: String?,
    private val listener: OrderDetails.ProductListener,

    ) : LinearLayout(context) {

    /**
     * These lateinit fields are assigned only in initViews, and reading one before that throws.
     */
    private lateinit var imgProduct: AppCompatImageView
    private lateinit var imgInfo: AppCompatImageView
    private lateinit var txtProductName: AppCompatTextView
    private lateinit var txtQuantity: AppCompatTextView
    private lateinit var txtBoughtFor: AppCompatTextView
    private lateinit var separator: View
    private lateinit var btnWriteReview: MaterialButton
    private lateinit var btnBuyAgain: MaterialButton
    private lateinit var lytProductNotAvailable: LinearLayoutCompat

    init {
        // Inflation attaches the layout's children to this view, so it must come before initViews,
        // whose findViewById calls would otherwise find nothing.
        inflate(context, R.layout.layout_order_product, this)
        initViews()
    }


    fun showHint(view: View) {
        showToopTip(view, R.color.accent, message = view.context.getString(R.string.cart_order_details_hint))
    }


    fun initViews() {
        imgInfo = findViewById(R.id.img_info)
        imgProduct = findViewById(R.id.img_product)
        txtProductName = findViewById(R.id.txt_product_name)
        txtQuantity = findViewById(R.id.txt_quantity)
        txtBoughtFor = findViewById(R.id.txt_bought_for)
        btnBuyAgain = findViewById(R.id.btnBuyAgain)
        btnWriteReview = findViewById(R.id.btnWriteReview)
        separator = findViewById(R.id.separator)
        lytProductNotAvailable = findViewById(R.id.lyt_product_not_available)

        txtProductName.text = product.name
        txtQuantity.text = product.quantity
        // The price text is the currency and a space, when there is a currency, then the rendered
        // total. A null total is passed to the renderer as null.
        txtBoughtFor.text = buildString {
            currency?.let { append(it).append(' ') }
            append(PriceRenderer.renderPrice(context, product.total?.toInt()))
        }

        // The comparison is exact and case-sensitive: only the value outofstock counts as
        // unavailable, and any other status, null included, keeps the buttons visible.
        val isNotAvailable = product.stockStatus == "outofstock"

        // The notice and the two buttons are mutually exclusive: an unavailable item shows the
        // notice alone, and any other item shows both buttons.
        lytProductNotAvailable.visibility = if (isNotAvailable) VISIBLE else GONE
        btnBuyAgain.visibility = if (isNotAvailable) GONE else VISIBLE
        btnWriteReview.visibility = if (isNotAvailable) GONE else VISIBLE

        btnBuyAgain.setOnClickListener(this::onBuyAgainClick)
        btnWriteReview.setOnClickListener(this::onWriteReviewClick)
        // This listener is on the row itself, so a tap that no child with its own listener takes
        // reports the product as selected.
        setOnClickListener(this::onProductClick)

        val config = ImageConfig.Builder()
            .setImageUrl(product.imageUrl)
            .setImageView(imgProduct)
            .setImageShape(ImageShape.ROUNDED_CORNER_SQUARE)
            .build()
        ImageLoader.loadImage(config)

        imgInfo.setOnClickListener(::onInfoClick)
    }

    fun setSeparatorVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden separator takes no space in the layout.
        separator.visibility = if (visible) VISIBLE else GONE
    }

    private fun onBuyAgainClick(view: View) {
        // Only this action passes the order along with the line item.
        listener.onBuyAgain(product,order)
    }

    private fun onWriteReviewClick(view: View) {
        // Write Review !!!
        listener.onWriteReview(product)
    }

    private fun onProductClick(view: View) {
        listener.onProductSelected(product)
    }

    private fun onInfoClick(v:View){
        showHint(v)
    }
}
