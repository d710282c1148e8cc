package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [ReactionListFragment], the list of people who reacted to a post, answer or photo. The
 * caller's intent carries the fragment's arguments under "like_list_bundle".
 */
class LikeListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val bundle = intent.getBundleExtra(KEY_LIKE_LIST_BUNDLE) ?: Bundle()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ReactionListFragment.newInstance(bundle)).commit()
        }
    }

    companion object {
        private const val KEY_LIKE_LIST_BUNDLE = "like_list_bundle"

        fun start(context: Context, intent: Intent) {
            context.startActivity(intent)
        }
    }
}
