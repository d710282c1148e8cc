/*
 * A header row for a recommended section whose click opens the screen matching its type code. Code
 * 1 opens MedicineActivity, 2 opens RecipeHomeScreenActivity and 3 opens FoodAndNutritionActivity.
 */
package app.community.rows

import android.view.View
import app.article.base.RecyclerRow
import com.dallenia.food.views.activities.FoodAndNutritionActivity
import com.dallenia.medicines.ui.MedicineActivity
import com.dallenia.recipe.ui.RecipeHomeScreenActivity
import app.resources12.LayoutIds

class RecommendedHeaderItem(var title: String, val type : Int) :
    RecyclerRow() {

    override fun getLayoutId(): Int
        = LayoutIds.row_recommended_header

    fun openSection(v: View) {
        val context = v.context
        // Any type other than 1, 2 or 3 leaves a click doing nothing, and the row shows no sign of
        // this.
        when (type) {
            1 -> {
                MedicineActivity.start(context, false, -1, null);
            }

            2 -> {
                RecipeHomeScreenActivity.start(context);
            }

            3 -> {
                FoodAndNutritionActivity.start(
                    context,
                    false,
                    ""
                );
            }
        }
    }

}
