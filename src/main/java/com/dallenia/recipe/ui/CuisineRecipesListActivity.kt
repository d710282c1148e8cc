/*
 * Opens the recipes of one cuisine or tag. newIntent stores the key, type, from-detail flag and
 * label, and onCreate hands the first three to CuisineRecipesListFragment on a first create, then
 * calls the notification pop-up check with the extras.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources15.LayoutIds
import app.resources15.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Shows the recipes of one cuisine or tag in CuisineRecipesListFragment. The extras are the ones
 * CuisineNavigator puts for a link: "cuisine_key", "cuisine_type", "label" and "is_from_detail".
 */
class CuisineRecipesListActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context, cuisineKey: String, cuisineType: String, isFromDetail: Boolean, label: String): Intent =
            Intent(context, CuisineRecipesListActivity::class.java)
                .putExtra("cuisine_key", cuisineKey)
                .putExtra("cuisine_type", cuisineType)
                .putExtra("is_from_detail", isFromDetail)
                .putExtra("label", label)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_base)
        if (savedInstanceState == null) {
            // A missing key or type becomes an empty string and a missing "is_from_detail" reads
            // false; the "label" extra is not passed to the fragment.
            val fragment = CuisineRecipesListFragment.newInstance(
                intent.getStringExtra("cuisine_key").orEmpty(),
                intent.getStringExtra("cuisine_type").orEmpty(),
                intent.getBooleanExtra("is_from_detail", false)
            )
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.container, fragment)
                .commit()
        }
        // Runs on every create, including after a recreate.
        showGenericNotificationPopUp(intent.extras, "CuisineRecipesListActivity")
    }
}
