package com.dallenia.recipe.control

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.view.touch.TouchCallback

/**
 * Bottom sheet dialog whose sheet lets the lists inside it take their own drags.
 * [sheetTouchCallback] and [sheetView] are what CoordinatorTouchHandler works on.
 */
class BottomSheetDialog(context: Context, theme: Int) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme) {

    private val touchCallback = object : TouchCallback<FrameLayout> {
        override fun onViewsAdded(views: List<View>) {
            // The views get their listener from CoordinatorTouchHandler.applyTouchListeners.
        }

        override fun handleTouch(
            coordinatorLayout: CoordinatorLayout,
            target: FrameLayout,
            requestedState: Int
        ): Boolean {
            // Keeps the coordinator from taking the gesture, so a drag scrolls the touched list.
            coordinatorLayout.requestDisallowInterceptTouchEvent(true)
            return true
        }
    }

    /** The touch callback for the sheet. */
    fun sheetTouchCallback(): TouchCallback<FrameLayout> = touchCallback

    /** The sheet view (null before the content view is set). */
    fun sheetView(): FrameLayout? =
        findViewById(com.google.android.material.R.id.design_bottom_sheet)
}
