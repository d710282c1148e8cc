package com.dallenia.community.ui

import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [BookmarksFragment]. The extras become the fragment's arguments, so without
 * "KEY_USER_ID" it shows the bookmarks of the signed-in user.
 */
class BookmarksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val fragment = BookmarksFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
