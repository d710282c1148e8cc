/*
 * Builds a row that shows how many more answers can be loaded and asks the optional callbacks to
 * load more when tapped. The count is fixed at construction, inside an observable.
 */
package app.community.rows

import android.view.View
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.community.listeners.ParentTownCallbacks
import com.google.android.material.button.MaterialButton
import app.resources12.LayoutIds

class LoadMoreAnswerRow(
    moreReplyCount: Int,
    private val listener: ParentTownCallbacks?
) : RecyclerRow() {

    val replyCount = ObservableInt(moreReplyCount)

    fun onMoreClicked(view: View) {
        listener?.onLoadMore()
    }

    companion object {

        @JvmStatic
        fun bindButton(button: MaterialButton, model: LoadMoreAnswerRow) {
            // Activates the button on every bind, whatever the row holds.
            button.isActivated = true
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_load_more_answer
    }
}
