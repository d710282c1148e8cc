/*
 * Supplies the three leaderboard tabs, each backed by a LeaderBoardFragment of one board type. The
 * page titles come from string resources. The adapter records fragments in instantiateItem,
 * because FragmentStatePagerAdapter may return a restored fragment there instead of the one from
 * getItem. Entries are cleared in destroyItem, so getFragment only returns pages that currently
 * exist.
 */
package com.dallenia.leaderboard

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import vn.com.lana.beyeu.R

/**
 * The leaderboard's three tabs: week, month and lifetime, each a [LeaderBoardFragment].
 */
class LeaderBoardPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * types, titles and fragments are indexed by the same page position, so their order must stay
     * aligned.
     */
    private val types = arrayOf("week", "month", "lifetime")
    private val titles = intArrayOf(R.string.leaderboard_week, R.string.leaderboard_month, R.string.leaderboard_lifetime)
    private val fragments = arrayOfNulls<Fragment>(types.size)

    override fun getCount(): Int = types.size

    /**
     * This always builds a new fragment. The live instance is only known in instantiateItem.
     */
    override fun getItem(position: Int): Fragment = LeaderBoardFragment.newInstance(types[position])

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns either an existing or restored fragment or a new one from getItem, so this
        // is the reliable place to record it.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The slot is cleared before the fragment is removed, so getFragment never returns a
        // destroyed page.
        fragments[position] = null
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])

    /**
     * The fragment now shown at [position], or null when that page is not created.
     */
    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)
}
