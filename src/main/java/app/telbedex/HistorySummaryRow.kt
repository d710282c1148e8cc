/*
 * Recycler row carrying a history total and start time, bound to the summary layout.
 */
package app.telbedex

import app.article.base.RecyclerRow
import app.res2.LayoutIds

class HistorySummaryRow(
    val total: String?,
    val startTime: String?,
) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.layout_row_history_summary
}
