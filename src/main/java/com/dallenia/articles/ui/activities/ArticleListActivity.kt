/*
 * Sets up the article list screen around a navigation host. onCreate finds the NavHostFragment in
 * the inflated layout, inflates the articles graph and assigns it to the controller. It then asks
 * the base activity to show any pop-up carried in the intent extras. Up navigation goes through
 * that controller.
 */
package com.dallenia.articles.ui.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.resources14.ArticleFragmentViewIds
import app.resources14.ArticleLayout
import app.resources14.NavigationIds
import com.dallenia.utils.activity.BaseActivity

class ArticleListActivity : BaseActivity() {
    companion object
    private lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ArticleLayout.activity_base_navigation)
        // This must run after setContentView, and the cast throws if the fragment with that id is
        // not a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(ArticleFragmentViewIds.nav_host_fragment) as NavHostFragment
        val graphInflater = navHostFragment.navController.navInflater

        var graph: NavGraph = graphInflater.inflate(NavigationIds.navigation_articles)
        navController = navHostFragment.navController
        navController.graph = graph

        // show pop ups if any
        showGenericNotificationPopUp(intent.extras, "ArticleListActivity")
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the controller has nothing to navigate up to, the default activity handling is
        // used.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
