/*
 * Callback for a food item tap, with a nullable entity, category name and image view.
 */
package food.listener

import android.widget.ImageView
import app.engine.database.food.model.FoodEntity

interface FoodItemListener {
    fun onFoodItemClick(foodEntity: FoodEntity?, foodCategoryName: String?, imageView: ImageView?)
}
