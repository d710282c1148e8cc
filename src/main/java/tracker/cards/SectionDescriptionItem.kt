/*
 * Row model that carries a theme color and section description data for the section description
 * layout; it has no binding logic of its own.
 */
package tracker.cards

import app.article.base.RecyclerRow
import app.resources18.LayoutIds
import com.dallenia.trackerx.data.models.SectionDescriptionData

class SectionDescriptionItem(var themeColor: Int, var sectionCardData: SectionDescriptionData) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_tracker_card_section_description
    }
}
