/*
 * Holds a list of tagging data for a recycler row and draws each entry as a tag inside a
 * FlowLayout through the "taggingTags" binding adapter. The layout is emptied first. One content
 * row is then inflated for each entry, bound to a TaggingRowModel and appended, so tags appear in
 * list order and an empty list leaves the layout empty.
 */
package app.tracker.symptom

import androidx.databinding.BindingAdapter
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.trackerx.data.models.TaggingData
import app.article.base.RecyclerRow
import app.binding5.RowContentBinding
import app.resources.R
import core.extensions.getLayoutInflater

class TaggingCardItem(private val taggingDataList: List<TaggingData>) : RecyclerRow() {

    override fun getLayoutId(): Int
        = R.layout.row_tracker_tagging_card

    val taggingData: List<TaggingData>
        get() = taggingDataList

    companion object TaggingCardBinder {

        @JvmStatic
        @BindingAdapter("taggingTags")
        fun bindTags(
            layout: FlowLayout,
            viewHolder: TaggingCardItem
        ) {
            renderTags(layout, viewHolder)
        }

        fun renderTags(
            flowLayout: FlowLayout,
            viewHolder: TaggingCardItem
        ) {
            val context = flowLayout.context
            // Removing old children stops a rebound layout from keeping the tags of an earlier
            // item.
            flowLayout.removeAllViews()
            viewHolder.taggingData.map { data ->
                RowContentBinding.inflate(context!!.getLayoutInflater(), flowLayout, false).run {
                    // Each inflated row gets its own model wrapping a single entry.
                    viewModel = TaggingRowModel(data)
                    flowLayout.addView(root)
                }
            }
        }
    }
}
