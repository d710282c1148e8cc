/*
 * Opens the user's bookmarked recipes; newIntent carries no extras, and onCreate places
 * BookmarkRecipesListFragment in the base layout's container.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources15.LayoutIds
import app.resources15.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * The user's bookmarked recipes, in BookmarkRecipesListFragment.
 */
class BookmarkRecipesListActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, BookmarkRecipesListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        // Only on a first create; after a recreate the fragment manager has already restored the
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, BookmarkRecipesListFragment.newInstance())
                .commit()
        }
    }
}
