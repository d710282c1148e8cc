/*
 * Hosts a RecipeFilterResultFragment built from the search text and filter list that newIntent
 * puts into the launching intent under two extra keys. onCreate reads them back under the same
 * keys, so both places must keep the keys equal.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.engine.database.recipe.model.RecipeFiltersEntity
import app.resources15.LayoutIds
import app.resources15.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Shows the recipes matching a search text and the chosen filters, in RecipeFilterResultFragment.
 */
class RecipeFilterActivity : BaseActivity() {

    companion object Launcher {
        fun newIntent(context: Context, query: String?, filters: ArrayList<RecipeFiltersEntity>?): Intent =
            Intent(context, RecipeFilterActivity::class.java)
                .putExtra("recipe_filter_query_param", query)
                .putParcelableArrayListExtra("recipe_filter_entity_list", filters)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        // The fragment is created only on a first creation. After recreation the fragment manager
        // restores the one already in the container, and replacing it would lose its state.
        if (savedInstanceState == null) {
            // A missing query becomes an empty string, while the filter list may stay null.
            val fragment = RecipeFilterResultFragment.newInstance(
                intent.getStringExtra("recipe_filter_query_param").orEmpty(),
                intent.getParcelableArrayListExtra("recipe_filter_entity_list")
            )
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, fragment)
                .commit()
        }
    }
}
