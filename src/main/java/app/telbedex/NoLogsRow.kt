/*
 * Recycler row using the no-logs layout. openLogs starts TelbeDexPagerActivity from the given
 * view's context, and setButtonActive marks the row's button as activated.
 */
package app.telbedex

import android.content.Intent
import android.view.View
import app.article.base.RecyclerRow
import com.google.android.material.button.MaterialButton
import com.dallenia.telbedex.ui.TelbeDexPagerActivity
import app.res2.LayoutIds

class NoLogsRow : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.layout_no_logs_found

    fun openLogs(view: View) {
        val intent = Intent(view.context, TelbeDexPagerActivity::class.java)
        view.context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun setButtonActive(
            view: MaterialButton,
            model: NoLogsRow,
        ) {
            // The model is not read, and the button is set activated on every call.
            view.isActivated = true
        }
    }
}
