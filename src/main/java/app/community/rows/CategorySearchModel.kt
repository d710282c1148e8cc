/*
 * A search suggestion row that pairs a query with a category. A click posts the query to the
 * shared LiveData and starts SearchRecentsActivity, passing the query and tab index in a bundle.
 * The displayed title is built on first request and cached.
 */
package app.community.rows

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import com.dallenia.community.ui.SearchRecentsActivity

class CategorySearchModel(private val query: String, private val category: String, private val index: Int, private val listener: MutableLiveData<String>) : RecyclerRow() {


    override fun getLayoutId(): Int
        = LayoutIds.layout_search_category

    fun onSearchClick(view: View) {
        val context = view.context
        // postValue hands the value to the main thread later, so observers can run after the
        // activity start below.
        listener.postValue(query)
        val bundle = Bundle()
        bundle.putString("searchQuery", query)
        bundle.putInt("tabIndex", index)
        val i = SearchRecentsActivity.createIntent(context, bundle)
        context.startActivity(i)
    }

    private var spannedTitleCache: SpannableString? = null
    fun getSpannedTitle(): CharSequence? {
        if (spannedTitleCache == null) {
            // For example, query "fever" with category "in Health" gives "fever in Health", with
            // only the first five characters bold.
            val fullName = "$query $category"
            val nameLength = query.length
            val spannedTitle = SpannableString(fullName)
            spannedTitle.setSpan(StyleSpan(Typeface.BOLD), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannedTitleCache = spannedTitle
        }
        return spannedTitleCache
    }
}
