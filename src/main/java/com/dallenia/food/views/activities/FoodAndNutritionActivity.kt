/*
 * Hosts every food guide screen in one container. onCreate chooses the first fragment from the
 * launch extras. The open methods, called by the list fragments, replace the container and push
 * onto the back stack, so Back returns to the previous list.
 */
package com.dallenia.food.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.engine.database.food.model.FoodCategoryEntity
import app.engine.database.food.model.FoodEntity
import app.food.tracking.FoodIds
import app.food.tracking.FoodLayoutResources
import app.injection.InjectableActivity
import com.dallenia.food.views.fragments.FoodCategoryListFragment
import com.dallenia.food.views.fragments.FoodItemDetailsFragment
import com.dallenia.food.views.fragments.FoodItemListFragment
import com.dallenia.food.views.fragments.FoodSearchListFragment

/**
 * The food guide ("can I eat"). It opens on the categories, or, with the extras FoodNavigator
 * puts, on one food ("isFromPostDetails" with its id in "foodItemId") or on the foods of one
 * category ("isFoodItemList" with the category id in "foodItemId").
 */
class FoodAndNutritionActivity : InjectableActivity() {

    companion object {
        /**
         * start never sets "isFoodItemList". Launches through it therefore open either one food's
         * details or, with isFromPostDetails false, the categories.
         */
        @JvmStatic
        fun start(context: Context, isFromPostDetails: Boolean, foodItemId: String) {
            val intent = Intent(context, FoodAndNutritionActivity::class.java)
                .putExtra("isFromPostDetails", isFromPostDetails)
                .putExtra("foodItemId", foodItemId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FoodLayoutResources.activity_base)
        // This runs only on first creation. After recreation, the fragment manager restores the
        // shown fragment and its back stack itself, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing id becomes "", which fails both isNotEmpty checks and leads to the
            // categories.
            val id = intent.getStringExtra("foodItemId").orEmpty()
            val fragment = when {
                // Details are checked first, so when both flags are true, the food details win.
                intent.getBooleanExtra("isFromPostDetails", false) && id.isNotEmpty() ->
                    FoodItemDetailsFragment.newInstance(id)
                intent.getBooleanExtra("isFoodItemList", false) && id.isNotEmpty() ->
                    FoodItemListFragment.newInstance(id.toIntOrNull() ?: 0, null)
                else -> FoodCategoryListFragment.newInstance()
            }
            // The first fragment is not added to the back stack, so Back from it leaves the
            // activity.
            supportFragmentManager.beginTransaction()
                .replace(FoodIds.container, fragment)
                .commit()
        }
        // This is called on every creation, recreation included, with the launch extras.
        showGenericNotificationPopUp(intent.extras, "FoodAndNutritionActivity")
    }

    /**
     * A category without an id opens category 0.
     */
    fun openFoodItems(category: FoodCategoryEntity) =
        showOnTop(FoodItemListFragment.newInstance(category.categoryId ?: 0, category.name))

    fun openFoodDetails(food: FoodEntity, categoryName: String?) =
        showOnTop(FoodItemDetailsFragment.newInstance(food, categoryName))

    fun openSearch(query: String) = showOnTop(FoodSearchListFragment.newInstance(query))

    private fun showOnTop(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(FoodIds.container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
