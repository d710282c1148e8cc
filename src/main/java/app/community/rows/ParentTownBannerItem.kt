/*
 * A recycler row that shows a community banner and, on click, sends the user to one of three
 * targets chosen by the banner's flags. onClick passes the view's context and the held banner to
 * openBanner, which does nothing unless the banner is actionable. The web-view target starts an
 * activity with the banner URL, the app name as title and share enabled. The invite target shows a
 * wait dialog while an invite is sent. The rewards target starts another activity from the core
 * app.
 */
package app.community.rows

import android.content.Context
import android.view.View
import app.article.base.RecyclerRow
import app.ui.InviteCallback
import app.ui.ProgressDialogHelper
import app.ui.TapLinkHandler
import com.dallenia.community.data.dtos.ParentTownBanner
import core.extensions.getCoreApp
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds
import app.resources12.StringRes2

class ParentTownBannerItem(var banner: ParentTownBanner) : RecyclerRow() {

    override fun getLayoutId(): Int
        = LayoutIds.row_community_banner

    /**
     * The checks run in order, so a banner flagged for several targets takes only the first match:
     * web view, then invite, then rewards. An actionable banner with none of these flags does
     * nothing.
     */
    fun openBanner(context: Context, banner: ParentTownBanner) {
        if (banner.isActionable) {
            if (banner.isTargetWebView) {
                // The intent is looked up on the core app by a numeric key and carries the banner
                // URL, the app name as title and show_share_button set to true.
                context.startActivity(
                    getCoreApp(context).getIntent(
                        18
                    )
                        .putExtra("url", banner.bannerTargetUrl)
                        .putExtra("title", context.getString(StringRes2.app_name))
                        .putExtra("show_share_button", true)
                )
                CommunityEventTracker.trackInviteGangClick()
            } else if (banner.isTargetInviteGang) {
                CommunityEventTracker.trackInviteBannerClick()
                // The dialog is shown while waiting. The callbacks dismiss it when the invite is
                // clicked, when the link is ready, or when the invite is dismissed.
                val progressDialog = ProgressDialogHelper.create(
                    context,
                    true,
                    context.getString(StringRes2.activities_please_wait)
                )
                progressDialog.show()
                TapLinkHandler.getInstance().sendInvite(
                    context,
                    object : InviteCallback {
                        override fun onInviteClicked() {
                            progressDialog.dismiss()
                        }

                        override fun onInviteDismissed() {
                            progressDialog.dismiss()
                        }

                        override fun onInviteLinkReady(inviteLink: String) {
                            progressDialog.dismiss()
                        }

                    })

            } else if (banner.isTargetRewards) {
                CommunityEventTracker.trackRewardsBannerClick()
                context.startActivity(
                    getCoreApp(context).getIntent(13)
                )
            }
        }
    }

    /**
     * The banner comes from the field rather than from a parameter, so reassigning banner changes
     * what the next click opens.
     */
    fun onClick(view: View) {
        openBanner(view.context, banner)
    }
}
