/*
 * Row for one community sub-filter: a click passes the filter and the stored fragmentPosition to
 * the optional listener, and does nothing when no listener is set.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import app.engine.database.tools.CommunitySubFilterEntity
import app.resources12.LayoutIds

class CommunitySubFilterRow(
    var subFilter: CommunitySubFilterEntity,
    var listener: SubFilterListener?,
    var fragmentPosition:Int
) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_sub_filter_options
    fun onRowClick(view: View) {
        listener?.onSubFilterSelected(subFilter,fragmentPosition)
    }
}
