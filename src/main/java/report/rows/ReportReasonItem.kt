/*
 * Holds one report reason for a list row, with an observable selected flag that starts false; a
 * click calls onStartDrag with this row when a listener is set.
 */
package report.rows

import android.view.View
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.drag.ViewHolderDragListener
import app.drawables.LayoutRes
import com.dallenia.community.data.dtos.ParentTownReports

class ReportReasonItem(private var mReport: ParentTownReports, private val listener: ViewHolderDragListener?) : RecyclerRow() {

    override fun getLayoutId() = LayoutRes.row_report_reason

    fun getReport(): ParentTownReports {
        return mReport
    }

    private var selected = ObservableField(false)

    fun getSelected(): ObservableField<Boolean> {
        return selected
    }

    fun onItemClick(view: View?) {
        listener?.onStartDrag(this)
    }
}
