/*
 * Supplies the layout for a plain divider row in a feed list.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class SeparatorModel : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_sep_div
    }
}
