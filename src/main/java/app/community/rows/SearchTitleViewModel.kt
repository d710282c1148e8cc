/*
 * A title row in search suggestions whose delete tap calls back into the owning fragment.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import com.dallenia.community.ui.SearchSuggestionsFragment
import app.resources12.LayoutIds

class SearchTitleViewModel(private val label : String, private val fragmentSearch : SearchSuggestionsFragment) : RecyclerRow(){

    override fun getLayoutId(): Int {
       return LayoutIds.layout_title_with_delete
    }

    /**
     * The clicked view is ignored; the fragment's observeResultCount does the work.
     */
    fun onDeleteClick(view: View) {
        fragmentSearch.observeResultCount()
    }

    fun getLabel() : String {
         return label
    }
}
