/*
 * Row model that only supplies the edit-language header layout to the list.
 */
package app.community.rows

import app.article.base.RecyclerRow
import app.resources12.LayoutIds

class EditLanguageHeaderModel : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_edit_language_header
    }
}
