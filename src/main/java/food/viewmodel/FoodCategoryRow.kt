/*
 * Wraps a food category as a list row that names its layout and forwards category clicks to the
 * listener given at construction. Its companion binding adapter, used by layouts through the
 * app:categoryImage attribute, loads the category image into an image view.
 */
package food.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.engine.database.food.model.FoodCategoryEntity
import com.bumptech.glide.Glide
import app.food.tracking.FoodLayoutResources
import food.listener.FoodCategoryListener
import app.article.base.RecyclerRow
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class FoodCategoryRow(
    val category: FoodCategoryEntity,
    private val clickListener: FoodCategoryListener
) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return  FoodLayoutResources.row_food_category
    }

    /**
     * Passes the category and the clicked view to the listener unchanged.
     */
    fun onCategoryClicked(view: View) {
        clickListener.onFoodCategoryClick(category, view)
    }

    companion object {

        @JvmStatic @androidx.databinding.BindingAdapter(value = ["app:categoryImage"])
        fun bindCategoryImage(imageView: AppCompatImageView, model: FoodCategoryRow) {
            // A null or empty image skips the load, so the view keeps what it showed before;
            // otherwise the image fades in over 1000 milliseconds.
            if (!TextUtils.isEmpty(model.category.image)) Glide.with(imageView).load(model.category.image).transition(DrawableTransitionOptions.withCrossFade(1000)).into(imageView)
        }
    }

}
