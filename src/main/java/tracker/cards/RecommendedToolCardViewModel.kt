/*
 * Shows one recommended tool item. The background colour is copied from the tool into an
 * observable field for the layout when the row is created. A tap opens the tool's target URL when
 * one exists. Two adapters load the tool icon with a circular placeholder and set the title text
 * and its optional colour.
 */
package tracker.cards

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.dallenia.trackerx.data.models.RecommendedTool
import app.article.base.RecyclerRow
import app.ui.SpannableLinkifier
import core.extensions.loadImageWithTransition
import app.resources18.DrawableIds
import app.resources18.LayoutIds

class RecommendedToolCardViewModel(var toolItem: RecommendedTool) : RecyclerRow(){
    override fun getLayoutId(): Int = LayoutIds.row_tracker_card_recommended_tools_item
    val bgColor = ObservableField("")

    /**
     * bgColor is copied only once. Replacing toolItem later does not update it.
     */
    init {
        bgColor.set(toolItem.bgColor)
    }

    // used in the layout for setting view click
    fun onClick(view: View) {
        // A null targetUrl makes the tap do nothing.
        toolItem.targetUrl?.let { SpannableLinkifier.openUrlFromView(view, it) }
    }

    companion object RecommendedToolBindings {
        @JvmStatic
        @BindingAdapter("load_icon")
        fun loadIcon(
            view: AppCompatImageView,
            model: RecommendedToolCardViewModel
        ) {
            view.loadImageWithTransition(Glide.with(view), model.toolItem.toolImageUrl, DrawableIds.ic_placeholder_circle)
        }

        @JvmStatic
        @BindingAdapter("bind_text_color")
        fun bindTitleAndColor(view: AppCompatTextView, model: RecommendedToolCardViewModel) {
            view.text = model.toolItem.toolTitle
            // A null textColor keeps the view's current colour. A non-null value must be in a
            // format Color.parseColor accepts, such as "#RRGGBB", because nothing here catches its
            // exception.
            model.toolItem.textColor?.let { view.setTextColor(Color.parseColor(it)) }
        }
    }
}
