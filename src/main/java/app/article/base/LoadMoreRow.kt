/*
 * Models a list row that shows either a connectivity message or a generic error, exposing title,
 * message and icon as observables for data binding. Its four strings start empty and are filled
 * only when bindErrorContent runs with the view's context. That method then reapplies the last
 * state given to applyState, so a state set before binding shows blank text until then. Clicks are
 * passed on to the optional listener, and nothing happens when it is null.
 */
package app.article.base

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.android.material.button.MaterialButton
import app.resources7.DrawableIds
import app.resources7.ErrorLayoutIds
import resources.StringIds

class LoadMoreRow(
    private val clickListener: View.OnClickListener?
) : RecyclerRow() {

    // Observable state
    private var errorState = 0
    var titleText = ObservableField("")
    var messageText = ObservableField("")
    var icon = ObservableInt(DrawableIds.ic_no_internet)

    // Strings (resolved from context)
    private var title = ""
    private var message = ""
    private var errorTitle = ""
    private var errorMessage = ""

    override fun getLayoutId(): Int = ErrorLayoutIds.row_load_more

    fun performClick(view: View) {
        clickListener?.onClick(view)
    }

    /**
     * State 0 picks the connectivity strings and icon, and 1 picks the generic-error ones. Any
     * other value is stored but leaves the shown text and icon unchanged.
     */
    fun applyState(state: Int) {
        errorState = state
        when (state) {
            0 -> {
                titleText.set(title)
                messageText.set(message)
                icon.set(DrawableIds.ic_no_internet)
            }
            1 -> {
                titleText.set(errorTitle)
                messageText.set(errorMessage)
                icon.set(DrawableIds.ic_error)
            }
        }
    }

    companion object BindingAdapters {
        @JvmStatic
        fun activate(materialButton: MaterialButton, model: LoadMoreRow?) {
            materialButton.isActivated = true
        }

        @JvmStatic
        fun bindErrorContent(view: View, model: LoadMoreRow?) {
            model?.apply {
                val ctx = view.context
                title = ctx.getString(StringIds.recycler_internet_title)
                message = ctx.getString(StringIds.recycler_internet_msg)
                errorTitle = ctx.getString(StringIds.recycler_something_went_wrong)
                errorMessage = ctx.getString(StringIds.recycler_something_went_wrong_msg)
                // Reapplies the stored state so the observables pick up the strings that were just
                // resolved.
                applyState(errorState)
            }
        }
    }
}
