package com.dallenia.privario.multitouch

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The photo editor's sticker layer, laid over the photo (motion_view in the editor layout).
 */
class MotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
