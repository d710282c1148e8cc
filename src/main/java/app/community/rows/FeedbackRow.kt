package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import app.ui.DeepLinkRouter
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds

/**
 * Feedback row view model.
 */
class FeedbackRow(var sourceString: String, var sourceType: String) : RecyclerRow() {

    /**
     * Recycler view layout id.
     *
     * @return Layout Id.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.row_profile_feedback
    }

    /**
     * on feedback clicked listener.
     *
     * @param view clicked view.
     */
    fun onFeedbackClicked(view: View) {
        // The click is tracked first. Then sourceType is handed to the router as the target.
        CommunityEventTracker.trackFeedbackClick()
        DeepLinkRouter.navigateToTarget(view.context, sourceType,
            null, false ,"")
    }

}
