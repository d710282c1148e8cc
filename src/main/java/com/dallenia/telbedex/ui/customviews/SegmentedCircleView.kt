package com.dallenia.telbedex.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The segmented ring of the timer layout, drawn behind the gradually drawn circle. It is only
 * inflated from XML and draws nothing of its own.
 */
class SegmentedCircleView(context: Context, attrs: AttributeSet) : View(context, attrs)
