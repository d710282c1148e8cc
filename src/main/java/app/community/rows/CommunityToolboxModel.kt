/*
 * Row model for the community profile toolbox, a four-column grid of shortcut tiles. The binder
 * builds a FeedController once and fills it with one ToolboxDrawableRow per entry from the
 * parallel icons, titles and keys lists. Later binds reuse that adapter.
 */
package app.community.rows

import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2

/**
 * The fragment must be attached when this model is built, because the titles list calls getString
 * during construction.
 */
class CommunityToolboxModel(var fragment: Fragment) : RecyclerRow() {

    /**
     * Set after the first setupRecycler call, so the tiles are appended only once.
     */
    private var loaded = false
    private var adapter: FeedController? = null
    var header = ObservableField("")

    private var icons = listOf(
        DrawableIds.ic_my_post,
        DrawableIds.ic_my_answers,
        DrawableIds.ic_my_photo,
        DrawableIds.ic_my_bookmark,
        DrawableIds.ic_my_point,
        DrawableIds.ic_points_history,
        DrawableIds.ic_my_redeem
    )
    private var titles = listOf(
        fragment.getString(StringRes2.community_profile_my_posts),
        fragment.getString(StringRes2.community_profile_my_answers),
        fragment.getString(StringRes2.community_profile_my_photos),
        fragment.getString(StringRes2.community_profile_my_bookmarks),
        fragment.getString(StringRes2.rewards_points),
        fragment.getString(StringRes2.community_profile_points_history),
        fragment.getString(StringRes2.community_profile_redeem_history)
    )

    // One key per toolbox entry, in the same order as icons and titles
    private var keys = listOf(
        "my_post",
        "my_answers",
        "my_photos",
        "bookmark",
        "points",
        "my_points_history",
        "my_rewards_history"
    )

    override fun getLayoutId(): Int {
        return LayoutIds.row_community_toolbox
    }

    companion object ToolboxBinder {

        @JvmStatic
        fun setupRecycler(recyclerView: CustomRecyclerview, viewModel: CommunityToolboxModel) {
            val context = recyclerView.context
            // The first bind creates the adapter and adds the tiles. Later binds, for example when
            // a recycled view is bound again, only re-attach the stored adapter and layout, so
            // entries are not duplicated.
            if (!viewModel.loaded) {
                val listener = View.OnClickListener { }
                viewModel.adapter = FeedController(listener)
                recyclerView.attachAdapter(viewModel.adapter)
                recyclerView.setupLayout()
                // With 4 columns, the 7 entries fill one row of 4 and a second row of 3.
                recyclerView.setLayoutManager(
                    recyclerView.prepareLayoutManager(GridLayoutManager(context, 4))
                )
                viewModel.loaded = true
                // The loop length comes from icons, so titles and keys need at least as many
                // entries. For example, index 2 pairs ic_my_photo with the my-photos title and the
                // key "my_photos".
                val length = viewModel.icons.size
                for (i in 0 until length) {
                    val title = viewModel.titles[i]
                    val key = viewModel.keys[i]
                    val icon = viewModel.icons[i]
                    val model = ToolboxDrawableRow(title, key, icon)
                    viewModel.adapter?.appendModel(model)
                }
            } else {
                recyclerView.attachAdapter(viewModel.adapter)
                recyclerView.setupLayout()
                recyclerView.setLayoutManager(
                    recyclerView.prepareLayoutManager(GridLayoutManager(context, 4))
                )
            }
        }
    }
}
