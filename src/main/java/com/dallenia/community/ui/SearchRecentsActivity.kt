package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts the search screens. With "showRecentSearch" set it shows [RecentSearchFragment] (the
 * search box with recent searches); otherwise it shows the results of "searchQuery" in
 * [SearchFragment] (tagged "SearchPagerFragment", the tag its result pages look it up by). The extras become the
 * fragment's arguments.
 */
class SearchRecentsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val extras = intent.extras ?: Bundle()
            if (extras.getBoolean("showRecentSearch")) {
                val fragment = RecentSearchFragment.newInstance().apply { arguments = extras }
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
            } else {
                // Its result pages find it by this tag to listen for the query.
                val fragment = SearchFragment.newInstance(extras)
                supportFragmentManager.beginTransaction().replace(R.id.container, fragment, "SearchPagerFragment").commit()
            }
        }
    }

    companion object {
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, SearchRecentsActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            return intent
        }

        fun newIntent(context: Context, bundle: Bundle?): Intent = createIntent(context, bundle)
    }
}
