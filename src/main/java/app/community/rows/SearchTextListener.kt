package app.community.rows

/**
 * Events of the sliding GIF search panel of the reply composer.
 */
interface SearchTextListener {
    fun onDismiss()
    fun onSlideStateChanged(panelState: Int)
}
