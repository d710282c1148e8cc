/*
 * Holds the data-binding state for a horizontal story strip: banner text, visibility, theme color
 * and a target URL, plus the adapter it shows. The companion binding adapters size the strip's
 * height from the screen width and wire its adapter. bindStories uses the initialized flag to
 * decide its path. On the first bind it builds a FeedController, stores it on the row and, 300 ms
 * later, passes the row to communityListener. Later rebinds reattach that same stored adapter.
 */
package app.community.rows

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import app.feed.FeedController
import app.community.listeners.CommunityCallbacks
import app.crashlytics.Logger
import app.resources12.ColorResources
import app.resources12.LayoutIds

class BoothStoriesRow : RecyclerRow {

    val bannerText: ObservableField<String?>
    val bannerVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    var themeColor: ObservableField<Int?>
    var bannerLabel: String?
    var targetUrl: String?
    var initialized = false
    var adapter: FeedController? = null
    var communityListener: CommunityCallbacks? = null

    constructor(bannerLabel: String?, targetURL: String?) {
        this.bannerLabel = bannerLabel
        this.targetUrl = targetURL
        this.bannerText = ObservableField<String?>(bannerLabel)
        // The status-bar color resource is the default theme color. The three-argument constructor
        // delegates here first, then overwrites it.
        this.themeColor = ObservableField<Int?>(ColorResources.tracker_pregnancy_status_bar_color)
    }

    constructor(themeColor: Int?, bannerLabel: String?, targetURL: String?) : this(bannerLabel, targetURL) {
        // A null themeColor is stored as null and does not fall back to the default.
        this.themeColor.set(themeColor)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_booth_stories
    }

    companion object {

        @JvmStatic
        fun applyStoryHeight(view: CustomRecyclerview, model: BoothStoriesRow) {
            val width: Int = view.context.resources.displayMetrics.widthPixels
            // Integer division happens before adding the double. For a width of 1080: 360 + 194.4
            // = 554.4, which becomes a height of 554.
            val requiredWidth = (width / 3) + (width * 0.18)
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.height = requiredWidth.toInt()
        }

        private fun ignoreClick(view: View?) {}

        @JvmStatic
        fun bindStories(recyclerView: CustomRecyclerview, viewModel: BoothStoriesRow) {
            Logger.e("BoothStoriesViewModel", "viewModel.isViewInitialized " + viewModel.initialized)
            if (!viewModel.initialized) {
                recyclerView.reset()
                viewModel.adapter = FeedController(View.OnClickListener { ignoreClick(it) })
                recyclerView.setFeedAdapter(viewModel.adapter)
                recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
                viewModel.initialized = true
                // The listener is read when the delay fires, so one set within 300 ms of the first
                // bind is still called. If it is null, nothing happens.
                Handler().postDelayed({ notifyReady(viewModel) }, 300)
            } else {
                recyclerView.setFeedAdapter(viewModel.adapter)
                recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
            }
        }

        private fun notifyReady(viewModel: BoothStoriesRow) {
            viewModel.communityListener?.onBoothStoriesSelected(viewModel)
        }

    }
}
