/*
 * Shows a single article's details. The activity inflates a base layout with a container and
 * places an ArticleDetailsParentFragment in it, giving the fragment the launching intent's extras
 * as its arguments.
 */
package com.dallenia.articles.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resources14.ArticleFragmentViewIds
import app.resources14.ArticleLayout
import com.dallenia.articles.ui.fragments.ArticleDetailsParentFragment
import com.dallenia.utils.activity.BaseActivity

class ArticleDetailsActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ArticleDetailsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ArticleLayout.activity_base)
        loadParentFragment()
    }

    private fun loadParentFragment() {
        val articleDetailsFragment: Fragment = ArticleDetailsParentFragment()
        // Callers add extras to the Intent from createIntent; without any, the fragment's
        // arguments are null.
        articleDetailsFragment.arguments = intent.extras

        // This runs on every onCreate, including recreation, so a new fragment replaces whatever
        // the container held.
        supportFragmentManager.beginTransaction()
            .replace(ArticleFragmentViewIds.container, articleDetailsFragment)
            .commit()
    }
}
