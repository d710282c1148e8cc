/*
 * Row that shows the given section title in the topic section title layout.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.R

class TopicSectionTitleViewModel(
    val title: String
) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return R.layout.row_topic_section_title
    }
}
