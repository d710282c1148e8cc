package com.dallenia.recycler.view.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * The pull-to-refresh container of the list screens (fragment_just_recycler). Callers drive it as
 * the androidx one: isEnabled, isRefreshing and setOnRefreshListener.
 */
open class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs)
