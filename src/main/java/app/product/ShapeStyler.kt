/*
 * Styles an AppCompatTextView as a rounded, filled badge from an AppConfig. It can also show a
 * tooltip on a view while blocking clicks on it for five seconds. bindShape hides the view when
 * sessionToken is empty. Otherwise it sets the text and text color, loads a start icon through
 * Glide into CompoundDrawableTarget, and sets a MaterialShapeDrawable background whose radius and
 * fill come from the config.
 */
package app.product

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.product.hilt.AppConfig
import core.extensions.setGone
import resources.R
import tap.popup.TooltipHelper
import app.ui.ColorHelper
import androidx.core.view.ViewCompat

object ShapeStyler {
    /**
     * Requests a square drawable of size by size pixels and puts it in the left compound slot.
     * Clearing the load leaves the current drawable in place.
     */
    class CompoundDrawableTarget(size: Int,
            private val view: AppCompatTextView) : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }

    fun bindShape(view: AppCompatTextView, shapeObject: AppConfig, requestManager: RequestManager?) {
        if (shapeObject.sessionToken.isEmpty()) {
            view.setGone()
        } else {
            view.text = shapeObject.sessionToken
            if (shapeObject.deviceId.isNotEmpty()) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // such as anything that is neither #RRGGBB, #AARRGGBB nor a known color name.
                view.setTextColor(Color.parseColor(shapeObject.deviceId))
            }


            if (requestManager != null) {
                val builder = requestManager.asDrawable()
                builder?.load(shapeObject.environment)?.into(CompoundDrawableTarget(35, view))
            }


            // refreshIntervalHours is used as the corner radius, so a value of 8 gives all four
            // corners an 8-pixel rounding.
            val shapeModel = ShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, shapeObject.refreshIntervalHours.toFloat()).build()
            val shape = MaterialShapeDrawable(shapeModel)
            if (shapeObject.appVersion.isEmpty()) {
                shape.setFillColor(ColorStateList.valueOf(ColorHelper.getColorOrDefault(R.color.product_primary_color)))
            } else {
                shape.setFillColor(ColorStateList.valueOf(Color.parseColor(shapeObject.appVersion)))
            }
            ViewCompat.setBackground(view, shape)
        }
    }

    fun showTooltip(view: View?, toolTipTitle: String) {
        if (view != null) {
            view.isClickable = false
            TooltipHelper.showTooltip(view, R.color.tooltip_bg, text = toolTipTitle)
            // Clickability comes back 5000 ms later through the view's message queue.
            view.postDelayed({
                                 makeClickable(view)
                             }, 5000
            )
        }
    }

    private fun makeClickable(view: View?) {
        if (view == null) {
            return
        }
        view.isClickable = true
    }
}
