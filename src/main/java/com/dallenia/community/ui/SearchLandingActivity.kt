package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [SearchParentFragment]: the search box over [SearchLandingFragment]; for the bookmarks, [BookmarksFragment].
 */
class SearchLandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, if (isBookmarks()) BookmarksFragment() else SearchParentFragment.newInstance())
                .commit()
        }
    }

    /**
     * Key 48 is also the bookmarks: CommunityLauncher.openListScreen (the target "bookmark", the bookmarks link)
     * hands its target's extras, the search's callers (the toolbar, a product's page) none.
     */
    private fun isBookmarks(): Boolean = intent.identifier == "48" && intent.extras != null

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SearchLandingActivity::class.java)
    }
}
