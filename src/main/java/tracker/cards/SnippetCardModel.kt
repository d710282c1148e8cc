/*
 * A recycler row that holds a healing snippet's text in an observable field and reports share
 * clicks to a listener.
 */
package tracker.cards

import android.view.View
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources18.KidAnalytics
import app.resources18.LayoutIds
import com.dallenia.trackerx.data.models.HealingSnippetCardResponse
import clicks.ShareClickListener

class SnippetCardModel(snippetCardResponse: HealingSnippetCardResponse?, private var shareClickListener: ShareClickListener?): RecyclerRow() {
    /**
     * Starts empty, and stays empty when the response or its snippets are null.
     */
    val snippetsText = ObservableField<String>("")

    init {
        snippetCardResponse?.let {
            snippetsText.set(it.snippets ?: "")
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_healing_snippet
    }

    fun onShareClick(view: View) {
        // Analytics are recorded before the listener is called, so the share is tracked even when
        // there is no listener.
        KidAnalytics.trackTrackerShare(trackerType = "healing")
        shareClickListener?.onShareClicked(view)
    }
}
