/*
 * Header row for a recycler list: a title, with an optional review tooltip drawn in the accent
 * color.
 */
package app.productdetails

import android.text.TextUtils
import android.view.View
import app.article.base.RecyclerRow
import app.resources19.ColorResources
import app.resources19.LayoutIds
import tap.popup.TooltipHelper

class ProductHeaderItem(
    val title: String, val infoIconVisible: Boolean = false,
    val reviewTooltip: String? = ""
) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.layout_header
    }

    fun showReviewTooltip(view: View) {
        // isEmpty covers both null and the default empty text, so a tooltip only appears when real
        // text was given.
        if (!TextUtils.isEmpty(reviewTooltip))
            TooltipHelper.showTooltip(
                view,
                ColorResources.accent,
                text = reviewTooltip
            )
    }

    companion object
}
