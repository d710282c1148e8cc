/*
 * Builds a "load more" row for booth comments that shows how many further replies exist. Tapping
 * it asks the CommunityCallbacks listener to refresh the list, and its binding adapter only marks
 * the button as activated.
 */
package app.community.rows

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.community.listeners.CommunityCallbacks
import app.resources12.LayoutIds
import com.google.android.material.button.MaterialButton

class LoadMoreBoothCommentsModel(
    moreReplyCount: Int,
    private val listener: CommunityCallbacks
) : RecyclerRow() {

    var commentCount = ObservableInt(0)

    init {
        // Replaces the zero-valued field from the declaration, so commentCount starts at
        // moreReplyCount.
        commentCount = ObservableInt(moreReplyCount)
    }

    companion object {
        private val binder = Binder2()
        @JvmStatic
        @BindingAdapter("bind:replyButton")
        fun bindButton(button: MaterialButton, model: LoadMoreBoothCommentsModel) {
            binder.bind(button, model)
        }
    }

    fun onLoadMoreClick(view: View) {
        listener.onListRefresh()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_load_more_booth_comments
    }

    private class Binder2 {
        fun bind(button: MaterialButton, model: LoadMoreBoothCommentsModel) {
            button.isActivated = true
        }
    }
}
