/*
 * Wraps one checklist card as a recycler row. It copies the label and counts into observable
 * fields once, at construction, and passes clicks to an optional listener together with the row's
 * stage and position.
 */
package tracker.cards

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources18.LayoutIds
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.ChecklistData

class ChecklistViewModel(
        val position: Int,
        val data: BaseCardData<ChecklistData>,
        val stage: String,
        val listener: ChecklistListener?) : RecyclerRow() {

    var label: ObservableField<String> = ObservableField<String>("")
    var totalCount = ObservableInt(0)
    var markedCount = ObservableInt(0)

    /**
     * If data.data is null, the fields keep their defaults: an empty label and zero counts. When
     * data is present, both counts must be non-null, because the !! operators throw otherwise.
     */
    init {
        data.data?.also {
            label.set(it.label)
            totalCount.set(it.totalCount!!)
            markedCount.set(it.markedCount!!)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.row_healing_checklist

    fun onItemClick(view: View) {
        // A click reaches the listener only when targetMetaData and its targetApi are both
        // non-null; otherwise it is dropped with no feedback.
        data.targetMetaData?.also {
            it.targetApi?.also {
                listener?.onChecklistItemClick(it, stage, data.title, position);
            }
        }
    }

    companion object Bindings {
    }

    interface ChecklistListener {
        fun onChecklistItemClick(api: String, stage: String, title: String?, position: Int)
    }
}
