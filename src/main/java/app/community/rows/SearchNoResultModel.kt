/*
 * A row with no data or actions; it only names the layout resource it inflates.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class SearchNoResultModel : RecyclerRow() {
    override fun getLayoutId(): Int
        = LayoutIds.layout_search_no_result_view
}
