/*
 * Builds one CommunityListFragment per entry of the page-data list, reading three parallel string
 * lists and a user id once from the constructor Bundle. The page count and titles come from that
 * list. getItem clones the whole Bundle and overwrites each list-valued key with the single string
 * at that position, so every fragment reads scalar values under the same keys the adapter read as
 * lists.
 */
package com.dallenia.community.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommunityPagerAdapter(fm: FragmentManager?, val mBundle: Bundle)
    : FragmentStatePagerAdapter(fm!!) {

    private var pageData: ArrayList<String>? = ArrayList()
    private var pageTypes: ArrayList<String>? = ArrayList()
    private var pageUrls: ArrayList<String>? = ArrayList()
    private var userId: String? = ""

    init {
        pageData = mBundle.getStringArrayList("key_community_page_data")
        pageTypes = mBundle.getStringArrayList("key_community_page_type")
        pageUrls = mBundle.getStringArrayList("key_community_page_url")
        userId = mBundle.getString("KEY_USER_ID")
    }

    override fun getItem(position: Int): Fragment {
        val b = mBundle.clone() as Bundle
        if (pageData != null) b.putString("key_community_page_data", pageData!![position])
        if (pageTypes != null) b.putString("key_community_page_type", pageTypes!![position])
        if (pageUrls != null) b.putString("key_community_page_url", pageUrls!![position])
        b.putString("KEY_USER_ID", userId)
        // Every page built here hides the question box and reports its source as bookmark,
        // whatever the incoming Bundle held under those keys.
        b.putBoolean("show_question_box", false)
        b.putString("key_source", "bookmark")
        return CommunityListFragment.newInstance(b)
    }

    override fun getCount(): Int {
        return if (pageData != null) {
            pageData!!.size
        } else {
            0
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (pageData != null) {
            pageData!![position]
        } else {
            ""
        }
    }
}
