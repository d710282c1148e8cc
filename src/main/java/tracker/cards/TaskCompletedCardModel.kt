/*
 * A recycler row for a task completed card. It copies the description and icon label into
 * observable fields, opens the button's target on click, and uses binding adapters for the button
 * state and the icon. The fields are filled only once, in init, so later changes to the card data
 * do not reach them.
 */
package tracker.cards

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import app.ui.SpannableLinkifier
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.TaskCompletedCardData

class TaskCompletedCardModel(var taskCompletedCardData: TaskCompletedCardData) : RecyclerRow() {
    val description: ObservableField<String> = ObservableField("")
    val iconLabel: ObservableField<String> = ObservableField("")

    init {
        taskCompletedCardData.data?.let {
            // Null values leave the fields at their empty default, so the layout never receives
            // null text from them.
            if (it.description != null)
                description.set(it.description)
            if (it.iconLabel != null)
                iconLabel.set(it.iconLabel)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_task_completed
    }

    fun onButtonClick(view: View) {
        taskCompletedCardData.data?.let {
            // Nothing opens unless both the data and its button target are present.
            it.buttonTarget?.let { target ->
                SpannableLinkifier.openUrlFromView(view, target)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("bind:state")
        fun bindButton(button: MaterialButton, model: TaskCompletedCardModel) {
            setButtonActivated(button, model)
        }

        @JvmStatic
        @BindingAdapter("bind:icon")
        fun bindIcon(iconImage: AppCompatImageView, model: TaskCompletedCardModel) {
            loadIcon(iconImage, model)
        }

        private fun setButtonActivated(button: MaterialButton, model: TaskCompletedCardModel) {
            // Every bound button is marked activated, whatever the card's data holds.
            button.isActivated = true
        }

        /**
         * data.let also runs when data is null, hence the it?. check. A null or empty icon hides
         * the view. A non-empty icon sets the view visible again.
         */
        private fun loadIcon(imageView: AppCompatImageView, model: TaskCompletedCardModel) {
            val data = model.taskCompletedCardData.data
            data.let {
                if (!it?.iconImage.isNullOrEmpty()) {
                    imageView.visibility = View.VISIBLE
                    // The image is center-cropped, and the square placeholder shows both while
                    // loading and on failure.
                    Glide.with(imageView)
                            .load(data?.iconImage)
                            .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform().error(DrawableIds.placeholder_square).placeholder(DrawableIds.placeholder_square))
                            .into(imageView)
                } else {
                    imageView.visibility = View.GONE
                }
            }
        }
    }
}
