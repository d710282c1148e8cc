package app.listeners

/**
 * Clicks of a CreatorJobRow: open the job's link, or its detail screen.
 */
interface CreatorJobListener {
    fun onOpen(id: String, category: String?, url: String?)
    fun onDetail(id: String, category: String?)
}
