/*
 * Represents one selectable category in a list and styles it from the category's selected flag.
 * Binding adapters load its image as a square and switch the icon tint, text color and container
 * background between selected and unselected resources. The row also carries its position and the
 * activities of the category. A click records itself with the tracker and then reports those to
 * the listener. A null category falls back to the unselected styling.
 */
package activity.ui

import activity.ActivitiesLayoutIds
import activity.ActivityTracker
import activity.ColorResources
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.article.base.RecyclerRow
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.activities.data.entities.CategoryEntity
import core.extensions.setBackgroundFromRes

class CategoryItem(
    private val index: Int,
    val categoryEntity: CategoryEntity?,
    private val activityEntities: ArrayList<ActivityEntity>?,
    private val listener: CategoryItemListener
) : RecyclerRow() {
    companion object {
        @JvmStatic
        @BindingAdapter("category_imageUrl")
        fun bindImage(view: AppCompatImageView, model: CategoryItem) {
            // When the category is null, the image address is null too, and that value goes to the
            // loader unchanged.
            val options = ImageConfig.Builder().setImageUrl(model.categoryEntity?.image)
                .setImageView(view).setImageShape(ImageShape.SQUARE).build()
            ImageLoader.loadImage(options)
        }

        @JvmStatic
        @BindingAdapter("category_image_color")
        fun bindColorFilter(view: AppCompatImageView, model: CategoryItem) {
            val context = view.context
            val textColor: Int
            // Only an explicit true selects. A false flag, a null flag or a null category all give
            // the unselected tint.
            if (model.categoryEntity?.isSelected == true) {
                textColor = ContextCompat.getColor(context, ColorResources.activity_category_selected)
            } else {
                textColor = ContextCompat.getColor(context, ColorResources.activity_category_unselected)
            }
            view.setColorFilter(textColor)
        }

        @JvmStatic
        @BindingAdapter("category_text_color")
        fun bindTextColor(view: AppCompatTextView, model: CategoryItem) {
            if (model.categoryEntity?.isSelected == true) {
                view.setTextColor(ContextCompat.getColor(view.context, ColorResources.activity_category_selected))
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, ColorResources.activity_category_unselected))
            }
        }

        @JvmStatic
        @BindingAdapter("category_text_background")
        fun bindBackground(view: ConstraintLayout, model: CategoryItem) {
            val context = view.context
            if (model.categoryEntity?.isSelected == true) {
                view.setBackgroundFromRes(ColorResources.activity_category_selected_bg)
            } else {
                view.setBackgroundFromRes(ColorResources.activity_category_unselected_bg)
            }
        }
    }

    override fun getLayoutId(): Int = ActivitiesLayoutIds.layout_category

    fun onItemClick(view: View) {
        // Nothing happens without a category. With one, the click is tracked using its id, or -1
        // when the id is null. The listener is called only if the activity list is also present.
        // For example, a null list still records the click but notifies nobody.
        categoryEntity?.let { category ->
            ActivityTracker.trackCategoryClick(category.id ?: -1)
            activityEntities?.let { list ->
                listener.onCategoryClick(index, category, list)
            }
        }
    }

    interface CategoryItemListener {
        fun onCategoryClick(index: Int, categoryEntity: CategoryEntity,listActivityEntity:ArrayList<ActivityEntity>)
    }
}
