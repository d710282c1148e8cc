package com.dallenia.recipe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.engine.database.recipe.model.LandingRecipeEntity
import app.resources15.LayoutIds
import app.resources15.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Shows one recipe in RecipeDetailsFragment: the cached entity from a list card ("recipe data"),
 * or only its id ("recipe_id") from a link or a notification.
 */
class RecipeDetailsActivity : BaseActivity() {

    companion object {
        fun getIntent(context: Context, recipeData: LandingRecipeEntity): Intent =
            Intent(context, RecipeDetailsActivity::class.java).putExtra("recipe data", recipeData)

        fun getIntent(context: Context, recipeId: String): Intent =
            Intent(context, RecipeDetailsActivity::class.java).putExtra("recipe_id", recipeId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        // On a recreate the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val recipeId = intent.getStringExtra("recipe_id")
            val recipe = intent.getParcelableExtra<LandingRecipeEntity>("recipe data")
            val fragment = if (recipeId.isNullOrEmpty() && recipe != null) {
                RecipeDetailsFragment.newInstance(recipe)
            } else {
                RecipeDetailsFragment.newInstance(recipeId.orEmpty())
            }
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, fragment)
                .commit()
        }
        showGenericNotificationPopUp(intent.extras, "RecipeDetailsActivity")
    }
}
