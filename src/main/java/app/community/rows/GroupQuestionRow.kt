/*
 * Shows a group as a selectable question row. A click marks the row answered, which the layout can
 * observe, and then hands the group to the listener. The binding adapter draws the group's image
 * as a circle, or the circular topic background when the group has no image.
 */
package app.community.rows

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager
import com.dallenia.profile.data.dtos.ParentTownGroup
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class GroupQuestionRow(
    val group: ParentTownGroup,
    private val listener: GroupQuestionListener?,
    requestManager: RequestManager
) : RecyclerRow() {
    val answered: ObservableBoolean = ObservableBoolean(false)
    private var answerFlag: ObservableBoolean = ObservableBoolean(false)

    override fun getLayoutId(): Int {
        return LayoutIds.row_group_question_v2
    }

    var requestManager = requestManager

    fun onClick(view: View?) {
        // answered is only ever set to true here, so repeated clicks keep it true while still
        // notifying the listener each time.
        answered.set(true)
        listener?.onTopicSelected(group)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["groupQuestionViewModel"])
        fun bindImage(imageView: AppCompatImageView, model: GroupQuestionRow) {
            val group = model.group.image
            // With no image the load is skipped and the placeholder is shown instead.
            if (group != null)
                model.requestManager.load(group).apply(
                    RequestOptions.circleCropTransform().placeholder(DrawableIds.bg_circular_topic)
                        .error(DrawableIds.bg_circular_topic)
                ).into(imageView)
            else {
                // Clearing first cancels any load still pending for this reused view, so an
                // earlier row's image cannot arrive after the placeholder is set.
                model.requestManager.clear(imageView)
                imageView.setImageResource(DrawableIds.bg_circular_topic)
            }
        }
    }

    interface GroupQuestionListener {
        fun onTopicSelected(group: ParentTownGroup?)
    }


}
