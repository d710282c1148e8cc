/*
 * Row showing the user's leaderboard rank, total and points. The rank and total texts are built in
 * the constructor from ProfileLeaderBoard, and a binding adapter composes the total-points label
 * from Rewards. Each click records a profile-click event with its label, then routes to a named
 * deep-link target.
 */
package app.community.rows

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.ui.DeepLinkRouter
import com.dallenia.profile.data.dtos.ProfileLeaderBoard
import com.dallenia.utils.network.Rewards

class ProfileRankRow(
    val profileLeaderBoard : ProfileLeaderBoard,
    val rewards:Rewards
) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_profile_rank

    /**
     * Built once at construction, so rank 12 gives "# 12". Later changes to profileLeaderBoard are
     * not reflected here.
     */
    var rankText : ObservableField<String> = ObservableField<String>("# "+profileLeaderBoard.leaderboardRank)
    var totalText : ObservableField<String> = ObservableField<String>(profileLeaderBoard.leaderboardTotal)

    companion object ProfileRankBindings {
        @JvmStatic
        @BindingAdapter("total_points")
        fun setTotalPointsText(textView: AppCompatTextView, viewModel: ProfileRankRow){
            // A totalPoints of "1200" gives " (1200 " followed by the total string and ") ". A
            // null totalPoints drops both the number and its trailing space.
            textView.text = " (${viewModel.rewards.totalPoints?.plus(" ") ?: ""}${textView.context.getString(
                StringRes2.community_profile_total)}) "
        }
    }

    fun onViewLeaderboardClick(view: View) {
        CommunityEventTracker.trackProfileClick("View Leaderboard")
        DeepLinkRouter.navigateToTarget(view.context,"leaderboard",null,false,"")
    }

    fun onRedeemClick(view: View) {
        CommunityEventTracker.trackProfileClick("Redeem Now")
        DeepLinkRouter.navigateToTarget(view.context,"rewards",null,false,"")
    }

    fun onActivePointsClick(view: View){
        CommunityEventTracker.trackProfileClick("View Active Points")
        DeepLinkRouter.navigateToTarget(view.context,"points",null,false,"")
    }
}
