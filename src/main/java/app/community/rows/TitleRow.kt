/*
 * Row holding a title label, always drawn with layout_title.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class TitleRow(val label: String) : RecyclerRow() {

    override fun getLayoutId() = LayoutIds.layout_title
}
