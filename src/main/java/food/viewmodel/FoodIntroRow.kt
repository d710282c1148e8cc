/*
 * List row that carries an intro string and names the layout that displays it.
 */
package food.viewmodel

import app.food.tracking.FoodLayoutResources
import app.article.base.RecyclerRow

class FoodIntroRow(val intro: String) : RecyclerRow() {

    override fun getLayoutId(): Int {
        return  FoodLayoutResources.row_food_intro
    }

}
