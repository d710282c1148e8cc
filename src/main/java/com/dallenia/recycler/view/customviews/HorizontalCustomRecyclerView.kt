package com.dallenia.recycler.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.Refreshable

/**
 * A [CustomRecyclerview] laid out left to right, for the rows of a card that scroll sideways
 * (tools, contests, polls, GIFs). A layout manager set by the caller replaces the horizontal one.
 */
class HorizontalCustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomRecyclerview(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * [onEnd] runs when the list is scrolled to its end and the controller has more pages.
     */
    fun setPageScrolledListener(onEnd: () -> Unit) {
        setPageScrolledListener(object : Refreshable {
            override fun onSubmit() = onEnd()
        })
    }
}
