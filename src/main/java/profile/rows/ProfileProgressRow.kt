package profile.rows

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import profileresources.LayoutIds
import callbacks2.ToolEventListener
import com.bumptech.glide.RequestManager
import com.dallenia.profile.data.dtos.ProfileMeter
import com.dallenia.recycler.view.customviews.CustomRecyclerview

/**
 * Profile meter card: how much of the profile is complete, and a list of the missing data that a
 * tap on the arrow, title or subtitle shows or hides.
 */
class ProfileProgressRow(
    val profileMeter: ProfileMeter?,
    val listener: ToolEventListener,
    var requestManager: RequestManager
) : RecyclerRow() {

    val arrowRotation = ObservableInt(0)
    val visibility = ObservableField(View.GONE)
    val progressText = ObservableField("${profileMeter?.completed ?: 0}%")

    var loaded = false
    var adapter: FeedController? = null

    override fun getLayoutId(): Int = LayoutIds.row_profile_progress

    fun onToggleClick(view: View) {
        if (visibility.get() == View.VISIBLE) {
            visibility.set(View.GONE)
            arrowRotation.set(0)
        } else {
            visibility.set(View.VISIBLE)
            arrowRotation.set(180)
        }
    }

    companion object Binding {
        @JvmStatic
        fun bindRecyclerView(recyclerView: CustomRecyclerview, viewModel: ProfileProgressRow?) {
            if (viewModel == null) return
            // Rows are appended only on the first bind; a rebind reattaches the same adapter.
            if (!viewModel.loaded) {
                viewModel.adapter = FeedController { }
                viewModel.loaded = true
                viewModel.profileMeter?.incompleteData?.forEach { item ->
                    viewModel.adapter?.appendModel(IncompleteDataItemRow(item, viewModel.listener, viewModel.requestManager))
                }
            }
            recyclerView.setAdapter(viewModel.adapter)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.refresh()
        }
    }
}
