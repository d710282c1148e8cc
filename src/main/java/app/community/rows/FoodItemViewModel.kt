/*
 * Presents a food as a recommended-item row: the name is copied into an observable once at
 * construction, binding adapters fill four badge drawables from the food's permissions and load
 * its thumbnail, and a click maps the food to an entity and hands it to the item listener.
 */
package app.community.rows

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.food.data.models.Food
import food.listener.FoodItemListener
import mappers.FoodEntityMapper
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.ViewIds

class FoodItemViewModel(val food: Food, private val categoryName: String?, private val interactionListener: FoodItemListener?) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_recommended_food_item
    val name = ObservableField<String>()


    /**
     * Each badge holds the drawable of the permission at the same index; all stay null until
     * bindBadges finds at least four permissions.
     */
    val badgeIcon0 = ObservableField<Drawable>()
    val badgeIcon1 = ObservableField<Drawable>()
    val badgeIcon2 = ObservableField<Drawable>()
    val badgeIcon3 = ObservableField<Drawable>()

    init {
        // Copied once, so later changes to the food's name do not reach the view.
        name.set(food.name)
    }

    companion object {

        @JvmStatic
        fun bindBadges(view: View, viewModel: FoodItemViewModel?) {
            // A null view model, null permissions or fewer than four permissions leaves every
            // badge unset, because indices 0 to 3 are read.
            viewModel?.food?.permissions?.takeIf { it.size >= 4 }?.let {
                val ctx = view.context

                // Each permission's badge value is used as a drawable resource id, resolved with
                // the view's context.
                viewModel.badgeIcon1.set(ContextCompat.getDrawable(ctx, it[1].badge))
                viewModel.badgeIcon2.set(ContextCompat.getDrawable(ctx, it[2].badge))
                viewModel.badgeIcon3.set(ContextCompat.getDrawable(ctx, it[3].badge))
                viewModel.badgeIcon0.set(ContextCompat.getDrawable(ctx, it[0].badge))
            }
        }

        @JvmStatic
        fun bindThumbnail(imageView: AppCompatImageView, model: FoodItemViewModel) {
            // The same placeholder is shown while loading and on error, and no transformation is
            // applied to the thumbnail.
            val placeHolder = DrawableIds.placeholder_square
            Glide
                .with(imageView)
                .load(model.food.thumbnail)
                .apply(RequestOptions.noTransformation()
                    .error(placeHolder)
                    .placeholder(placeHolder))
                .into(imageView)
        }
    }

    fun loadFoodImage(view: View) {
        // The clicked row's image view is passed with the category name; with a null listener the
        // click does nothing.
        interactionListener?.onFoodItemClick(FoodEntityMapper.map(food), categoryName, view.findViewById(ViewIds.image_food))
    }
}
