/*
 * Backs the checklist summary row. It shows a greeting subtitle built from a saved user name, a
 * completed-items text and a percentage over all sections. updateSummary recounts every item on
 * each call. The image adapter loads the saved user picture as a circle.
 */
package checklist.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import app.resources2.AppPrefs
import checklist.R
import com.dallenia.checklist.data.models.CheckList

class CheckListSummaryViewModel(
        var context: Context,
        var checkLists: List<CheckList>
) : RecyclerRow() {

    var completedProgress = ObservableInt(0)
    var summaryText = ObservableField("")
    var subtitle = ObservableField("")

    init {
        // When the preference is missing, the name falls back to an empty string, which leaves
        // just the greeting and a comma.
        subtitle.set("${context.getString(R.string.community_hey)}, ${AppPrefs.getPreferences(context).getString("tickled_user_fullname", "")}")
        updateSummary(context.getString(R.string.checklist_task_completed))
    }

    override fun getLayoutId(): Int
        = R.layout.row_checklist_summary

    /**
     * label needs one string placeholder, which gets checked/total. Sections with null items are
     * skipped, and with no items the progress is 0, which avoids dividing by zero. For example, 3
     * of 8 checked gives 3/8 and 37, because integer division rounds down.
     */
    fun updateSummary(label: String) {
        var itemsChecked = 0
        var itemsTotal = 0
        checkLists.forEach {
            it.items?.forEach {
                itemsTotal++
                if (it.checked) {
                    itemsChecked++
                }
            }
        }
        summaryText.set(String.format(label, "$itemsChecked/$itemsTotal"))
        completedProgress.set(if (itemsTotal == 0) 0 else itemsChecked * 100 / itemsTotal)
    }

    companion object CheckListSummaryBinder {

        @JvmStatic
        @BindingAdapter("image")
        fun bindImage(imageView: AppCompatImageView, model: CheckListSummaryViewModel?) {
            val context = imageView.context
            val config = ImageConfig.Builder()
                    .setImageView(imageView)
                    .setImageUrl(AppPrefs.getTickledUserImage(context))
                    .setPlaceholder(R.drawable.ic_user_image)
                    .setImageShape(ImageShape.CIRCULAR)
                    .build()
            ImageLoader.loadImage(config)
        }
    }
}
