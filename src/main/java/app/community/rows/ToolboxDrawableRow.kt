package app.community.rows

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.article.base.RecyclerRow
import app.ui.DeepLinkRouter
import app.resources12.CommunityEventTracker
import app.resources12.LayoutIds

/**
 * Toolbox drawable row model.
 */
class ToolboxDrawableRow : RecyclerRow {

    /**
     * Must be a drawable resource id, since it goes straight to setImageResource.
     */
    var drawableRes: Int
    var destinationType: String
    var title: String

    /**
     * Creates toolbox row model with constructor injections.
     *
     * @param title image title.
     * @param type destination deep link.
     * @param drawable drawable resource id.
     */
    constructor(title: String, type: String, drawable: Int) {
        this.title = title
        this.destinationType = type
        this.drawableRes = drawable
    }

    /**
     * RecyclerView Layout Id.
     *
     * @return Layout Id.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.row_toolbox_drawable_grid_element
    }

    /**
     * Click listener on toolbox item.
     *
     * @param view clicked view.
     */
    fun onItemClicked(view: View) {
        val context = view.context
        // The click is tracked under the row title before navigating.
        CommunityEventTracker.trackActivitiesClick(title)
        // destinationType is the only value here that varies per row; the other arguments are
        // fixed.
        DeepLinkRouter.navigateToTarget(context, destinationType, null, false, "")
    }

    companion object {
        /**
         * Binds image drawable.
         *
         * @param imageView image view.
         * @param viewModel row model.
         */
        @JvmStatic
        fun setImage(imageView: AppCompatImageView, viewModel: ToolboxDrawableRow) {
            // This runs on every bind, so a recycled view always shows this row's drawable.
            imageView.setImageResource(viewModel.drawableRes)
        }
    }
}
