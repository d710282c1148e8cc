package app.community.rows

import android.view.View
import androidx.lifecycle.w_2
import app.article.base.RecyclerRow
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds

class SearchHistoryRow(
    val title: String,
    private val listener: w_2<String>
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.layout_search_history
    }

    fun onSearchClicked(view: View) {
        // The event is tracked before the title is handed to the listener.
        CommunityEventTracker.trackRecentSearchOpen()
        listener.m(title)
    }
}
