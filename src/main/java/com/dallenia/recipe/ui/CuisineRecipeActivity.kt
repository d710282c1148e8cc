/*
 * Opens the full list behind one recipe landing section. newIntent sorts a mixed list by the
 * section kind and stores it with the section, and onCreate reads the same keys back and picks the
 * fragment, also checking the "is_from_deeplink" flag. The notification pop-up check runs after
 * that on every create.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity
import app.resources15.LayoutIds
import app.resources15.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * The "see all" screen of a landing section: the cuisines of a "category" section in
 * CategoryListFragment, the recipes of any other section in RecipeListFragment. A link to the
 * cuisines ("is_from_deeplink") opens CategoryListFragment with no list.
 */
class CuisineRecipeActivity : BaseActivity() {

    companion object Launcher {
        fun newIntent(context: Context, entityList: List<Any>, pageSectionEntity: LandingRecipeSectionLabelEntity): Intent {
            val intent = Intent(context, CuisineRecipeActivity::class.java)
            intent.putExtra("section_data", pageSectionEntity)
            if (pageSectionEntity.section == "category") {
                // Items of the other type are dropped. Example: two CuisineEntity and one
                // LandingRecipeEntity under a "category" section give a cuisine_list of two; under
                // any other section they give a recipe_list of one.
                intent.putParcelableArrayListExtra("cuisine_list", ArrayList(entityList.filterIsInstance<CuisineEntity>()))
            } else {
                intent.putParcelableArrayListExtra("recipe_list", ArrayList(entityList.filterIsInstance<LandingRecipeEntity>()))
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        if (savedInstanceState == null) {
            val section = intent.getParcelableExtra<LandingRecipeSectionLabelEntity>("section_data")
            val isFromDeeplink = intent.getBooleanExtra("is_from_deeplink", false)
            // A deep link picks the category list even when "section_data" is absent and section
            // is null.
            val fragment = if (isFromDeeplink || section?.section == "category") {
                // From a deep link there may be no "cuisine_list" extra, so the fragment can get a
                // null list and a null section.
                CategoryListFragment.newInstance(
                    intent.getParcelableArrayListExtra("cuisine_list"), section, isFromDeeplink
                )
            } else {
                RecipeListFragment.newInstance(
                    intent.getParcelableArrayListExtra("recipe_list") ?: ArrayList(), section
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, fragment)
                .commit()
        }
        // Outside the if, so it also runs after a recreate, with the intent's extras and this
        // screen's name.
        showGenericNotificationPopUp(intent.extras, "CuisineRecipeActivity")
    }
}
