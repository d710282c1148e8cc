/*
 * Row model for one tile in a grid of groups. Tapping join marks the tile selected and hands its
 * group to the topic listener. The static binder loads the group image as a circle.
 */
package app.community.rows

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dallenia.profile.data.dtos.ParentTownGroup
import app.resources12.DrawableIds
import app.resources12.LayoutIds

class GroupGridModel(
    val group: ParentTownGroup?,
    val topicListener: GroupQuestionRow.GroupQuestionListener?,
    var requestManager: RequestManager
) : RecyclerRow() {

    var selected = ObservableBoolean(false)

    /**
     * selected is set to true here and nothing in this class sets it back to false. A null group
     * is still passed to the listener.
     */
    fun onJoinClick(view: View?) {
        selected.set(true)
        topicListener?.onTopicSelected(group)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_group_grid
    }

    companion object GroupGridBinder {

        @JvmStatic
        fun bindView(imageView: AppCompatImageView, model: GroupGridModel) {
            // The early return ensures only one request targets the view when the group has an
            // image.
            model.group?.apply {
                if (image != null) {
                    model.requestManager.load(image).apply(
                        RequestOptions.circleCropTransform().placeholder(DrawableIds.bg_circular_topic)
                            .error(DrawableIds.bg_circular_topic)
                    ).into(imageView)
                    return
                }
            }
            // This path runs for a null group or a null image and uses the same circle-crop,
            // placeholder and error options, so every tile gets the same circular topic background
            // as its fallback.
            model.requestManager.load("")
                .apply(
                    RequestOptions.circleCropTransform().placeholder(DrawableIds.bg_circular_topic)
                        .error(DrawableIds.bg_circular_topic)
                )
                .into(imageView)
        }
    }
}
