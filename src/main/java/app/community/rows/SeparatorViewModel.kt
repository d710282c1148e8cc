/*
 * A row with no state that only supplies the separator layout.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class SeparatorViewModel : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_trans_sep
    }
}
