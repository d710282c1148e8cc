/*
 * Builds one CommunityListFragment per entry of the page-data list, reading four parallel string
 * lists and a user id once from the constructor Bundle. Each getItem clones the Bundle and
 * replaces the list-valued keys with the entry at that position. Unlike CommunityPagerAdapter, the
 * source value comes per page from the sources list, and no question-box flag is set.
 */
package com.dallenia.community.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommunitySourcePagerAdapter(fm: FragmentManager?, val mBundle: Bundle)
    : FragmentStatePagerAdapter(fm!!) {

    private var pageData: ArrayList<String>?
    private var pageTypes: ArrayList<String>?
    private var pageUrls: ArrayList<String>?
    private var pageSources: ArrayList<String>?
    private var userId: String?

    init {
        pageData = mBundle.getStringArrayList("key_community_page_data")
        pageTypes = mBundle.getStringArrayList("key_community_page_type")
        pageUrls = mBundle.getStringArrayList("key_community_page_url")
        pageSources = mBundle.getStringArrayList("key_community_page_sources")
        userId = mBundle.getString("KEY_USER_ID")
    }

    override fun getItem(position: Int): Fragment {
        // When the urls or sources list is missing, these become null and are still written below,
        // so the copied list under that key is replaced by a null string.
        val url = pageUrls?.get(position)
        val source = pageSources?.get(position)
        val b = mBundle.clone() as Bundle
        if (pageData != null) b.putString("key_community_page_data", pageData!![position])
        if (pageTypes != null) b.putString("key_community_page_type", pageTypes!![position])
        b.putString("KEY_USER_ID", userId)
        b.putString("key_community_page_url", url)
        b.putString("key_source", source)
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
