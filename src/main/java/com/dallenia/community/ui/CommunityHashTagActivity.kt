/*
 * Opens the feed for one hashtag. start puts the tag into the intent, and onCreate hands it to
 * CommunityHashTagFragment inside the container of activity_base.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [CommunityHashTagFragment] for the posts of one hashtag.
 */
class CommunityHashTagActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would create a fresh one.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty tag rather than null.
            val fragment = CommunityHashTagFragment.newInstance(intent.getStringExtra(KEY_HASHTAG) ?: "")
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        const val KEY_HASHTAG = "hashtag"

        fun start(context: Context, hashTag: String) {
            val intent = Intent(context, CommunityHashTagActivity::class.java)
            intent.putExtra(KEY_HASHTAG, hashTag)
            context.startActivity(intent)
        }
    }
}
