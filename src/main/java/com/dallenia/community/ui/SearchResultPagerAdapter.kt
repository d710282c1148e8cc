/*
 * Builds one search result page for each string in the bundle's "key_community_page_param" list.
 * Every page gets its own copy of the shared bundle, with that key replaced by the page's own
 * entry. With no list, there are zero pages.
 */
package com.dallenia.community.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class SearchResultPagerAdapter(fragmentManager: FragmentManager, private val mBundle: Bundle) :
    FragmentStatePagerAdapter(fragmentManager) {

    private var pageParams: ArrayList<String> = ArrayList()

    init {
        mBundle.getStringArrayList("key_community_page_param")?.let { pageParams = it }
    }

    override fun getItem(position: Int): Fragment {
        // Cloning keeps mBundle unchanged for later pages; for the list ["a", "b"], page 1 gets a
        // copy whose key holds "b".
        val bundle = mBundle.clone() as Bundle
        bundle.putString("key_community_page_param", pageParams[position])
        return SearchResultFragment.newInstance(bundle)
    }

    override fun getCount(): Int {
        return pageParams.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Every tab title is empty.
        return ""
    }

    companion object {}

}
