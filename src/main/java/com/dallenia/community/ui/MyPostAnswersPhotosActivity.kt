package com.dallenia.community.ui

import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Host of the user's own posts, answers and photos lists. CommunityListFragment checks for it,
 * as for ProfileActivity, to leave the question box out of those lists.
 *
 * The extras become the list's arguments (key_community_page_type, _data, _url, key_source), as
 * CommunityLauncher and CommunityNavigator send them for the user's lists and the poll,
 * unanswered, booth and "more" feeds; the "topic" page type is the topic groups' list,
 * TopicsListFragment.
 */
class MyPostAnswersPhotosActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val fragment = if (intent.getStringExtra("key_community_page_type") == "topic") TopicsListFragment()
                else CommunityListFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
