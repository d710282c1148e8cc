/*
 * Provides content creator pages: live at position 0, published at 1, and updates at every other
 * position. The count and titles come from titleArray, so three titles give one of each page, and
 * any extra titles repeat the updates page.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.fragments.ContentCreatorLiveFragment
import app.fragments.ContentCreatorUpdatesFragment
import app.fragments.VipCcPublishedFragment

class TitledPagerAdapter(fragmentManager: FragmentManager, titleArray: Array<out String>) :
    FragmentStatePagerAdapter(fragmentManager, 1) {
    private var titles: Array<out String> = titleArray
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ContentCreatorLiveFragment.create()
            1 -> VipCcPublishedFragment.createInstance()
            else -> ContentCreatorUpdatesFragment.newInstance()
        }
    }

    /**
     * titles must cover every position the pager requests.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getCount(): Int = titles.size

}
