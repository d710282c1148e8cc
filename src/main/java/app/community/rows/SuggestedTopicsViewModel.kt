/*
 * Backs a row showing a horizontal list of suggested topics, with its layout id and state supplied
 * by the caller. The binding adapter builds the inner adapter and its topic rows only on the first
 * bind, guarded by a flag kept in the view model.
 */
package app.community.rows

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.cache.ModelCache
import app.community.listeners.ReportCallback
import app.crashlytics.Logger
import app.feed.FeedController
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.recycler.view.customviews.CustomRecyclerview

class SuggestedTopicsViewModel(bannerLabelText: String?, val topicList: List<ParentTownGroup>?,modelIdentifiers: Int, private val rowLayoutId: Int, val topicListener: ReportCallback?, val onTopicFollowedListener: TopicSelectViewModel.TopicJoinListener?) : RecyclerRow() {

    override fun getLayoutId(): Int = rowLayoutId
    
    private var initialized: Boolean = false
    val bannerLabel = ObservableField<String>("")
    private var adapter: FeedController? = null

    init {
        bannerLabel.set(bannerLabelText)
        // state is inherited from the recycler row and takes the identifier passed in.
        this.state = modelIdentifiers
    }

    companion object {

        @JvmStatic
        fun populateTopics(view: CustomRecyclerview, model: SuggestedTopicsViewModel) {
            Logger.log("SuggestedTopicsViewMode", "isViewInitialized ${model.initialized}")
            val context = view.context
            // A new view model bound to a recycled view clears and rebuilds it; binding the same
            // model again does nothing.
            if (!model.initialized) {
                view.clearAll()
                model.adapter = FeedController(View.OnClickListener { onTopicClick(it) })
                view.attachAdapter(model.adapter)
                view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                model.initialized = true

                model.topicList?.forEach { item ->
                    val modelId = ModelCache.nextId()
                    // indexOf returns the first match, so equal items share the first one's index.
                    // Example: three distinct topics give 0, 1 and 2, and only the third is marked
                    // last.
                    val padding = model.topicList.indexOf(item)
                    val isLastItem = model.topicList.indexOf(item) == model.topicList.size - 1
                    val row = SuggestedTopicViewModel(modelId, context, item, padding, isLastItem, model.topicListener, model.onTopicFollowedListener)
                    model.adapter?.appendModel(row)
                }
            }


        }

        private fun onTopicClick(view: View) {
        }
    }
}
