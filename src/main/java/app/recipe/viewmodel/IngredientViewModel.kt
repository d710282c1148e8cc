/*
 * Describes one ingredient row: a null or empty image selects the bullet layout, and any other
 * value selects the image layout, which the ingredientImage adapter fills through the row's
 * RequestManager.
 */
package app.recipe.viewmodel

import app.article.base.RecyclerRow
import app.resources15.LayoutIds
import com.bumptech.glide.RequestManager
import com.dallenia.recipe.data.Ingredient

class IngredientViewModel(
    val ingredient: Ingredient,
    val requestManager: RequestManager
) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return if (ingredient.image.isNullOrEmpty()) {
            LayoutIds.row_ingredients_bullet
        } else {
            LayoutIds.row_ingridients
        }
    }

    companion object
}
