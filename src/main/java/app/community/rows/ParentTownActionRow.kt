/*
 * Row for one ParentTownNewActions entry. A click passes that entry to the required
 * ActionListener, which is this row's own nested callback interface.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import com.dallenia.profile.data.dtos.ParentTownNewActions

class ParentTownActionRow(val parentTownActions: ParentTownNewActions, val listener: ActionListener) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_community_action

    fun onRowClick(view: View) {
        listener.onActionSelected(parentTownActions)
    }

    interface ActionListener {
        fun onActionSelected(parentTownActions: ParentTownNewActions)
    }
}
