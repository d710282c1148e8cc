package com.dallenia.trackerx.listener

/**
 * Click on a 3D week card of the above-the-fold list.
 */
interface Card3DClickListener {
    fun onWeekImageSelected(week: Int?, image: String?)
}
