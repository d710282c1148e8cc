/*
 * Lets a caller ask the implementer to start a drag for a given ReportReasonItem.
 */
package app.drag

import report.rows.ReportReasonItem

interface ViewHolderDragListener {
    fun onStartDrag(viewHolder: ReportReasonItem)
}
