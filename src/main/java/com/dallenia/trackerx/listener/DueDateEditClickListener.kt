package com.dallenia.trackerx.listener

import android.view.View

/**
 * Click on the due-date edit control of the trimester card.
 */
interface DueDateEditClickListener {
    fun onItemClick(view: View)
}
