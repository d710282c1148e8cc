/*
 * Row holding only a section label, shown with the points-history section-title layout.
 */
package app.rewards2

import app.article.base.RecyclerRow
import app.resources16.LayoutRes

class SectionTitleRow(
    val sectionLabel : String
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutRes.row_points_history_section_title

}
