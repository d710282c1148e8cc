/*
 * Callback for a food category tap, given the entity and the tapped view.
 */
package food.listener

import android.view.View
import app.engine.database.food.model.FoodCategoryEntity

interface FoodCategoryListener {
    fun onFoodCategoryClick(foodCategory: FoodCategoryEntity, view: View?)
}
