package profile.rows

import android.view.View
import app.article.base.RecyclerRow
import profileresources.LayoutIds
import callbacks2.ToolEventListener

/**
 * Rate-us card of the profile menu: a title; a tap hands sourceType to the host's tool listener.
 */
class RateUsRow(
    var sourceString: String,
    var sourceType: String,
    private val listener: ToolEventListener
) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_profile_rateus

    fun onRateUsClick(view: View) {
        listener.onToolEvent(sourceType, null)
    }
}
