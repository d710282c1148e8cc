/*
 * Provides the search-entry row of a recipe list; tapping it starts RecipeSearchActivity from the
 * tapped view's context, which is the only argument passed to newIntent.
 */
package app.recipe.viewmodel

import android.view.View
import app.article.base.RecyclerRow
import app.resources15.LayoutIds
import com.dallenia.recipe.ui.RecipeSearchActivity

class RecipeSearchItemViewModel : RecyclerRow() {

    override fun getLayoutId(): Int {
        return LayoutIds.row_recipe_search
    }

    fun onSearchClick(view: View) {
        view.context.startActivity(
            RecipeSearchActivity.newIntent(
                view.context
            )
        )
    }
}
