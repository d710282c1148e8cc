/*
 * Profile row that reports a language-change request to the tool listener as the "change_language"
 * event, with no payload.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import callbacks2.ToolEventListener
import app.resources12.LayoutIds

class LanguageRow(var language: String, listener: ToolEventListener) :
    RecyclerRow() {
    private val listener: ToolEventListener? = listener

    override fun getLayoutId(): Int {
        return LayoutIds.row_profile_change_language
    }

    fun onChangeLanguageClick(view: View) {
        listener?.onToolEvent("change_language", null)
    }

}
