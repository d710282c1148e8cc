package profile.rows

import android.view.View
import app.article.base.RecyclerRow
import app.ui.DeepLinkRouter
import profileresources.LayoutIds
import com.dallenia.profile.data.dtos.InviteGang

/**
 * Invite-my-gang card of the profile menu: the dashboard's title and subtitle; a tap on the card
 * opens the invite for sourceType.
 */
class InviteMyGangRow(val inviteGang: InviteGang, var sourceType: String) : RecyclerRow() {

    override fun getLayoutId(): Int = LayoutIds.row_profile_invite_my_gang

    fun openInviteGang(view: View) {
        DeepLinkRouter.navigateToTarget(view.context, sourceType, null, false, "")
    }
}
