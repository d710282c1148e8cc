/*
 * Backs a "load more comments" row that shows how many replies remain. moreCount starts from the
 * reply's moreCommentCount. When it is set to exactly 0, the row reports itself to the listener
 * through onViewModelSelected. A click sends the row and its identifier to onModelAction.
 * bindCount turns the count into text.
 */
package app.community.rows

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.emoji.widget.EmojiAppCompatTextView
import app.article.base.RecyclerRow
import app.community.listeners.ParentTownCallbacks
import app.resources12.LayoutIds
import app.resources12.StringRes
import app.resources12.StringRes2
import com.dallenia.community.data.dtos.ParentTownReply

class LoadMoreCommentViewModel(
    val container: LinearLayout,
    val modelsIdentifier: Int,
    val reply: ParentTownReply,
    val mListener: ParentTownCallbacks?
) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_community_load_more_comment
    }

    val loading: ObservableField<Boolean> = ObservableField<Boolean>(false)

    init {
        // Stores the identifier in the inherited state as well, so the row carries it for code
        // that reads RecyclerRow state.
        state = modelsIdentifier

    }

    /**
     * The callback runs only when the field's value changes. So a count that starts at 0 does not
     * report until it moves away and then returns to 0.
     */
    val moreCount: ObservableField<Int>? = ObservableField<Int>(reply.moreCommentCount).also {
        it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only a value of exactly 0 matches. A null count compares as null and is ignored.
                if (moreCount?.get()?.compareTo(0) == 0) {
                    mListener?.onViewModelSelected(this@LoadMoreCommentViewModel)
                }
            }

        })
    }

    companion object {

        @JvmStatic
        fun bindCount(
            appTextView: EmojiAppCompatTextView,
            count: Int
        ) {
            // -1 marks a load in progress; 0 leaves the text as it is
            if (count == -1) {
                appTextView.text = appTextView.context.getString(StringRes2.community_loading)
            } else if (count != 0) {
                // Uses the plural resource, with the count picking the plural form and filling the
                // number. For example, 3 selects the form for 3 and shows 3.
                appTextView.text = appTextView.context.resources
                    .getQuantityString(
                        StringRes.community_number_of_more_comments,
                        count,
                        count
                    )
            }

        }

    }

    fun onLoadMoreClick(view: View) {
        // Passes the identifier along with this row, so the listener can tell which set of models
        // to extend.
        mListener?.onModelAction(modelsIdentifier, this)
    }

    /**
     * Writes through the observable, so setting 0 triggers the selection callback above.
     */
    fun setMoreCount(newMoreCount: Int) {
        this.moreCount?.set(newMoreCount);
    }
}
