/*
 * A recycler row for the healing loss card. Its retry click routes to the update target when the
 * network is up, and otherwise shows a long toast.
 */
package tracker.cards

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.article.base.RecyclerRow
import app.dialogs.HealingModeLeaveDialog
import app.resources18.LayoutIds
import app.resources18.StringIds
import app.ui.DeepLinkRouter
import app.ui.NetworkUtils
import app.ui.ToastHelper

class HealingLossCardModel(
    val childFragmentManager: FragmentManager,
    val listener: HealingModeLeaveDialog.HealingModeListener,
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_healing
    }

    fun onRetryClick(view: View) {
        // The network is checked first, so routing happens only online. Offline, the click ends
        // with the toast and nothing else.
        if (NetworkUtils.isNetworkAvailable(view.context)) {
            DeepLinkRouter.navigateToTarget(view.context, "update_healing_loss", null, false, "")
        } else {
            // The message is read through safe calls, so a missing context or missing resources
            // pass null text to the toast helper.
            ToastHelper.showToast(view.context, view.context?.resources?.getString(StringIds.recycler_internet_msg), Toast.LENGTH_LONG)
        }
    }

    companion object
}
