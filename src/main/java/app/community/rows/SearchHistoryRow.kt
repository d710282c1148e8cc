/*
 * Builds a row for one past search term. A tap logs the recent-search click and posts the term to
 * the shared LiveData.
 */
package app.community.rows

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.article.base.RecyclerRow
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds

class SearchHistoryRow(
    val title: String,
    private val listener: MutableLiveData<String>
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.layout_search_history
    }

    fun onSearchClicked(view: View) {
        CommunityEventTracker.trackRecentSearchClick()
        // postValue delivers later on the main thread, and only the latest value reaches observers
        // if posts overlap.
        listener.postValue(title)
    }
}
