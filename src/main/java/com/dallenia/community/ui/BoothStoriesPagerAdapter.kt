/*
 * Supplies one BoothStoriesFragment per booth feed to a view pager. Each fragment gets the same
 * PauseListener.
 */
package com.dallenia.community.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import java.util.ArrayList

/**
 * Behavior flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
 * resumed state.
 */
class BoothStoriesPagerAdapter constructor(
    fragmentManager: FragmentManager, boothFeeds: ArrayList<PrivaRioFeed>,
    listener: BoothStoriesFragment.PauseListener
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    var boothFeeds: ArrayList<PrivaRioFeed> = boothFeeds
    var listener: BoothStoriesFragment.PauseListener = listener

    /**
     * Creates a fresh fragment for the feed at that position and sets the shared listener on it.
     */
    override fun getItem(position: Int): Fragment {
        val feed: PrivaRioFeed = boothFeeds[position]
        val boothStoriesFragment = BoothStoriesFragment.newInstance(feed)
        boothStoriesFragment.setListener(listener)
        return boothStoriesFragment
    }

    override fun getCount(): Int {
        return boothFeeds.size
    }
}
