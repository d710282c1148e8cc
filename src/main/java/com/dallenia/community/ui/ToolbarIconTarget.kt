/*
 * Receives a bitmap loaded by Glide and sets it as the toolbar's navigation icon. The image is
 * scaled to a square of the nav image width and cropped to a circle with a 3-unit border in the
 * app icon tint.
 */
package com.dallenia.community.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import core.extensions.createCircleBitmapWithBorder
import app.resources12.ColorResources
import app.resources12.Dimens

class ToolbarIconTarget(
    private val toolbar: Toolbar,
    private val fragment: CommunityBaseFragment
) : CustomTarget<Bitmap>() {

    /**
     * This method is left empty, so clearing the request leaves the current navigation icon
     * unchanged.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // getDimension returns pixels as a float and toInt truncates them, so 40.7 becomes 40. The
        // same size is used for width and height, so a non-square source is stretched.
        val iconSizePx = toolbar.resources.getDimension(Dimens.nav_img_width).toInt()
        val borderColor = ContextCompat.getColor(fragment.requireAppContext(), ColorResources.app_icon_tint)

        // Resize original bitmap
        val resizedBitmap = Bitmap.createScaledBitmap(resource, iconSizePx, iconSizePx, false)

        // Create circular bitmap with border
        val circularBitmap = resizedBitmap.createCircleBitmapWithBorder(
            borderSize = 3f,
            borderColor = borderColor
        )

        // Set as toolbar icon
        toolbar.navigationIcon = BitmapDrawable(toolbar.resources, circularBitmap)
    }
}
