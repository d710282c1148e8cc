/*
 * Row model for a single rewards task. It exposes the task's points as an observable string and
 * forwards clicks to the TaskListFragment click listener. loadTaskImage loads the task image
 * through the supplied Glide RequestManager.
 */
package app.rewards2

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources16.DrawableIds
import app.resources16.LayoutRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.velvovan.rewards.data.dtos.Task
import com.velvovan.rewards.ui.TaskListFragment

class TaskItemViewModel(
    val mTask: Task,
    private val onTaskSelectedListener : TaskListFragment.OnTaskClickListener,
    val requestManager: RequestManager
) : RecyclerRow() {
    val points: ObservableField<String> = ObservableField()

    init {
        // Copied once at construction; nothing in this class updates points afterwards.
        points.set(mTask.points)
    }

    override fun getLayoutId(): Int {
        return LayoutRes.row_points
    }

    fun onTaskClick(view: View) {
        onTaskSelectedListener.onTaskClick(mTask)
    }

    companion object {
        @JvmStatic
        fun loadTaskImage(view: ImageView, model: TaskItemViewModel) {
            model.requestManager
                .load(model.mTask.image)
                .apply(RequestOptions.noTransformation()
                    .placeholder(DrawableIds.circle_bg_gray)
                    .error(DrawableIds.circle_bg_gray)

                )
                .into(view)

        }
    }
}
