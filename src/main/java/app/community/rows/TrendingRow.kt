/*
 * Builds a row for a trending or recent search phrase. The static adapter shows a trending icon at
 * the end of the text only for trending rows. A tap opens the search screen with the phrase under
 * "searchQuery" and sends a "trending phrase" report.
 */
package app.community.rows

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.article.base.RecyclerRow
import app.community.listeners.ReportCallback
import com.dallenia.community.ui.SearchRecentsActivity
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class TrendingRow(
    val trending: Boolean,
    val title: String,
    private val listener: ReportCallback?
) : RecyclerRow() {

    companion object {

        @JvmStatic
        fun bindIcon(view: AppCompatTextView, model: TrendingRow) {
            if (model.trending) {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    androidx.core.content.ContextCompat.getDrawable(view.context, DrawableIds.ic_trending_search),
                    null
                )
            } else {
                // Clearing all four drawables matters when a view that showed a trending row is
                // reused for a non-trending one.
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_trending
    }

    fun onTrendingClicked(view: View) {
        val context = view.context
        val bundle = Bundle()
        bundle.putString("searchQuery", title)
        context.startActivity(SearchRecentsActivity.createIntent(context, bundle))
        listener?.onReport("", "trending phrase")
    }
}
