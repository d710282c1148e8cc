/*
 * Wraps a nullable food entity as a list row whose observable fields feed a data-bound layout. The
 * name is set once at construction. Within this file the four badge drawables are written only by
 * the bindBadges adapter, which derives them from the food's permission entries. Clicks on the
 * image go to the listener with the food, its category name and the view found by
 * FoodIds.image_food. bindFoodImage loads the food's raw image through the loadRoundedImage
 * helper.
 */
package food.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.engine.database.food.model.FoodEntity
import com.bumptech.glide.Glide
import core.extensions.loadRoundedImage
import app.food.tracking.FoodIds
import app.food.tracking.FoodLayoutResources
import food.listener.FoodItemListener
import app.article.base.RecyclerRow

class FoodItemRow(
    var food: FoodEntity?,
    var foodCategoryName: String?,
    var interactionListener: FoodItemListener?
) : RecyclerRow() {
    /**
     * Filled from food.name in init, and left empty when food is null.
     */
    var name: ObservableField<String> = ObservableField()
    var secondBadge: ObservableField<Drawable> = ObservableField()
    var thirdBadge: ObservableField<Drawable> = ObservableField()
    var fourthBadge: ObservableField<Drawable> = ObservableField()
    var firstBadge: ObservableField<Drawable> = ObservableField()

    init {
        food?.let { name.set(it.name) }
    }

    override fun getLayoutId(): Int {
        return FoodLayoutResources.row_food_item
    }

    /**
     * Does nothing without a listener. The image view is looked up inside the clicked view, so it
     * is null when that view has no child with FoodIds.image_food.
     */
    fun onImageClicked(view: View) {
        if (interactionListener != null) {
            interactionListener!!.onFoodItemClick(food, foodCategoryName, view.findViewById(FoodIds.image_food))
        }
    }

    companion object {
        /**
         * A null drawable clears the image.
         */
        @JvmStatic @androidx.databinding.BindingAdapter(value = ["bindBadge"])
        fun bindBadgeImage(imageView: AppCompatImageView, drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
        }

        @JvmStatic @androidx.databinding.BindingAdapter(value = ["bindBadges"])
        fun bindBadges(view: View, model: FoodItemRow?) {
            // Without a model or food, or when permissions is null, the badge fields keep their
            // earlier values.
            model?.food?.let { foodEntity ->
                val permissions = foodEntity.permissions
                // Reads indices 0 to 3; a badge whose entry is missing is left empty.
                permissions?.let {
                    val context: android.content.Context = view.context
                    // An entry with a null badge sets its field to null, and so does an index past
                    // the end of the list. For example, a two-entry list fills firstBadge and
                    // secondBadge and clears thirdBadge and fourthBadge.
                    model.secondBadge.set(it.getOrNull(1)?.badge?.let { b -> ContextCompat.getDrawable(context, b) })
                    model.thirdBadge.set(it.getOrNull(2)?.badge?.let { b -> ContextCompat.getDrawable(context, b) })
                    model.fourthBadge.set(it.getOrNull(3)?.badge?.let { b -> ContextCompat.getDrawable(context, b) })
                    model.firstBadge.set(it.getOrNull(0)?.badge?.let { b -> ContextCompat.getDrawable(context, b) })
                }
            }
        }

        @JvmStatic @androidx.databinding.BindingAdapter(value = ["bindFoodImage"])
        fun bindFoodImage(imageView: AppCompatImageView, model: FoodItemRow?) {
            // A null model or food loads nothing. The request manager comes from the image view,
            // so the load is scoped to that view's host.
            model?.food?.let { food ->
                val requestBuilder = Glide.with(imageView)
                imageView.loadRoundedImage(
                    requestBuilder,
                    food.rawImage,
                    24,
                    0,
                    "fancy"
                )
            }
        }
    }

}
