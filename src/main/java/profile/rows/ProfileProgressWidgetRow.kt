package profile.rows

import app.article.base.RecyclerRow
import profileresources.LayoutIds
import callbacks2.ToolEventListener
import com.dallenia.profile.data.dtos.ProfileProgressWidget

/**
 * Profile progress card of the profile menu: the bar, title and reward title of the dashboard's
 * progress widget.
 */
class ProfileProgressWidgetRow(
    val progressWidget: ProfileProgressWidget,
    val listener: ToolEventListener
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_profile_progress_widget
}
