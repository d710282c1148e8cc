package tracker.cards

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources18.LayoutIds
import app.ui.SpannableLinkifier
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.trackerx.data.models.GenericTodoCardData

class GenericTodoViewModel(var genericTodoCardData: GenericTodoCardData) : RecyclerRow() {

    lateinit var listApi: FeedController

    override fun getLayoutId(): Int {
        return LayoutIds.row_generic_todo_view_model
    }

    fun onTodoButtonClick(view: View) {
        if (genericTodoCardData.data?.todoButton?.targetUrl != null) {
            SpannableLinkifier.openUrlFromView(
                view,
                genericTodoCardData.data!!.todoButton!!.targetUrl!!
            )
        }
    }

    companion object Bindings {
        @BindingAdapter("todo_button_style")
        @JvmStatic
        fun applyButtonStyle(button: MaterialButton, model: GenericTodoViewModel) {
            button.isActivated = true
            button.text = model.genericTodoCardData.data?.todoButton?.buttonLabel
            // A null color leaves the button's current text color or tint untouched. A non-null
            // value must be a string that Color.parseColor accepts, such as "#1A73E8".
            model.genericTodoCardData.data?.todoButton?.buttonTextColor?.let { button.setTextColor(Color.parseColor(it)) }
            model.genericTodoCardData.data?.todoButton?.buttonBgColor?.let { ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(Color.parseColor(it))) }
        }

        @BindingAdapter("feed_list_items")
        @JvmStatic
        fun bindTodoList(recyclerView: CustomRecyclerview, model: GenericTodoViewModel) {
            recyclerView.reset()
            // Clicks on the todo list items are ignored
            model.listApi = FeedController { }
            recyclerView.attachController(model.listApi)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            model.genericTodoCardData.data?.todoList?.forEach { todoData ->
                model.listApi.appendModel(TodoChildViewModel(todoData))
            }

        }

    }
}
