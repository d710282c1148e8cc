/*
 * Inflates a layout into this ConstraintLayout, keeps its two image views in public fields for
 * callers, and paints the inflated root with the color from the view's XML attributes.
 */
package com.dallenia.telbedex.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import telbedex.R

class CenteredBlueSpotView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Passing this as the parent attaches the inflated layout inside this view, so the
        // findViewById lookups below can find its children.
        View.inflate(context, R.layout.layout_center_blue_spot, this)

        val centeredBlueSpotRoot = findViewById<ConstraintLayout>(R.id.centered_blue_spot_root)
        mImgCircularBlueStamp = centeredBlueSpotRoot.findViewById(R.id.img_circular_blue_stamp)
        mImgFoot = centeredBlueSpotRoot.findViewById(R.id.img_foot)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CenteredBlueSpotView)
        val backgroundColor =
            typedArray.getColor(R.styleable.CenteredBlueSpotView_background_color, 0)
        centeredBlueSpotRoot.setBackgroundColor(backgroundColor)
        typedArray.recycle()
    }

    /**
     * Assigned in the constructor. That constructor needs an AttributeSet, so the view is built
     * from XML inflation.
     */
    var mImgCircularBlueStamp: AppCompatImageView
    var mImgFoot: AppCompatImageView
}
