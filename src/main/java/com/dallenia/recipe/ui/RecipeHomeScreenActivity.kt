/*
 * Hosts RecipeFragment in the shared base layout and hands the launching intent's extras to the
 * base class's popup method on every creation.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources15.LayoutIds
import app.resources15.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * The recipe landing page, in RecipeFragment.
 */
class RecipeHomeScreenActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RecipeHomeScreenActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        // The fragment is added only on a first creation, because a recreated activity gets it
        // back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, RecipeFragment.newInstance())
                .commit()
        }
        // This call sits outside the first-creation check, so it runs again with the same extras
        // on every recreation.
        showGenericNotificationPopUp(intent.extras, "RecipeHomeScreenActivity")
    }
}
