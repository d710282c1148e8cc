/*
 * Shows a reaction's drawable and caches its position on screen. The location getter fills the
 * Point from getLocationOnScreen while either coordinate is 0. onLayout zeroes the Point, so the
 * next read after a layout pass measures again.
 */
package com.fenrero.emojireactions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import androidx.appcompat.widget.AppCompatImageView
import reactions.Reaction

/**
 * Displays an emoji reaction.
 */
@SuppressLint("ViewConstructor")
internal class ReactionView(context: Context, val reaction: Reaction): AppCompatImageView(context) {

    val location: Point = Point()
        get() = field.apply {
            // A view that really sits at x or y 0 measures again on every read.
            if (x == 0 || y == 0) {
                val absoluteLocation = IntArray(2)
                getLocationOnScreen(absoluteLocation)
                set(absoluteLocation[0], absoluteLocation[1])
            }
        }

    init {
        scaleType = reaction.scaleType
        setImageDrawable(reaction.drawable)
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        location.set(0, 0)
    }
}
