/*
 * Row model for the header above a post's replies: it holds an observable reply count, a title
 * built from that count as a plural string, and a loading flag. bindSortSpinner fills a spinner
 * from sortingOptions and sends the user's picks to onSortSelected. onSortSelected raises
 * isLoading and then calls the listener's setLoading and onSortChanged, in that order. getLayoutId
 * supplies the row layout, which an adapter can use as the view type.
 */
package app.community.rows

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.resources12.PluralIds
import com.dallenia.community.data.dtos.feed.SortingOption

/**
 * Title row above the replies of a post: shows the reply count and the sort options, and tells
 * the listener when the user picks another sort.
 */
class ReplyTitleRowModel(
    count: Int,
    private val context: Context?,
    private val isSimilar: Boolean,
    val sortingOptions: ArrayList<SortingOption>?,
    private val listener: PostReplyListener?,
    val sourceTag: String?
) : RecyclerRow() {

    interface PostReplyListener {
        fun onSortChanged(sortType: String?)
        fun setLoading()
    }

    val replyCount = ObservableInt(count)

    val isLoading = ObservableBoolean(false)

    /**
     * Passing replyCount as a dependency means a change of the count also notifies observers of
     * the title, and get() rebuilds the text on each read. The count is passed twice: once to pick
     * the plural form and once as the format argument, so 3 picks the form for 3 and fills in 3.
     * With no context the title is null.
     */
    private val title = object : ObservableField<String>(replyCount) {
        override fun get(): String? = context?.resources?.getQuantityString(if (isSimilar) PluralIds.community_number_of_comments_pb
            else PluralIds.community_answers_title, replyCount.get(), replyCount.get())
    }

    private var similarType = 0

    fun getTitle(): ObservableField<String> = title

    fun setSimilarType(type: Int) {
        similarType = type
    }

    fun onSortSelected(sortType: String?) {
        isLoading.set(true)
        listener?.setLoading()
        listener?.onSortChanged(sortType)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_replies_title
    }

    companion object {
        /**
         * Fills the spinner with the sort labels, selects the option marked as selected and reports
         * a change of selection to the model.
         */
        @JvmStatic
        fun bindSortSpinner(spinner: AppCompatSpinner, model: ReplyTitleRowModel?) {
            // When the model or its options are null, the spinner gets no adapter and no listener.
            val options = model?.sortingOptions ?: return
            val adapter = ArrayAdapter(
                spinner.context, android.R.layout.simple_spinner_dropdown_item,
                options.map { it.sortLabel ?: "" }
            )
            spinner.adapter = adapter
            // The first option with isSortEnable true is preselected; passing false to
            // setSelection jumps to it without animation.
            val selected = options.indexOfFirst { it.isSortEnable == true }
            if (selected >= 0) spinner.setSelection(selected, false)
            var lastPosition = selected
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // lastPosition starts at the preselected index, so when the spinner reports
                    // that initial selection nothing happens; only a real change reaches the
                    // model.
                    if (position == lastPosition) return
                    lastPosition = position
                    model.onSortSelected(options[position].sortType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
